/*
 * Binds the referral_level_single_item layout: two nested linear layouts, six text views and a
 * divider view become typed fields on one object. The inflate overloads create the tree and
 * delegate to bind. bind checks the nine ids in declaration order and stops at the first one it
 * cannot find, so only the first absent view is ever reported. The root is kept privately and
 * returned by getRoot as the typed LinearLayoutCompat.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ReferralLevelSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBottomLine;

  @NonNull
  public final LinearLayoutCompat llReferralLevel;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvReferrerProPercent;

  @NonNull
  public final AppCompatTextView tvReferrerResellPercent;

  @NonNull
  public final AppCompatTextView tvTraderProPercent;

  @NonNull
  public final AppCompatTextView tvTraderResellPercent;

  /**
   * Declared as a plain View, so any widget with this id satisfies the binding and the assignment
   * in bind can never fail a type check.
   */
  @NonNull
  public final View vReferralLevelDivider;

  private ReferralLevelSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottomLine, @NonNull LinearLayoutCompat llReferralLevel,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvReferrerProPercent,
      @NonNull AppCompatTextView tvReferrerResellPercent,
      @NonNull AppCompatTextView tvTraderProPercent,
      @NonNull AppCompatTextView tvTraderResellPercent, @NonNull View vReferralLevelDivider) {
    this.rootView = rootView;
    this.llBottomLine = llBottomLine;
    this.llReferralLevel = llReferralLevel;
    this.tvAmount = tvAmount;
    this.tvLevel = tvLevel;
    this.tvReferrerProPercent = tvReferrerProPercent;
    this.tvReferrerResellPercent = tvReferrerResellPercent;
    this.tvTraderProPercent = tvTraderProPercent;
    this.tvTraderResellPercent = tvTraderResellPercent;
    this.vReferralLevelDivider = vReferralLevelDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLevelSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is built detached, and the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLevelSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; parent is used only for layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_level_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLevelSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor parameters; when the first absent id
    // breaks out, the later views are never searched.
    missingId: {
      id = R.id.llBottomLine;
      // findChildViewById returns whatever view carries the id, so a widget of the wrong type
      // causes a ClassCastException at this assignment, not the missing-view exception.
      LinearLayoutCompat llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.llReferralLevel;
      LinearLayoutCompat llReferralLevel = ViewBindings.findChildViewById(rootView, id);
      if (llReferralLevel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvReferrerProPercent;
      AppCompatTextView tvReferrerProPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerProPercent == null) {
        break missingId;
      }

      id = R.id.tvReferrerResellPercent;
      AppCompatTextView tvReferrerResellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerResellPercent == null) {
        break missingId;
      }

      id = R.id.tvTraderProPercent;
      AppCompatTextView tvTraderProPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderProPercent == null) {
        break missingId;
      }

      id = R.id.tvTraderResellPercent;
      AppCompatTextView tvTraderResellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderResellPercent == null) {
        break missingId;
      }

      id = R.id.vReferralLevelDivider;
      View vReferralLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (vReferralLevelDivider == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is only cast, so the layout's top element must
      // be a LinearLayoutCompat.
      return new ReferralLevelSingleItemBinding((LinearLayoutCompat) rootView, llBottomLine,
          llReferralLevel, tvAmount, tvLevel, tvReferrerProPercent, tvReferrerResellPercent,
          tvTraderProPercent, tvTraderResellPercent, vReferralLevelDivider);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, and that name
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

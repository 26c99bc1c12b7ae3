/*
 * Gives typed access to the eleven named views of the fan_token_header layout, whose root is a
 * ConstraintLayout. They include a MaterialSpinner, several text views, a separator, and two
 * LinearLayout groups named for total lock and total prize, each with label and value texts. Both
 * inflate overloads lead to bind, which uses the root itself as fanTokenHeaderLayout and finds the
 * other ten views by ID one after another. A binding is returned only when all ten are found;
 * otherwise bind throws, naming the first missing ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FanTokenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fanTokenHeaderLayout;

  @NonNull
  public final TextView selectInfoSub1Text;

  /**
   * Typed as plain View, so any widget carrying the seperator ID satisfies the lookup. The field
   * and ID keep that spelling, which must match the layout.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialSpinner spinnerTeam;

  @NonNull
  public final LinearLayout totalLock;

  @NonNull
  public final LinearLayout totalPrize;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTotalLockLabel;

  @NonNull
  public final TextView tvTotalLockValue;

  @NonNull
  public final TextView tvTotalPrizeLabel;

  @NonNull
  public final TextView tvTotalPrizeValue;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private FanTokenHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fanTokenHeaderLayout, @NonNull TextView selectInfoSub1Text,
      @NonNull View seperator, @NonNull MaterialSpinner spinnerTeam,
      @NonNull LinearLayout totalLock, @NonNull LinearLayout totalPrize, @NonNull TextView tvInfo,
      @NonNull TextView tvTotalLockLabel, @NonNull TextView tvTotalLockValue,
      @NonNull TextView tvTotalPrizeLabel, @NonNull TextView tvTotalPrizeValue) {
    this.rootView = rootView;
    this.fanTokenHeaderLayout = fanTokenHeaderLayout;
    this.selectInfoSub1Text = selectInfoSub1Text;
    this.seperator = seperator;
    this.spinnerTeam = spinnerTeam;
    this.totalLock = totalLock;
    this.totalPrize = totalPrize;
    this.tvInfo = tvInfo;
    this.tvTotalLockLabel = tvTotalLockLabel;
    this.tvTotalLockValue = tvTotalLockValue;
    this.tvTotalPrizeLabel = tvTotalPrizeLabel;
    this.tvTotalPrizeValue = tvTotalPrizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanTokenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanTokenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when requested, happens through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fan_token_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanTokenHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as fanTokenHeaderLayout. This cast throws ClassCastException for a root
      // that is not a ConstraintLayout, before any child lookup runs.
      ConstraintLayout fanTokenHeaderLayout = (ConstraintLayout) rootView;

      // Each step stores the ID first, so a break carries the missing ID to the error path. With
      // ten lookups, the message names only the earliest absent one: a layout lacking both
      // spinnerTeam and tvInfo reports spinnerTeam.
      id = R.id.selectInfoSub1Text;
      TextView selectInfoSub1Text = ViewBindings.findChildViewById(rootView, id);
      if (selectInfoSub1Text == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.spinnerTeam;
      // findChildViewById returns whatever type the assignment asks for. A view with this ID but
      // of another class fails with ClassCastException here, not with the missing-ID error.
      MaterialSpinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.totalLock;
      LinearLayout totalLock = ViewBindings.findChildViewById(rootView, id);
      if (totalLock == null) {
        break missingId;
      }

      id = R.id.totalPrize;
      LinearLayout totalPrize = ViewBindings.findChildViewById(rootView, id);
      if (totalPrize == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTotalLockLabel;
      TextView tvTotalLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLockLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLockValue;
      TextView tvTotalLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLockValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPrizeLabel;
      TextView tvTotalPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrizeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrizeValue;
      TextView tvTotalPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrizeValue == null) {
        break missingId;
      }

      return new FanTokenHeaderBinding((ConstraintLayout) rootView, fanTokenHeaderLayout,
          selectInfoSub1Text, seperator, spinnerTeam, totalLock, totalPrize, tvInfo,
          tvTotalLockLabel, tvTotalLockValue, tvTotalPrizeLabel, tvTotalPrizeValue);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

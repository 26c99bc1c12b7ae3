/*
 * Gives typed access to the views of the dialog_lock_fan_token layout. The inflate overloads build
 * the tree from that layout and hand it to bind, which finds sixteen views under the root by id.
 * These are two MaterialButtons, an ImageView, a Guideline, two plain Views and ten TextViews
 * whose ids pair a Label and a Text for category, event, lock amount, ratio and token. Only when
 * all are present does bind call the private constructor, so each public field of a returned
 * instance refers to a view in that tree; a missing view instead ends binding with a
 * NullPointerException naming the resource.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLockFanTokenBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLock;

  /**
   * Bound as plain View, so only View methods are available without a cast; the same holds for
   * spacer.
   */
  @NonNull
  public final View containers;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View spacer;

  /**
   * A Guideline is matched by id like any other child, so it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvCategoryText;

  @NonNull
  public final TextView tvEventLabel;

  @NonNull
  public final TextView tvEventText;

  @NonNull
  public final TextView tvLockAmountLabel;

  @NonNull
  public final TextView tvLockAmountText;

  @NonNull
  public final TextView tvRatioLabel;

  @NonNull
  public final TextView tvRatioText;

  @NonNull
  public final TextView tvTokenLabel;

  @NonNull
  public final TextView tvTokenText;

  private DialogLockFanTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnLock, @NonNull View containers,
      @NonNull ImageView logo, @NonNull View spacer, @NonNull Guideline topGuideline,
      @NonNull TextView tvCategoryLabel, @NonNull TextView tvCategoryText,
      @NonNull TextView tvEventLabel, @NonNull TextView tvEventText,
      @NonNull TextView tvLockAmountLabel, @NonNull TextView tvLockAmountText,
      @NonNull TextView tvRatioLabel, @NonNull TextView tvRatioText,
      @NonNull TextView tvTokenLabel, @NonNull TextView tvTokenText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLock = btnLock;
    this.containers = containers;
    this.logo = logo;
    this.spacer = spacer;
    this.topGuideline = topGuideline;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvCategoryText = tvCategoryText;
    this.tvEventLabel = tvEventLabel;
    this.tvEventText = tvEventText;
    this.tvLockAmountLabel = tvLockAmountLabel;
    this.tvLockAmountText = tvLockAmountText;
    this.tvRatioLabel = tvRatioLabel;
    this.tvRatioText = tvRatioText;
    this.tvTokenLabel = tvTokenLabel;
    this.tvTokenText = tvTokenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockFanTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockFanTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; a given parent is
    // used for layout parameters, and attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.dialog_lock_fan_token, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockFanTokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup's result type comes from the variable it is assigned to, so a view whose id
    // matches but whose class does not, for example a plain TextView with id btnLock, fails with
    // ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLock;
      MaterialButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.containers;
      View containers = ViewBindings.findChildViewById(rootView, id);
      if (containers == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvCategoryText;
      TextView tvCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      TextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvEventText;
      TextView tvEventText = ViewBindings.findChildViewById(rootView, id);
      if (tvEventText == null) {
        break missingId;
      }

      id = R.id.tvLockAmountLabel;
      TextView tvLockAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvLockAmountText;
      TextView tvLockAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmountText == null) {
        break missingId;
      }

      // With every view up to tvLockAmountText present and tvRatioLabel absent, the block is left
      // here and tvRatioText, tvTokenLabel and tvTokenText are never looked up.
      id = R.id.tvRatioLabel;
      TextView tvRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioLabel == null) {
        break missingId;
      }

      id = R.id.tvRatioText;
      TextView tvRatioText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioText == null) {
        break missingId;
      }

      id = R.id.tvTokenLabel;
      TextView tvTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenLabel == null) {
        break missingId;
      }

      id = R.id.tvTokenText;
      TextView tvTokenText = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast requires the root itself to be
      // a ConstraintLayout.
      return new DialogLockFanTokenBinding((ConstraintLayout) rootView, btnCancel, btnLock,
          containers, logo, spacer, topGuideline, tvCategoryLabel, tvCategoryText, tvEventLabel,
          tvEventText, tvLockAmountLabel, tvLockAmountText, tvRatioLabel, tvRatioText,
          tvTokenLabel, tvTokenText);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

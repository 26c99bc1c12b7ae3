/*
 * Holds typed references to the eight child views of the item_fan_token_sub_offer layout, the same
 * set as the all-locked item plus tvEarnedPoints. Both inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each child by id in a fixed order and alone calls the
 * private constructor, so a returned binding never has a null field. getRoot returns the same view
 * that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemFanTokenSubOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView eventInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeRatio;

  /**
   * Parameter order matches the field order and the order in which bind looks views up; two
   * TextView arguments swapped here would still compile.
   */
  private ItemFanTokenSubOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView eventInfo, @NonNull ImageView ivArrow,
      @NonNull TextView tvCategory, @NonNull TextView tvEarnedPoints, @NonNull TextView tvLockAmount,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeRatio) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.eventInfo = eventInfo;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvLockAmount = tvLockAmount;
    this.tvPrize = tvPrize;
    this.tvPrizeRatio = tvPrizeRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTokenSubOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTokenSubOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that bind receives the layout root itself rather
    // than the parent; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.item_fan_token_sub_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTokenSubOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported even when several views are absent.
    missingId: {
      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.event_info;
      TextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // tvEarnedPoints is looked up fifth; if it is absent, tvLockAmount, tvPrize and tvPrizeRatio
      // are never searched.
      id = R.id.tvEarnedPoints;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeRatio;
      TextView tvPrizeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeRatio == null) {
        break missingId;
      }

      return new ItemFanTokenSubOfferBinding((ConstraintLayout) rootView, categoryLabel, eventInfo,
          ivArrow, tvCategory, tvEarnedPoints, tvLockAmount, tvPrize, tvPrizeRatio);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

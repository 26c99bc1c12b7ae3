/*
 * Wraps the tier reward month row layout, a LinearLayout holding a card, two image views and two
 * text views, and exposes them as fields. Both inflate overloads expand the layout and hand the
 * root to bind. Bind resolves each child by id and builds the instance through the private
 * constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowTierRewardMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRowTierRewardMonthBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView color, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.card = card;
    this.color = color;
    this.imgIcon = imgIcon;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemRowTierRewardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by a separate addView call, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemRowTierRewardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_tier_reward_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTierRewardMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the lookup, so breaking out leaves id naming the
    // first absent view. If card is found but color is not, the message ends in id/color and the
    // later views are not looked up.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, and it is reached
      // only after all five children were found.
      return new ItemRowTierRewardMonthBinding((LinearLayout) rootView, card, color, imgIcon,
          tvLevel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

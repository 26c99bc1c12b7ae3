/*
 * Holds typed references to the eight child views of the item_reward_history layout, whose root is
 * a CardView. The inflate overloads create the tree and pass it to bind. bind resolves the
 * children by id in declaration order and calls the private constructor only after all of them are
 * found. Each found view is assigned to a local of its declared type, so a child of a different
 * class, for example mcBlur not being a ConstraintLayout, throws ClassCastException inside bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRewardHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can set card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView banner;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as ImageView rather than AppCompatImageView like icon, so the layout may use either
   * class for this view.
   */
  @NonNull
  public final ImageView imgCalender;

  /**
   * A nested layout found the same way as the leaf views, because findChildViewById searches the
   * whole subtree below the root.
   */
  @NonNull
  public final ConstraintLayout mcBlur;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvBlur;

  private ItemRewardHistoryBinding(@NonNull CardView rootView, @NonNull AppCompatTextView banner,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView detail,
      @NonNull AppCompatImageView icon, @NonNull ImageView imgCalender,
      @NonNull ConstraintLayout mcBlur, @NonNull AppCompatTextView title, @NonNull TextView tvBlur) {
    this.rootView = rootView;
    this.banner = banner;
    this.date = date;
    this.detail = detail;
    this.icon = icon;
    this.imgCalender = imgCalender;
    this.mcBlur = mcBlur;
    this.title = title;
    this.tvBlur = tvBlur;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned root is always the card itself because
    // the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.item_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups in declaration order; a missing date, for example, ends the block after
    // banner, with id equal to R.id.date.
    missingId: {
      id = R.id.banner;
      AppCompatTextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgCalender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.mcBlur;
      ConstraintLayout mcBlur = ViewBindings.findChildViewById(rootView, id);
      if (mcBlur == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBlur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      // The cast needs a CardView root; another root type throws ClassCastException here.
      return new ItemRewardHistoryBinding((CardView) rootView, banner, date, detail, icon,
          imgCalender, mcBlur, title, tvBlur);
    }
    // Runs only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the seven child views of the item_fan_token_sub_all_locked layout, so
 * callers can fill them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind is the only caller of the private constructor, so an instance exists only
 * once every child has been found. Callers that already hold an inflated view call bind directly.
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

public final class ItemFanTokenSubAllLockedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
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
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeRatio;

  /**
   * Private, so instances come only from bind, after all seven lookups succeed.
   */
  private ItemFanTokenSubAllLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryLabel, @NonNull TextView eventInfo, @NonNull ImageView ivArrow,
      @NonNull TextView tvCategory, @NonNull TextView tvLockAmount, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeRatio) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.eventInfo = eventInfo;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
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
  public static ItemFanTokenSubAllLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTokenSubAllLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches it;
    // attachment is done by hand below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fan_token_sub_all_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTokenSubAllLockedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view ends the block: if tvCategory is absent, the three lookups after it
    // are skipped and id still holds R.id.tvCategory when the exception is built.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFanTokenSubAllLockedBinding((ConstraintLayout) rootView, categoryLabel,
          eventInfo, ivArrow, tvCategory, tvLockAmount, tvPrize, tvPrizeRatio);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

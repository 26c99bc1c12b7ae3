/*
 * Holds typed references to the three child views of the item_row_exen_coin_commission_refund
 * layout, whose root is a LinearLayout. inflate hands the new tree to bind, which finds
 * imgCurrent, tvCoinCount and tvPercent in that order. bind builds the binding only when all three
 * exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemRowExenCoinCommissionRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCurrent;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Only bind calls this, after every lookup has succeeded; the three view fields and the root are
   * final and set once.
   */
  private ItemRowExenCoinCommissionRefundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCurrent, @NonNull AppCompatTextView tvCoinCount,
      @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.imgCurrent = imgCurrent;
    this.tvCoinCount = tvCoinCount;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowExenCoinCommissionRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowExenCoinCommissionRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null unless attachToParent is true, since the addView below dereferences it.
    View root = inflater.inflate(R.layout.item_row_exen_coin_commission_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowExenCoinCommissionRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvPercent is absent, the first two lookups succeed, the third breaks, and the message
    // names the resource entry of R.id.tvPercent.
    missingId: {
      id = R.id.imgCurrent;
      AppCompatImageView imgCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this throws ClassCastException.
      return new ItemRowExenCoinCommissionRefundBinding((LinearLayout) rootView, imgCurrent,
          tvCoinCount, tvPercent);
    }
    // getResourceName gives a readable name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout_custom_pro_trade_orderbook tree and keeps typed references to two
 * RecyclerViews and three AppCompatTextViews under a LinearLayoutCompat root. Both inflate methods
 * end in bind, and bind is the only caller of the private constructor. bind checks every child id
 * and throws on the first one it cannot find, so a returned instance has all fields set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutCustomProTradeOrderbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final AppCompatTextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  private LayoutCustomProTradeOrderbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop,
      @NonNull AppCompatTextView tvAmountTitle, @NonNull AppCompatTextView tvLastPrice,
      @NonNull AppCompatTextView tvPriceTitle) {
    this.rootView = rootView;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvAmountTitle = tvAmountTitle;
    this.tvLastPrice = tvLastPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProTradeOrderbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProTradeOrderbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; the parent, when given, only supplies layout params
    // to the inflater, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_pro_trade_orderbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProTradeOrderbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only a break leaves this block without returning, and id then names the child that was not
    // found.
    missingId: {
      // Setting id before each lookup lets the failure path report it; for example, if rvBottom
      // exists but rvTop does not, the message names R.id.rvTop.
      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      AppCompatTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      AppCompatTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat; this
      // happens only after all five children have been found.
      return new LayoutCustomProTradeOrderbookBinding((LinearLayoutCompat) rootView, rvBottom,
          rvTop, tvAmountTitle, tvLastPrice, tvPriceTitle);
    }
    // The resource name rather than the raw integer goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the ten views of the pro_trade_open_order_single_item layout,
 * including a CircleProgressView from the circleprogress library. inflate creates the tree and
 * calls bind. bind looks each child up by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it; otherwise it returns the filled holder. The layout field
 * and getRoot refer to the same LinearLayoutCompat root.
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

import at.grabner.circleprogress.CircleProgressView;

import com.brivevia.exchange.R;

public final class ProTradeOpenOrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView circlePercentTxt;

  /**
   * findChildViewById is generic, so the view carrying this id must really be a CircleProgressView
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgressView circleView;

  /**
   * Not a child view: bind fills it with the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView orderMarketTxt;

  @NonNull
  public final LinearLayoutCompat orderPriceLayout;

  @NonNull
  public final AppCompatTextView orderPriceTxt;

  @NonNull
  public final AppCompatTextView orderRemainingTxt;

  @NonNull
  public final AppCompatTextView orderTypeTxt;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDate;

  private ProTradeOpenOrderSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView circlePercentTxt, @NonNull CircleProgressView circleView,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatTextView orderMarketTxt,
      @NonNull LinearLayoutCompat orderPriceLayout, @NonNull AppCompatTextView orderPriceTxt,
      @NonNull AppCompatTextView orderRemainingTxt, @NonNull AppCompatTextView orderTypeTxt,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.circlePercentTxt = circlePercentTxt;
    this.circleView = circleView;
    this.layout = layout;
    this.orderMarketTxt = orderMarketTxt;
    this.orderPriceLayout = orderPriceLayout;
    this.orderPriceTxt = orderPriceTxt;
    this.orderRemainingTxt = orderRemainingTxt;
    this.orderTypeTxt = orderTypeTxt;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProTradeOpenOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProTradeOpenOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so the binding always receives the inflated root. The parent, when
    // given, still supplies its layout parameters.
    View root = inflater.inflate(R.layout.pro_trade_open_order_single_item, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProTradeOpenOrderSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below. Later ids are never
    // checked once one is missing.
    missingId: {
      id = R.id.circle_percent_txt;
      AppCompatTextView circlePercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (circlePercentTxt == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleProgressView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // Throws ClassCastException instead of a missing-view error if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.order_market_txt;
      AppCompatTextView orderMarketTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderMarketTxt == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      LinearLayoutCompat orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_price_txt;
      AppCompatTextView orderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTxt == null) {
        break missingId;
      }

      id = R.id.order_remaining_txt;
      AppCompatTextView orderRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRemainingTxt == null) {
        break missingId;
      }

      id = R.id.order_type_txt;
      AppCompatTextView orderTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTxt == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeeded.
      return new ProTradeOpenOrderSingleItemBinding((LinearLayoutCompat) rootView,
          circlePercentTxt, circleView, layout, orderMarketTxt, orderPriceLayout, orderPriceTxt,
          orderRemainingTxt, orderTypeTxt, tvCancel, tvDate);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated order_book_single_item row to typed references for its buy-side and sell-side
 * price, quantity, marker-image and background views. Instances are created only by bind, which
 * the inflate overloads reach after inflating R.layout.order_book_single_item. bind looks up nine
 * child views in order and throws naming the first absent one, so a returned binding never has a
 * null field. The root must be a LinearLayout and is exposed both as getRoot and as the layout
 * field.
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

public final class OrderBookSingleItemBinding implements ViewBinding {
  /**
   * The view handed to bind, and the same object as the public layout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buyPriceTxt;

  @NonNull
  public final LinearLayout buyWeightBgLayout;

  @NonNull
  public final View buyWeightBgView;

  @NonNull
  public final AppCompatImageView isMyOrderBuyImg;

  @NonNull
  public final AppCompatImageView isMyOrderSellImg;

  /**
   * Filled by casting the root rather than by an id lookup, so changes made through it apply to
   * the whole row.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView quantityBuyTxt;

  @NonNull
  public final AppCompatTextView sellPriceTxt;

  @NonNull
  public final AppCompatTextView sellQuantityTxt;

  @NonNull
  public final View sellWeightBgView;

  /**
   * Only bind calls this, after each reference has been checked, so the constructor just stores
   * them.
   */
  private OrderBookSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buyPriceTxt, @NonNull LinearLayout buyWeightBgLayout,
      @NonNull View buyWeightBgView, @NonNull AppCompatImageView isMyOrderBuyImg,
      @NonNull AppCompatImageView isMyOrderSellImg, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView quantityBuyTxt, @NonNull AppCompatTextView sellPriceTxt,
      @NonNull AppCompatTextView sellQuantityTxt, @NonNull View sellWeightBgView) {
    this.rootView = rootView;
    this.buyPriceTxt = buyPriceTxt;
    this.buyWeightBgLayout = buyWeightBgLayout;
    this.buyWeightBgView = buyWeightBgView;
    this.isMyOrderBuyImg = isMyOrderBuyImg;
    this.isMyOrderSellImg = isMyOrderSellImg;
    this.layout = layout;
    this.quantityBuyTxt = quantityBuyTxt;
    this.sellPriceTxt = sellPriceTxt;
    this.sellQuantityTxt = sellQuantityTxt;
    this.sellWeightBgView = sellWeightBgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBookSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. A parent
   * passed with false is still used to generate the root's layout params.
   */
  @NonNull
  public static OrderBookSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the row root, which bind needs; attaching, if
    // asked, is done separately just below.
    View root = inflater.inflate(R.layout.order_book_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a row view that was already inflated; each call repeats all nine
   * lookups.
   */
  @NonNull
  public static OrderBookSingleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Any null result breaks out of this block with id set to the failing lookup. For example, a
    // row lacking sell_price_txt leaves it with id equal to R.id.sell_price_txt after the seven
    // earlier lookups pass.
    missingId: {
      id = R.id.buy_price_txt;
      AppCompatTextView buyPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceTxt == null) {
        break missingId;
      }

      id = R.id.buy_weight_bg_layout;
      LinearLayout buyWeightBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWeightBgLayout == null) {
        break missingId;
      }

      id = R.id.buy_weight_bg_view;
      View buyWeightBgView = ViewBindings.findChildViewById(rootView, id);
      if (buyWeightBgView == null) {
        break missingId;
      }

      id = R.id.is_my_order_buy_img;
      AppCompatImageView isMyOrderBuyImg = ViewBindings.findChildViewById(rootView, id);
      if (isMyOrderBuyImg == null) {
        break missingId;
      }

      id = R.id.is_my_order_sell_img;
      AppCompatImageView isMyOrderSellImg = ViewBindings.findChildViewById(rootView, id);
      if (isMyOrderSellImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after the five lookups above
      // have already run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.quantity_buy_txt;
      AppCompatTextView quantityBuyTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityBuyTxt == null) {
        break missingId;
      }

      id = R.id.sell_price_txt;
      AppCompatTextView sellPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceTxt == null) {
        break missingId;
      }

      id = R.id.sell_quantity_txt;
      AppCompatTextView sellQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellQuantityTxt == null) {
        break missingId;
      }

      id = R.id.sell_weight_bg_view;
      View sellWeightBgView = ViewBindings.findChildViewById(rootView, id);
      if (sellWeightBgView == null) {
        break missingId;
      }

      return new OrderBookSingleItemBinding((LinearLayout) rootView, buyPriceTxt, buyWeightBgLayout,
          buyWeightBgView, isMyOrderBuyImg, isMyOrderSellImg, layout, quantityBuyTxt, sellPriceTxt,
          sellQuantityTxt, sellWeightBgView);
    }
    // The resource name of the missing id makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

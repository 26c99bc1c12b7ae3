/*
 * Wires an OrderBookAdapter.ViewHolder to the views inside one order-book row, then releases them.
 * The constructor looks up each view by its resource id in the row and stores it in the holder's
 * matching field. unbind clears those fields and the stored target, and it may run only once for
 * each binding.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OrderBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private OrderBookAdapter.ViewHolder target;

  public OrderBookAdapter$ViewHolder_ViewBinding(OrderBookAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if the id is absent from the row, and the quoted field
    // name goes into that error message. The AsType variants also cast, so a view of the wrong
    // class fails here rather than at first use.
    target.buyWeightBgView = Utils.findRequiredView(source, R.id.buy_weight_bg_view, "field 'buyWeightBgView'");
    target.quantityBuyTxt = Utils.findRequiredViewAsType(source, R.id.quantity_buy_txt, "field 'quantityBuyTxt'", AppCompatTextView.class);
    target.buyPriceTxt = Utils.findRequiredViewAsType(source, R.id.buy_price_txt, "field 'buyPriceTxt'", AppCompatTextView.class);
    target.isMyOrderBuyImg = Utils.findRequiredViewAsType(source, R.id.is_my_order_buy_img, "field 'isMyOrderBuyImg'", AppCompatImageView.class);
    target.buyWeightBgLayout = Utils.findRequiredViewAsType(source, R.id.buy_weight_bg_layout, "field 'buyWeightBgLayout'", LinearLayout.class);
    target.sellWeightBgView = Utils.findRequiredView(source, R.id.sell_weight_bg_view, "field 'sellWeightBgView'");
    target.isMyOrderSellImg = Utils.findRequiredViewAsType(source, R.id.is_my_order_sell_img, "field 'isMyOrderSellImg'", AppCompatImageView.class);
    target.sellPriceTxt = Utils.findRequiredViewAsType(source, R.id.sell_price_txt, "field 'sellPriceTxt'", AppCompatTextView.class);
    target.sellQuantityTxt = Utils.findRequiredViewAsType(source, R.id.sell_quantity_txt, "field 'sellQuantityTxt'", AppCompatTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared here, so any later unbind call hits the null check above and throws.
    this.target = null;

    target.buyWeightBgView = null;
    target.quantityBuyTxt = null;
    target.buyPriceTxt = null;
    target.isMyOrderBuyImg = null;
    target.buyWeightBgLayout = null;
    target.sellWeightBgView = null;
    target.isMyOrderSellImg = null;
    target.sellPriceTxt = null;
    target.sellQuantityTxt = null;
    target.layout = null;
  }
}

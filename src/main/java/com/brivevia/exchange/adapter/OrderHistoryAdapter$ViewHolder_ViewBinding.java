/*
 * Binds and releases the row views of an order-history list item for
 * OrderHistoryAdapter.ViewHolder. The constructor finds each of the nine views in the inflated row
 * by id and writes it into the holder's package-private fields. unbind clears those fields again
 * and can run only once per binding.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OrderHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.ViewHolder target;

  public OrderHistoryAdapter$ViewHolder_ViewBinding(OrderHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row. findRequiredViewAsType also
    // checks the view's class, so a layout that lacks or retypes one of these views fails when the
    // row is bound rather than later in getView. The quoted string names the field in that error.
    target.colorView = Utils.findRequiredView(source, R.id.color_view, "field 'colorView'");
    target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
    target.filledAmountTxt = Utils.findRequiredViewAsType(source, R.id.filled_amount_txt, "field 'filledAmountTxt'", AppCompatTextView.class);
    target.avgPriceTxt = Utils.findRequiredViewAsType(source, R.id.avg_price_txt, "field 'avgPriceTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", AppCompatTextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", AppCompatTextView.class);
    target.cancelledTxt = Utils.findRequiredViewAsType(source, R.id.cancelled_txt, "field 'cancelledTxt'", AppCompatTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    OrderHistoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
    target.coinNameTxt = null;
    target.filledAmountTxt = null;
    target.avgPriceTxt = null;
    target.dateTxt = null;
    target.amountTxt = null;
    target.priceTxt = null;
    target.cancelledTxt = null;
    target.layout = null;
  }
}

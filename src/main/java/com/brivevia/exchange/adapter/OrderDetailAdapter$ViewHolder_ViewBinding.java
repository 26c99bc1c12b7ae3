/*
 * Connects an OrderDetailAdapter.ViewHolder to the date, price and filled-amount text views of one
 * row by resource id, casting each one to AppCompatTextView. unbind clears them again and throws
 * if it is called a second time.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.ViewHolder target;

  public OrderDetailAdapter$ViewHolder_ViewBinding(OrderDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", AppCompatTextView.class);
    target.filledAmountTxt = Utils.findRequiredViewAsType(source, R.id.filled_amount_txt, "field 'filledAmountTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled here, which lets a repeated unbind detect the cleared state and throw.
    this.target = null;

    target.dateTxt = null;
    target.priceTxt = null;
    target.filledAmountTxt = null;
  }
}

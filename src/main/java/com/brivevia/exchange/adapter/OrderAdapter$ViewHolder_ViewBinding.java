/*
 * Connects the views of a transaction row to OrderAdapter.ViewHolder and releases them again. The
 * constructor looks up six child views by resource id, checks each one's class and stores it in
 * the holder; unbind nulls those fields and may be called only once.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error Butter Knife raises when the row lacks this id or
    // the view has another class.
    target.transactionsHourTxt = Utils.findRequiredViewAsType(source, R.id.transactions_hour_txt, "field 'transactionsHourTxt'", TextView.class);
    target.transactionsPriceTxt = Utils.findRequiredViewAsType(source, R.id.transactions_price_txt, "field 'transactionsPriceTxt'", TextView.class);
    target.transactionsAmountTxt = Utils.findRequiredViewAsType(source, R.id.transactions_amount_txt, "field 'transactionsAmountTxt'", TextView.class);
    target.transactionsTotalTxt = Utils.findRequiredViewAsType(source, R.id.transactions_total_txt, "field 'transactionsTotalTxt'", TextView.class);
    target.transactionsStatusTxt = Utils.findRequiredViewAsType(source, R.id.transactions_status_txt, "field 'transactionsStatusTxt'", TextView.class);
    target.transactionsSingleLayout = Utils.findRequiredViewAsType(source, R.id.transactions_single_layout, "field 'transactionsSingleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // Clearing target first marks the binding as spent, so a repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsHourTxt = null;
    target.transactionsPriceTxt = null;
    target.transactionsAmountTxt = null;
    target.transactionsTotalTxt = null;
    target.transactionsStatusTxt = null;
    target.transactionsSingleLayout = null;
  }
}

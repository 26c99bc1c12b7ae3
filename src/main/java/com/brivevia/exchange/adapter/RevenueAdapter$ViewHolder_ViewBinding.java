/*
 * Binds RevenueAdapter.ViewHolder to one revenue row. The constructor finds the currency name,
 * revenue and burnt text views and the container layout in the given view and stores them in the
 * holder, and unbind sets them back to null.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class RevenueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RevenueAdapter.ViewHolder target;

  public RevenueAdapter$ViewHolder_ViewBinding(RevenueAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.currencyNameTxt = Utils.findRequiredViewAsType(source, R.id.currency_name_txt, "field 'currencyNameTxt'", AppCompatTextView.class);
    target.revenueTxt = Utils.findRequiredViewAsType(source, R.id.revenue_txt, "field 'revenueTxt'", AppCompatTextView.class);
    target.burntTxt = Utils.findRequiredViewAsType(source, R.id.burnt_txt, "field 'burntTxt'", AppCompatTextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RevenueAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyNameTxt = null;
    target.revenueTxt = null;
    target.burntTxt = null;
    target.containerView = null;
  }
}

/*
 * Binds the view fields of a transfer-history row holder to the views found by id in an inflated
 * row, and clears those fields again on unbind. The holder is kept only between the constructor
 * and the first unbind, so a second unbind is rejected.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class TransferHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private TransferHistoryAdapter.ViewHolder target;

  public TransferHistoryAdapter$ViewHolder_ViewBinding(TransferHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // colorView is looked up as a plain View, so no type check applies; the lookup still fails if
    // the id is absent from the row.
    target.colorView = Utils.findRequiredView(source, R.id.color_view, "field 'colorView'");
    // Each typed lookup fails if the id is missing or the view is not of the given class, and the
    // quoted field name is used in that error.
    target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", AppCompatTextView.class);
    target.feeTxt = Utils.findRequiredViewAsType(source, R.id.fee_txt, "field 'feeTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransferHistoryAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is dropped before its fields are cleared, so later calls see the cleared
    // state.
    this.target = null;

    target.colorView = null;
    target.coinNameTxt = null;
    target.amountTxt = null;
    target.feeTxt = null;
    target.dateTxt = null;
    target.statusTxt = null;
    target.cancelLayout = null;
    target.layout = null;
  }
}

/*
 * Binds the four views of a DonationApproveAdapter.ViewHolder from an approve row and clears them
 * on unbind, using the same Unbinder contract as the other row bindings.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DonationApproveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DonationApproveAdapter.ViewHolder target;

  public DonationApproveAdapter$ViewHolder_ViewBinding(DonationApproveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in source with the stated type; otherwise the lookup throws and names
    // the field in its message.
    target.coinImage = Utils.findRequiredViewAsType(source, R.id.coin_image, "field 'coinImage'", AppCompatImageView.class);
    target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", AppCompatTextView.class);
    target.tryTxt = Utils.findRequiredViewAsType(source, R.id.try_txt, "field 'tryTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DonationApproveAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. The target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinImage = null;
    target.coinNameTxt = null;
    target.amountTxt = null;
    target.tryTxt = null;
  }
}

/*
 * Binds the address text and QR image fields of a deposit address row holder to views found by id,
 * and clears both on unbind. A missing or wrongly typed view makes binding throw, and unbinding
 * twice throws IllegalStateException.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class CoinAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinAddressAdapter.ViewHolder target;

  public CoinAddressAdapter$ViewHolder_ViewBinding(CoinAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", AppCompatImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CoinAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImg = null;
    target.addressTxt = null;
  }
}

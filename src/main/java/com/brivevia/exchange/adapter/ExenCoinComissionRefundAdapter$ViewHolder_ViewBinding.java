/*
 * Binds the coin count, percent and current-level marker views of an
 * ExenCoinComissionRefundAdapter.ViewHolder to a referral level row, and clears them again on
 * unbind.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ExenCoinComissionRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExenCoinComissionRefundAdapter.ViewHolder target;

  public ExenCoinComissionRefundAdapter$ViewHolder_ViewBinding(
      ExenCoinComissionRefundAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must be present in source with the stated type; otherwise the lookup throws and
    // names the field.
    target.coinCount = Utils.findRequiredViewAsType(source, R.id.tvCoinCount, "field 'coinCount'", AppCompatTextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'percent'", AppCompatTextView.class);
    target.imgCurrent = Utils.findRequiredViewAsType(source, R.id.imgCurrent, "field 'imgCurrent'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExenCoinComissionRefundAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinCount = null;
    target.percent = null;
    target.imgCurrent = null;
  }
}

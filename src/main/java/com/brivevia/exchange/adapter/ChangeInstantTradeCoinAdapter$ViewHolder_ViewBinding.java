/*
 * Binds the five view fields of a coin row holder to views found by id in the row, and clears them
 * again on unbind. findRequiredViewAsType throws when a view is missing or is not of the requested
 * type, naming the field in the message, so the row layout must contain every one of these ids.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ChangeInstantTradeCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeInstantTradeCoinAdapter.ViewHolder target;

  public ChangeInstantTradeCoinAdapter$ViewHolder_ViewBinding(
      ChangeInstantTradeCoinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.coinImg = Utils.findRequiredViewAsType(source, R.id.coin_img, "field 'coinImg'", AppCompatImageView.class);
    target.coinCodeTxt = Utils.findRequiredViewAsType(source, R.id.coin_code_txt, "field 'coinCodeTxt'", AppCompatTextView.class);
    target.avaibleBalanceTxt = Utils.findRequiredViewAsType(source, R.id.avaible_balance_txt, "field 'avaibleBalanceTxt'", AppCompatTextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.avaibleBalanceLayout = Utils.findRequiredViewAsType(source, R.id.avaible_balance_layout, "field 'avaibleBalanceLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChangeInstantTradeCoinAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinImg = null;
    target.coinCodeTxt = null;
    target.avaibleBalanceTxt = null;
    target.layout = null;
    target.avaibleBalanceLayout = null;
  }
}

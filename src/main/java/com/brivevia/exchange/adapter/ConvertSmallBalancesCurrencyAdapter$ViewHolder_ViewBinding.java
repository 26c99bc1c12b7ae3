/*
 * Binds the checkbox, coin icon, name, balance and estimate views of a currency row onto its
 * ViewHolder, and nulls them on unbind; unbind may run only once per binding.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ConvertSmallBalancesCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConvertSmallBalancesCurrencyAdapter.ViewHolder target;

  /**
   * Each required lookup fails at construction when the row layout lacks the id or the view is not
   * the AppCompat image or text type stated.
   */
  public ConvertSmallBalancesCurrencyAdapter$ViewHolder_ViewBinding(
      ConvertSmallBalancesCurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkboxImg = Utils.findRequiredViewAsType(source, R.id.checkbox_img, "field 'checkboxImg'", AppCompatImageView.class);
    target.currencyImg = Utils.findRequiredViewAsType(source, R.id.currency_img, "field 'currencyImg'", AppCompatImageView.class);
    target.currencyNameTxt = Utils.findRequiredViewAsType(source, R.id.currency_name_txt, "field 'currencyNameTxt'", AppCompatTextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", AppCompatTextView.class);
    target.estimateTxt = Utils.findRequiredViewAsType(source, R.id.estimate_txt, "field 'estimateTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ConvertSmallBalancesCurrencyAdapter.ViewHolder target = this.target;
    // Clearing the target makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxImg = null;
    target.currencyImg = null;
    target.currencyNameTxt = null;
    target.balanceTxt = null;
    target.estimateTxt = null;
  }
}

/*
 * Binds the five views of OpenOrdersFragment by looking up each id in the inflated layout and
 * casting it to the field's type, and sets them back to null on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or has another view type, naming the
 * field in its message. unbind works only once; a second call throws IllegalStateException because
 * target is already null. OpenOrdersFragment reads those nulled fields as the sign that its view
 * is gone.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class OpenOrdersFragment_ViewBinding implements Unbinder {
  private OpenOrdersFragment target;

  public OpenOrdersFragment_ViewBinding(OpenOrdersFragment target, View source) {
    this.target = target;

    target.openOrdersListview = Utils.findRequiredViewAsType(source, R.id.open_orders_listview, "field 'openOrdersListview'", WrapContentListview.class);
    target.allMarketsRb = Utils.findRequiredViewAsType(source, R.id.all_markets_rb, "field 'allMarketsRb'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.selectedBaseCoinMarketsRb = Utils.findRequiredViewAsType(source, R.id.selected_base_coin_markets_rb, "field 'selectedBaseCoinMarketsRb'", AppCompatRadioButton.class);
    target.selectedMarketRb = Utils.findRequiredViewAsType(source, R.id.selected_market_rb, "field 'selectedMarketRb'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    OpenOrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openOrdersListview = null;
    target.allMarketsRb = null;
    target.radioGroup = null;
    target.selectedBaseCoinMarketsRb = null;
    target.selectedMarketRb = null;
  }
}

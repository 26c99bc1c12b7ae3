/*
 * Connects MyOrdersFragment's view fields to the views of an inflated layout, and later clears
 * them. The constructor looks up each id in source as a required view of the declared type,
 * failing if it is missing or of another type. unbind releases the fragment and sets every bound
 * field to null, so the fragment stops referring to destroyed views.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.tabs.TabLayout;

public class MyOrdersFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as cleared.
   */
  private MyOrdersFragment target;

  public MyOrdersFragment_ViewBinding(MyOrdersFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.openOrderRadioGroup = Utils.findRequiredViewAsType(source, R.id.open_order_radio_group, "field 'openOrderRadioGroup'", RadioGroup.class);
    target.historyOrderHeaderLayout = Utils.findRequiredViewAsType(source, R.id.history_order_header_layout, "field 'historyOrderHeaderLayout'", LinearLayoutCompat.class);
    target.allMarketsRb = Utils.findRequiredViewAsType(source, R.id.all_markets_rb, "field 'allMarketsRb'", AppCompatRadioButton.class);
    target.selectedBaseCoinMarketsRb = Utils.findRequiredViewAsType(source, R.id.selected_base_coin_markets_rb, "field 'selectedBaseCoinMarketsRb'", AppCompatRadioButton.class);
    target.selectedMarketRb = Utils.findRequiredViewAsType(source, R.id.selected_market_rb, "field 'selectedMarketRb'", AppCompatRadioButton.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListview.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyOrdersFragment target = this.target;
    // A second unbind finds target null and throws, which is why the fragment sets its unbinder to
    // null after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.openOrderRadioGroup = null;
    target.historyOrderHeaderLayout = null;
    target.allMarketsRb = null;
    target.selectedBaseCoinMarketsRb = null;
    target.selectedMarketRb = null;
    target.listView = null;
    target.notFoundTxt = null;
  }
}

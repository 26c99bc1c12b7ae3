/*
 * Binds the seven views of a market row holder in the market picker: base and counter currency,
 * volume, last price, 24-hour change, a selected mark and the clickable container. Each lookup
 * throws if the id is missing or the view has another class. unbind clears the target first and
 * then the fields, so a second call throws.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SelectMarketAdapter$SubViewHolder_ViewBinding implements Unbinder {
  private SelectMarketAdapter.SubViewHolder target;

  public SelectMarketAdapter$SubViewHolder_ViewBinding(SelectMarketAdapter.SubViewHolder target,
      View source) {
    this.target = target;

    target.baseCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.base_currency_txt, "field 'baseCurrencyTxt'", AppCompatTextView.class);
    target.counterCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.counter_currency_txt, "field 'counterCurrencyTxt'", AppCompatTextView.class);
    target.volumeTxt = Utils.findRequiredViewAsType(source, R.id.volume_txt, "field 'volumeTxt'", AppCompatTextView.class);
    target.isSelectedImg = Utils.findRequiredViewAsType(source, R.id.is_selected_img, "field 'isSelectedImg'", AppCompatImageView.class);
    target.coinUsdPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_usd_price_txt, "field 'coinUsdPriceTxt'", AppCompatTextView.class);
    target.coinUsdChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_usd_change_txt, "field 'coinUsdChangeTxt'", AppCompatTextView.class);
    // The header holder binds the same layout id; here the adapter uses it for the striped
    // background and for the click that selects a market.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    SelectMarketAdapter.SubViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseCurrencyTxt = null;
    target.counterCurrencyTxt = null;
    target.volumeTxt = null;
    target.isSelectedImg = null;
    target.coinUsdPriceTxt = null;
    target.coinUsdChangeTxt = null;
    target.layout = null;
  }
}

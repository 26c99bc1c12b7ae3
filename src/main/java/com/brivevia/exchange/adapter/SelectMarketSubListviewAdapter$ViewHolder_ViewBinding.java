/*
 * Binds SelectMarketSubListviewAdapter.ViewHolder to one market row. The constructor finds the
 * base and counter currency labels, the volume, the selection icon, the price, the change and the
 * row layout in the given view and stores them in the holder. Unbind sets all of them back to null
 * so the holder no longer refers to the row's views.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SelectMarketSubListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMarketSubListviewAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a missing id or a view of another type throws, with the field name
   * in the message.
   */
  public SelectMarketSubListviewAdapter$ViewHolder_ViewBinding(
      SelectMarketSubListviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.baseCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.base_currency_txt, "field 'baseCurrencyTxt'", AppCompatTextView.class);
    target.counterCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.counter_currency_txt, "field 'counterCurrencyTxt'", AppCompatTextView.class);
    target.volumeTxt = Utils.findRequiredViewAsType(source, R.id.volume_txt, "field 'volumeTxt'", AppCompatTextView.class);
    target.isSelectedImg = Utils.findRequiredViewAsType(source, R.id.is_selected_img, "field 'isSelectedImg'", AppCompatImageView.class);
    target.coinUsdPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_usd_price_txt, "field 'coinUsdPriceTxt'", AppCompatTextView.class);
    target.coinUsdChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_usd_change_txt, "field 'coinUsdChangeTxt'", AppCompatTextView.class);
    // This container is the view the adapter stripes and attaches the row's click listener to.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    SelectMarketSubListviewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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

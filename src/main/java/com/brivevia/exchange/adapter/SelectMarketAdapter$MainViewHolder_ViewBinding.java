/*
 * Binds the holder of a market picker header row: the container layout, whose top margin the
 * adapter adjusts, and the coin name text. unbind nulls both fields and throws on a second call
 * because it clears the target first.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SelectMarketAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private SelectMarketAdapter.MainViewHolder target;

  public SelectMarketAdapter$MainViewHolder_ViewBinding(SelectMarketAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SelectMarketAdapter.MainViewHolder target = this.target;
    // The null check makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.coinNameTxt = null;
  }
}

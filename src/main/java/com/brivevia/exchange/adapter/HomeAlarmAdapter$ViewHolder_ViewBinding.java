/*
 * Attaches the six row views of a HomeAlarmAdapter.ViewHolder and detaches them later. The
 * constructor looks up each id inside the given row view with Utils.findRequiredViewAsType and
 * stores it in the holder's matching field. That lookup fails if a view is missing or has another
 * type. unbind clears the same fields, and each binding can be released once.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class HomeAlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private HomeAlarmAdapter.ViewHolder target;

  @UiThread
  public HomeAlarmAdapter$ViewHolder_ViewBinding(HomeAlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.coinNamesTxt = Utils.findRequiredViewAsType(source, R.id.coin_names_txt, "field 'coinNamesTxt'", AppCompatTextView.class);
    target.alarmTypeImg = Utils.findRequiredViewAsType(source, R.id.alarm_type_img, "field 'alarmTypeImg'", AppCompatImageView.class);
    target.alarmPriceTxt = Utils.findRequiredViewAsType(source, R.id.alarm_price_txt, "field 'alarmPriceTxt'", AppCompatTextView.class);
    target.densityTxt = Utils.findRequiredViewAsType(source, R.id.density_txt, "field 'densityTxt'", AppCompatTextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAlarmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that a second unbind call fails the null check and
    // throws instead of clearing twice.
    this.target = null;

    target.layout = null;
    target.coinNamesTxt = null;
    target.alarmTypeImg = null;
    target.alarmPriceTxt = null;
    target.densityTxt = null;
    target.deleteImg = null;
  }
}

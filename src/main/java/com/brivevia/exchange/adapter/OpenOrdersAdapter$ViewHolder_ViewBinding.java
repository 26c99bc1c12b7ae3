/*
 * Wires the open-order row views into OpenOrdersAdapter.ViewHolder and later releases them. The
 * constructor looks up each child of the inflated row by resource id and stores it in the matching
 * holder field, so the holder must be built from a row that contains all thirteen ids. unbind
 * clears the same fields and can run only once per binding.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OpenOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private OpenOrdersAdapter.ViewHolder target;

  @UiThread
  public OpenOrdersAdapter$ViewHolder_ViewBinding(OpenOrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    // colorView is kept as a plain View, so no class check is made, while the other lookups also
    // check the view's class. The quoted text names the field in the error Butter Knife raises
    // when an id is missing from the source row.
    target.colorView = Utils.findRequiredView(source, R.id.color_view, "field 'colorView'");
    target.orderMarketTxt = Utils.findRequiredViewAsType(source, R.id.order_market_txt, "field 'orderMarketTxt'", AppCompatTextView.class);
    target.orderTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_type_txt, "field 'orderTypeTxt'", AppCompatTextView.class);
    target.orderQuantityTxt = Utils.findRequiredViewAsType(source, R.id.order_quantity_txt, "field 'orderQuantityTxt'", AppCompatTextView.class);
    target.orderRemainingTxt = Utils.findRequiredViewAsType(source, R.id.order_remaining_txt, "field 'orderRemainingTxt'", AppCompatTextView.class);
    target.orderPriceLayout = Utils.findRequiredViewAsType(source, R.id.order_price_layout, "field 'orderPriceLayout'", LinearLayoutCompat.class);
    target.orderPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_price_txt, "field 'orderPriceTxt'", AppCompatTextView.class);
    target.orderCancelImg = Utils.findRequiredViewAsType(source, R.id.order_cancel_img, "field 'orderCancelImg'", AppCompatImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.orderCancelTxt = Utils.findRequiredViewAsType(source, R.id.order_cancel_txt, "field 'orderCancelTxt'", AppCompatTextView.class);
    target.orderQuantityLayout = Utils.findRequiredViewAsType(source, R.id.order_quantity_layout, "field 'orderQuantityLayout'", LinearLayoutCompat.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleProgressView.class);
    target.circlePercentTxt = Utils.findRequiredViewAsType(source, R.id.circle_percent_txt, "field 'circlePercentTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOrdersAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected even while the holder object
    // itself lives on.
    target.colorView = null;
    target.orderMarketTxt = null;
    target.orderTypeTxt = null;
    target.orderQuantityTxt = null;
    target.orderRemainingTxt = null;
    target.orderPriceLayout = null;
    target.orderPriceTxt = null;
    target.orderCancelImg = null;
    target.layout = null;
    target.orderCancelTxt = null;
    target.orderQuantityLayout = null;
    target.circleView = null;
    target.circlePercentTxt = null;
  }
}

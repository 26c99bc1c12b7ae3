/*
 * Butter Knife binder that fills the activity's AdvancedWebView field from its layout and clears
 * the field again on unbind.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class AdvancedCoinDetailURLActivity_ViewBinding implements Unbinder {
  private AdvancedCoinDetailURLActivity target;

  public AdvancedCoinDetailURLActivity_ViewBinding(AdvancedCoinDetailURLActivity target) {
    // The window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedCoinDetailURLActivity_ViewBinding(AdvancedCoinDetailURLActivity target,
      View source) {
    this.target = target;

    target.advanced = Utils.findRequiredViewAsType(source, R.id.advanced, "field 'advanced'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    AdvancedCoinDetailURLActivity target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advanced = null;
  }
}

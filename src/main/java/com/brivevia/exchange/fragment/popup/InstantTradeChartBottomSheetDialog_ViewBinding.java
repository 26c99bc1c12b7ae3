/*
 * Generated-style Butter Knife binding for InstantTradeChartBottomSheetDialog. The constructor
 * fills the dialog's webView and fullScreenImg fields from the given root view and routes clicks
 * on the full-screen image to onViewClicked(). unbind() reverses this. It may run only once per
 * binding.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class InstantTradeChartBottomSheetDialog_ViewBinding implements Unbinder {
  private InstantTradeChartBottomSheetDialog target;

  private View view7f0a01dd;

  /**
   * Both views are required, so a layout lacking either id makes the Utils lookup throw instead of
   * leaving the field null.
   */
  public InstantTradeChartBottomSheetDialog_ViewBinding(
      final InstantTradeChartBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_img, "field 'fullScreenImg' and method 'onViewClicked'");
    target.fullScreenImg = Utils.castView(view, R.id.full_screen_img, "field 'fullScreenImg'", AppCompatImageView.class);
    view7f0a01dd = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstantTradeChartBottomSheetDialog target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.fullScreenImg = null;

    // Clearing the listener stops the image view from keeping the dialog reachable after
    // unbinding.
    view7f0a01dd.setOnClickListener(null);
    view7f0a01dd = null;
  }
}

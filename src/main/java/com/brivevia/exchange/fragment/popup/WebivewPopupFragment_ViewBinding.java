/*
 * Butter Knife binding for WebivewPopupFragment. Its constructor fills webView and fullScreenImg
 * from the inflated root and wires taps on the image to onViewClicked(). unbind() nulls those
 * fields and detaches the listener. A second unbind() throws.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class WebivewPopupFragment_ViewBinding implements Unbinder {
  private WebivewPopupFragment target;

  private View view7f0a01dd;

  public WebivewPopupFragment_ViewBinding(final WebivewPopupFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a missing id throws at bind time rather than leaving a null
    // field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_img, "field 'fullScreenImg' and method 'onViewClicked'");
    target.fullScreenImg = Utils.castView(view, R.id.full_screen_img, "field 'fullScreenImg'", AppCompatImageView.class);
    view7f0a01dd = view;
    // DebouncingOnClickListener turns a burst of taps into a single onViewClicked() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebivewPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.fullScreenImg = null;

    // Removing the listener drops the view's reference to the fragment once bindings are cleared.
    view7f0a01dd.setOnClickListener(null);
    view7f0a01dd = null;
  }
}

/*
 * Binds the wvSocialMedia web view of SocailMediaWebViewActivity by id, taken from the decor view
 * or from a given root view, and clears it on unbind.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class SocailMediaWebViewActivity_ViewBinding implements Unbinder {
  private SocailMediaWebViewActivity target;

  public SocailMediaWebViewActivity_ViewBinding(SocailMediaWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocailMediaWebViewActivity_ViewBinding(SocailMediaWebViewActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an AdvancedWebView.
    target.wvSocialMedia = Utils.findRequiredViewAsType(source, R.id.wvSocialMedia, "field 'wvSocialMedia'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    SocailMediaWebViewActivity target = this.target;
    // Only one unbind is allowed; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSocialMedia = null;
  }
}

/*
 * ButterKnife binder for the full-screen chart activity: it assigns the web view and the
 * full-screen image to the activity's fields and sends image clicks to onViewClicked. The image is
 * looked up once and used both as the field value, after a type-checked cast, and as the click
 * target. unbind clears both fields and the listener, and throws if it is called a second time.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class FullScreenChartActivity_ViewBinding implements Unbinder {
  private FullScreenChartActivity target;

  /**
   * Held only so that unbind can detach the image's click listener.
   */
  private View view7f0a02e8;

  public FullScreenChartActivity_ViewBinding(FullScreenChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenChartActivity_ViewBinding(final FullScreenChartActivity target, View source) {
    this.target = target;

    View view;
    target.advancedFullScreen = Utils.findRequiredViewAsType(source, R.id.advanced_full_screen, "field 'advancedFullScreen'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_img, "field 'fullScreenImg' and method 'onViewClicked'");
    // castView fails with the given field description if the view is not an AppCompatImageView.
    target.fullScreenImg = Utils.castView(view, R.id.full_screen_img, "field 'fullScreenImg'", AppCompatImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advancedFullScreen = null;
    target.fullScreenImg = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}

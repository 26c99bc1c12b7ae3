/*
 * Connects the activity's view fields and its click handler. The one-argument constructor uses the
 * window's decor view as the lookup root. The two-argument constructor finds each required view by
 * id, casts it and stores it on the target. unbind nulls those fields and detaches the listener.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class AboutExenCoinActivity_ViewBinding implements Unbinder {
  private AboutExenCoinActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's field has been
   * cleared.
   */
  private View view7f0a0839;

  public AboutExenCoinActivity_ViewBinding(AboutExenCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutExenCoinActivity_ViewBinding(final AboutExenCoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.white_paper_container, "field 'whitePaperContainer' and method 'onViewClicked'");
    target.whitePaperContainer = Utils.castView(view, R.id.white_paper_container, "field 'whitePaperContainer'", RelativeLayout.class);
    view7f0a0839 = view;
    // The debouncing listener forwards taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewNextBuyBackDate = Utils.findRequiredViewAsType(source, R.id.textView_next_buy_back_date, "field 'textViewNextBuyBackDate'", TextView.class);
    target.donationContainer = Utils.findRequiredViewAsType(source, R.id.donation_container, "field 'donationContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AboutExenCoinActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whitePaperContainer = null;
    target.textViewNextBuyBackDate = null;
    target.donationContainer = null;

    view7f0a0839.setOnClickListener(null);
    view7f0a0839 = null;
  }
}

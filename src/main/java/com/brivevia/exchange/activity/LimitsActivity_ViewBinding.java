/*
 * Binds the two fee text views into LimitsActivity fields and clears them in unbind. With no click
 * bindings, unbind only checks that it has not already run and then nulls the fields.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class LimitsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor, with null marking cleared bindings.
   */
  private LimitsActivity target;

  @UiThread
  public LimitsActivity_ViewBinding(LimitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitsActivity_ViewBinding(LimitsActivity target, View source) {
    this.target = target;

    target.makerComissionRatesTxt = Utils.findRequiredViewAsType(source, R.id.maker_comission_rates_txt, "field 'makerComissionRatesTxt'", AppCompatTextView.class);
    target.takerComissionRatesTxt = Utils.findRequiredViewAsType(source, R.id.taker_comission_rates_txt, "field 'takerComissionRatesTxt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makerComissionRatesTxt = null;
    target.takerComissionRatesTxt = null;
  }
}

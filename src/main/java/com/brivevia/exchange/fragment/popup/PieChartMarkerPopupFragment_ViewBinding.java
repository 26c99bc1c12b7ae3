/*
 * Binds the two text views of PieChartMarkerPopupFragment by id when ButterKnife.bind runs, and
 * clears them again on unbind.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class PieChartMarkerPopupFragment_ViewBinding implements Unbinder {
  private PieChartMarkerPopupFragment target;

  public PieChartMarkerPopupFragment_ViewBinding(PieChartMarkerPopupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // its message.
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", TextView.class);
    target.bottomview = Utils.findRequiredViewAsType(source, R.id.bottomview, "field 'bottomview'", TextView.class);
  }

  @Override
  public void unbind() {
    PieChartMarkerPopupFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topview = null;
    target.bottomview = null;
  }
}

/*
 * Looks up the fragment's two views by id in the inflated layout and assigns them to its fields,
 * then clears them again on unbind. findRequiredViewAsType throws if an id is absent or the view
 * has another type, so the layout must contain both.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", TextView.class);
    target.orderHistroyListview = Utils.findRequiredViewAsType(source, R.id.order_histroy_listview, "field 'orderHistroyListview'", WrapContentListview.class);
  }

  @Override
  public void unbind() {
    OrderHistoryFragment target = this.target;
    // Because target is nulled below, a second unbind call throws instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notFoundTxt = null;
    target.orderHistroyListview = null;
  }
}

/*
 * Binds OrderBookFragment's single list view from the inflated layout and sets it to null on
 * unbind, which the fragment reads as its view being gone. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class OrderBookFragment_ViewBinding implements Unbinder {
  private OrderBookFragment target;

  public OrderBookFragment_ViewBinding(OrderBookFragment target, View source) {
    this.target = target;

    target.orderBookListview = Utils.findRequiredViewAsType(source, R.id.order_book_listview, "field 'orderBookListview'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderBookListview = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OrderHistoryActivity's swipe-refresh container, order list and not-found text, and nulls
 * them on unbind.
 */
public class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException with the quoted field description if the id is
    // missing or the view has another class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.orderHistroyListview = Utils.findRequiredViewAsType(source, R.id.order_histroy_listview, "field 'orderHistroyListview'", ListView.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // Unbinding twice throws here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views once it is unbound.
    target.swipeRefreshLayout = null;
    target.orderHistroyListview = null;
    target.notFoundTxt = null;
  }
}

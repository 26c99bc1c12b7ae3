// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ExenProfileFragment. The constructor fills the fragment's list and
 * swipe-refresh fields from the inflated view, and unbind clears them.
 */
public class ExenProfileFragment_ViewBinding implements Unbinder {
  private ExenProfileFragment target;

  @UiThread
  public ExenProfileFragment_ViewBinding(ExenProfileFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is absent from source or the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExenProfileFragment target = this.target;
    // A second unbind throws, because target is cleared first so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.swipeRefreshLayout = null;
  }
}

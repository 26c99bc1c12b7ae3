// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ResearchFragment that links its RecyclerView and swipe-refresh layout
 * to fields. unbind nulls both fields.
 */
public class ResearchFragment_ViewBinding implements Unbinder {
  private ResearchFragment target;

  @UiThread
  public ResearchFragment_ViewBinding(ResearchFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

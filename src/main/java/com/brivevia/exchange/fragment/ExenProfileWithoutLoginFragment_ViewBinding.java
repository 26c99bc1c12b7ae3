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
 * Butter Knife binding for ExenProfileWithoutLoginFragment. It sets the same two fields as the
 * logged-in profile binding, in the other order, and unbind nulls them so the fragment stops
 * holding its old views.
 */
public class ExenProfileWithoutLoginFragment_ViewBinding implements Unbinder {
  private ExenProfileWithoutLoginFragment target;

  @UiThread
  public ExenProfileWithoutLoginFragment_ViewBinding(ExenProfileWithoutLoginFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExenProfileWithoutLoginFragment target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listview = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds IeoFaqActivity's one list view and releases it on unbind.
 */
public class IeoFaqActivity_ViewBinding implements Unbinder {
  private IeoFaqActivity target;

  /**
   * Looks in the window's decor view, so setContentView must come first.
   */
  @UiThread
  public IeoFaqActivity_ViewBinding(IeoFaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IeoFaqActivity_ViewBinding(IeoFaqActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException when the layout has no ListView under this id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IeoFaqActivity target = this.target;
    // target is cleared before the field, so unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChangeCoinActivity's list and search field, and nulls them again on unbind.
 */
public class ChangeCoinActivity_ViewBinding implements Unbinder {
  private ChangeCoinActivity target;

  /**
   * The decor view is the search root, so the layout must be set before binding.
   */
  @UiThread
  public ChangeCoinActivity_ViewBinding(ChangeCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCoinActivity_ViewBinding(ChangeCoinActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // the wrong class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCoinActivity target = this.target;
    // Guards against a second unbind: target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.searchEdt = null;
  }
}

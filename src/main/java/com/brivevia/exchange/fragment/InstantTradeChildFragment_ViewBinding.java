// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for InstantTradeChildFragment that connects its list and its not-found text
 * to the inflated layout. unbind may run only once per binding.
 */
public class InstantTradeChildFragment_ViewBinding implements Unbinder {
  private InstantTradeChildFragment target;

  @UiThread
  public InstantTradeChildFragment_ViewBinding(InstantTradeChildFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Both views are required, so a layout lacking either id fails here rather than later.
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantTradeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so a repeated unbind hits the throw above.
    this.target = null;

    target.listview = null;
    target.notFoundTxt = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment;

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
 * Created for a TransactionsFragment with its root view, it writes three view fields of that
 * fragment in the constructor and nulls the same three fields in unbind, keeping the fragment as
 * target until then.
 */
public class TransactionsFragment_ViewBinding implements Unbinder {
  private TransactionsFragment target;

  @UiThread
  public TransactionsFragment_ViewBinding(TransactionsFragment target, View source) {
    this.target = target;

    // Each lookup must succeed: a missing id or a view of another type throws, and the quoted
    // field name goes into the message, so layout ids and field types must stay in step.
    target.transactionsListview = Utils.findRequiredViewAsType(source, R.id.transactions_listview, "field 'transactionsListview'", ListView.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionsFragment target = this.target;
    // target doubles as the already-unbound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsListview = null;
    target.notFoundTxt = null;
    target.swipeRefreshLayout = null;
  }
}

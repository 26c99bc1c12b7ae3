// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies three views of TransferHistoryActivity from its layout into its fields and clears them on
 * unbind so the activity no longer refers to them.
 */
public class TransferHistoryActivity_ViewBinding implements Unbinder {
  private TransferHistoryActivity target;

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
    // Searching from the decor view requires the activity's content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another class; the quoted field name appears in
    // that message.
    target.transferHistoryListview = Utils.findRequiredViewAsType(source, R.id.transfer_history_listview, "field 'transferHistoryListview'", ListView.class);
    target.notFoundTxt = Utils.findRequiredViewAsType(source, R.id.not_found_txt, "field 'notFoundTxt'", AppCompatTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHistoryActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferHistoryListview = null;
    target.notFoundTxt = null;
    target.swipeRefreshLayout = null;
  }
}

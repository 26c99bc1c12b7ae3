// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a WaitingDepositsActivity's list and refresh layout, and hooks the send-approval-SMS
 * button to onSendApprovalSmsBtnClicked without giving the button a field.
 */
public class WaitingDepositsActivity_ViewBinding implements Unbinder {
  private WaitingDepositsActivity target;

  /**
   * The only reference to the SMS button: the activity holds none, and unbind must still reach the
   * button.
   */
  private View view7f0a05d1;

  @UiThread
  public WaitingDepositsActivity_ViewBinding(WaitingDepositsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingDepositsActivity_ViewBinding(final WaitingDepositsActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names only the method, so a missing button fails with a message about that
    // handler.
    view = Utils.findRequiredView(source, R.id.send_approval_sms_btn, "method 'onSendApprovalSmsBtnClicked'");
    view7f0a05d1 = view;
    // Repeat taps that come before the debouncer re-enables on the next main-thread pass are
    // dropped, so a burst of taps triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendApprovalSmsBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingDepositsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;

    // Dropping the listener releases the activity it captured; this runs after target has already
    // been detached.
    view7f0a05d1.setOnClickListener(null);
    view7f0a05d1 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.fragment.popup;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the cancel text field and its click handler on the dialog from the inflated source view;
 * unbind reverses both.
 */
public class MailApprovalWaitingFragmentDialog_ViewBinding implements Unbinder {
  private MailApprovalWaitingFragmentDialog target;

  /**
   * Held only so unbind can detach the click listener set on the cancel view.
   */
  private View view7f0a0133;

  @UiThread
  public MailApprovalWaitingFragmentDialog_ViewBinding(
      final MailApprovalWaitingFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no cancel_txt;
    // castView throws if that view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onViewClicked'");
    target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    view7f0a0133 = view;
    // A second tap that comes before the debouncing listener re-enables itself on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailApprovalWaitingFragmentDialog target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTxt = null;

    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
  }
}

/*
 * Binds the single OK button of a DonationReceivedDialog to its onOkButtonClicked handler through
 * a debounced listener. The button view is kept so that unbind can remove the listener again.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DonationReceivedDialog_ViewBinding implements Unbinder {
  private DonationReceivedDialog target;

  private View okBtnView;

  public DonationReceivedDialog_ViewBinding(final DonationReceivedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkButtonClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DonationReceivedDialog target = this.target;
    // A second unbind throws at this point because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}

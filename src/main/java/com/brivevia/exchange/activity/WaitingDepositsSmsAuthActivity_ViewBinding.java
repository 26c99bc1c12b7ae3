/*
 * Connects the SMS screen's views and click handlers for ButterKnife. The constructor finds the
 * three required views in the source view, stores them in the activity's fields, and attaches
 * DebouncingOnClickListener callbacks to the resend and confirm buttons. unbind clears those
 * fields and listeners; it can run once, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public class WaitingDepositsSmsAuthActivity_ViewBinding implements Unbinder {
  private WaitingDepositsSmsAuthActivity target;

  private View view7f0a0588;

  private View view7f0a01d9;

  public WaitingDepositsSmsAuthActivity_ViewBinding(WaitingDepositsSmsAuthActivity target) {
    // With a single argument, the activity's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public WaitingDepositsSmsAuthActivity_ViewBinding(final WaitingDepositsSmsAuthActivity target,
      View source) {
    this.target = target;

    View view;
    target.authCodeEdt = Utils.findRequiredViewAsType(source, R.id.auth_code_edt, "field 'authCodeEdt'", TextInputEditText.class);
    target.remainingTimeTxt = Utils.findRequiredViewAsType(source, R.id.remaining_time_txt, "field 'remainingTimeTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.resend_sms_btn, "field 'resendSmsBtn' and method 'onResendSmsBtnClicked'");
    target.resendSmsBtn = Utils.castView(view, R.id.resend_sms_btn, "field 'resendSmsBtn'", AppCompatButton.class);
    // Both view fields keep the clicked views so that unbind can remove their listeners later.
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendSmsBtnClicked();
      }
    });
    // The confirm button is looked up only to attach its click method; no activity field receives
    // it.
    view = Utils.findRequiredView(source, R.id.confirm_all_btn, "method 'onConfirmAllBtnClicked'");
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmAllBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingDepositsSmsAuthActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authCodeEdt = null;
    target.remainingTimeTxt = null;
    target.resendSmsBtn = null;

    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
  }
}

/*
 * Connects WithdrawCodeAuthActivity's description text, code input and two buttons to their views,
 * and forwards clicks on continue and resend to onContinueBtnClicked and onSendAgainBtnClicked.
 * Only the two clickable views are kept in fields, because unbind needs them to remove their
 * listeners. The text view and the input are assigned here and set to null in unbind.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public class WithdrawCodeAuthActivity_ViewBinding implements Unbinder {
  private WithdrawCodeAuthActivity target;

  private View view7f0a01e6;

  private View view7f0a0638;

  public WithdrawCodeAuthActivity_ViewBinding(WithdrawCodeAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCodeAuthActivity_ViewBinding(final WithdrawCodeAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. These two views get no listener, so they
    // are not kept.
    target.codeDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.code_description_txt, "field 'codeDescriptionTxt'", TextView.class);
    target.authCodeEdt = Utils.findRequiredViewAsType(source, R.id.auth_code_edt, "field 'authCodeEdt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueBtnClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'sendAgainBtn' and method 'onSendAgainBtnClicked'");
    target.sendAgainBtn = Utils.castView(view, R.id.send_again_btn, "field 'sendAgainBtn'", Button.class);
    view7f0a0638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCodeAuthActivity target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeDescriptionTxt = null;
    target.authCodeEdt = null;
    target.continueBtn = null;
    target.sendAgainBtn = null;

    // Removing the listeners releases the target that each one captured from the views.
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a0638.setOnClickListener(null);
    view7f0a0638 = null;
  }
}

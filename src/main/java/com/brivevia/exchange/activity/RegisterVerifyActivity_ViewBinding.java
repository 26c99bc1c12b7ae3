/*
 * Binds RegisterVerifyActivity's fields to views under a root view and wires two buttons,
 * following the same lookup-then-unbind contract as the register screen binding. The continue
 * button is both stored on the activity and given a click listener, while the go-email button only
 * gets a listener. unbind nulls the eleven fields, detaches both listeners, and throws if it is
 * called twice.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class RegisterVerifyActivity_ViewBinding implements Unbinder {
  private RegisterVerifyActivity target;

  /**
   * Held alongside goEmailBtnView so that unbind can detach both listeners. The activity's own
   * continueBtn field is nulled separately.
   */
  private View continueBtnView;

  private View goEmailBtnView;

  public RegisterVerifyActivity_ViewBinding(RegisterVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterVerifyActivity_ViewBinding(final RegisterVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.invisibleEdittext = Utils.findRequiredViewAsType(source, R.id.invisible_edittext, "field 'invisibleEdittext'", AppCompatEditText.class);
    target.codeDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.code_description_txt, "field 'codeDescriptionTxt'", AppCompatTextView.class);
    // The view is looked up once as a plain View. castView then checks that it is an
    // AppCompatButton for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueBtnClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", AppCompatButton.class);
    continueBtnView = view;
    // Debounced, so repeated taps before the first is handled call onContinueBtnClicked only once.
    // The listener captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueBtnClicked();
      }
    });
    target.tvSendAgain = Utils.findRequiredViewAsType(source, R.id.tvSendAgain, "field 'tvSendAgain'", AppCompatTextView.class);
    // Six text views, each bound individually in order from 1 to 6.
    target.codeInput1 = Utils.findRequiredViewAsType(source, R.id.code_input_1, "field 'codeInput1'", AppCompatTextView.class);
    target.codeInput2 = Utils.findRequiredViewAsType(source, R.id.code_input_2, "field 'codeInput2'", AppCompatTextView.class);
    target.codeInput3 = Utils.findRequiredViewAsType(source, R.id.code_input_3, "field 'codeInput3'", AppCompatTextView.class);
    target.codeInput4 = Utils.findRequiredViewAsType(source, R.id.code_input_4, "field 'codeInput4'", AppCompatTextView.class);
    target.codeInput5 = Utils.findRequiredViewAsType(source, R.id.code_input_5, "field 'codeInput5'", AppCompatTextView.class);
    target.codeInput6 = Utils.findRequiredViewAsType(source, R.id.code_input_6, "field 'codeInput6'", AppCompatTextView.class);
    target.tvPaste = Utils.findRequiredViewAsType(source, R.id.tvPaste, "field 'tvPaste'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.go_email_btn, "method 'onGoEmailClicked'");
    goEmailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoEmailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterVerifyActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invisibleEdittext = null;
    target.codeDescriptionTxt = null;
    target.continueBtn = null;
    target.tvSendAgain = null;
    target.codeInput1 = null;
    target.codeInput2 = null;
    target.codeInput3 = null;
    target.codeInput4 = null;
    target.codeInput5 = null;
    target.codeInput6 = null;
    target.tvPaste = null;

    // Both listeners captured target, so both must be removed to release the activity.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    goEmailBtnView.setOnClickListener(null);
    goEmailBtnView = null;
  }
}

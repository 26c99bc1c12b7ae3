/*
 * Binds LoginCodeAuthActivity's fields and click handlers to views found under a source view, for
 * use through ButterKnife. Eleven fields are filled from their ids. The continue and send-again
 * buttons get debouncing listeners that forward to onContinueBtnClicked and onSendAgainBtnClicked.
 * unbind reverses all of it: it nulls each field, detaches both listeners and refuses a second
 * call.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class LoginCodeAuthActivity_ViewBinding implements Unbinder {
  private LoginCodeAuthActivity target;

  private View continueBtnView;

  private View sendAgainBtnView;

  @UiThread
  public LoginCodeAuthActivity_ViewBinding(LoginCodeAuthActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeAuthActivity_ViewBinding(final LoginCodeAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or, for the typed lookups, the view has
    // another class; the quoted text names the target in that message.
    target.invisibleEdittext = Utils.findRequiredViewAsType(source, R.id.invisible_edittext, "field 'invisibleEdittext'", AppCompatEditText.class);
    target.codeDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.code_description_txt, "field 'codeDescriptionTxt'", AppCompatTextView.class);
    // The continue view is fetched once and used both as the field, after castView checks it is an
    // AppCompatButton, and as the listener holder kept in continueBtnView.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueBtnClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", AppCompatButton.class);
    continueBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so the
    // handler is not run for each of a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'sendAgainBtn' and method 'onSendAgainBtnClicked'");
    target.sendAgainBtn = Utils.castView(view, R.id.send_again_btn, "field 'sendAgainBtn'", AppCompatButton.class);
    sendAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainBtnClicked();
      }
    });
    target.remainingTxt = Utils.findRequiredViewAsType(source, R.id.remaining_txt, "field 'remainingTxt'", AppCompatTextView.class);
    target.codeInput1 = Utils.findRequiredViewAsType(source, R.id.code_input_1, "field 'codeInput1'", AppCompatTextView.class);
    target.codeInput2 = Utils.findRequiredViewAsType(source, R.id.code_input_2, "field 'codeInput2'", AppCompatTextView.class);
    target.codeInput3 = Utils.findRequiredViewAsType(source, R.id.code_input_3, "field 'codeInput3'", AppCompatTextView.class);
    target.codeInput4 = Utils.findRequiredViewAsType(source, R.id.code_input_4, "field 'codeInput4'", AppCompatTextView.class);
    target.codeInput5 = Utils.findRequiredViewAsType(source, R.id.code_input_5, "field 'codeInput5'", AppCompatTextView.class);
    target.codeInput6 = Utils.findRequiredViewAsType(source, R.id.code_input_6, "field 'codeInput6'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCodeAuthActivity target = this.target;
    // Throws on a second unbind; nulling the fields then lets later code in the activity see null
    // rather than stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invisibleEdittext = null;
    target.codeDescriptionTxt = null;
    target.continueBtn = null;
    target.sendAgainBtn = null;
    target.remainingTxt = null;
    target.codeInput1 = null;
    target.codeInput2 = null;
    target.codeInput3 = null;
    target.codeInput4 = null;
    target.codeInput5 = null;
    target.codeInput6 = null;

    // Listeners are detached from the kept views so they no longer hold the activity through the
    // captured target.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    sendAgainBtnView.setOnClickListener(null);
    sendAgainBtnView = null;
  }
}

/*
 * Binds the views of the phone-verification screen into fields of KycPhoneVerifyActivity and wires
 * two click handlers, then undoes all of it in unbind. The constructor looks up each view by id
 * under the source view, casts it to the field's type, and keeps the two clickable views in its
 * own fields so unbind can later detach their listeners. unbind may run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycPhoneVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null means the bindings are
   * already gone.
   */
  private KycPhoneVerifyActivity target;

  /**
   * The continue button, held only so unbind can remove its click listener.
   */
  private View view7f0a01e6;

  /**
   * The send-again button, held only so unbind can remove its click listener.
   */
  private View view7f0a0638;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public KycPhoneVerifyActivity_ViewBinding(KycPhoneVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycPhoneVerifyActivity_ViewBinding(final KycPhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.invisibleEdittext = Utils.findRequiredViewAsType(source, R.id.invisible_edittext, "field 'invisibleEdittext'", AppCompatEditText.class);
    target.remainingTxt = Utils.findRequiredViewAsType(source, R.id.remaining_txt, "field 'remainingTxt'", AppCompatTextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", AppCompatTextView.class);
    // One lookup serves both the field and the click binding, and the cast happens only after the
    // view is found.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", AppCompatButton.class);
    view7f0a01e6 = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a double tap
    // does not call onContinueClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'sendAgainBtn' and method 'onSendAgainBtnClicked'");
    target.sendAgainBtn = Utils.castView(view, R.id.send_again_btn, "field 'sendAgainBtn'", AppCompatButton.class);
    view7f0a0638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainBtnClicked();
      }
    });
    // Six separate text views, one per code digit, in order from first to sixth.
    target.codeInput1 = Utils.findRequiredViewAsType(source, R.id.code_input_1, "field 'codeInput1'", AppCompatTextView.class);
    target.codeInput2 = Utils.findRequiredViewAsType(source, R.id.code_input_2, "field 'codeInput2'", AppCompatTextView.class);
    target.codeInput3 = Utils.findRequiredViewAsType(source, R.id.code_input_3, "field 'codeInput3'", AppCompatTextView.class);
    target.codeInput4 = Utils.findRequiredViewAsType(source, R.id.code_input_4, "field 'codeInput4'", AppCompatTextView.class);
    target.codeInput5 = Utils.findRequiredViewAsType(source, R.id.code_input_5, "field 'codeInput5'", AppCompatTextView.class);
    target.codeInput6 = Utils.findRequiredViewAsType(source, R.id.code_input_6, "field 'codeInput6'", AppCompatTextView.class);
    target.tvPaste = Utils.findRequiredViewAsType(source, R.id.tvPaste, "field 'tvPaste'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycPhoneVerifyActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.invisibleEdittext = null;
    target.remainingTxt = null;
    target.tvPhoneNumber = null;
    target.continueBtn = null;
    target.sendAgainBtn = null;
    target.codeInput1 = null;
    target.codeInput2 = null;
    target.codeInput3 = null;
    target.codeInput4 = null;
    target.codeInput5 = null;
    target.codeInput6 = null;
    target.tvPaste = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a0638.setOnClickListener(null);
    view7f0a0638 = null;
  }
}

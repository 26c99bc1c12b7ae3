/*
 * Wires LoginActivity's annotated fields and click handlers to views in its layout;
 * ButterKnife.bind uses this class for that activity. The constructor looks each id up under the
 * source view, assigns the three fields and attaches debouncing listeners that call the activity's
 * handlers. It keeps the views that have listeners so unbind can detach them.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetMyPasswordView;

  private View loginBtnView;

  private View loginWithQrCodeBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing, and the quoted text names the field or
    // method in that error.
    target.userEmailEdt = Utils.findRequiredViewAsType(source, R.id.user_email_edt, "field 'userEmailEdt'", EditText.class);
    target.userPasswordEdt = Utils.findRequiredViewAsType(source, R.id.user_password_edt, "field 'userPasswordEdt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.forget_my_password_txt, "field 'forgetMyPasswordTxt' and method 'onViewClicked'");
    target.forgetMyPasswordTxt = Utils.castView(view, R.id.forget_my_password_txt, "field 'forgetMyPasswordTxt'", TextView.class);
    forgetMyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The login and QR buttons have no field in the activity, so only their views are kept, for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onLoginBtnClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_with_qr_code_btn, "method 'onLoginWithQrCodeBtnClicked'");
    loginWithQrCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginWithQrCodeBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of clearing twice; after this the activity's bound fields read
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailEdt = null;
    target.userPasswordEdt = null;
    target.forgetMyPasswordTxt = null;

    forgetMyPasswordView.setOnClickListener(null);
    forgetMyPasswordView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginWithQrCodeBtnView.setOnClickListener(null);
    loginWithQrCodeBtnView = null;
  }
}

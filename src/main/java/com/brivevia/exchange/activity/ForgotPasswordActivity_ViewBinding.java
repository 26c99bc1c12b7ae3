/*
 * ButterKnife binder for the reset screen: it assigns the email field and wires the reset button
 * to onResetPasswordBtnClicked through a debouncing listener, which adds to the activity's own
 * 1500 ms guard. unbind clears the field and detaches the listener.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Keeps the button so that unbind can remove its click listener.
   */
  private View view7f0a0589;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.userEmailEdt = Utils.findRequiredViewAsType(source, R.id.user_email_edt, "field 'userEmailEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_password_btn, "method 'onResetPasswordBtnClicked'");
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailEdt = null;

    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
  }
}

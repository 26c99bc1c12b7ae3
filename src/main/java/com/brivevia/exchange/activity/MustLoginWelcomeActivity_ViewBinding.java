/*
 * Binds the welcome screen's login and register buttons to MustLoginWelcomeActivity's fields and
 * routes each button's click to its handler method. Each button view is also kept in a field of
 * this object so unbind can remove its listener. unbind clears the activity's fields and both
 * listeners, and throws if called a second time.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class MustLoginWelcomeActivity_ViewBinding implements Unbinder {
  private MustLoginWelcomeActivity target;

  private View loginBtnView;

  private View registerBtnView;

  public MustLoginWelcomeActivity_ViewBinding(MustLoginWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MustLoginWelcomeActivity_ViewBinding(final MustLoginWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for both buttons, so each one is stored in its own field before
    // view is reassigned; otherwise unbind could not reach the login button.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginBtnClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    loginBtnView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one was
    // handled, so a double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onRegisterBtnClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", AppCompatButton.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MustLoginWelcomeActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.registerBtn = null;

    // Both anonymous listeners capture the activity, so each is removed before its view reference
    // is dropped.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}

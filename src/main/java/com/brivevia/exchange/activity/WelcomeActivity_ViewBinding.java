/*
 * Binds WelcomeActivity's three AppCompatButton fields to views found under a root view and sends
 * each button's clicks to a matching handler on the activity. The constructor finds, casts and
 * wires each button, and keeps each view in a private field so that unbind can later remove its
 * listener.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f0a0423;

  private View view7f0a0582;

  private View view7f0a01e7;

  /**
   * Searches the activity window's decor view, so the buttons must already be in the content view
   * when this runs.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginBtnClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
    view7f0a0423 = view;
    // The debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onRegisterBtnClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", AppCompatButton.class);
    view7f0a0582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_without_login_btn, "field 'continueWithoutLoginBtn' and method 'onContinueWithoutLoginBtnClicked'");
    target.continueWithoutLoginBtn = Utils.castView(view, R.id.continue_without_login_btn, "field 'continueWithoutLoginBtn'", AppCompatButton.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueWithoutLoginBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // target also serves as the bound flag. The first call clears it, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.registerBtn = null;
    target.continueWithoutLoginBtn = null;

    // Each anonymous listener captures the activity through target, so removing the listeners lets
    // the views stop holding the activity.
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
  }
}

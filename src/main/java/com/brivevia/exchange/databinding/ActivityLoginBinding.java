/*
 * Exposes the five views of the activity_login layout, a ScrollView tree, as final typed fields. A
 * caller gets an instance from inflate, which creates the tree and hands it to bind, or from bind
 * on an existing tree. bind resolves the five ids in order and throws on the first one missing, so
 * a returned binding never has a null field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView forgetMyPasswordTxt;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatButton loginWithQrCodeBtn;

  /**
   * Both text entry fields use the Material TextInputEditText class; a view of another class at
   * user_email_edt or user_password_edt fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextInputEditText userEmailEdt;

  @NonNull
  public final TextInputEditText userPasswordEdt;

  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView forgetMyPasswordTxt, @NonNull AppCompatButton loginBtn,
      @NonNull AppCompatButton loginWithQrCodeBtn, @NonNull TextInputEditText userEmailEdt,
      @NonNull TextInputEditText userPasswordEdt) {
    this.rootView = rootView;
    this.forgetMyPasswordTxt = forgetMyPasswordTxt;
    this.loginBtn = loginBtn;
    this.loginWithQrCodeBtn = loginWithQrCodeBtn;
    this.userEmailEdt = userEmailEdt;
    this.userPasswordEdt = userPasswordEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root ScrollView has no container to take layout params from and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // If forget_my_password_txt and login_btn resolve but login_with_qr_code_btn does not, the
    // break leaves id set to login_with_qr_code_btn, and that name ends up in the exception.
    missingId: {
      id = R.id.forget_my_password_txt;
      AppCompatTextView forgetMyPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgetMyPasswordTxt == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_with_qr_code_btn;
      AppCompatButton loginWithQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWithQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.user_email_edt;
      TextInputEditText userEmailEdt = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEdt == null) {
        break missingId;
      }

      id = R.id.user_password_edt;
      TextInputEditText userPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEdt == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, forgetMyPasswordTxt, loginBtn,
          loginWithQrCodeBtn, userEmailEdt, userPasswordEdt);
    }
    // getResourceName turns the int id into its readable package:type/entry name;
    // NullPointerException is unchecked, so callers of bind need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

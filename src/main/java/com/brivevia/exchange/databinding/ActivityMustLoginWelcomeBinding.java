/*
 * Binds the must-login welcome layout, a RelativeLayout root holding a login button and a register
 * button, into one object with direct references to both. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each button by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityMustLoginWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatButton registerBtn;

  /**
   * Private, so every instance comes from bind with both buttons already found.
   */
  private ActivityMustLoginWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton loginBtn, @NonNull AppCompatButton registerBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMustLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMustLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked; a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_must_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMustLoginWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // The login button is checked first, so if neither button exists the error names login_btn.
      id = R.id.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.register_btn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityMustLoginWelcomeBinding((RelativeLayout) rootView, loginBtn, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

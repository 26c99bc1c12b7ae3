/*
 * Gives typed access to the three buttons of the activity_welcome layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the inflated tree to bind, which builds the object
 * only after all three buttons are found, so its public fields are never null.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton continueWithoutLoginBtn;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatButton registerBtn;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton continueWithoutLoginBtn, @NonNull AppCompatButton loginBtn,
      @NonNull AppCompatButton registerBtn) {
    this.rootView = rootView;
    this.continueWithoutLoginBtn = continueWithoutLoginBtn;
    this.loginBtn = loginBtn;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the optional addView below does it, so attachToParent
    // true must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Lookups run in a fixed order and id tracks the current one; if several buttons are absent,
    // only the first, continue_without_login_btn before login_btn before register_btn, is
    // reported.
    missingId: {
      id = R.id.continue_without_login_btn;
      AppCompatButton continueWithoutLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutLoginBtn == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, continueWithoutLoginBtn,
          loginBtn, registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

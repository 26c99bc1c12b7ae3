/*
 * Binds the activity_forget_my_password layout, a LinearLayout root holding a reset button and an
 * email field. inflate always inflates detached, adds the root to the parent only on request, then
 * hands it to bind. bind finds both children by id and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityForgetMyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final EditText userEmailEdt;

  private ActivityForgetMyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button resetPasswordBtn, @NonNull EditText userEmailEdt) {
    this.rootView = rootView;
    this.resetPasswordBtn = resetPasswordBtn;
    this.userEmailEdt = userEmailEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetMyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetMyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the LinearLayout itself. The attach, if asked for, is
    // the separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_my_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetMyPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // reset_password_btn is checked first, so if both views are missing the error names it and
      // not user_email_edt.
      id = R.id.reset_password_btn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.user_email_edt;
      EditText userEmailEdt = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEdt == null) {
        break missingId;
      }

      // The cast expects rootView to be a LinearLayout; any other root type throws
      // ClassCastException even after both lookups passed.
      return new ActivityForgetMyPasswordBinding((LinearLayout) rootView, resetPasswordBtn,
          userEmailEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

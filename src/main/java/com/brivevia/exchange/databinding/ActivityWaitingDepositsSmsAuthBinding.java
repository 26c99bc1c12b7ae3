/*
 * Binds the views of the activity_waiting_deposits_sms_auth layout, a ScrollView holding a code
 * entry field, a remaining-time text and two buttons, to typed final fields. Both inflate
 * overloads end in bind, and bind also accepts a view inflated elsewhere. bind finds every child
 * before it calls the private constructor, so an instance never holds a null view.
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

public final class ActivityWaitingDepositsSmsAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText authCodeEdt;

  @NonNull
  public final AppCompatButton confirmAllBtn;

  @NonNull
  public final AppCompatTextView remainingTimeTxt;

  @NonNull
  public final AppCompatButton resendSmsBtn;

  private ActivityWaitingDepositsSmsAuthBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText authCodeEdt, @NonNull AppCompatButton confirmAllBtn,
      @NonNull AppCompatTextView remainingTimeTxt, @NonNull AppCompatButton resendSmsBtn) {
    this.rootView = rootView;
    this.authCodeEdt = authCodeEdt;
    this.confirmAllBtn = confirmAllBtn;
    this.remainingTimeTxt = remainingTimeTxt;
    this.resendSmsBtn = resendSmsBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingDepositsSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingDepositsSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so the parent only
    // supplies layout parameters; a true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_waiting_deposits_sms_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingDepositsSmsAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // A failed lookup breaks out of this block past the constructor, and id still holds the ID
    // being looked up; e.g. if auth_code_edt is found but confirm_all_btn is not, the error names
    // confirm_all_btn.
    missingId: {
      id = R.id.auth_code_edt;
      TextInputEditText authCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEdt == null) {
        break missingId;
      }

      id = R.id.confirm_all_btn;
      AppCompatButton confirmAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmAllBtn == null) {
        break missingId;
      }

      id = R.id.remaining_time_txt;
      AppCompatTextView remainingTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeTxt == null) {
        break missingId;
      }

      id = R.id.resend_sms_btn;
      AppCompatButton resendSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ScrollView root; any other view type throws
      // ClassCastException here.
      return new ActivityWaitingDepositsSmsAuthBinding((ScrollView) rootView, authCodeEdt,
          confirmAllBtn, remainingTimeTxt, resendSmsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

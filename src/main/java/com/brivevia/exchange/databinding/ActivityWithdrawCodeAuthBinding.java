/*
 * Wraps the activity_withdraw_code_auth layout, a ScrollView with a code entry field, a
 * description text and continue and send-again buttons, in a binding with one final field per
 * view. inflate builds the view tree and hands it to bind; bind also takes any already inflated
 * root, resolves the four children in a fixed order and constructs the binding only when all are
 * present.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityWithdrawCodeAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText authCodeEdt;

  @NonNull
  public final TextView codeDescriptionTxt;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button sendAgainBtn;

  private ActivityWithdrawCodeAuthBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText authCodeEdt, @NonNull TextView codeDescriptionTxt,
      @NonNull Button continueBtn, @NonNull Button sendAgainBtn) {
    this.rootView = rootView;
    this.authCodeEdt = authCodeEdt;
    this.codeDescriptionTxt = codeDescriptionTxt;
    this.continueBtn = continueBtn;
    this.sendAgainBtn = sendAgainBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only through the explicit addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_code_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCodeAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id set
    // to the lookup that failed, e.g. code_description_txt's ID when only that view is absent.
    missingId: {
      id = R.id.auth_code_edt;
      TextInputEditText authCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEdt == null) {
        break missingId;
      }

      id = R.id.code_description_txt;
      TextView codeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      // The root must be the layout's ScrollView, or this cast throws ClassCastException.
      return new ActivityWithdrawCodeAuthBinding((ScrollView) rootView, authCodeEdt,
          codeDescriptionTxt, continueBtn, sendAgainBtn);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

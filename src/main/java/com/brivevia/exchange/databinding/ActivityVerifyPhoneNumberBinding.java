/*
 * Binds the activity_verify_phone_number layout, giving typed access to an info text, a token
 * entry field and a send button. inflate builds the tree and hands it to bind. bind finds the
 * three views in order and either returns a complete binding or throws a NullPointerException
 * naming the first one missing.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final EditText tokenEdt;

  private ActivityVerifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTxt, @NonNull Button sendBtn, @NonNull EditText tokenEdt) {
    this.rootView = rootView;
    this.infoTxt = infoTxt;
    this.sendBtn = sendBtn;
    this.tokenEdt = tokenEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is a separate step below, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // Here send_btn may be any Button. If the view under that id has another type, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.token_edt;
      EditText tokenEdt = ViewBindings.findChildViewById(rootView, id);
      if (tokenEdt == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityVerifyPhoneNumberBinding((LinearLayout) rootView, infoTxt, sendBtn,
          tokenEdt);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the activity_add_mobile_phone_number layout: two
 * buttons, a CountryCodePicker and a TextInputEditText. Either inflate overload builds the tree
 * and passes its root to bind. bind finds each view by id in order and builds the instance only if
 * all four exist; otherwise it throws an exception that names the first missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityAddMobilePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPhoneNumberBtn;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final Button logOutBtn;

  @NonNull
  public final TextInputEditText phoneNumberEdt;

  private ActivityAddMobilePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPhoneNumberBtn, @NonNull CountryCodePicker ccp, @NonNull Button logOutBtn,
      @NonNull TextInputEditText phoneNumberEdt) {
    this.rootView = rootView;
    this.addPhoneNumberBtn = addPhoneNumberBtn;
    this.ccp = ccp;
    this.logOutBtn = logOutBtn;
    this.phoneNumberEdt = phoneNumberEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMobilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMobilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts to
    // LinearLayout; attaching, when asked, is done afterwards.
    View root = inflater.inflate(R.layout.activity_add_mobile_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMobilePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The first null lookup leaves this block with id set to that view's id, so
    // add_phone_number_btn is reported even if ccp is also missing.
    missingId: {
      id = R.id.add_phone_number_btn;
      Button addPhoneNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      TextInputEditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups succeed.
      return new ActivityAddMobilePhoneNumberBinding((LinearLayout) rootView, addPhoneNumberBtn,
          ccp, logOutBtn, phoneNumberEdt);
    }
    // Resolves the id to its package:id/name form for the message, for example a name ending in
    // id/phone_number_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the address verification layout, whose root is a ScrollView, to typed references for its
 * input field, country picker, city selector and send button. The two inflate overloads funnel
 * into bind, which resolves the five children by id in declaration order and stops at the first
 * one absent. Only a complete set of views reaches the private constructor, so callers can use
 * every public field without null checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityKycAddressVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText addressEdt;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayoutCompat selectCityLayout;

  @NonNull
  public final AppCompatTextView selectCityTxt;

  @NonNull
  public final AppCompatButton sendBtn;

  /**
   * Private; bind supplies the arguments in the same order as the fields.
   */
  private ActivityKycAddressVerifyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addressEdt, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayoutCompat selectCityLayout, @NonNull AppCompatTextView selectCityTxt,
      @NonNull AppCompatButton sendBtn) {
    this.rootView = rootView;
    this.addressEdt = addressEdt;
    this.ccp = ccp;
    this.selectCityLayout = selectCityLayout;
    this.selectCityTxt = selectCityTxt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAddressVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent
    // layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAddressVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the parent shape the layout params;
    // the add happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_address_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAddressVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_edt;
      TextInputEditText addressEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressEdt == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The declared type is the picker class itself, so a view of a different class under this id
      // throws ClassCastException at this assignment.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.select_city_layout;
      LinearLayoutCompat selectCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCityLayout == null) {
        break missingId;
      }

      id = R.id.select_city_txt;
      AppCompatTextView selectCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTxt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView, even when all five
      // children were found.
      return new ActivityKycAddressVerifyBinding((ScrollView) rootView, addressEdt, ccp,
          selectCityLayout, selectCityTxt, sendBtn);
    }
    // Gives the full resource name, for example "com.brivevia.exchange:id/ccp", which the message
    // below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with address_edt, ccp and select_city_layout present but select_city_txt absent,
    // the fourth check breaks out and this message names select_city_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

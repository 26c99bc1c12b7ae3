/*
 * Binds the activity_send_transfer_information layout, a ScrollView root with text views, edit
 * texts, input layouts, linear-layout sections and a WrapContentListview. inflate builds the view
 * tree and hands it to bind, which looks up seventeen children one by one under the root and takes
 * an eighteenth field, main, from the root itself. Every field is final and set only in the
 * private constructor, so callers get either a complete binding or an exception naming the first
 * missing view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendTransferInformationBinding implements ViewBinding {
  /**
   * Holds the same ScrollView object as main; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addressTitleTxt;

  /**
   * Although called btnDone, this is an AppCompatTextView, not a Button, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final EditText etAddressOwner;

  /**
   * Typed as AppCompatTextView rather than EditText despite the et prefix, so callers get no
   * EditText methods on it.
   */
  @NonNull
  public final AppCompatTextView etBirthdayPlace;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final TextInputLayout inputLayoutDifference;

  @NonNull
  public final TextInputLayout inputLayoutNameSurname;

  @NonNull
  public final LinearLayout llAddressOwner;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llIdentityInput;

  @NonNull
  public final LinearLayout llMineOrOther;

  /**
   * The root itself, not a child: main and getRoot() always return the same ScrollView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final AppCompatTextView tvSelectedIdentity;

  @NonNull
  public final AppCompatTextView tvSelectedIdentityTitleText;

  @NonNull
  public final AppCompatTextView tvSelectedOwner;

  @NonNull
  public final AppCompatTextView tvSelectedOwnerTitle;

  @NonNull
  public final WrapContentListview wclInfo;

  /**
   * The root arrives twice, as rootView and main; bind passes the same ScrollView object for both.
   */
  private ActivitySendTransferInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addressTitleTxt, @NonNull AppCompatTextView btnDone,
      @NonNull EditText etAddressOwner, @NonNull AppCompatTextView etBirthdayPlace,
      @NonNull EditText etIdentity, @NonNull TextInputLayout inputLayoutDifference,
      @NonNull TextInputLayout inputLayoutNameSurname, @NonNull LinearLayout llAddressOwner,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIdentityInput, @NonNull LinearLayout llMineOrOther,
      @NonNull ScrollView main, @NonNull AppCompatTextView tvSelectedIdentity,
      @NonNull AppCompatTextView tvSelectedIdentityTitleText,
      @NonNull AppCompatTextView tvSelectedOwner, @NonNull AppCompatTextView tvSelectedOwnerTitle,
      @NonNull WrapContentListview wclInfo) {
    this.rootView = rootView;
    this.addressTitleTxt = addressTitleTxt;
    this.btnDone = btnDone;
    this.etAddressOwner = etAddressOwner;
    this.etBirthdayPlace = etBirthdayPlace;
    this.etIdentity = etIdentity;
    this.inputLayoutDifference = inputLayoutDifference;
    this.inputLayoutNameSurname = inputLayoutNameSurname;
    this.llAddressOwner = llAddressOwner;
    this.llBirthday = llBirthday;
    this.llIdentity = llIdentity;
    this.llIdentityInput = llIdentityInput;
    this.llMineOrOther = llMineOrOther;
    this.main = main;
    this.tvSelectedIdentity = tvSelectedIdentity;
    this.tvSelectedIdentityTitleText = tvSelectedIdentityTitleText;
    this.tvSelectedOwner = tvSelectedOwner;
    this.tvSelectedOwnerTitle = tvSelectedOwnerTitle;
    this.wclInfo = wclInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, so callers can scroll without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySendTransferInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTransferInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_transfer_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTransferInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups follow field order; the first null stops the search, so with several views missing
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.address_title_txt;
      AppCompatTextView addressTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTxt == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etAddressOwner;
      EditText etAddressOwner = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOwner == null) {
        break missingId;
      }

      id = R.id.etBirthdayPlace;
      AppCompatTextView etBirthdayPlace = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdayPlace == null) {
        break missingId;
      }

      id = R.id.etIdentity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.inputLayoutDifference;
      TextInputLayout inputLayoutDifference = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDifference == null) {
        break missingId;
      }

      id = R.id.inputLayoutNameSurname;
      TextInputLayout inputLayoutNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNameSurname == null) {
        break missingId;
      }

      id = R.id.llAddressOwner;
      LinearLayout llAddressOwner = ViewBindings.findChildViewById(rootView, id);
      if (llAddressOwner == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llIdentityInput;
      LinearLayout llIdentityInput = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityInput == null) {
        break missingId;
      }

      id = R.id.llMineOrOther;
      LinearLayout llMineOrOther = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrOther == null) {
        break missingId;
      }

      // main comes from a cast, not a lookup, because findChildViewById skips the view it is given
      // and searches only below it. Since the cast sits after the first twelve lookups, a missing
      // earlier child is reported as a missing id before a wrong root type can throw
      // ClassCastException here.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tvSelectedIdentity;
      AppCompatTextView tvSelectedIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIdentity == null) {
        break missingId;
      }

      id = R.id.tvSelectedIdentityTitleText;
      AppCompatTextView tvSelectedIdentityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedIdentityTitleText == null) {
        break missingId;
      }

      id = R.id.tvSelectedOwner;
      AppCompatTextView tvSelectedOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOwner == null) {
        break missingId;
      }

      id = R.id.tvSelectedOwnerTitle;
      AppCompatTextView tvSelectedOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOwnerTitle == null) {
        break missingId;
      }

      // wclInfo is the last lookup, so reaching the constructor call means all seventeen children
      // were found.
      id = R.id.wclInfo;
      WrapContentListview wclInfo = ViewBindings.findChildViewById(rootView, id);
      if (wclInfo == null) {
        break missingId;
      }

      // Arguments are matched to parameters by position only; several neighbours share a type,
      // such as tvSelectedOwner and tvSelectedOwnerTitle, so swapping two of them would still
      // compile and silently bind the wrong views.
      return new ActivitySendTransferInformationBinding((ScrollView) rootView, addressTitleTxt,
          btnDone, etAddressOwner, etBirthdayPlace, etIdentity, inputLayoutDifference,
          inputLayoutNameSurname, llAddressOwner, llBirthday, llIdentity, llIdentityInput,
          llMineOrOther, main, tvSelectedIdentity, tvSelectedIdentityTitleText, tvSelectedOwner,
          tvSelectedOwnerTitle, wclInfo);
    }
    // If wclInfo were the only missing view, id still holds R.id.wclInfo, and the message ends
    // with its full resource name in package:id/wclInfo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_verification_status layout: six
 * LinearLayouts and six TextViews. inflate builds the tree and passes it to bind. bind looks up
 * twelve ids in a fixed order. It returns a fully filled binding or throws a NullPointerException
 * naming the first id not found. Nothing here reacts to clicks or sets text; callers do that
 * through the public final fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityVerificationStatusBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and read through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberTextTxt;

  @NonNull
  public final LinearLayout selfieLayout;

  @NonNull
  public final LinearLayout userDetailedFormLayout;

  @NonNull
  public final TextView verifyAddressTxt;

  @NonNull
  public final TextView verifyIdTxt;

  @NonNull
  public final TextView verifyPhoneNumberTxt;

  @NonNull
  public final TextView verifySelfieTxt;

  @NonNull
  public final TextView verifyUserDetailedFormTxt;

  /**
   * Only bind calls this, after checking every view for null. The constructor stores the
   * references without further checks.
   */
  private ActivityVerificationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout idLayout,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout phoneNumberLayout,
      @NonNull TextView phoneNumberTextTxt, @NonNull LinearLayout selfieLayout,
      @NonNull LinearLayout userDetailedFormLayout, @NonNull TextView verifyAddressTxt,
      @NonNull TextView verifyIdTxt, @NonNull TextView verifyPhoneNumberTxt,
      @NonNull TextView verifySelfieTxt, @NonNull TextView verifyUserDetailedFormTxt) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.idLayout = idLayout;
    this.parentLayout = parentLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextTxt = phoneNumberTextTxt;
    this.selfieLayout = selfieLayout;
    this.userDetailedFormLayout = userDetailedFormLayout;
    this.verifyAddressTxt = verifyAddressTxt;
    this.verifyIdTxt = verifyIdTxt;
    this.verifyPhoneNumberTxt = verifyPhoneNumberTxt;
    this.verifySelfieTxt = verifySelfieTxt;
    this.verifyUserDetailedFormTxt = verifyUserDetailedFormTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. The view is added to it
    // afterwards only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verification_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, so ids are matched below the root and not
   * on the root itself. A rootView that is not a LinearLayout fails the cast at the end with
   * ClassCastException.
   */
  @NonNull
  public static ActivityVerificationStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the missing view's id
    // for the message below.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      // parent_layout is a separate LinearLayout found under the root. It is not the view that
      // getRoot returns.
      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // phone_number_text_txt and verify_phone_number_txt are two different views. Both are
      // required, and they are checked in this order.
      id = R.id.phone_number_text_txt;
      TextView phoneNumberTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextTxt == null) {
        break missingId;
      }

      id = R.id.selfie_layout;
      LinearLayout selfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieLayout == null) {
        break missingId;
      }

      id = R.id.user_detailed_form_layout;
      LinearLayout userDetailedFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailedFormLayout == null) {
        break missingId;
      }

      id = R.id.verify_address_txt;
      TextView verifyAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyAddressTxt == null) {
        break missingId;
      }

      id = R.id.verify_id_txt;
      TextView verifyIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdTxt == null) {
        break missingId;
      }

      id = R.id.verify_phone_number_txt;
      TextView verifyPhoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.verify_selfie_txt;
      TextView verifySelfieTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifySelfieTxt == null) {
        break missingId;
      }

      id = R.id.verify_user_detailed_form_txt;
      TextView verifyUserDetailedFormTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyUserDetailedFormTxt == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point, so every field passed here is non-null.
      return new ActivityVerificationStatusBinding((LinearLayout) rootView, addressLayout, idLayout,
          parentLayout, phoneNumberLayout, phoneNumberTextTxt, selfieLayout, userDetailedFormLayout,
          verifyAddressTxt, verifyIdTxt, verifyPhoneNumberTxt, verifySelfieTxt,
          verifyUserDetailedFormTxt);
    }
    // Turns the failing id into its resource name so the exception text names the view. For
    // example, if the five ids before selfie_layout are found and it is not, the message ends in
    // id/selfie_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the dialog_donation_sms layout and keeps final references to its
 * LinearLayoutCompat root, a TextInputEditText, two AppCompatButtons and two text views. bind
 * checks the five children in a fixed order and stops at the first one not found, so a returned
 * binding has every field set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogDonationSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText authCodeEdt;

  /**
   * Typed as AppCompatButton, so bind fails with ClassCastException, not the missing-view error,
   * if back_img in this layout is a widget not derived from it.
   */
  @NonNull
  public final AppCompatButton backImg;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView remainingTxt;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private DialogDonationSmsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText authCodeEdt, @NonNull AppCompatButton backImg,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView remainingTxt) {
    this.rootView = rootView;
    this.authCodeEdt = authCodeEdt;
    this.backImg = backImg;
    this.continueBtn = continueBtn;
    this.description = description;
    this.remainingTxt = remainingTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attach stays false so the returned view is
    // this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_donation_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationSmsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.auth_code_edt;
      // findChildViewById returns null when no descendant of rootView has the id.
      TextInputEditText authCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (authCodeEdt == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatButton backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      AppCompatTextView remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new DialogDonationSmsBinding((LinearLayoutCompat) rootView, authCodeEdt, backImg,
          continueBtn, description, remainingTxt);
    }
    // Because the checks run in order, if description and remaining_txt are both missing, the
    // message names only description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

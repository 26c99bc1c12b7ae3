/*
 * Holds typed references to the views of the activity_kyc_phone_verify layout, so callers can
 * reach them without doing their own lookups. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or call bind directly on a tree that already exists. bind
 * looks up each of the twelve required ids in turn and constructs the object only once all of them
 * are found. The constructor is private, so bind is the single place that creates instances, and
 * every field is final and set once there.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityKycPhoneVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface returns the view passed
   * to bind with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * codeInput1 through codeInput6 map to ids code_input_1 through code_input_6, in matching order.
   */
  @NonNull
  public final AppCompatTextView codeInput1;

  @NonNull
  public final AppCompatTextView codeInput2;

  @NonNull
  public final AppCompatTextView codeInput3;

  @NonNull
  public final AppCompatTextView codeInput4;

  @NonNull
  public final AppCompatTextView codeInput5;

  @NonNull
  public final AppCompatTextView codeInput6;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final AppCompatEditText invisibleEdittext;

  @NonNull
  public final AppCompatTextView remainingTxt;

  @NonNull
  public final AppCompatButton sendAgainBtn;

  @NonNull
  public final AppCompatTextView tvPaste;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Private, so only bind can create an instance, after it has checked that each view exists; the
   * arguments arrive in the same order as bind's lookups.
   */
  private ActivityKycPhoneVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView codeInput1, @NonNull AppCompatTextView codeInput2,
      @NonNull AppCompatTextView codeInput3, @NonNull AppCompatTextView codeInput4,
      @NonNull AppCompatTextView codeInput5, @NonNull AppCompatTextView codeInput6,
      @NonNull AppCompatButton continueBtn, @NonNull AppCompatEditText invisibleEdittext,
      @NonNull AppCompatTextView remainingTxt, @NonNull AppCompatButton sendAgainBtn,
      @NonNull AppCompatTextView tvPaste, @NonNull AppCompatTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.continueBtn = continueBtn;
    this.invisibleEdittext = invisibleEdittext;
    this.remainingTxt = remainingTxt;
    this.sendAgainBtn = sendAgainBtn;
    this.tvPaste = tvPaste;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given: the parent still supplies
    // the root's layout params, and attaching happens below, so the value passed to bind is always
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kyc_phone_verify, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException, so
    // a null parent works only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycPhoneVerifyBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the id
    // that was not found. For example, if code_input_1 through code_input_6 resolve but
    // continue_btn does not, the exception names continue_btn.
    missingId: {
      id = R.id.code_input_1;
      AppCompatTextView codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = R.id.code_input_2;
      AppCompatTextView codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = R.id.code_input_3;
      AppCompatTextView codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = R.id.code_input_4;
      AppCompatTextView codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = R.id.code_input_5;
      AppCompatTextView codeInput5 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput5 == null) {
        break missingId;
      }

      id = R.id.code_input_6;
      AppCompatTextView codeInput6 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput6 == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.invisible_edittext;
      AppCompatEditText invisibleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (invisibleEdittext == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      AppCompatTextView remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      AppCompatButton sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      AppCompatTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayoutCompat; a root of another type passes all the
      // lookups and then fails here with a ClassCastException.
      return new ActivityKycPhoneVerifyBinding((LinearLayoutCompat) rootView, codeInput1, codeInput2,
          codeInput3, codeInput4, codeInput5, codeInput6, continueBtn, invisibleEdittext,
          remainingTxt, sendAgainBtn, tvPaste, tvPhoneNumber);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

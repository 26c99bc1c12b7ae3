/*
 * Binds the activity_login_sms_auth layout to final typed fields. The layout is a ScrollView tree
 * holding a description text, six code_input text views, an edit text, remaining_txt and two
 * buttons. Instances come only from bind, which runs eleven lookups in a fixed order and builds
 * the object after the last one succeeds; inflate just creates the tree first. Its fields match
 * ActivityKycPhoneVerifyBinding, except that it adds codeDescriptionTxt, lacks tvPaste and
 * tvPhoneNumber, and has a ScrollView root instead of a LinearLayoutCompat.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityLoginSmsAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved first in bind, so a layout missing both this view and any code input reports
   * code_description_txt.
   */
  @NonNull
  public final AppCompatTextView codeDescriptionTxt;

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

  /**
   * The only AppCompatEditText among the fields; the six code inputs beside it are
   * AppCompatTextView instances.
   */
  @NonNull
  public final AppCompatEditText invisibleEdittext;

  @NonNull
  public final AppCompatTextView remainingTxt;

  @NonNull
  public final AppCompatButton sendAgainBtn;

  /**
   * Parameters follow bind's lookup order, and each is stored unchanged in the field of the same
   * name.
   */
  private ActivityLoginSmsAuthBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView codeDescriptionTxt, @NonNull AppCompatTextView codeInput1,
      @NonNull AppCompatTextView codeInput2, @NonNull AppCompatTextView codeInput3,
      @NonNull AppCompatTextView codeInput4, @NonNull AppCompatTextView codeInput5,
      @NonNull AppCompatTextView codeInput6, @NonNull AppCompatButton continueBtn,
      @NonNull AppCompatEditText invisibleEdittext, @NonNull AppCompatTextView remainingTxt,
      @NonNull AppCompatButton sendAgainBtn) {
    this.rootView = rootView;
    this.codeDescriptionTxt = codeDescriptionTxt;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. A non-null parent with attachToParent
    // true receives the root through addView, while true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_sms_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsAuthBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id first, so a break always leaves the failing id behind; if
    // code_input_4 is absent, id equals R.id.code_input_4, and code_input_5 onward are never
    // searched.
    missingId: {
      id = R.id.code_description_txt;
      AppCompatTextView codeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeDescriptionTxt == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned non-null views; the cast requires rootView
      // to be a ScrollView, otherwise a ClassCastException follows.
      return new ActivityLoginSmsAuthBinding((ScrollView) rootView, codeDescriptionTxt, codeInput1,
          codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, continueBtn,
          invisibleEdittext, remainingTxt, sendAgainBtn);
    }
    // Runs only after a break; the resolved name, in package:type/entry form, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

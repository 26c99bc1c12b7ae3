/*
 * Binds the dialog_liveness_verification layout to typed references for its text view and its
 * later and verify buttons. inflate builds the view tree and hands the root to bind, which finds
 * all three children and stores them with the root in one immutable object. Callers read the root
 * through getRoot and reach the children through the public fields.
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

/**
 * All fields are final and set once by the private constructor, and only bind calls that
 * constructor, so an instance always holds all three children.
 */
public final class DialogLivenessVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton laterBtn;

  @NonNull
  public final AppCompatTextView textTxt;

  @NonNull
  public final AppCompatButton verifyBtn;

  private DialogLivenessVerificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton laterBtn, @NonNull AppCompatTextView textTxt,
      @NonNull AppCompatButton verifyBtn) {
    this.rootView = rootView;
    this.laterBtn = laterBtn;
    this.textTxt = textTxt;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivenessVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivenessVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive the root's layout parameters; attaching is done in
    // the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_liveness_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivenessVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.later_btn;
      AppCompatButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.text_txt;
      AppCompatTextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      AppCompatButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; a root of any other type
      // throws ClassCastException.
      return new DialogLivenessVerificationBinding((LinearLayoutCompat) rootView, laterBtn,
          textTxt, verifyBtn);
    }
    // id still holds the ID whose lookup failed. For example, if later_btn is found but text_txt
    // is not, id is R.id.text_txt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

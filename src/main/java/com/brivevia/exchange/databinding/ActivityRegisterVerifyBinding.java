/*
 * Holds typed references to the views of the activity_register_verify layout: six code input text
 * views, a description text, two buttons, a hidden edit text and two text views for paste and send
 * again. Instances come only from bind, which the inflate overloads call after inflating
 * R.layout.activity_register_verify. bind looks up each id in a fixed order, stops at the first
 * one not found and throws with that id's name. The root must be a ScrollView.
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

/**
 * The private constructor only stores its arguments, so the view references never change after
 * bind returns.
 */
public final class ActivityRegisterVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView codeDescriptionTxt;

  /**
   * The six codeInput fields are AppCompatTextView, not edit texts, so this binding exposes no
   * editable field for the code other than invisibleEdittext.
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
  public final AppCompatButton goEmailBtn;

  @NonNull
  public final AppCompatEditText invisibleEdittext;

  @NonNull
  public final AppCompatTextView tvPaste;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  private ActivityRegisterVerifyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView codeDescriptionTxt, @NonNull AppCompatTextView codeInput1,
      @NonNull AppCompatTextView codeInput2, @NonNull AppCompatTextView codeInput3,
      @NonNull AppCompatTextView codeInput4, @NonNull AppCompatTextView codeInput5,
      @NonNull AppCompatTextView codeInput6, @NonNull AppCompatButton continueBtn,
      @NonNull AppCompatButton goEmailBtn, @NonNull AppCompatEditText invisibleEdittext,
      @NonNull AppCompatTextView tvPaste, @NonNull AppCompatTextView tvSendAgain) {
    this.rootView = rootView;
    this.codeDescriptionTxt = codeDescriptionTxt;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.codeInput5 = codeInput5;
    this.codeInput6 = codeInput6;
    this.continueBtn = continueBtn;
    this.goEmailBtn = goEmailBtn;
    this.invisibleEdittext = invisibleEdittext;
    this.tvPaste = tvPaste;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; adding the view is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_register_verify, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, and this
      // happens before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Because id is overwritten before each lookup, the id reported after a break is always the
    // one that just failed.
    missingId: {
      id = R.id.code_description_txt;
      AppCompatTextView codeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeDescriptionTxt == null) {
        break missingId;
      }

      // The code inputs are checked from 1 to 6, so when several are absent the exception names
      // the lowest-numbered one.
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

      id = R.id.go_email_btn;
      AppCompatButton goEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (goEmailBtn == null) {
        break missingId;
      }

      id = R.id.invisible_edittext;
      // The generic lookup casts on assignment: a view under invisible_edittext that is not an
      // AppCompatEditText throws ClassCastException here.
      AppCompatEditText invisibleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (invisibleEdittext == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      AppCompatTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      AppCompatTextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // The ScrollView cast is checked only after all twelve child lookups, so a tree with a
      // different root type and all ids present fails here with ClassCastException.
      return new ActivityRegisterVerifyBinding((ScrollView) rootView, codeDescriptionTxt,
          codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, continueBtn,
          goEmailBtn, invisibleEdittext, tvPaste, tvSendAgain);
    }
    // Resolves the failing id to its package:type/entry name for the message; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ieo_faq_single_item layout, a LinearLayoutCompat root holding a question text and an
 * answer text. inflate produces the view tree and hands the root to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class IeoFaqSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView answerTxt;

  @NonNull
  public final AppCompatTextView questionTxt;

  private IeoFaqSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView answerTxt, @NonNull AppCompatTextView questionTxt) {
    this.rootView = rootView;
    this.answerTxt = answerTxt;
    this.questionTxt = questionTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IeoFaqSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IeoFaqSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ieo_faq_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IeoFaqSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Looks up answer_txt first, then question_txt. id keeps the last one tried, so when both are
    // absent the error names answer_txt.
    missingId: {
      id = R.id.answer_txt;
      AppCompatTextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.question_txt;
      AppCompatTextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayoutCompat. A root of another class throws
      // ClassCastException here.
      return new IeoFaqSingleItemBinding((LinearLayoutCompat) rootView, answerTxt, questionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

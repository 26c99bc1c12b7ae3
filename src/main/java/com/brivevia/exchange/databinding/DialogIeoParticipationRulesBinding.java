/*
 * Inflates or binds the dialog_ieo_participation_rules layout and keeps final references to its
 * LinearLayoutCompat root and four AppCompatTextView children. bind finds all four by id before
 * building the binding and throws on the first one it cannot find.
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

public final class DialogIeoParticipationRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView, so bind throws ClassCastException if approve_btn in the layout
   * is a widget not derived from it.
   */
  @NonNull
  public final AppCompatTextView approveBtn;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView messageTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private DialogIeoParticipationRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView approveBtn, @NonNull AppCompatTextView cancelBtn,
      @NonNull AppCompatTextView messageTxt, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.cancelBtn = cancelBtn;
    this.messageTxt = messageTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIeoParticipationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIeoParticipationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root; parent still supplies layout
    // params when non-null.
    View root = inflater.inflate(R.layout.dialog_ieo_participation_rules, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIeoParticipationRulesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.approve_btn;
      AppCompatTextView approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.message_txt;
      AppCompatTextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogIeoParticipationRulesBinding((LinearLayoutCompat) rootView, approveBtn,
          cancelBtn, messageTxt, titleTxt);
    }
    // If message_txt is the first missing view, id is R.id.message_txt and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

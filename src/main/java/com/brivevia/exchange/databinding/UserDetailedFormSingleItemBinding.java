/*
 * Binds the user_detailed_form_single_item layout. inflate inflates it unattached, optionally adds
 * it to a parent, and calls bind. bind resolves four child ids, two of them a text input field and
 * its surrounding layout, before building the immutable holder. A missing id ends bind with a
 * NullPointerException that names it.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserDetailedFormSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, cast in bind, rather than a child found by id.
   */
  @NonNull
  public final LinearLayout dummyId;

  @NonNull
  public final TextInputEditText otherEdt;

  @NonNull
  public final TextInputLayout otherEdtLayout;

  @NonNull
  public final AppCompatTextView selectedTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private UserDetailedFormSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dummyId, @NonNull TextInputEditText otherEdt,
      @NonNull TextInputLayout otherEdtLayout, @NonNull AppCompatTextView selectedTxt,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.dummyId = dummyId;
    this.otherEdt = otherEdt;
    this.otherEdtLayout = otherEdtLayout;
    this.selectedTxt = selectedTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailedFormSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailedFormSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same order as the other inflate methods. It inflates with the parent for
    // LayoutParams but unattached, calls addView only when asked, then binds.
    View root = inflater.inflate(R.layout.user_detailed_form_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailedFormSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Cast first, so a root that isn't a LinearLayout fails with ClassCastException before any
      // lookup runs.
      LinearLayout dummyId = (LinearLayout) rootView;

      id = R.id.other_edt;
      TextInputEditText otherEdt = ViewBindings.findChildViewById(rootView, id);
      if (otherEdt == null) {
        break missingId;
      }

      id = R.id.other_edt_layout;
      TextInputLayout otherEdtLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherEdtLayout == null) {
        break missingId;
      }

      id = R.id.selected_txt;
      AppCompatTextView selectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new UserDetailedFormSingleItemBinding((LinearLayout) rootView, dummyId, otherEdt,
          otherEdtLayout, selectedTxt, titleTxt);
    }
    // Each break follows an assignment to id, so id here is the lookup that failed. For instance,
    // it is other_edt_layout when other_edt is present but that layout is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

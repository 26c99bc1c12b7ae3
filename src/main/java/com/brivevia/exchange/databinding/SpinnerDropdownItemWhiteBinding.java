/*
 * Wraps the spinner_dropdown_item_white layout, which is a single TextView. That view serves as
 * both the root and the text1 field, so no child lookup is needed.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class SpinnerDropdownItemWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView text1;

  private SpinnerDropdownItemWhiteBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.spinner_dropdown_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemWhiteBinding bind(@NonNull View rootView) {
    // Failure here can come only from a null or wrongly typed root, never from a missing child.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerDropdownItemWhiteBinding((TextView) rootView, text1);
  }
}

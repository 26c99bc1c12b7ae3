/*
 * Wraps the activity_pix layout, whose root ConstraintLayout is also exposed as container, so bind
 * does no child lookups and can never report a missing ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class ActivityPixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through container are visible through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  private ActivityPixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixBinding bind(@NonNull View rootView) {
    // The explicit check is the only thing that stops a null root, since casting null would not
    // throw and the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root type other than ConstraintLayout; the same reference
    // is passed twice below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityPixBinding((ConstraintLayout) rootView, container);
  }
}

/*
 * Binds the icon and text of the view_kyc_step_button layout to typed fields. Inflation leads to
 * bind, which returns a binding only when both children exist under a LinearLayoutCompat root and
 * otherwise throws with the missing id's name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Holds only final references and has no behaviour beyond exposing them.
 */
public final class ViewKycStepButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivKycStepButtonIcon;

  @NonNull
  public final AppCompatTextView tvKycStepButtonText;

  /**
   * Stores the views after bind has confirmed that neither is null.
   */
  private ViewKycStepButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivKycStepButtonIcon,
      @NonNull AppCompatTextView tvKycStepButtonText) {
    this.rootView = rootView;
    this.ivKycStepButtonIcon = ivKycStepButtonIcon;
    this.tvKycStepButtonText = tvKycStepButtonText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKycStepButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; then the root is added to
   * it, which requires a non-null parent.
   */
  @NonNull
  public static ViewKycStepButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kyc_step_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for the icon first and the text second. If both are missing, only ivKycStepButtonIcon is
   * reported, because the first break skips every later lookup.
   */
  @NonNull
  public static ViewKycStepButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivKycStepButtonIcon;
      AppCompatImageView ivKycStepButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStepButtonIcon == null) {
        break missingId;
      }

      id = R.id.tvKycStepButtonText;
      AppCompatTextView tvKycStepButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStepButtonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown.
      return new ViewKycStepButtonBinding((LinearLayoutCompat) rootView, ivKycStepButtonIcon,
          tvKycStepButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

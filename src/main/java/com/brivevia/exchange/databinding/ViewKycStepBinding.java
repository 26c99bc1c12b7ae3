/*
 * Binds the icon, text and status button of the view_kyc_step layout to typed fields. Both inflate
 * overloads end in bind, which either finds all three children under a LinearLayoutCompat root or
 * throws for the first one missing.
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
import com.brivevia.exchange.activity.kyc.step.KycStepButton;

public final class ViewKycStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The lookup result is assigned to KycStepButton, so a view of another class under this id makes
   * bind fail with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final KycStepButton btnKycStepStatus;

  @NonNull
  public final AppCompatImageView ivKycStepIcon;

  @NonNull
  public final AppCompatTextView tvKycStepText;

  /**
   * Stores the references that bind has already checked.
   */
  private ViewKycStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull KycStepButton btnKycStepStatus, @NonNull AppCompatImageView ivKycStepIcon,
      @NonNull AppCompatTextView tvKycStepText) {
    this.rootView = rootView;
    this.btnKycStepStatus = btnKycStepStatus;
    this.ivKycStepIcon = ivKycStepIcon;
    this.tvKycStepText = tvKycStepText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKycStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * parent must not be null in that case.
   */
  @NonNull
  public static ViewKycStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kyc_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnKycStepStatus, ivKycStepIcon and tvKycStepText in that order and breaks to the error
   * path at the first null. If the icon alone is missing, the message names ivKycStepIcon's
   * resource.
   */
  @NonNull
  public static ViewKycStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnKycStepStatus;
      KycStepButton btnKycStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnKycStepStatus == null) {
        break missingId;
      }

      id = R.id.ivKycStepIcon;
      AppCompatImageView ivKycStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStepIcon == null) {
        break missingId;
      }

      id = R.id.tvKycStepText;
      AppCompatTextView tvKycStepText = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStepText == null) {
        break missingId;
      }

      return new ViewKycStepBinding((LinearLayoutCompat) rootView, btnKycStepStatus, ivKycStepIcon,
          tvKycStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout holding a title, a remaining-time text, a code field, an agreement row with a
 * checkbox and text, and an approve button, all under a LinearLayoutCompat root. Both inflate
 * overloads end in bind, which checks seven child IDs one after another and hands the found views,
 * with the cast root, to the private constructor. Any absent child stops binding with a
 * NullPointerException naming it, so no instance exists with a null field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameKycVideoCallEnterSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatCheckBox chkAgreement;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * A container of the same type as the root, but a separate view found by its own ID among the
   * root's descendants rather than taken from the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FrameKycVideoCallEnterSmsCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatCheckBox chkAgreement,
      @NonNull AppCompatEditText etCode, @NonNull LinearLayoutCompat llAgreement,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvRemainingTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.chkAgreement = chkAgreement;
    this.etCode = etCode;
    this.llAgreement = llAgreement;
    this.tvAgreement = tvAgreement;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameKycVideoCallEnterSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameKycVideoCallEnterSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.frame_kyc_video_call_enter_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameKycVideoCallEnterSmsCodeBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    // Seven lookups run in field order. Example: with btnApprove, chkAgreement and etCode present
    // and llAgreement absent, the fourth check breaks out with id set to R.id.llAgreement, and
    // tvAgreement, tvRemainingTime and tvTitle are never looked up.
    missingId: {
      id = R.id.btnApprove;
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.chkAgreement;
      AppCompatCheckBox chkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreement == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast fails with ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      return new FrameKycVideoCallEnterSmsCodeBinding((LinearLayoutCompat) rootView, btnApprove,
          chkAgreement, etCode, llAgreement, tvAgreement, tvRemainingTime, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

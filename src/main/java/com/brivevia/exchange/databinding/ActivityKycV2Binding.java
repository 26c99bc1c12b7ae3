/*
 * Gives typed access to the activity_kyc_v2 layout: a DetailView root with a start button, five
 * KycStepView children, a status text view and four plain views. inflate builds the tree
 * unattached, optionally adds it to parent, and hands the root to bind. bind finds all eleven
 * children by id in declaration order and returns a binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.kyc.step.KycStepView;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityKycV2Binding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final KycStepView ksvAddress;

  @NonNull
  public final KycStepView ksvCustomerForm;

  @NonNull
  public final KycStepView ksvFirstDeposit;

  @NonNull
  public final KycStepView ksvIdentity;

  @NonNull
  public final KycStepView ksvVideoCall;

  @NonNull
  public final AppCompatTextView tvAccountStatus;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind, and callers get only
   * the base View API on it.
   */
  @NonNull
  public final View vAddressLine;

  @NonNull
  public final View vCustomerFormLine;

  @NonNull
  public final View vFirstDepositLine;

  @NonNull
  public final View vVideoCallLine;

  /**
   * Private, so instances come only from bind with every argument already checked non-null; the
   * final fields keep those views for the binding's life.
   */
  private ActivityKycV2Binding(@NonNull DetailView rootView, @NonNull AppCompatButton btnStart,
      @NonNull KycStepView ksvAddress, @NonNull KycStepView ksvCustomerForm,
      @NonNull KycStepView ksvFirstDeposit, @NonNull KycStepView ksvIdentity,
      @NonNull KycStepView ksvVideoCall, @NonNull AppCompatTextView tvAccountStatus,
      @NonNull View vAddressLine, @NonNull View vCustomerFormLine,
      @NonNull View vFirstDepositLine, @NonNull View vVideoCallLine) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ksvAddress = ksvAddress;
    this.ksvCustomerForm = ksvCustomerForm;
    this.ksvFirstDeposit = ksvFirstDeposit;
    this.ksvIdentity = ksvIdentity;
    this.ksvVideoCall = ksvVideoCall;
    this.tvAccountStatus = tvAccountStatus;
    this.vAddressLine = vAddressLine;
    this.vCustomerFormLine = vCustomerFormLine;
    this.vFirstDepositLine = vFirstDepositLine;
    this.vVideoCallLine = vVideoCallLine;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent gives the root that parent's layout params without attaching it;
    // attaching is left to the next line.
    View root = inflater.inflate(R.layout.activity_kyc_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing child ends the search. Example: with ksvIdentity and vVideoCallLine both
   * absent, id stays at R.id.ksvIdentity and the message names only it; vVideoCallLine is reported
   * only after ksvIdentity is restored.
   */
  @NonNull
  public static ActivityKycV2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ksvAddress;
      // The found view is cast to KycStepView on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      KycStepView ksvAddress = ViewBindings.findChildViewById(rootView, id);
      if (ksvAddress == null) {
        break missingId;
      }

      id = R.id.ksvCustomerForm;
      KycStepView ksvCustomerForm = ViewBindings.findChildViewById(rootView, id);
      if (ksvCustomerForm == null) {
        break missingId;
      }

      id = R.id.ksvFirstDeposit;
      KycStepView ksvFirstDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ksvFirstDeposit == null) {
        break missingId;
      }

      id = R.id.ksvIdentity;
      KycStepView ksvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ksvIdentity == null) {
        break missingId;
      }

      id = R.id.ksvVideoCall;
      KycStepView ksvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ksvVideoCall == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      AppCompatTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.vAddressLine;
      // With a View target the assignment cast cannot fail, so for these four ids only absence can
      // stop bind.
      View vAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLine == null) {
        break missingId;
      }

      id = R.id.vCustomerFormLine;
      View vCustomerFormLine = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerFormLine == null) {
        break missingId;
      }

      id = R.id.vFirstDepositLine;
      View vFirstDepositLine = ViewBindings.findChildViewById(rootView, id);
      if (vFirstDepositLine == null) {
        break missingId;
      }

      id = R.id.vVideoCallLine;
      View vVideoCallLine = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCallLine == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a DetailView
      // throws ClassCastException at this point.
      return new ActivityKycV2Binding((DetailView) rootView, btnStart, ksvAddress, ksvCustomerForm,
          ksvFirstDeposit, ksvIdentity, ksvVideoCall, tvAccountStatus, vAddressLine,
          vCustomerFormLine, vFirstDepositLine, vVideoCallLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

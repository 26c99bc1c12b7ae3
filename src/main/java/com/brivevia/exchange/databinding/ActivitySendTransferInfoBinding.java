/*
 * Binds the activity_send_transfer_info layout: a DetailView root holding a complete button and a
 * SendTransferInfoView. inflate builds the view tree and passes it to bind, which resolves both
 * children once into final fields. The caller then reads those fields instead of searching the
 * tree.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.transferV2.sendTransfer.SendTransferInfoView;
import com.brivevia.exchange.customView.DetailView;

public final class ActivitySendTransferInfoBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final SendTransferInfoView sendTransferInfoView;

  private ActivitySendTransferInfoBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnComplete, @NonNull SendTransferInfoView sendTransferInfoView) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.sendTransferInfoView = sendTransferInfoView;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    // The return type is DetailView rather than View, so DetailView methods are usable directly.
    return rootView;
  }

  @NonNull
  public static ActivitySendTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers attaching must pass a
    // parent.
    View root = inflater.inflate(R.layout.activity_send_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTransferInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // btnComplete is looked up before sendTransferInfoView, so if both were absent the error
      // names btnComplete only.
      id = R.id.btnComplete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.sendTransferInfoView;
      SendTransferInfoView sendTransferInfoView = ViewBindings.findChildViewById(rootView, id);
      if (sendTransferInfoView == null) {
        break missingId;
      }

      // The root has to be a DetailView; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new ActivitySendTransferInfoBinding((DetailView) rootView, btnComplete,
          sendTransferInfoView);
    }
    // If only sendTransferInfoView were missing, id still holds its id, and the message ends with
    // package:id/sendTransferInfoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_confirmation_settings layout to its three SwitchCompat views under a
 * LinearLayoutCompat root. inflate creates the tree and calls bind, which requires all three
 * switches and throws, naming the first missing ID. The binding exposes the switches but holds no
 * switch state of its own, so reading or changing a toggle goes straight to the view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityConfirmationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat internalTransferSw;

  @NonNull
  public final SwitchCompat newDeviceSw;

  @NonNull
  public final SwitchCompat withdrawSw;

  /**
   * Private, so a binding exists only after bind has found all three switches.
   */
  private ActivityConfirmationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat internalTransferSw, @NonNull SwitchCompat newDeviceSw,
      @NonNull SwitchCompat withdrawSw) {
    this.rootView = rootView;
    this.internalTransferSw = internalTransferSw;
    this.newDeviceSw = newDeviceSw;
    this.withdrawSw = withdrawSw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_confirmation_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.internal_transfer_sw;
      // The view under this ID must be a SwitchCompat or subclass; a different class throws
      // ClassCastException instead of reaching the null check.
      SwitchCompat internalTransferSw = ViewBindings.findChildViewById(rootView, id);
      if (internalTransferSw == null) {
        break missingId;
      }

      id = R.id.new_device_sw;
      SwitchCompat newDeviceSw = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceSw == null) {
        break missingId;
      }

      id = R.id.withdraw_sw;
      SwitchCompat withdrawSw = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityConfirmationSettingsBinding((LinearLayoutCompat) rootView,
          internalTransferSw, newDeviceSw, withdrawSw);
    }
    // id holds the first failed lookup. For example, if internal_transfer_sw exists but
    // new_device_sw and withdraw_sw do not, the message names new_device_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

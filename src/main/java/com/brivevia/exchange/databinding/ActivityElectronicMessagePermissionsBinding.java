/*
 * Binds the message permissions layout by finding its email, phone and SMS switches by id and
 * keeping them with the root view. The inflate overloads inflate the layout and hand it to bind,
 * which checks the ids in a fixed order. bind fails on the first missing id with that id's
 * resource name, so a returned binding always holds every switch.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityElectronicMessagePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat emailSw;

  @NonNull
  public final SwitchCompat phoneSw;

  @NonNull
  public final SwitchCompat smsSw;

  private ActivityElectronicMessagePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat emailSw, @NonNull SwitchCompat phoneSw, @NonNull SwitchCompat smsSw) {
    this.rootView = rootView;
    this.emailSw = emailSw;
    this.phoneSw = phoneSw;
    this.smsSw = smsSw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicMessagePermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicMessagePermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.activity_electronic_message_permissions, parent, false);
    // When attachToParent is true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicMessagePermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If both phone_sw and sms_sw are missing, only phone_sw is reported, because the first failed
    // lookup ends the block.
    missingId: {
      id = R.id.email_sw;
      SwitchCompat emailSw = ViewBindings.findChildViewById(rootView, id);
      if (emailSw == null) {
        break missingId;
      }

      id = R.id.phone_sw;
      SwitchCompat phoneSw = ViewBindings.findChildViewById(rootView, id);
      if (phoneSw == null) {
        break missingId;
      }

      id = R.id.sms_sw;
      SwitchCompat smsSw = ViewBindings.findChildViewById(rootView, id);
      if (smsSw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityElectronicMessagePermissionsBinding((LinearLayout) rootView, emailSw,
          phoneSw, smsSw);
    }
    // The int id is resolved to its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

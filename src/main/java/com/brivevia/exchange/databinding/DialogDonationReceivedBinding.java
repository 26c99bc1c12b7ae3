/*
 * Inflates or binds the dialog_donation_received layout, whose only required child is an OK button
 * under a LinearLayoutCompat root. bind throws if that button is absent, so okBtn is never null on
 * a returned binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogDonationReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton okBtn;

  private DialogDonationReceivedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonationReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_donation_received, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonationReceivedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the view is missing.
    int id;
    missingId: {
      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogDonationReceivedBinding((LinearLayoutCompat) rootView, okBtn);
    }
    // id can only be R.id.ok_btn at this point, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

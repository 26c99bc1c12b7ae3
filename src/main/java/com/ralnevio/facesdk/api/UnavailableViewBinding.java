/*
 * Binds the "unavailable" screen layout to its exit button and two text views. bind looks up the
 * three children in order and throws NullPointerException with the resource name of the first
 * missing one; otherwise it wraps the root, which must be a ConstraintLayout.
 */
package com.ralnevio.facesdk.api;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevio.facesdk.R;

public final class UnavailableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextView unavailableDetails;

  @NonNull
  public final TextView unavailableTitle;

  private UnavailableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitButton, @NonNull TextView unavailableDetails,
      @NonNull TextView unavailableTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.unavailableDetails = unavailableDetails;
    this.unavailableTitle = unavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableViewBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out of this block, skipping the return; id still holds the missing
    // view's ID for the message below.
    missingId: {
      // The layout ID is exitBtn, bound to the exitButton field.
      id = R.id.exitBtn;
      ImageButton exitButton = ViewBindings.findChildViewById(view, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.unavailableDetails;
      TextView unavailableDetails = ViewBindings.findChildViewById(view, id);
      if (unavailableDetails == null) {
        break missingId;
      }

      id = R.id.unavailableTitle;
      TextView unavailableTitle = ViewBindings.findChildViewById(view, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      return new UnavailableViewBinding((ConstraintLayout) view, exitButton, unavailableDetails,
          unavailableTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

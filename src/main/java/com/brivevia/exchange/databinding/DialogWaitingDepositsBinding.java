/*
 * Binds dialog_waiting_deposits to a LinearLayoutCompat root with a back image and a text view
 * named as the go-to-transfers control. Callers get the binding from inflate or bind. bind checks
 * back_img first and go_to_my_transfers_btn second, so when both are missing the error names
 * back_img.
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

public final class DialogWaitingDepositsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Typed as AppCompatTextView, so only text view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView goToMyTransfersBtn;

  private DialogWaitingDepositsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatTextView goToMyTransfersBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.goToMyTransfersBtn = goToMyTransfersBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be returned on its own. addView then attaches it
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_waiting_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingDepositsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.go_to_my_transfers_btn;
      AppCompatTextView goToMyTransfersBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMyTransfersBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogWaitingDepositsBinding((LinearLayoutCompat) rootView, backImg,
          goToMyTransfersBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

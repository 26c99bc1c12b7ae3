/*
 * Gives typed access to the four child views of the activity_kyc_selfie layout, plus its
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind checks the ids in
 * field order and constructs the binding only when all four are present; otherwise it throws,
 * naming the first id it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityKycSelfieBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivSelfie;

  /**
   * Has the same LinearLayoutCompat class as the root, but it is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llLoadFiles;

  @NonNull
  public final AppCompatTextView tvReloadFiles;

  private ActivityKycSelfieBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivSelfie,
      @NonNull LinearLayoutCompat llLoadFiles, @NonNull AppCompatTextView tvReloadFiles) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivSelfie = ivSelfie;
    this.llLoadFiles = llLoadFiles;
    this.tvReloadFiles = tvReloadFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params here; attaching happens in the
    // next step, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.activity_kyc_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycSelfieBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order is btnContinue, ivSelfie, llLoadFiles, tvReloadFiles; when two views are
    // missing, the exception names whichever comes first in that order.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivSelfie;
      AppCompatImageView ivSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfie == null) {
        break missingId;
      }

      id = R.id.llLoadFiles;
      LinearLayoutCompat llLoadFiles = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFiles == null) {
        break missingId;
      }

      id = R.id.tvReloadFiles;
      AppCompatTextView tvReloadFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvReloadFiles == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a LinearLayoutCompat, even though every
      // child was found.
      return new ActivityKycSelfieBinding((LinearLayoutCompat) rootView, btnContinue, ivSelfie,
          llLoadFiles, tvReloadFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

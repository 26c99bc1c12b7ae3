/*
 * Gives typed access to a button and two image views of the dialog_reference_qr_invitation layout.
 * The inflate overloads build the tree and pass it to bind, which finds btnCopyLink, ivClose and
 * ivQrCode by id. It returns an instance only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing resource.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogReferenceQrInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCopyLink;

  /**
   * Looked up with R.id.ivClose, the same id constant DialogReferenceLinkBinding uses; each search
   * is limited to the root passed to bind, so each binding finds the view in its own tree.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  private DialogReferenceQrInvitationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCopyLink, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivQrCode) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferenceQrInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenceQrInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and attaching is done below only on
    // request; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_reference_qr_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenceQrInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopyLink;
      AppCompatButton btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogReferenceQrInvitationBinding((LinearLayoutCompat) rootView, btnCopyLink,
          ivClose, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

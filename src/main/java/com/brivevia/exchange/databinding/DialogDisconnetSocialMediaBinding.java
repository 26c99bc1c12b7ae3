/*
 * Inflates or binds the dialog_disconnet_social_media layout, whose root is a CardView, and keeps
 * final references to its close image and its RecyclerView. inflate always finishes in bind, which
 * returns a binding only after both children are found and throws otherwise.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogDisconnetSocialMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rvSocailMediaDialog;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * both views are present.
   */
  private DialogDisconnetSocialMediaBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull RecyclerView rvSocailMediaDialog) {
    this.rootView = rootView;
    this.imgCloseDialog = imgCloseDialog;
    this.rvSocailMediaDialog = rvSocailMediaDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnetSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnetSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_disconnet_social_media, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisconnetSocialMediaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvSocailMediaDialog;
      RecyclerView rvSocailMediaDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvSocailMediaDialog == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a CardView.
      return new DialogDisconnetSocialMediaBinding((CardView) rootView, imgCloseDialog,
          rvSocailMediaDialog);
    }
    // With both children absent, id is still R.id.imgCloseDialog, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

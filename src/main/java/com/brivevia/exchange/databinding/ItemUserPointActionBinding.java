/*
 * Binds the item_user_point_action layout to a LinearLayoutCompat root and five children: a card,
 * a frame layout, two image views and a title text view. inflate builds the tree with the parent's
 * layout params but unattached, adds it to the parent only when attachToParent is true, and passes
 * it to bind. bind checks the children one at a time in a fixed order. It either returns the
 * binding or throws NullPointerException for the first child it cannot find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemUserPointActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvIconContainer;

  @NonNull
  public final FrameLayout flIconWrapper;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final ImageView ivPrizeOverlay;

  @NonNull
  public final TextView tvActionTitle;

  private ItemUserPointActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvIconContainer, @NonNull FrameLayout flIconWrapper,
      @NonNull ImageView ivActionIcon, @NonNull ImageView ivPrizeOverlay,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.cvIconContainer = cvIconContainer;
    this.flIconWrapper = flIconWrapper;
    this.ivActionIcon = ivActionIcon;
    this.ivPrizeOverlay = ivPrizeOverlay;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPointActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPointActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_point_action, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPointActionBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Order matters only for the error: with flIconWrapper and ivPrizeOverlay both absent, id is
    // R.id.flIconWrapper when the block exits and the remaining lookups never run.
    missingId: {
      id = R.id.cvIconContainer;
      CardView cvIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvIconContainer == null) {
        break missingId;
      }

      id = R.id.flIconWrapper;
      FrameLayout flIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flIconWrapper == null) {
        break missingId;
      }

      id = R.id.ivActionIcon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.ivPrizeOverlay;
      // A view found under this id is cast to ImageView on assignment, so a view of another class
      // raises ClassCastException instead of the missing-view error.
      ImageView ivPrizeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeOverlay == null) {
        break missingId;
      }

      id = R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type fails the cast with
      // ClassCastException.
      return new ItemUserPointActionBinding((LinearLayoutCompat) rootView, cvIconContainer,
          flIconWrapper, ivActionIcon, ivPrizeOverlay, tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

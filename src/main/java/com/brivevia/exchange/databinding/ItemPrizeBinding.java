/*
 * Binds a card layout for a prize entry, made of an image and three text views. inflate creates
 * the card from its layout resource and delegates to bind. bind resolves the four children by ID
 * in field order and returns a holder exposing them. If any child is absent, no binding is built;
 * instead a NullPointerException reports the first missing ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvPrizeDescription;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvTokenBadge;

  private ItemPrizeBinding(@NonNull CardView rootView, @NonNull ImageView ivPrize,
      @NonNull TextView tvPrizeDescription, @NonNull TextView tvPrizeName,
      @NonNull TextView tvTokenBadge) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.tvPrizeDescription = tvPrizeDescription;
    this.tvPrizeName = tvPrizeName;
    this.tvTokenBadge = tvTokenBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivPrize, tvPrizeDescription, tvPrizeName, tvTokenBadge. Only the
    // first missing view is reported, and views after it are never searched. So a layout lacking
    // both tvPrizeName and tvTokenBadge produces a message about tvPrizeName.
    missingId: {
      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeDescription;
      TextView tvPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDescription == null) {
        break missingId;
      }

      id = R.id.tvPrizeName;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tvTokenBadge;
      TextView tvTokenBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenBadge == null) {
        break missingId;
      }

      // The cast requires the root of item_prize to be a CardView.
      return new ItemPrizeBinding((CardView) rootView, ivPrize, tvPrizeDescription, tvPrizeName,
          tvTokenBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers are not forced to catch it; its
    // text is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a card layout for one prize order, made of an image and four text views. inflate produces
 * the card from its layout resource and passes it to bind. bind looks up the five children by ID
 * in a fixed order, and the first one not found stops the search and is reported in an exception.
 * When all five are present, the card and its children are returned together so callers can set
 * them without searching again.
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

/**
 * The constructor is private, so an instance exists only after bind has found every child, and
 * each field is non-null.
 */
public final class ItemPrizeOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final TextView tvCargoLink;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemPrizeOrderBinding(@NonNull CardView rootView, @NonNull ImageView ivOrderImage,
      @NonNull TextView tvCargoLink, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivOrderImage = ivOrderImage;
    this.tvCargoLink = tvCargoLink;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the card is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_prize_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. For example, if ivOrderImage, tvCargoLink and tvOrderDate
    // are found but tvOrderTitle is missing, the block is left with id set to R.id.tvOrderTitle,
    // and tvStatus is never looked up.
    missingId: {
      id = R.id.ivOrderImage;
      ImageView ivOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImage == null) {
        break missingId;
      }

      id = R.id.tvCargoLink;
      TextView tvCargoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoLink == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView; the cast fails otherwise.
      return new ItemPrizeOrderBinding((CardView) rootView, ivOrderImage, tvCargoLink, tvOrderDate,
          tvOrderTitle, tvStatus);
    }
    // The numeric ID is converted to its resource name only here, when a view was missing, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the connections_card_item layout, whose root is a CardView, to ten typed child views.
 * inflate builds the view tree and delegates to bind, which looks the ten ids up in a fixed order
 * and builds the binding only after every lookup succeeds. A missing id ends the lookups at once
 * and becomes a NullPointerException carrying that id's resource name, so callers never receive a
 * partly filled binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ConnectionsCardItemBinding implements ViewBinding {
  /**
   * The card returned by getRoot; it is held apart from cvContinue, which bind fills from an id
   * lookup rather than from the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContinue;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivInfoImg;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final LinearLayout llReviewPlatform;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvReviewPlatform;

  private ConnectionsCardItemBinding(@NonNull CardView rootView, @NonNull CardView cvContinue,
      @NonNull ImageView ivConnection, @NonNull ImageView ivInfoImg, @NonNull ImageView ivLink,
      @NonNull LinearLayout llReviewPlatform, @NonNull TextView tvConnection,
      @NonNull TextView tvContent, @NonNull TextView tvContinue, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvReviewPlatform) {
    this.rootView = rootView;
    this.cvContinue = cvContinue;
    this.ivConnection = ivConnection;
    this.ivInfoImg = ivInfoImg;
    this.ivLink = ivLink;
    this.llReviewPlatform = llReviewPlatform;
    this.tvConnection = tvConnection;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvDetailInfo = tvDetailInfo;
    this.tvReviewPlatform = tvReviewPlatform;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_
   * attributes on the root are not applied and the card is not attached anywhere.
   */
  @NonNull
  public static ConnectionsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with attach false still lets the inflater build layout params for the
    // root from the parent's type; the add on the next lines happens only on request.
    View root = inflater.inflate(R.layout.connections_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionsCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, cvContinue first and tvReviewPlatform last, and the
    // first null stops the rest; with ivLink and tvContent both absent, the exception names
    // ivLink.
    missingId: {
      id = R.id.cvContinue;
      CardView cvContinue = ViewBindings.findChildViewById(rootView, id);
      if (cvContinue == null) {
        break missingId;
      }

      id = R.id.ivConnection;
      ImageView ivConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivConnection == null) {
        break missingId;
      }

      id = R.id.ivInfoImg;
      ImageView ivInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImg == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.llReviewPlatform;
      LinearLayout llReviewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llReviewPlatform == null) {
        break missingId;
      }

      id = R.id.tvConnection;
      TextView tvConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDetailInfo;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvReviewPlatform;
      TextView tvReviewPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPlatform == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; a root that is not a CardView fails this cast with
      // ClassCastException.
      return new ConnectionsCardItemBinding((CardView) rootView, cvContinue, ivConnection,
          ivInfoImg, ivLink, llReviewPlatform, tvConnection, tvContent, tvContinue, tvDetailInfo,
          tvReviewPlatform);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/entry, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

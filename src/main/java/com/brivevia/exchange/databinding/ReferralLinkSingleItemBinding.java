/*
 * Binds the referral_link_single_item layout: two image views and three text views become typed
 * fields, and the root layout is exposed both through getRoot and through the public layout field.
 * The inflate overloads create the tree and delegate to bind. bind searches for five ids in order
 * and throws with the name of the first one it cannot find. The layout field is taken from the
 * root itself rather than found by id.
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

public final class ReferralLinkSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCopyLink;

  @NonNull
  public final AppCompatImageView ivDetail;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvFriends;

  @NonNull
  public final AppCompatTextView tvPercents;

  @NonNull
  public final AppCompatTextView tvTimeLimit;

  private ReferralLinkSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCopyLink, @NonNull AppCompatImageView ivDetail,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatTextView tvFriends,
      @NonNull AppCompatTextView tvPercents, @NonNull AppCompatTextView tvTimeLimit) {
    this.rootView = rootView;
    this.ivCopyLink = ivCopyLink;
    this.ivDetail = ivDetail;
    this.layout = layout;
    this.tvFriends = tvFriends;
    this.tvPercents = tvPercents;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLinkSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; nothing is added to any container until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLinkSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.referral_link_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLinkSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If any lookup returns null, the break lands on the throw after this block, and id names that
    // view.
    missingId: {
      id = R.id.ivCopyLink;
      AppCompatImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      AppCompatImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this step can never trigger the
      // missing-view path; a root that is not a LinearLayoutCompat fails with a ClassCastException
      // instead.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.tvFriends;
      AppCompatTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvPercents;
      AppCompatTextView tvPercents = ViewBindings.findChildViewById(rootView, id);
      if (tvPercents == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      AppCompatTextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first and fourth constructor arguments refer
      // to the same view.
      return new ReferralLinkSingleItemBinding((LinearLayoutCompat) rootView, ivCopyLink, ivDetail,
          layout, tvFriends, tvPercents, tvTimeLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

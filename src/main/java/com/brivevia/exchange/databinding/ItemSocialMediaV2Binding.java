/*
 * Binds the item_social_media_v2 layout, whose root is a CardView, to typed references for a
 * banner image, four text views and a participation dot view. inflate creates the tree unattached,
 * attaches it to the parent only when asked, and passes it to bind. bind checks the six children
 * in a fixed order and stops at the first that is absent. getRoot returns the CardView itself, so
 * callers get the card type without casting.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemSocialMediaV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvParticipationStatus;

  @NonNull
  public final AppCompatTextView tvRewardAmount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewParticipationDot;

  private ItemSocialMediaV2Binding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvParticipationStatus,
      @NonNull AppCompatTextView tvRewardAmount, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewParticipationDot) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDate = tvDate;
    this.tvParticipationStatus = tvParticipationStatus;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTitle = tvTitle;
    this.viewParticipationDot = viewParticipationDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialMediaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMediaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true and a
    // null parent, execution reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_social_media_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialMediaV2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Six lookups run in the order below; e.g. with tvRewardAmount and viewParticipationDot both
    // absent, id stops at R.id.tvRewardAmount and only that name reaches the message.
    missingId: {
      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvParticipationStatus;
      AppCompatTextView tvParticipationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      AppCompatTextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewParticipationDot;
      View viewParticipationDot = ViewBindings.findChildViewById(rootView, id);
      if (viewParticipationDot == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the CardView cast fails with
      // ClassCastException for a root of another type.
      return new ItemSocialMediaV2Binding((CardView) rootView, ivBanner, tvDate,
          tvParticipationStatus, tvRewardAmount, tvTitle, viewParticipationDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

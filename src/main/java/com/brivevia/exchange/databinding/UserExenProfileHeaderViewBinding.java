/*
 * Binds the user_exen_profile_header_view layout, the largest holder here, with nineteen child
 * views: nine text views, eight image views and two containers. inflate inflates the layout
 * without attaching it, adds it to a parent if asked, then calls bind. bind looks the ids up one
 * by one in alphabetical order and stops at the first that resolves to null. Only when all
 * nineteen are present does it cast the root and build the holder, whose fields never change
 * afterwards.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class UserExenProfileHeaderViewBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with this id must be that class or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout aboutExenContainer;

  @NonNull
  public final TextView aboutExenText;

  @NonNull
  public final TextView briveviaCoinWalletTxt;

  @NonNull
  public final TextView competitionNameTxt;

  @NonNull
  public final TextView competitionStatusTxt;

  @NonNull
  public final LinearLayout competitionsLayout;

  @NonNull
  public final AppCompatImageView exenImg;

  @NonNull
  public final TextView exenProfileReferenceCodeTxt;

  @NonNull
  public final AppCompatImageView facebookImg;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView instagramImg;

  @NonNull
  public final AppCompatImageView linkedinImg;

  @NonNull
  public final TextView referenceGainTxt;

  @NonNull
  public final TextView shareUserExenReferenceTxt;

  @NonNull
  public final AppCompatImageView telegramImg;

  @NonNull
  public final TextView totalGainCountTxt;

  @NonNull
  public final TextView tournamentGainTxt;

  @NonNull
  public final AppCompatImageView twitterImg;

  @NonNull
  public final AppCompatImageView youtubeImg;

  /**
   * Private, so instances come only from bind. The twenty arguments are the root plus the nineteen
   * views, in the same order as the fields.
   */
  private UserExenProfileHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutExenContainer, @NonNull TextView aboutExenText,
      @NonNull TextView briveviaCoinWalletTxt, @NonNull TextView competitionNameTxt,
      @NonNull TextView competitionStatusTxt, @NonNull LinearLayout competitionsLayout,
      @NonNull AppCompatImageView exenImg, @NonNull TextView exenProfileReferenceCodeTxt,
      @NonNull AppCompatImageView facebookImg, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView instagramImg, @NonNull AppCompatImageView linkedinImg,
      @NonNull TextView referenceGainTxt, @NonNull TextView shareUserExenReferenceTxt,
      @NonNull AppCompatImageView telegramImg, @NonNull TextView totalGainCountTxt,
      @NonNull TextView tournamentGainTxt, @NonNull AppCompatImageView twitterImg,
      @NonNull AppCompatImageView youtubeImg) {
    this.rootView = rootView;
    this.aboutExenContainer = aboutExenContainer;
    this.aboutExenText = aboutExenText;
    this.briveviaCoinWalletTxt = briveviaCoinWalletTxt;
    this.competitionNameTxt = competitionNameTxt;
    this.competitionStatusTxt = competitionStatusTxt;
    this.competitionsLayout = competitionsLayout;
    this.exenImg = exenImg;
    this.exenProfileReferenceCodeTxt = exenProfileReferenceCodeTxt;
    this.facebookImg = facebookImg;
    this.imageArrow = imageArrow;
    this.instagramImg = instagramImg;
    this.linkedinImg = linkedinImg;
    this.referenceGainTxt = referenceGainTxt;
    this.shareUserExenReferenceTxt = shareUserExenReferenceTxt;
    this.telegramImg = telegramImg;
    this.totalGainCountTxt = totalGainCountTxt;
    this.tournamentGainTxt = tournamentGainTxt;
    this.twitterImg = twitterImg;
    this.youtubeImg = youtubeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which bind has already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static UserExenProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExenProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the header root. With true, the inflater would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_exen_profile_header_view, parent, false);
    if (attachToParent) {
      // Adds the header as the parent's last child, only when requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExenProfileHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A labelled block rather than nested ifs: any null lookup breaks to the error path after the
    // block, skipping construction.
    missingId: {
      id = R.id.about_exen_container;
      // Because lookups run in this fixed order, only the first absent id is reported even when
      // several are missing.
      RelativeLayout aboutExenContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenContainer == null) {
        break missingId;
      }

      id = R.id.about_exen_text;
      TextView aboutExenText = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenText == null) {
        break missingId;
      }

      id = R.id.brivevia_coin_wallet_txt;
      TextView briveviaCoinWalletTxt = ViewBindings.findChildViewById(rootView, id);
      if (briveviaCoinWalletTxt == null) {
        break missingId;
      }

      id = R.id.competition_name_txt;
      TextView competitionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionNameTxt == null) {
        break missingId;
      }

      id = R.id.competition_status_txt;
      TextView competitionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusTxt == null) {
        break missingId;
      }

      id = R.id.competitions_layout;
      LinearLayout competitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionsLayout == null) {
        break missingId;
      }

      id = R.id.exen_img;
      // The found view must be an AppCompatImageView or a subclass for this assignment to succeed.
      // The same holds for the other image fields.
      AppCompatImageView exenImg = ViewBindings.findChildViewById(rootView, id);
      if (exenImg == null) {
        break missingId;
      }

      id = R.id.exen_profile_reference_code_txt;
      TextView exenProfileReferenceCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenProfileReferenceCodeTxt == null) {
        break missingId;
      }

      id = R.id.facebook_img;
      AppCompatImageView facebookImg = ViewBindings.findChildViewById(rootView, id);
      if (facebookImg == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.instagram_img;
      AppCompatImageView instagramImg = ViewBindings.findChildViewById(rootView, id);
      if (instagramImg == null) {
        break missingId;
      }

      id = R.id.linkedin_img;
      AppCompatImageView linkedinImg = ViewBindings.findChildViewById(rootView, id);
      if (linkedinImg == null) {
        break missingId;
      }

      id = R.id.reference_gain_txt;
      TextView referenceGainTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceGainTxt == null) {
        break missingId;
      }

      id = R.id.share_user_exen_reference_txt;
      TextView shareUserExenReferenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareUserExenReferenceTxt == null) {
        break missingId;
      }

      id = R.id.telegram_img;
      AppCompatImageView telegramImg = ViewBindings.findChildViewById(rootView, id);
      if (telegramImg == null) {
        break missingId;
      }

      id = R.id.total_gain_count_txt;
      TextView totalGainCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalGainCountTxt == null) {
        break missingId;
      }

      id = R.id.tournament_gain_txt;
      TextView tournamentGainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tournamentGainTxt == null) {
        break missingId;
      }

      id = R.id.twitter_img;
      AppCompatImageView twitterImg = ViewBindings.findChildViewById(rootView, id);
      if (twitterImg == null) {
        break missingId;
      }

      // The last of the nineteen lookups; reaching the return below means every field is non-null.
      id = R.id.youtube_img;
      AppCompatImageView youtubeImg = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImg == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type surfaces as ClassCastException after all
      // lookups, not as the missing-view error.
      return new UserExenProfileHeaderViewBinding((LinearLayout) rootView, aboutExenContainer,
          aboutExenText, briveviaCoinWalletTxt, competitionNameTxt, competitionStatusTxt,
          competitionsLayout, exenImg, exenProfileReferenceCodeTxt, facebookImg, imageArrow,
          instagramImg, linkedinImg, referenceGainTxt, shareUserExenReferenceTxt, telegramImg,
          totalGainCountTxt, tournamentGainTxt, twitterImg, youtubeImg);
    }
    // getResourceName turns the failing int id into its full package:type/entry name. If, say,
    // telegram_img is missing, fourteen lookups succeed, the fifteenth breaks, and the message
    // names telegram_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the user_exen_profile_header_view_without_login layout and holds typed references to its
 * root LinearLayout and thirteen child views, so callers need not repeat id lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves every child by id in a
 * fixed order and calls the private constructor only when all of them are found. The fields are
 * final and point at the same views that live in the inflated tree, so changing them changes what
 * appears on screen.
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

public final class UserExenProfileHeaderViewWithoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutExenContainer;

  @NonNull
  public final TextView aboutExenText;

  @NonNull
  public final TextView competitionNameTxt;

  @NonNull
  public final TextView competitionStatusTxt;

  @NonNull
  public final LinearLayout competitionsLayout;

  @NonNull
  public final AppCompatImageView exenImg;

  @NonNull
  public final AppCompatImageView facebookImg;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView instagramImg;

  @NonNull
  public final AppCompatImageView linkedinImg;

  @NonNull
  public final AppCompatImageView telegramImg;

  @NonNull
  public final AppCompatImageView twitterImg;

  @NonNull
  public final AppCompatImageView youtubeImg;

  /**
   * Only bind calls this, and only after it has checked that every argument is non-null.
   */
  private UserExenProfileHeaderViewWithoutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutExenContainer, @NonNull TextView aboutExenText,
      @NonNull TextView competitionNameTxt, @NonNull TextView competitionStatusTxt,
      @NonNull LinearLayout competitionsLayout, @NonNull AppCompatImageView exenImg,
      @NonNull AppCompatImageView facebookImg, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView instagramImg, @NonNull AppCompatImageView linkedinImg,
      @NonNull AppCompatImageView telegramImg, @NonNull AppCompatImageView twitterImg,
      @NonNull AppCompatImageView youtubeImg) {
    this.rootView = rootView;
    this.aboutExenContainer = aboutExenContainer;
    this.aboutExenText = aboutExenText;
    this.competitionNameTxt = competitionNameTxt;
    this.competitionStatusTxt = competitionStatusTxt;
    this.competitionsLayout = competitionsLayout;
    this.exenImg = exenImg;
    this.facebookImg = facebookImg;
    this.imageArrow = imageArrow;
    this.instagramImg = instagramImg;
    this.linkedinImg = linkedinImg;
    this.telegramImg = telegramImg;
    this.twitterImg = twitterImg;
    this.youtubeImg = youtubeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExenProfileHeaderViewWithoutLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExenProfileHeaderViewWithoutLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater still use parent to
    // build layout params while this method controls attachment. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_exen_profile_header_view_without_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserExenProfileHeaderViewWithoutLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which lets the message below name exactly that view.
    int id;
    // Each lookup breaks out on the first null, so only the earliest missing view in this order is
    // reported. For example, if both about_exen_text and youtube_img are absent, the message names
    // about_exen_text.
    missingId: {
      id = R.id.about_exen_container;
      RelativeLayout aboutExenContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenContainer == null) {
        break missingId;
      }

      id = R.id.about_exen_text;
      TextView aboutExenText = ViewBindings.findChildViewById(rootView, id);
      if (aboutExenText == null) {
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
      AppCompatImageView exenImg = ViewBindings.findChildViewById(rootView, id);
      if (exenImg == null) {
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

      id = R.id.telegram_img;
      AppCompatImageView telegramImg = ViewBindings.findChildViewById(rootView, id);
      if (telegramImg == null) {
        break missingId;
      }

      id = R.id.twitter_img;
      AppCompatImageView twitterImg = ViewBindings.findChildViewById(rootView, id);
      if (twitterImg == null) {
        break missingId;
      }

      id = R.id.youtube_img;
      AppCompatImageView youtubeImg = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new UserExenProfileHeaderViewWithoutLoginBinding((LinearLayout) rootView,
          aboutExenContainer, aboutExenText, competitionNameTxt, competitionStatusTxt,
          competitionsLayout, exenImg, facebookImg, imageArrow, instagramImg, linkedinImg,
          telegramImg, twitterImg, youtubeImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

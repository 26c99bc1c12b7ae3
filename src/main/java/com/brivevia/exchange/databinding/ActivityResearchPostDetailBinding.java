/*
 * Binds the views of the activity_research_post_detail layout. inflate builds the view tree from
 * that layout and passes its root to bind. bind finds six child views by id: three
 * AppCompatImageViews, a MarkdownView, an AppCompatButton and an AppCompatTextView. It keeps them
 * with the LinearLayoutCompat root in one immutable object, which callers read through the public
 * final fields and getRoot. bind can also be called on a tree inflated elsewhere, provided its
 * root is a LinearLayoutCompat that holds all six ids.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.mukesh.MarkdownView;

public final class ActivityResearchPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatButton spotifyBtn;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityResearchPostDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView img,
      @NonNull MarkdownView markdownView, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatButton spotifyBtn, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.img = img;
    this.markdownView = markdownView;
    this.shareImage = shareImage;
    this.spotifyBtn = spotifyBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for the root
    // from parent, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_research_post_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // first view not found; no later lookups run.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.markdown_view;
      MarkdownView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.spotify_btn;
      AppCompatButton spotifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (spotifyBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityResearchPostDetailBinding((LinearLayoutCompat) rootView, backImg, img,
          markdownView, shareImage, spotifyBtn, titleTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // title_txt is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

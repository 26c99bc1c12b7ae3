/*
 * Binds the research_post_single_item layout, in which a LinearLayoutCompat root holds a CardView,
 * an image and four text views. The binding is built standalone through inflate, or by
 * ResearchPostGroupBinding, which calls bind on each included post view. bind resolves the six ids
 * in order and throws with the first missing one's name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ResearchPostSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatImageView img;

  /**
   * A child card found by id; the root stays the LinearLayoutCompat that getRoot returns.
   */
  @NonNull
  public final CardView postCard;

  @NonNull
  public final AppCompatTextView postCategoryTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private ResearchPostSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView descriptionTxt,
      @NonNull AppCompatImageView img, @NonNull CardView postCard,
      @NonNull AppCompatTextView postCategoryTxt, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.descriptionTxt = descriptionTxt;
    this.img = img;
    this.postCard = postCard;
    this.postCategoryTxt = postCategoryTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchPostSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached post item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchPostSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs any attaching, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.research_post_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchPostSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The search is scoped to rootView's descendants, so the same ids can appear in other item
    // layouts without clashing; for example, two posts in a group each resolve their own
    // title_txt.
    missingId: {
      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The card is checked after the image and before the category text, so if both the card and
      // the category are absent, only post_card is reported.
      id = R.id.post_card;
      CardView postCard = ViewBindings.findChildViewById(rootView, id);
      if (postCard == null) {
        break missingId;
      }

      id = R.id.post_category_txt;
      AppCompatTextView postCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (postCategoryTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires the top element to be a LinearLayoutCompat; a different root throws a
      // ClassCastException rather than the missing-view error.
      return new ResearchPostSingleItemBinding((LinearLayoutCompat) rootView, dateTxt,
          descriptionTxt, img, postCard, postCategoryTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_competition_single_item layout, giving typed access to eight child views. Among
 * them are two containers, a ConstraintLayout and a LinearLayoutCompat, next to image and text
 * views. The inflate overloads build the tree and pass its root to bind, which resolves every
 * child by ID and only then creates the instance around the CardView root. findChildViewById
 * searches below the root at any depth, so views inside the containers are found the same way as
 * direct children. The containers themselves are exposed as fields too.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeCompetitionSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView competitionTypeImg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView giftAmountTxt;

  @NonNull
  public final LinearLayoutCompat giftLayout;

  @NonNull
  public final AppCompatTextView statusTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final AppCompatTextView totalGiftTxt;

  /**
   * Takes the eight children in the order bind finds them, which is alphabetical by ID name. Keep
   * the two in step when a view is added.
   */
  private HomeCompetitionSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView competitionTypeImg,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView dateTxt,
      @NonNull AppCompatTextView giftAmountTxt, @NonNull LinearLayoutCompat giftLayout,
      @NonNull AppCompatTextView statusTxt, @NonNull AppCompatTextView titleTxt,
      @NonNull AppCompatTextView totalGiftTxt) {
    this.rootView = rootView;
    this.competitionTypeImg = competitionTypeImg;
    this.contentLayout = contentLayout;
    this.dateTxt = dateTxt;
    this.giftAmountTxt = giftAmountTxt;
    this.giftLayout = giftLayout;
    this.statusTxt = statusTxt;
    this.titleTxt = titleTxt;
    this.totalGiftTxt = totalGiftTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCompetitionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCompetitionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout parameters. Attaching, when asked, happens in
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_competition_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCompetitionSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to that view's ID, so the message names the first
    // absent view. For example, if gift_layout and title_txt are both absent, the four earlier
    // lookups succeed, the block is left at R.id.gift_layout, and title_txt is never checked.
    missingId: {
      id = R.id.competition_type_img;
      AppCompatImageView competitionTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (competitionTypeImg == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.gift_amount_txt;
      AppCompatTextView giftAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountTxt == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayoutCompat giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.status_txt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.total_gift_txt;
      AppCompatTextView totalGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftTxt == null) {
        break missingId;
      }

      // All eight children are non-null by this point. The root is cast to CardView, which throws
      // ClassCastException for any other root type.
      return new HomeCompetitionSingleItemBinding((CardView) rootView, competitionTypeImg,
          contentLayout, dateTxt, giftAmountTxt, giftLayout, statusTxt, titleTxt, totalGiftTxt);
    }
    // Turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

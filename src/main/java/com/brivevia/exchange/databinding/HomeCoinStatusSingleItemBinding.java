/*
 * Binds the home_coin_status_single_item layout to five typed child views plus its CardView root.
 * Either inflate overload creates the tree and passes the root to bind. bind finds the children by
 * ID in a fixed order and builds the instance through the private constructor, so an instance
 * exists only when all five were found. The final fields are set once, and the references never
 * change after bind.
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

public final class HomeCoinStatusSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView coinIconImg;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final AppCompatTextView latestAmountTxt;

  @NonNull
  public final AppCompatTextView percentTxt;

  @NonNull
  public final AppCompatTextView tryTxt;

  /**
   * Only bind calls this, and only after checking each child argument against null.
   */
  private HomeCoinStatusSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView coinIconImg, @NonNull AppCompatTextView coinNameTxt,
      @NonNull AppCompatTextView latestAmountTxt, @NonNull AppCompatTextView percentTxt,
      @NonNull AppCompatTextView tryTxt) {
    this.rootView = rootView;
    this.coinIconImg = coinIconImg;
    this.coinNameTxt = coinNameTxt;
    this.latestAmountTxt = latestAmountTxt;
    this.percentTxt = percentTxt;
    this.tryTxt = tryTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoinStatusSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoinStatusSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching lets the parent produce layout parameters for the
    // root. Attaching is left to the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_coin_status_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoinStatusSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still holding that view's ID. For example, a
    // layout without try_txt passes the first four checks and leaves id as R.id.try_txt, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.coin_icon_img;
      AppCompatImageView coinIconImg = ViewBindings.findChildViewById(rootView, id);
      if (coinIconImg == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.latest_amount_txt;
      AppCompatTextView latestAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestAmountTxt == null) {
        break missingId;
      }

      id = R.id.percent_txt;
      AppCompatTextView percentTxt = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt == null) {
        break missingId;
      }

      id = R.id.try_txt;
      AppCompatTextView tryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryTxt == null) {
        break missingId;
      }

      return new HomeCoinStatusSingleItemBinding((CardView) rootView, coinIconImg, coinNameTxt,
          latestAmountTxt, percentTxt, tryTxt);
    }
    // getResourceName expands the numeric ID into its full package:type/name form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

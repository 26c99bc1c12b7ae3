/*
 * Wraps the home_buy_with_stake_single_item layout in typed references to its views. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds four required children by ID
 * and hands them, with the CardView root, to the private constructor. After that the object only
 * exposes the views through its public final fields and getRoot. No lookup is repeated and nothing
 * else is stored.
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

public final class HomeBuyWithStakeSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView coinIconImg;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final AppCompatTextView stakeRatioTxt;

  @NonNull
  public final AppCompatTextView stakeTxt;

  /**
   * Private, so bind is the only way to get an instance, which is what lets every field be marked
   * non-null.
   */
  private HomeBuyWithStakeSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView coinIconImg, @NonNull AppCompatTextView coinNameTxt,
      @NonNull AppCompatTextView stakeRatioTxt, @NonNull AppCompatTextView stakeTxt) {
    this.rootView = rootView;
    this.coinIconImg = coinIconImg;
    this.coinNameTxt = coinNameTxt;
    this.stakeRatioTxt = stakeRatioTxt;
    this.stakeTxt = stakeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBuyWithStakeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBuyWithStakeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so it can still supply layout parameters for
    // the root while addView below does the attaching.
    View root = inflater.inflate(R.layout.home_buy_with_stake_single_item, parent, false);
    if (attachToParent) {
      // Reached with a null parent only when attachToParent is true, and then it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBuyWithStakeSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one comes back null and the block is left, id names
    // the absent view. The checks stop at the first gap: with coin_name_txt absent, id holds
    // R.id.coin_name_txt and the last two IDs are never searched.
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

      id = R.id.stake_ratio_txt;
      AppCompatTextView stakeRatioTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeRatioTxt == null) {
        break missingId;
      }

      id = R.id.stake_txt;
      AppCompatTextView stakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (stakeTxt == null) {
        break missingId;
      }

      // Reached only when all four children were found; a layout whose root is not a CardView
      // throws ClassCastException at this cast.
      return new HomeBuyWithStakeSingleItemBinding((CardView) rootView, coinIconImg, coinNameTxt,
          stakeRatioTxt, stakeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

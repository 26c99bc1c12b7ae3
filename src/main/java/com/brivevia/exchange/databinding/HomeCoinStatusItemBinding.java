/*
 * Gives typed access to the views of the home_coin_status_item layout. Inflating goes through the
 * two inflate overloads into bind. bind resolves four required children by ID beneath the root and
 * stores them, with the CardView root, in final fields. Callers then read those fields or call
 * getRoot.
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

public final class HomeCoinStatusItemBinding implements ViewBinding {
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

  private HomeCoinStatusItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView coinIconImg, @NonNull AppCompatTextView coinNameTxt,
      @NonNull AppCompatTextView latestAmountTxt, @NonNull AppCompatTextView percentTxt) {
    this.rootView = rootView;
    this.coinIconImg = coinIconImg;
    this.coinNameTxt = coinNameTxt;
    this.latestAmountTxt = latestAmountTxt;
    this.percentTxt = percentTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoinStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoinStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is supplied. The parent only shapes the root's
    // layout parameters, and the optional addView below does the attaching, so one path serves
    // both cases.
    View root = inflater.inflate(R.layout.home_coin_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoinStatusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a null result leaves the absent view's ID ready
    // for the error. If both latest_amount_txt and percent_txt are absent, only latest_amount_txt
    // is reported, because it is checked first.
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

      // The root cast happens only after every child is found, so a non-CardView root fails here
      // with ClassCastException rather than the NullPointerException below.
      return new HomeCoinStatusItemBinding((CardView) rootView, coinIconImg, coinNameTxt,
          latestAmountTxt, percentTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds donation_approve_single_item, a row under a LinearLayoutCompat root with a coin image, a
 * coin name and two texts, amountTxt and tryTxt. inflate creates the row, adds it to a parent if
 * asked, and passes it to bind. bind resolves amount_txt, coin_image, coin_name_txt and try_txt in
 * that order and builds the binding only when all four exist.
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

public final class DonationApproveSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final AppCompatTextView tryTxt;

  /**
   * Private; every instance comes from bind with all four children already verified.
   */
  private DonationApproveSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull AppCompatImageView coinImage,
      @NonNull AppCompatTextView coinNameTxt, @NonNull AppCompatTextView tryTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.coinImage = coinImage;
    this.coinNameTxt = coinNameTxt;
    this.tryTxt = tryTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationApproveSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationApproveSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.donation_approve_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationApproveSingleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if coin_image and try_txt are both missing, bind stops at coin_image and never
    // searches for try_txt, so only coin_image is reported.
    missingId: {
      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.coin_image;
      AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.try_txt;
      AppCompatTextView tryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails this cast.
      return new DonationApproveSingleItemBinding((LinearLayoutCompat) rootView, amountTxt, coinImage,
          coinNameTxt, tryTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the coin_deposit_qr_and_adress_single_item layout. bind finds an address text and a QR
 * image by id and exposes the LinearLayout root both through getRoot and through selectBankLayout.
 * inflate always ends in bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class CoinDepositQrAndAdressSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatImageView qrImg;

  /**
   * The root view itself, so it holds the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout selectBankLayout;

  /**
   * Private, so only bind builds instances, after both lookups have succeeded.
   */
  private CoinDepositQrAndAdressSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatImageView qrImg,
      @NonNull LinearLayout selectBankLayout) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.qrImg = qrImg;
    this.selectBankLayout = selectBankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static CoinDepositQrAndAdressSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDepositQrAndAdressSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done afterwards if requested, and
    // requesting it with a null parent throws from addView.
    View root = inflater.inflate(R.layout.coin_deposit_qr_and_adress_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout (the compat class would also pass this cast).
   */
  @NonNull
  public static CoinDepositQrAndAdressSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // On a break, id names the view that failed.
      id = R.id.address_txt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.qr_img;
      AppCompatImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      // The root stands in as selectBankLayout without a lookup, so this step never changes id.
      LinearLayout selectBankLayout = (LinearLayout) rootView;

      return new CoinDepositQrAndAdressSingleItemBinding((LinearLayout) rootView, addressTxt, qrImg,
          selectBankLayout);
    }
    // Only address_txt or qr_img can be named here, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six required views of the frame_donation_amount layout: an amount edit
 * field, a coin image, and four text views. The inflate overloads build the tree and pass its root
 * to bind. bind checks each id in turn and either builds the object through the private
 * constructor or throws a NullPointerException naming the first view it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameDonationAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The one editable view in this binding; the other five only display content, and any reading or
   * checking of the entered amount happens outside this class.
   */
  @NonNull
  public final AppCompatEditText amountEdt;

  @NonNull
  public final AppCompatTextView balanceTxt;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  /**
   * The name keeps the 100 from its layout id percent_100_txt; the binding attaches no behaviour
   * to it.
   */
  @NonNull
  public final AppCompatTextView percent100Txt;

  @NonNull
  public final AppCompatTextView tryTxt;

  /**
   * Private so that instances come only from bind, which guarantees that all six arguments are
   * non-null.
   */
  private FrameDonationAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText amountEdt, @NonNull AppCompatTextView balanceTxt,
      @NonNull AppCompatImageView coinImage, @NonNull AppCompatTextView coinNameTxt,
      @NonNull AppCompatTextView percent100Txt, @NonNull AppCompatTextView tryTxt) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.balanceTxt = balanceTxt;
    this.coinImage = coinImage;
    this.coinNameTxt = coinNameTxt;
    this.percent100Txt = percent100Txt;
    this.tryTxt = tryTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameDonationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDonationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the addView call below uses it.
    View root = inflater.inflate(R.layout.frame_donation_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDonationAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, amount_edt through try_txt, and stop at the first absent id.
    missingId: {
      id = R.id.amount_edt;
      AppCompatEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.balance_txt;
      AppCompatTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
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

      id = R.id.percent_100_txt;
      AppCompatTextView percent100Txt = ViewBindings.findChildViewById(rootView, id);
      if (percent100Txt == null) {
        break missingId;
      }

      id = R.id.try_txt;
      AppCompatTextView tryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tryTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayoutCompat root,
      // otherwise ClassCastException.
      return new FrameDonationAmountBinding((LinearLayoutCompat) rootView, amountEdt, balanceTxt,
          coinImage, coinNameTxt, percent100Txt, tryTxt);
    }
    // The name has the package:type/entry form. A missing try_txt, for example, is reported as
    // com.brivevia.exchange:id/try_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

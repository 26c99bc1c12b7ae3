/*
 * Binds the convert_small_balances_currency_single_item layout to five typed child views plus its
 * LinearLayoutCompat root. inflate creates the view tree and passes it to bind, which looks the
 * five ids up in order and then uses the root itself for the layout field. A missing id stops the
 * lookups and throws with that id's resource name instead of returning a binding.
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

public final class ConvertSmallBalancesCurrencySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView balanceTxt;

  @NonNull
  public final AppCompatImageView checkboxImg;

  @NonNull
  public final AppCompatImageView currencyImg;

  @NonNull
  public final AppCompatTextView currencyNameTxt;

  @NonNull
  public final AppCompatTextView estimateTxt;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of finding a
   * child by id; layout and getRoot therefore always refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  private ConvertSmallBalancesCurrencySingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView balanceTxt, @NonNull AppCompatImageView checkboxImg,
      @NonNull AppCompatImageView currencyImg, @NonNull AppCompatTextView currencyNameTxt,
      @NonNull AppCompatTextView estimateTxt, @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.balanceTxt = balanceTxt;
    this.checkboxImg = checkboxImg;
    this.currencyImg = currencyImg;
    this.currencyNameTxt = currencyNameTxt;
    this.estimateTxt = estimateTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertSmallBalancesCurrencySingleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertSmallBalancesCurrencySingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater; a true attachToParent adds the root afterwards and
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.convert_small_balances_currency_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertSmallBalancesCurrencySingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked from balance_txt to estimate_txt, and whichever fails first is left in id
    // for the error below; with checkbox_img and estimate_txt both missing, the message names
    // checkbox_img.
    missingId: {
      id = R.id.balance_txt;
      AppCompatTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.checkbox_img;
      AppCompatImageView checkboxImg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.currency_img;
      AppCompatImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currency_name_txt;
      AppCompatTextView currencyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTxt == null) {
        break missingId;
      }

      id = R.id.estimate_txt;
      AppCompatTextView estimateTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimateTxt == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out of the block; a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after the five lookups have passed.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      return new ConvertSmallBalancesCurrencySingleItemBinding((LinearLayoutCompat) rootView,
          balanceTxt, checkboxImg, currencyImg, currencyNameTxt, estimateTxt, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row in a list of held assets: a currency icon plus four text views. inflate builds the
 * row from its layout resource and delegates to bind. bind finds each child by ID in the order the
 * fields are declared. It either returns a binding with all five references or throws an exception
 * naming the first ID that was not found. Callers then write values into the views through the
 * public fields, with no further lookups.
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

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the same
 * views for its whole life.
 */
public final class ItemProTradeMyAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrencyCode;

  @NonNull
  public final AppCompatTextView tvCurrencyFullName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Stores the references without checking them, because bind has already rejected any null child
   * before calling this constructor.
   */
  private ItemProTradeMyAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrency, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCurrencyCode, @NonNull AppCompatTextView tvCurrencyFullName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProTradeMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProTradeMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, the code adds the root
    // itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_trade_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProTradeMyAssetsBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups stop at the first failure. If ivCurrency is found but tvAmount is not, id
    // is R.id.tvAmount when the block is left; the message names tvAmount, and tvCurrencyCode,
    // tvCurrencyFullName and tvPrice are never searched.
    missingId: {
      id = R.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrencyCode;
      AppCompatTextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      AppCompatTextView tvCurrencyFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires a LinearLayoutCompat
      // root.
      return new ItemProTradeMyAssetsBinding((LinearLayoutCompat) rootView, ivCurrency, tvAmount,
          tvCurrencyCode, tvCurrencyFullName, tvPrice);
    }
    // Builds the message from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row that shows a currency image next to a currency label. inflate creates the views from
 * the layout resource and hands the root to bind. bind resolves both children by ID in a fixed
 * order and returns a binding holding direct references to them. If a child cannot be found, it
 * throws an exception that names the first missing ID.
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

public final class ItemMarketInstantTradeVolumeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final AppCompatTextView tvCurrency;

  private ItemMarketInstantTradeVolumeCoinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrency, @NonNull AppCompatTextView tvCurrency) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketInstantTradeVolumeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_ attributes on the XML root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketInstantTradeVolumeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below is the only attach step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_instant_trade_volume_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketInstantTradeVolumeCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCurrency is checked before tvCurrency, so if both are missing the exception names
      // ivCurrency only.
      id = R.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException rather than with the missing-view exception below.
      return new ItemMarketInstantTradeVolumeCoinBinding((LinearLayoutCompat) rootView, ivCurrency,
          tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

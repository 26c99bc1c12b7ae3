/*
 * Binds a row layout with an icon and a label under a LinearLayoutCompat root. inflate builds the
 * tree and hands it to bind. bind finds both children by id and constructs the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first id it could not find.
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

/** Currency icon and label row. Generated from {@code item_market_instant_trade_currency_info.xml}. */
public final class ItemMarketInstantTradeCurrencyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final AppCompatTextView tvCurrency;

  private ItemMarketInstantTradeCurrencyInfoBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemMarketInstantTradeCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without a parent, the root's layout_* attributes produce no LayoutParams; pass the container
   * here to keep them.
   */
  @NonNull
  public static ItemMarketInstantTradeCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root with
    // addView; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_market_instant_trade_currency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketInstantTradeCurrencyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ivCurrency is searched before tvCurrency. For example, if ivCurrency is found but tvCurrency
    // is not, id has already been overwritten with R.id.tvCurrency when the break happens, so the
    // message names tvCurrency.
    missingId: {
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

      // Both lookups succeeded; the root must be a LinearLayoutCompat for this cast.
      return new ItemMarketInstantTradeCurrencyInfoBinding((LinearLayoutCompat) rootView, ivCurrency,
          tvCurrency);
    }
    // Only reached by a break, so id is the first id whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

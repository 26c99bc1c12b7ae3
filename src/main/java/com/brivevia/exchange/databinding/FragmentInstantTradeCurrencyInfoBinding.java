/*
 * Binds the fragment_instant_trade_currency_info layout to a LinearLayoutCompat root and two typed
 * children. inflate builds the tree and hands the root to bind, which checks that both children
 * exist before creating the binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.marketInstantTradeInfo.MarketInstantTradeInfo;

public final class FragmentInstantTradeCurrencyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarketInstantTradeInfo marketInstantTradeInfo;

  @NonNull
  public final RecyclerView rvCurrencies;

  private FragmentInstantTradeCurrencyInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarketInstantTradeInfo marketInstantTradeInfo, @NonNull RecyclerView rvCurrencies) {
    this.rootView = rootView;
    this.marketInstantTradeInfo = marketInstantTradeInfo;
    this.rvCurrencies = rvCurrencies;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTradeCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTradeCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. A true attachToParent therefore needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_instant_trade_currency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTradeCurrencyInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.marketInstantTradeInfo;
      MarketInstantTradeInfo marketInstantTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInstantTradeInfo == null) {
        break missingId;
      }

      id = R.id.rvCurrencies;
      // The list is only located here. No adapter or layout manager is set on it by this binding.
      RecyclerView rvCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencies == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentInstantTradeCurrencyInfoBinding((LinearLayoutCompat) rootView,
          marketInstantTradeInfo, rvCurrencies);
    }
    // id holds the failed lookup's id. For example, if only rvCurrencies is missing, the message
    // ends with id/rvCurrencies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

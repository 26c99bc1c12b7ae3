/*
 * Binds a card layout that holds a currency icon and a text view. inflate builds the tree and
 * delegates to bind. bind finds the two children by id and builds the binding through the private
 * constructor. If either child is absent, binding stops with a NullPointerException naming the
 * missing id.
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

/**
 * Both child fields are final and set once in bind; a different tree needs a new bind call.
 */
public final class ItemMarketInstantTradeInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCurrencyIcon;

  @NonNull
  public final AppCompatTextView tvCurrencyInfo;

  private ItemMarketInstantTradeInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCurrencyIcon, @NonNull AppCompatTextView tvCurrencyInfo) {
    this.rootView = rootView;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.tvCurrencyInfo = tvCurrencyInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketInstantTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketInstantTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams at inflation; attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_instant_trade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketInstantTradeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The icon is searched first, so if both views are absent only ivCurrencyIcon is named; id is
    // set before each search so a break keeps the id that failed.
    missingId: {
      id = R.id.ivCurrencyIcon;
      AppCompatImageView ivCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrencyInfo;
      AppCompatTextView tvCurrencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or binding fails with ClassCastException even
      // when both children exist.
      return new ItemMarketInstantTradeInfoBinding((CardView) rootView, ivCurrencyIcon, tvCurrencyInfo);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one order book row, made of an amount marker image, two inner containers, a background
 * view and two text views. inflate builds the row from its layout resource and passes the root to
 * bind. bind resolves the children by ID in a fixed order and throws on the first one it cannot
 * find. The layout field is not looked up at all; it is the root view itself, so layout and
 * getRoot refer to the same object. When every lookup succeeds, bind returns a binding holding all
 * of these views.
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

public final class ItemProTradeOrderbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAmountDot;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by searching
   * for an ID.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llPrice;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies the lookup.
   */
  @NonNull
  public final View percentBg;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemProTradeOrderbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAmountDot, @NonNull LinearLayoutCompat layout,
      @NonNull LinearLayoutCompat llAmount, @NonNull LinearLayoutCompat llPrice,
      @NonNull View percentBg, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivAmountDot = ivAmountDot;
    this.layout = layout;
    this.llAmount = llAmount;
    this.llPrice = llPrice;
    this.percentBg = percentBg;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProTradeOrderbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProTradeOrderbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pro_trade_orderbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProTradeOrderbookBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a null result exits with the failing ID still stored.
    // For example, if ivAmountDot and llAmount are found but llPrice is not, the message names
    // llPrice.
    missingId: {
      id = R.id.ivAmountDot;
      AppCompatImageView ivAmountDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountDot == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so this step has no null check and
      // can never cause the missing-view exit.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.llAmount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The resource ID is percent_bg while the field is percentBg, so a missing background view
      // is reported under the name percent_bg.
      id = R.id.percent_bg;
      View percentBg = ViewBindings.findChildViewById(rootView, id);
      if (percentBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast a second time here; the first argument and layout are the same
      // LinearLayoutCompat instance.
      return new ItemProTradeOrderbookBinding((LinearLayoutCompat) rootView, ivAmountDot, layout,
          llAmount, llPrice, percentBg, tvAmount, tvPrice);
    }
    // Resolves the resource name only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

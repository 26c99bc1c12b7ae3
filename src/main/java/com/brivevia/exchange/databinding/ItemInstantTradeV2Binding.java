/*
 * Inflates a card layout and keeps references to its ten children. Four are AppCompatImageView,
 * one is a LinearLayoutCompat, four are AppCompatTextView and one is a SlantedTextView from an
 * external library. Either inflate overload builds the tree and passes it to bind. bind finds each
 * child by id in declaration order and then calls the private constructor. Any required view that
 * is absent stops binding with a NullPointerException naming that id. Callers then read and update
 * the views through the final public fields and getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.haozhang.lib.SlantedTextView;

/** Instant trade coin cell. Generated from {@code item_instant_trade_v2.xml}. */
public final class ItemInstantTradeV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCellBackgroundImage;

  @NonNull
  public final AppCompatImageView ivChart;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final AppCompatTextView tvCoin24sChange;

  @NonNull
  public final AppCompatTextView tvCoinCode;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Typed as the library SlantedTextView, so the layout must declare that class under this id; a
   * plain text view there fails with ClassCastException in bind.
   */
  @NonNull
  public final SlantedTextView tvSlantedDelist;

  /**
   * Private; argument order must match the lookup order in bind, since bind passes the found views
   * positionally.
   */
  private ItemInstantTradeV2Binding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCellBackgroundImage, @NonNull AppCompatImageView ivChart,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivFavorite,
      @NonNull LinearLayoutCompat llCoin, @NonNull AppCompatTextView tvCoin24sChange,
      @NonNull AppCompatTextView tvCoinCode, @NonNull AppCompatTextView tvCoinName,
      @NonNull AppCompatTextView tvPrice, @NonNull SlantedTextView tvSlantedDelist) {
    this.rootView = rootView;
    this.ivCellBackgroundImage = ivCellBackgroundImage;
    this.ivChart = ivChart;
    this.ivCoin = ivCoin;
    this.ivFavorite = ivFavorite;
    this.llCoin = llCoin;
    this.tvCoin24sChange = tvCoin24sChange;
    this.tvCoinCode = tvCoinCode;
    this.tvCoinName = tvCoinName;
    this.tvPrice = tvPrice;
    this.tvSlantedDelist = tvSlantedDelist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides LayoutParams; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instant_trade_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child throws while the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemInstantTradeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss. For example, if ivCoin is absent, ivCellBackgroundImage and
    // ivChart are found, id is then set to R.id.ivCoin, the null result breaks out, and the error
    // names ivCoin. The views after it are never searched.
    missingId: {
      id = R.id.ivCellBackgroundImage;
      AppCompatImageView ivCellBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCellBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivChart;
      AppCompatImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin24sChange;
      AppCompatTextView tvCoin24sChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin24sChange == null) {
        break missingId;
      }

      id = R.id.tvCoinCode;
      AppCompatTextView tvCoinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCode == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      AppCompatTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSlantedDelist;
      SlantedTextView tvSlantedDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvSlantedDelist == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the root must be a CardView for the cast
      // to succeed.
      return new ItemInstantTradeV2Binding((CardView) rootView, ivCellBackgroundImage, ivChart, ivCoin,
          ivFavorite, llCoin, tvCoin24sChange, tvCoinCode, tvCoinName, tvPrice, tvSlantedDelist);
    }
    // id still holds the value from the lookup that broke out; getResourceName converts it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

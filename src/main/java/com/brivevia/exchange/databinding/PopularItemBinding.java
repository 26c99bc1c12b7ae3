/*
 * Wraps the popular_item layout so callers reach its twelve views through final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by id, fails fast on the first one that is absent, and otherwise builds the
 * immutable holder. bind can also be called directly on a row that was already inflated. The
 * LinearLayoutCompat root is reachable both through getRoot and through the layout field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class PopularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buyWeightBgLayout;

  @NonNull
  public final CardView coin24sChangeCardView;

  @NonNull
  public final AppCompatTextView coin24sChangeTxt;

  @NonNull
  public final CardView cvHasPro;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvCoinFullName;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvHasPro;

  @NonNull
  public final AppCompatTextView tvLastPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private PopularItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buyWeightBgLayout, @NonNull CardView coin24sChangeCardView,
      @NonNull AppCompatTextView coin24sChangeTxt, @NonNull CardView cvHasPro,
      @NonNull ImageView ivInfo, @NonNull LinearLayoutCompat layout,
      @NonNull LinearLayoutCompat llCoin, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatTextView tvCoinFullName, @NonNull AppCompatTextView tvCoinName,
      @NonNull AppCompatTextView tvHasPro, @NonNull AppCompatTextView tvLastPrice) {
    this.rootView = rootView;
    this.buyWeightBgLayout = buyWeightBgLayout;
    this.coin24sChangeCardView = coin24sChangeCardView;
    this.coin24sChangeTxt = coin24sChangeTxt;
    this.cvHasPro = cvHasPro;
    this.ivInfo = ivInfo;
    this.layout = layout;
    this.llCoin = llCoin;
    this.llItem = llItem;
    this.tvCoinFullName = tvCoinFullName;
    this.tvCoinName = tvCoinName;
    this.tvHasPro = tvHasPro;
    this.tvLastPrice = tvLastPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied but attaching is off. This lets the parent generate layout parameters
    // for the root, and the inflater returns the root itself rather than the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.popular_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks out of this block to the error path below, so only the first missing
    // view in this order is reported. For example, a row lacking both tvCoinName and tvLastPrice
    // fails naming tvCoinName only.
    missingId: {
      id = R.id.buy_weight_bg_layout;
      LinearLayoutCompat buyWeightBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWeightBgLayout == null) {
        break missingId;
      }

      id = R.id.coin24sChangeCardView;
      CardView coin24sChangeCardView = ViewBindings.findChildViewById(rootView, id);
      if (coin24sChangeCardView == null) {
        break missingId;
      }

      id = R.id.coin24sChangeTxt;
      AppCompatTextView coin24sChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coin24sChangeTxt == null) {
        break missingId;
      }

      id = R.id.cvHasPro;
      CardView cvHasPro = ViewBindings.findChildViewById(rootView, id);
      if (cvHasPro == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException if the inflated root is
      // not a LinearLayoutCompat.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.llCoin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvCoinFullName;
      AppCompatTextView tvCoinFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinFullName == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      AppCompatTextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvHasPro;
      AppCompatTextView tvHasPro = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPro == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      AppCompatTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups above returned a view.
      return new PopularItemBinding((LinearLayoutCompat) rootView, buyWeightBgLayout,
          coin24sChangeCardView, coin24sChangeTxt, cvHasPro, ivInfo, layout, llCoin, llItem,
          tvCoinFullName, tvCoinName, tvHasPro, tvLastPrice);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

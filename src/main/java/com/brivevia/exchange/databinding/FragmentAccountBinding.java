/*
 * Turns the fragment_account layout into an object with typed, non-null fields for its market text
 * views, a change-status image, the market selector layout and an AdvancedWebView from the
 * im.delight.android.webview library, rooted at a LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each id beneath that root and calls the private
 * constructor only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin24HourVolumePriceTxt;

  @NonNull
  public final TextView coinAvgPriceTxt;

  @NonNull
  public final ImageView coinChangeStatusImg;

  @NonNull
  public final TextView coinChangeTxt;

  @NonNull
  public final TextView coinHighestPriceTxt;

  @NonNull
  public final TextView coinLowestPriceTxt;

  @NonNull
  public final TextView coinPriceTxt;

  @NonNull
  public final LinearLayout selectMarketLayout;

  @NonNull
  public final TextView selectedMarketNameTxt;

  @NonNull
  public final AppCompatTextView tradeTxt;

  /**
   * The lookup in bind assigns to an AdvancedWebView variable, so the view with id webView must be
   * of that class or a subclass. Otherwise bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AdvancedWebView webView;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coin24HourVolumePriceTxt, @NonNull TextView coinAvgPriceTxt,
      @NonNull ImageView coinChangeStatusImg, @NonNull TextView coinChangeTxt,
      @NonNull TextView coinHighestPriceTxt, @NonNull TextView coinLowestPriceTxt,
      @NonNull TextView coinPriceTxt, @NonNull LinearLayout selectMarketLayout,
      @NonNull TextView selectedMarketNameTxt, @NonNull AppCompatTextView tradeTxt,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.coin24HourVolumePriceTxt = coin24HourVolumePriceTxt;
    this.coinAvgPriceTxt = coinAvgPriceTxt;
    this.coinChangeStatusImg = coinChangeStatusImg;
    this.coinChangeTxt = coinChangeTxt;
    this.coinHighestPriceTxt = coinHighestPriceTxt;
    this.coinLowestPriceTxt = coinLowestPriceTxt;
    this.coinPriceTxt = coinPriceTxt;
    this.selectMarketLayout = selectMarketLayout;
    this.selectedMarketNameTxt = selectedMarketNameTxt;
    this.tradeTxt = tradeTxt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below so that bind is handed
    // the layout's root and not parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first null. When several views are missing, only the first one in this
    // order, starting with coin_24_hour_volume_price_txt, appears in the message.
    missingId: {
      id = R.id.coin_24_hour_volume_price_txt;
      TextView coin24HourVolumePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coin24HourVolumePriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_avg_price_txt;
      TextView coinAvgPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinAvgPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_change_status_img;
      ImageView coinChangeStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeStatusImg == null) {
        break missingId;
      }

      id = R.id.coin_change_txt;
      TextView coinChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeTxt == null) {
        break missingId;
      }

      id = R.id.coin_highest_price_txt;
      TextView coinHighestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinHighestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_lowest_price_txt;
      TextView coinLowestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinLowestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_price_txt;
      TextView coinPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceTxt == null) {
        break missingId;
      }

      id = R.id.select_market_layout;
      LinearLayout selectMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMarketLayout == null) {
        break missingId;
      }

      id = R.id.selected_market_name_txt;
      TextView selectedMarketNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarketNameTxt == null) {
        break missingId;
      }

      id = R.id.trade_txt;
      AppCompatTextView tradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tradeTxt == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others. R.id.webView mirrors the layout's id spelling
      // exactly, so renaming it in the layout means changing this reference too.
      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups have succeeded, so a different top
      // element surfaces as ClassCastException here rather than as a missing-view error.
      return new FragmentAccountBinding((LinearLayout) rootView, coin24HourVolumePriceTxt,
          coinAvgPriceTxt, coinChangeStatusImg, coinChangeTxt, coinHighestPriceTxt,
          coinLowestPriceTxt, coinPriceTxt, selectMarketLayout, selectedMarketNameTxt, tradeTxt,
          webView);
    }
    // getResourceName gives the full package:id/entry name of the failed id, which is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

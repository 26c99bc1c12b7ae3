/*
 * Binds the select_market_single_item row and holds its root plus seven children: five text views,
 * one selection image and an inner LinearLayoutCompat. inflate creates the tree and always
 * finishes in bind. bind resolves each child by id and fails as a whole if any one is absent, so a
 * returned binding never holds a null field.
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

public final class SelectMarketSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView baseCurrencyTxt;

  @NonNull
  public final AppCompatTextView coinUsdChangeTxt;

  @NonNull
  public final AppCompatTextView coinUsdPriceTxt;

  @NonNull
  public final AppCompatTextView counterCurrencyTxt;

  @NonNull
  public final AppCompatImageView isSelectedImg;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView volumeTxt;

  private SelectMarketSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView baseCurrencyTxt, @NonNull AppCompatTextView coinUsdChangeTxt,
      @NonNull AppCompatTextView coinUsdPriceTxt, @NonNull AppCompatTextView counterCurrencyTxt,
      @NonNull AppCompatImageView isSelectedImg, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView volumeTxt) {
    this.rootView = rootView;
    this.baseCurrencyTxt = baseCurrencyTxt;
    this.coinUsdChangeTxt = coinUsdChangeTxt;
    this.coinUsdPriceTxt = coinUsdPriceTxt;
    this.counterCurrencyTxt = counterCurrencyTxt;
    this.isSelectedImg = isSelectedImg;
    this.layout = layout;
    this.volumeTxt = volumeTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMarketSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarketSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item view as the result passed to bind; a non-null
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.select_market_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMarketSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one. If
    // base_currency_txt and coin_usd_change_txt resolve but coin_usd_price_txt does not, the block
    // exits with id set to R.id.coin_usd_price_txt, and the later ids are never checked.
    missingId: {
      id = R.id.base_currency_txt;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must belong to a child view.
      AppCompatTextView baseCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.coin_usd_change_txt;
      AppCompatTextView coinUsdChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinUsdChangeTxt == null) {
        break missingId;
      }

      id = R.id.coin_usd_price_txt;
      AppCompatTextView coinUsdPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinUsdPriceTxt == null) {
        break missingId;
      }

      id = R.id.counter_currency_txt;
      AppCompatTextView counterCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.is_selected_img;
      AppCompatImageView isSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.volume_txt;
      AppCompatTextView volumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeTxt == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new SelectMarketSingleItemBinding((LinearLayoutCompat) rootView, baseCurrencyTxt,
          coinUsdChangeTxt, coinUsdPriceTxt, counterCurrencyTxt, isSelectedImg, layout, volumeTxt);
    }
    // The id left by the failed step is turned into its full resource name, so the error message
    // names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

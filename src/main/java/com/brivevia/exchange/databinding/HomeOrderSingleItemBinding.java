/*
 * Holds typed references to the views of the home_order_single_item layout, a LinearLayoutCompat
 * holding the base and counter currency texts, the price text and the 24h-change card and text. A
 * caller gets an instance from inflate, which builds the view tree and passes its root to bind. A
 * caller can also call bind directly on a root that is already inflated. bind resolves each
 * required child by id and throws as soon as one is absent, so a returned binding never holds a
 * null view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeOrderSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView baseCurrencyTxt;

  @NonNull
  public final CardView change24hCard;

  @NonNull
  public final AppCompatTextView change24hTxt;

  @NonNull
  public final AppCompatTextView counterCurrencyTxt;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   * findChildViewById only searches below the root, so the root cannot be found through it.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView priceTxt;

  private HomeOrderSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView baseCurrencyTxt, @NonNull CardView change24hCard,
      @NonNull AppCompatTextView change24hTxt, @NonNull AppCompatTextView counterCurrencyTxt,
      @NonNull LinearLayoutCompat layout, @NonNull AppCompatTextView priceTxt) {
    this.rootView = rootView;
    this.baseCurrencyTxt = baseCurrencyTxt;
    this.change24hCard = change24hCard;
    this.change24hTxt = change24hTxt;
    this.counterCurrencyTxt = counterCurrencyTxt;
    this.layout = layout;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container's LayoutParams.
   */
  @NonNull
  public static HomeOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. Passing parent still lets
    // LayoutInflater build matching LayoutParams for the root. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_order_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so breaking out of this labelled block
    // leaves id naming the first missing view. For example, if base_currency_txt is found but
    // change_24h_card is not, the message names change_24h_card.
    missingId: {
      id = R.id.base_currency_txt;
      AppCompatTextView baseCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.change_24h_card;
      CardView change24hCard = ViewBindings.findChildViewById(rootView, id);
      if (change24hCard == null) {
        break missingId;
      }

      id = R.id.change_24h_txt;
      AppCompatTextView change24hTxt = ViewBindings.findChildViewById(rootView, id);
      if (change24hTxt == null) {
        break missingId;
      }

      id = R.id.counter_currency_txt;
      AppCompatTextView counterCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (counterCurrencyTxt == null) {
        break missingId;
      }

      // Cast, not looked up, and placed between lookups without touching id, so it cannot change
      // which view an error reports.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.price_txt;
      AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      return new HomeOrderSingleItemBinding((LinearLayoutCompat) rootView, baseCurrencyTxt,
          change24hCard, change24hTxt, counterCurrencyTxt, layout, priceTxt);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the order_history_single_item layout so an order row can
 * be filled without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind, which resolves each required child by id and then calls the private constructor. bind
 * can also be called directly on a view inflated elsewhere. Every reference is final and set once,
 * and the layout field is the root itself cast to LinearLayoutCompat.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class OrderHistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatTextView avgPriceTxt;

  @NonNull
  public final AppCompatTextView cancelledTxt;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView filledAmountTxt;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView priceTxt;

  private OrderHistorySingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull AppCompatTextView avgPriceTxt,
      @NonNull AppCompatTextView cancelledTxt, @NonNull AppCompatTextView coinNameTxt,
      @NonNull View colorView, @NonNull AppCompatTextView dateTxt,
      @NonNull AppCompatTextView filledAmountTxt, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView priceTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.avgPriceTxt = avgPriceTxt;
    this.cancelledTxt = cancelledTxt;
    this.coinNameTxt = coinNameTxt;
    this.colorView = colorView;
    this.dateTxt = dateTxt;
    this.filledAmountTxt = filledAmountTxt;
    this.layout = layout;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach, so
    // attachment follows the flag below. A caller passing true must also pass a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.order_history_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistorySingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent view. If both
    // amount_txt and price_txt are missing, the error names amount_txt because it is checked
    // earlier.
    missingId: {
      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.avg_price_txt;
      AppCompatTextView avgPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceTxt == null) {
        break missingId;
      }

      id = R.id.cancelled_txt;
      AppCompatTextView cancelledTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelledTxt == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.filled_amount_txt;
      AppCompatTextView filledAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (filledAmountTxt == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root is taken by a
      // cast. A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.price_txt;
      AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      return new OrderHistorySingleItemBinding((LinearLayoutCompat) rootView, amountTxt,
          avgPriceTxt, cancelledTxt, coinNameTxt, colorView, dateTxt, filledAmountTxt, layout,
          priceTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is lacking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated order_detail_single_item row to its three text views, so a caller can fill
 * them through named references. bind creates every instance, either directly or through the
 * inflate overloads, and it throws on the first missing view, so no field is ever null.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class OrderDetailSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView filledAmountTxt;

  @NonNull
  public final AppCompatTextView priceTxt;

  /**
   * Only bind calls this, after checking each reference for null.
   */
  private OrderDetailSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView filledAmountTxt,
      @NonNull AppCompatTextView priceTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.filledAmountTxt = filledAmountTxt;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly;
   * inflate itself never attaches, so it returns the row root.
   */
  @NonNull
  public static OrderDetailSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailSingleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A missing view breaks out with id set to it. For example, if only price_txt is absent, the
    // first two lookups pass and id is R.id.price_txt.
    missingId: {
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

      id = R.id.price_txt;
      AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the three lookups, so a root of another type
      // fails here with ClassCastException.
      return new OrderDetailSingleItemBinding((LinearLayout) rootView, dateTxt, filledAmountTxt,
          priceTxt);
    }
    // The resource name makes the thrown message identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the eight TextViews of an inflated order_detail_header_view so a caller can fill the
 * header fields through named references. Instances come only from bind, which the inflate
 * overloads call after inflating R.layout.order_detail_header_view. bind checks each id in turn
 * and throws on the first missing one, so a returned binding never has a null field. The root is
 * cast to LinearLayout only when the binding is built.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class OrderDetailHeaderViewBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgPriceTxt;

  @NonNull
  public final TextView buyOrSellTxt;

  @NonNull
  public final TextView coinNameTxt;

  @NonNull
  public final TextView feeTxt;

  @NonNull
  public final TextView filledAmountTxt;

  @NonNull
  public final TextView orderTypeTxt;

  @NonNull
  public final TextView percentTxt;

  @NonNull
  public final TextView totalTxt;

  /**
   * Reached only from bind once all eight lookups have succeeded; it only stores the references.
   */
  private OrderDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgPriceTxt, @NonNull TextView buyOrSellTxt, @NonNull TextView coinNameTxt,
      @NonNull TextView feeTxt, @NonNull TextView filledAmountTxt, @NonNull TextView orderTypeTxt,
      @NonNull TextView percentTxt, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.avgPriceTxt = avgPriceTxt;
    this.buyOrSellTxt = buyOrSellTxt;
    this.coinNameTxt = coinNameTxt;
    this.feeTxt = feeTxt;
    this.filledAmountTxt = filledAmountTxt;
    this.orderTypeTxt = orderTypeTxt;
    this.percentTxt = percentTxt;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. A parent with
   * false only supplies layout params for the root.
   */
  @NonNull
  public static OrderDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the header root and not parent.
    View root = inflater.inflate(R.layout.order_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is typed as a plain TextView, so any TextView subclass found at these ids is
   * accepted.
   */
  @NonNull
  public static OrderDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Leaving the block through break means id is the first lookup that returned null. For
    // example, a header with no fee_txt breaks after three successful lookups with id set to
    // R.id.fee_txt.
    missingId: {
      id = R.id.avg_price_txt;
      TextView avgPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceTxt == null) {
        break missingId;
      }

      id = R.id.buy_or_sell_txt;
      TextView buyOrSellTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyOrSellTxt == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      TextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.fee_txt;
      TextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.filled_amount_txt;
      TextView filledAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (filledAmountTxt == null) {
        break missingId;
      }

      id = R.id.order_type_txt;
      TextView orderTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTxt == null) {
        break missingId;
      }

      id = R.id.percent_txt;
      TextView percentTxt = ViewBindings.findChildViewById(rootView, id);
      if (percentTxt == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      // Unlike some bindings, the root is cast only here, so a non-LinearLayout root throws
      // ClassCastException after all eight lookups pass.
      return new OrderDetailHeaderViewBinding((LinearLayout) rootView, avgPriceTxt, buyOrSellTxt,
          coinNameTxt, feeTxt, filledAmountTxt, orderTypeTxt, percentTxt, totalTxt);
    }
    // Converts the numeric id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives direct references to the child views of one inflated open_order_single_item row, so
 * callers can set its text, images and progress without looking up ids again. Every instance comes
 * from bind, which the inflate overloads call after inflating R.layout.open_order_single_item.
 * bind resolves twelve child views in a fixed order and throws on the first one it cannot find, so
 * a returned binding never has a null field. The root must be a LinearLayoutCompat, and it is
 * exposed both through getRoot and as the public field layout.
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

import at.grabner.circleprogress.CircleProgressView;

import com.brivevia.exchange.R;

public final class OpenOrderSingleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public layout field, since both come from the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView circlePercentTxt;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final View colorView;

  /**
   * bind does not look this up by id. It fills it by casting the root view, so it refers to the
   * row itself and not to a nested container.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatImageView orderCancelImg;

  @NonNull
  public final AppCompatTextView orderCancelTxt;

  @NonNull
  public final AppCompatTextView orderMarketTxt;

  @NonNull
  public final LinearLayoutCompat orderPriceLayout;

  @NonNull
  public final AppCompatTextView orderPriceTxt;

  @NonNull
  public final LinearLayoutCompat orderQuantityLayout;

  @NonNull
  public final AppCompatTextView orderQuantityTxt;

  @NonNull
  public final AppCompatTextView orderRemainingTxt;

  @NonNull
  public final AppCompatTextView orderTypeTxt;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * null-checked before it arrives.
   */
  private OpenOrderSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView circlePercentTxt, @NonNull CircleProgressView circleView,
      @NonNull View colorView, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatImageView orderCancelImg, @NonNull AppCompatTextView orderCancelTxt,
      @NonNull AppCompatTextView orderMarketTxt, @NonNull LinearLayoutCompat orderPriceLayout,
      @NonNull AppCompatTextView orderPriceTxt, @NonNull LinearLayoutCompat orderQuantityLayout,
      @NonNull AppCompatTextView orderQuantityTxt, @NonNull AppCompatTextView orderRemainingTxt,
      @NonNull AppCompatTextView orderTypeTxt) {
    this.rootView = rootView;
    this.circlePercentTxt = circlePercentTxt;
    this.circleView = circleView;
    this.colorView = colorView;
    this.layout = layout;
    this.orderCancelImg = orderCancelImg;
    this.orderCancelTxt = orderCancelTxt;
    this.orderMarketTxt = orderMarketTxt;
    this.orderPriceLayout = orderPriceLayout;
    this.orderPriceTxt = orderPriceTxt;
    this.orderQuantityLayout = orderQuantityLayout;
    this.orderQuantityTxt = orderQuantityTxt;
    this.orderRemainingTxt = orderRemainingTxt;
    this.orderTypeTxt = orderTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * view is returned detached.
   */
  @NonNull
  public static OpenOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params for the root from that parent even
   * when attachToParent is false. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static OpenOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root rather than the parent, which
    // is the view bind has to receive.
    View root = inflater.inflate(R.layout.open_order_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static OpenOrderSingleItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The block is left early only through break. The normal path returns inside it, so reaching
    // the code after it means id holds the first missing view's id. For example, if
    // order_cancel_img is absent, the three lookups before it succeed and id is
    // R.id.order_cancel_img.
    missingId: {
      id = R.id.circle_percent_txt;
      AppCompatTextView circlePercentTxt = ViewBindings.findChildViewById(rootView, id);
      if (circlePercentTxt == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleProgressView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error,
      // and only after the first three lookups have succeeded.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.order_cancel_img;
      AppCompatImageView orderCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelImg == null) {
        break missingId;
      }

      id = R.id.order_cancel_txt;
      AppCompatTextView orderCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelTxt == null) {
        break missingId;
      }

      id = R.id.order_market_txt;
      AppCompatTextView orderMarketTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderMarketTxt == null) {
        break missingId;
      }

      id = R.id.order_price_layout;
      LinearLayoutCompat orderPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLayout == null) {
        break missingId;
      }

      id = R.id.order_price_txt;
      AppCompatTextView orderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTxt == null) {
        break missingId;
      }

      id = R.id.order_quantity_layout;
      LinearLayoutCompat orderQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityLayout == null) {
        break missingId;
      }

      id = R.id.order_quantity_txt;
      AppCompatTextView orderQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityTxt == null) {
        break missingId;
      }

      id = R.id.order_remaining_txt;
      AppCompatTextView orderRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRemainingTxt == null) {
        break missingId;
      }

      id = R.id.order_type_txt;
      AppCompatTextView orderTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTxt == null) {
        break missingId;
      }

      // This second cast cannot fail because the same cast already succeeded above.
      return new OpenOrderSingleItemBinding((LinearLayoutCompat) rootView, circlePercentTxt,
          circleView, colorView, layout, orderCancelImg, orderCancelTxt, orderMarketTxt,
          orderPriceLayout, orderPriceTxt, orderQuantityLayout, orderQuantityTxt,
          orderRemainingTxt, orderTypeTxt);
    }
    // Turns the numeric id into its resource name, for example ending in id/order_type_txt, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

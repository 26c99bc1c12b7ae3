/*
 * Binds the open order row layout, which holds a colour view, a cancel image and five order text
 * fields. Inflate builds the layout and hands its root to bind. Bind looks up seven children by id
 * in a fixed order and throws naming the first one it cannot find; otherwise it builds the
 * binding. The root LinearLayout is exposed both through getRoot and through the layout field, so
 * both refer to the same view.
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

public final class OpenOrderOldSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View colorView;

  /**
   * Always the same object as the root, because bind assigns the cast root here rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView orderCancelImg;

  @NonNull
  public final TextView orderMarketTxt;

  /**
   * Price and remaining are AppCompatTextView, while market, quantity and type are plain TextView.
   * If a view with one of these ids has another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView orderPriceTxt;

  @NonNull
  public final TextView orderQuantityTxt;

  @NonNull
  public final AppCompatTextView orderRemainingTxt;

  @NonNull
  public final TextView orderTypeTxt;

  /**
   * Private, so bind is the only caller. Five parameters are text views in a row, so an argument
   * swapped in bind would compile but show values in the wrong field.
   */
  private OpenOrderOldSingleItemBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull LinearLayout layout, @NonNull ImageView orderCancelImg,
      @NonNull TextView orderMarketTxt, @NonNull AppCompatTextView orderPriceTxt,
      @NonNull TextView orderQuantityTxt, @NonNull AppCompatTextView orderRemainingTxt,
      @NonNull TextView orderTypeTxt) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.layout = layout;
    this.orderCancelImg = orderCancelImg;
    this.orderMarketTxt = orderMarketTxt;
    this.orderPriceTxt = orderPriceTxt;
    this.orderQuantityTxt = orderQuantityTxt;
    this.orderRemainingTxt = orderRemainingTxt;
    this.orderTypeTxt = orderTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row gets no container layout params and the caller must attach it
   * itself.
   */
  @NonNull
  public static OpenOrderOldSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrderOldSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. With attachToParent true, parent must be non-null,
    // and the row, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.open_order_old_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrderOldSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order: colour view, cancel image, market, price, quantity, remaining,
    // type. If the colour view exists but the cancel image does not, the break leaves id as
    // order_cancel_img, and the message names it.
    missingId: {
      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup, so it is never reported missing. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.order_cancel_img;
      ImageView orderCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelImg == null) {
        break missingId;
      }

      id = R.id.order_market_txt;
      TextView orderMarketTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderMarketTxt == null) {
        break missingId;
      }

      id = R.id.order_price_txt;
      AppCompatTextView orderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTxt == null) {
        break missingId;
      }

      id = R.id.order_quantity_txt;
      TextView orderQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityTxt == null) {
        break missingId;
      }

      id = R.id.order_remaining_txt;
      AppCompatTextView orderRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderRemainingTxt == null) {
        break missingId;
      }

      id = R.id.order_type_txt;
      TextView orderTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, once as the root
      // and once as layout.
      return new OpenOrderOldSingleItemBinding((LinearLayout) rootView, colorView, layout,
          orderCancelImg, orderMarketTxt, orderPriceTxt, orderQuantityTxt, orderRemainingTxt,
          orderTypeTxt);
    }
    // Only a break reaches this line, so id holds the first id that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so a caller catching that type will also
    // catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

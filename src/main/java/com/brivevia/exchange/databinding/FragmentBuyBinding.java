/*
 * Connects the layout R.layout.fragment_buy to typed references. Each inflate overload turns the
 * layout into a view tree and passes it to bind. bind looks up all twenty-nine child views by id
 * beneath that root, and the private constructor stores them in final fields together with the
 * root. Because both inflate paths end in bind, a caller either gets an object holding every view
 * or gets an exception and no object at all. Callers then read the public fields and hand getRoot
 * to whatever hosts the tree.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds references only: nothing here reads or writes text, checks buttons or attaches listeners,
 * so that logic lives with whoever keeps the binding. Only the private constructor sets the
 * fields, and only bind calls it, so no instance can exist with a view left null.
 */
public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText buyPriceEdt;

  @NonNull
  public final TextInputEditText buyQuantityEdt;

  @NonNull
  public final TextInputEditText buyTotalAmountEdt;

  @NonNull
  public final AppCompatTextView commissionsRefundTxt;

  @NonNull
  public final AppCompatTextView commissionsTxt;

  @NonNull
  public final AppCompatTextView percent100Txt;

  @NonNull
  public final AppCompatTextView percent25Txt;

  @NonNull
  public final AppCompatTextView percent50Txt;

  @NonNull
  public final AppCompatTextView percent75Txt;

  @NonNull
  public final LinearLayoutCompat percentLayout;

  @NonNull
  public final TextInputLayout priceLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only the
   * base View API without a cast.
   */
  @NonNull
  public final View priceLineView;

  @NonNull
  public final TextInputLayout quantityLayout;

  @NonNull
  public final AppCompatRadioButton radioBtnBigLimit;

  @NonNull
  public final AppCompatRadioButton radioBtnBigMarket;

  @NonNull
  public final AppCompatRadioButton radioBtnBigStop;

  @NonNull
  public final AppCompatRadioButton radioBtnStopOrderLimit;

  @NonNull
  public final AppCompatRadioButton radioBtnStopOrderMarket;

  /**
   * A SegmentedGroup from the imported segmented-control library. It is looked up like any other
   * view; no grouping or checked-state logic is wired here.
   */
  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final SegmentedGroup segmentedStopOrderDetail;

  @NonNull
  public final AppCompatTextView sendBuyOrderTxt;

  @NonNull
  public final LinearLayoutCompat stopOrderLayout;

  @NonNull
  public final TextInputEditText stopOrderLimitEdt;

  @NonNull
  public final View stopOrderLineView;

  @NonNull
  public final TextInputEditText stopOrderPriceEdt;

  @NonNull
  public final TextInputLayout stopOrderPriceTextInputLayout;

  @NonNull
  public final TextInputLayout stopPrderLimitPriceTextinputlayout;

  @NonNull
  public final AppCompatTextView totalAvaibleBalanceTxt;

  @NonNull
  public final TextInputLayout totalLayout;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, so
   * adding a view means changing the field, this parameter list and the call in bind together, in
   * the same order.
   */
  private FragmentBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText buyPriceEdt, @NonNull TextInputEditText buyQuantityEdt,
      @NonNull TextInputEditText buyTotalAmountEdt,
      @NonNull AppCompatTextView commissionsRefundTxt, @NonNull AppCompatTextView commissionsTxt,
      @NonNull AppCompatTextView percent100Txt, @NonNull AppCompatTextView percent25Txt,
      @NonNull AppCompatTextView percent50Txt, @NonNull AppCompatTextView percent75Txt,
      @NonNull LinearLayoutCompat percentLayout, @NonNull TextInputLayout priceLayout,
      @NonNull View priceLineView, @NonNull TextInputLayout quantityLayout,
      @NonNull AppCompatRadioButton radioBtnBigLimit,
      @NonNull AppCompatRadioButton radioBtnBigMarket, @NonNull AppCompatRadioButton radioBtnBigStop,
      @NonNull AppCompatRadioButton radioBtnStopOrderLimit,
      @NonNull AppCompatRadioButton radioBtnStopOrderMarket, @NonNull SegmentedGroup segmented2,
      @NonNull SegmentedGroup segmentedStopOrderDetail,
      @NonNull AppCompatTextView sendBuyOrderTxt, @NonNull LinearLayoutCompat stopOrderLayout,
      @NonNull TextInputEditText stopOrderLimitEdt, @NonNull View stopOrderLineView,
      @NonNull TextInputEditText stopOrderPriceEdt,
      @NonNull TextInputLayout stopOrderPriceTextInputLayout,
      @NonNull TextInputLayout stopPrderLimitPriceTextinputlayout,
      @NonNull AppCompatTextView totalAvaibleBalanceTxt, @NonNull TextInputLayout totalLayout) {
    this.rootView = rootView;
    this.buyPriceEdt = buyPriceEdt;
    this.buyQuantityEdt = buyQuantityEdt;
    this.buyTotalAmountEdt = buyTotalAmountEdt;
    this.commissionsRefundTxt = commissionsRefundTxt;
    this.commissionsTxt = commissionsTxt;
    this.percent100Txt = percent100Txt;
    this.percent25Txt = percent25Txt;
    this.percent50Txt = percent50Txt;
    this.percent75Txt = percent75Txt;
    this.percentLayout = percentLayout;
    this.priceLayout = priceLayout;
    this.priceLineView = priceLineView;
    this.quantityLayout = quantityLayout;
    this.radioBtnBigLimit = radioBtnBigLimit;
    this.radioBtnBigMarket = radioBtnBigMarket;
    this.radioBtnBigStop = radioBtnBigStop;
    this.radioBtnStopOrderLimit = radioBtnStopOrderLimit;
    this.radioBtnStopOrderMarket = radioBtnStopOrderMarket;
    this.segmented2 = segmented2;
    this.segmentedStopOrderDetail = segmentedStopOrderDetail;
    this.sendBuyOrderTxt = sendBuyOrderTxt;
    this.stopOrderLayout = stopOrderLayout;
    this.stopOrderLimitEdt = stopOrderLimitEdt;
    this.stopOrderLineView = stopOrderLineView;
    this.stopOrderPriceEdt = stopOrderPriceEdt;
    this.stopOrderPriceTextInputLayout = stopOrderPriceTextInputLayout;
    this.stopPrderLimitPriceTextinputlayout = stopPrderLimitPriceTextinputlayout;
    this.totalAvaibleBalanceTxt = totalAvaibleBalanceTxt;
    this.totalLayout = totalLayout;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayoutCompat return, so callers can use
   * linear-layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes therefore aren't turned into
   * LayoutParams, which suits callers that add the view to a container themselves later.
   */
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachToParent is true. A
    // non-null parent still lets the inflater build LayoutParams that match it, and the actual
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_buy, not only one inflated here. Lookups run in field
   * order, and the first null leaves the labelled block with id still holding that view's resource
   * id. For example, if price_layout were absent, the ten lookups before it succeed, the eleventh
   * sets id to R.id.price_layout and breaks, and the message names only that id even if later
   * views are missing too.
   */
  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.buy_price_edt;
      TextInputEditText buyPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceEdt == null) {
        break missingId;
      }

      id = R.id.buy_quantity_edt;
      TextInputEditText buyQuantityEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyQuantityEdt == null) {
        break missingId;
      }

      id = R.id.buy_total_amount_edt;
      TextInputEditText buyTotalAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyTotalAmountEdt == null) {
        break missingId;
      }

      id = R.id.commissions_refund_txt;
      AppCompatTextView commissionsRefundTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionsRefundTxt == null) {
        break missingId;
      }

      id = R.id.commissions_txt;
      AppCompatTextView commissionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionsTxt == null) {
        break missingId;
      }

      id = R.id.percent_100_txt;
      AppCompatTextView percent100Txt = ViewBindings.findChildViewById(rootView, id);
      if (percent100Txt == null) {
        break missingId;
      }

      id = R.id.percent_25_txt;
      AppCompatTextView percent25Txt = ViewBindings.findChildViewById(rootView, id);
      if (percent25Txt == null) {
        break missingId;
      }

      id = R.id.percent_50_txt;
      AppCompatTextView percent50Txt = ViewBindings.findChildViewById(rootView, id);
      if (percent50Txt == null) {
        break missingId;
      }

      id = R.id.percent_75_txt;
      AppCompatTextView percent75Txt = ViewBindings.findChildViewById(rootView, id);
      if (percent75Txt == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayoutCompat percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_line_view;
      View priceLineView = ViewBindings.findChildViewById(rootView, id);
      if (priceLineView == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      TextInputLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.radio_btn_big_limit;
      AppCompatRadioButton radioBtnBigLimit = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBigLimit == null) {
        break missingId;
      }

      id = R.id.radio_btn_big_market;
      AppCompatRadioButton radioBtnBigMarket = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBigMarket == null) {
        break missingId;
      }

      id = R.id.radio_btn_big_stop;
      AppCompatRadioButton radioBtnBigStop = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBigStop == null) {
        break missingId;
      }

      id = R.id.radio_btn_stop_order_limit;
      AppCompatRadioButton radioBtnStopOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStopOrderLimit == null) {
        break missingId;
      }

      id = R.id.radio_btn_stop_order_market;
      AppCompatRadioButton radioBtnStopOrderMarket = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStopOrderMarket == null) {
        break missingId;
      }

      id = R.id.segmented2;
      SegmentedGroup segmented2 = ViewBindings.findChildViewById(rootView, id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.segmented_stop_order_detail;
      SegmentedGroup segmentedStopOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (segmentedStopOrderDetail == null) {
        break missingId;
      }

      id = R.id.send_buy_order_txt;
      AppCompatTextView sendBuyOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendBuyOrderTxt == null) {
        break missingId;
      }

      id = R.id.stop_order_layout;
      LinearLayoutCompat stopOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderLayout == null) {
        break missingId;
      }

      id = R.id.stop_order_limit_edt;
      TextInputEditText stopOrderLimitEdt = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderLimitEdt == null) {
        break missingId;
      }

      id = R.id.stop_order_line_view;
      View stopOrderLineView = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderLineView == null) {
        break missingId;
      }

      id = R.id.stop_order_price_edt;
      TextInputEditText stopOrderPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderPriceEdt == null) {
        break missingId;
      }

      id = R.id.stop_order_price_text_input_layout;
      TextInputLayout stopOrderPriceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.stop_prder_limit_price_textinputlayout;
      TextInputLayout stopPrderLimitPriceTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (stopPrderLimitPriceTextinputlayout == null) {
        break missingId;
      }

      id = R.id.total_avaible_balance_txt;
      AppCompatTextView totalAvaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAvaibleBalanceTxt == null) {
        break missingId;
      }

      id = R.id.total_layout;
      TextInputLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is not type-checked beforehand,
      // so the cast throws ClassCastException if it is not a LinearLayoutCompat.
      return new FragmentBuyBinding((LinearLayoutCompat) rootView, buyPriceEdt, buyQuantityEdt,
          buyTotalAmountEdt, commissionsRefundTxt, commissionsTxt, percent100Txt, percent25Txt,
          percent50Txt, percent75Txt, percentLayout, priceLayout, priceLineView, quantityLayout,
          radioBtnBigLimit, radioBtnBigMarket, radioBtnBigStop, radioBtnStopOrderLimit,
          radioBtnStopOrderMarket, segmented2, segmentedStopOrderDetail, sendBuyOrderTxt,
          stopOrderLayout, stopOrderLimitEdt, stopOrderLineView, stopOrderPriceEdt,
          stopOrderPriceTextInputLayout, stopPrderLimitPriceTextinputlayout, totalAvaibleBalanceTxt,
          totalLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is absent instead of giving a bare number. The String reuses the block label's name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing required view always ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

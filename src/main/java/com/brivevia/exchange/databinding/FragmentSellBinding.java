/*
 * Gives typed, non-null access to the views of the fragment_sell layout, so callers can reach its
 * edit fields, labels, radio buttons and segmented groups without doing their own id lookups. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated tree straight to bind. bind resolves every required id under
 * the root in a fixed order. It builds the object only when all of them are present, and otherwise
 * throws an exception naming the first id that is missing. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
 * Instances come only from the static factories because the constructor is private; implementing
 * ViewBinding lets generic code fetch the root through getRoot.
 */
public final class FragmentSellBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so the top element of the
   * layout has to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and marked non-null; bind upholds this by refusing to construct
   * the binding when any lookup returns null.
   */
  @NonNull
  public final TextInputEditText buyPriceEdt;

  @NonNull
  public final TextInputEditText buyQuantityEdt;

  @NonNull
  public final TextInputEditText buyTotolAmountEdt;

  @NonNull
  public final AppCompatTextView commissionsRefundTxt;

  @NonNull
  public final AppCompatTextView commissionsTxt;

  /**
   * The four percentage labels are separate fields rather than a collection, so code that updates
   * all of them must name each one.
   */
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
  public final View priceLineView;

  /**
   * Which radio group each of these five buttons belongs to is decided by the layout, not by this
   * class.
   */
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
   * Declared as SegmentedGroup, so the view under this id must be that class or a subclass; any
   * other type fails with ClassCastException at the assignment in bind, not with the missing-id
   * exception.
   */
  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final SegmentedGroup segmentedStopOrderDetail;

  @NonNull
  public final TextInputLayout sellPriceLayout;

  @NonNull
  public final TextInputLayout sellQuantityLayout;

  @NonNull
  public final TextInputLayout sellTotalLayout;

  @NonNull
  public final AppCompatTextView sendBuyOrderTxt;

  @NonNull
  public final LinearLayoutCompat stopOrderLayout;

  @NonNull
  public final TextInputEditText stopOrderLimitEdtSell;

  @NonNull
  public final View stopOrderLineView;

  @NonNull
  public final TextInputEditText stopOrderPriceEdtSell;

  @NonNull
  public final TextInputLayout stopOrderPriceTextInputLayoutSell;

  @NonNull
  public final TextInputLayout stopPrderLimitPriceTextinputlayoutSell;

  @NonNull
  public final AppCompatTextView totalAvaibleBalanceTxt;

  @NonNull
  public final View totalLineView;

  /**
   * Arguments are positional and many share a type (three TextInputEditText, six
   * AppCompatTextView, five radio buttons), so reordering parameters here without matching the
   * call at the end of bind would silently swap views. No null checks are done here because bind
   * has already made them.
   */
  private FragmentSellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText buyPriceEdt, @NonNull TextInputEditText buyQuantityEdt,
      @NonNull TextInputEditText buyTotolAmountEdt, @NonNull AppCompatTextView commissionsRefundTxt,
      @NonNull AppCompatTextView commissionsTxt, @NonNull AppCompatTextView percent100Txt,
      @NonNull AppCompatTextView percent25Txt, @NonNull AppCompatTextView percent50Txt,
      @NonNull AppCompatTextView percent75Txt, @NonNull LinearLayoutCompat percentLayout,
      @NonNull View priceLineView, @NonNull AppCompatRadioButton radioBtnBigLimit,
      @NonNull AppCompatRadioButton radioBtnBigMarket, @NonNull AppCompatRadioButton radioBtnBigStop,
      @NonNull AppCompatRadioButton radioBtnStopOrderLimit,
      @NonNull AppCompatRadioButton radioBtnStopOrderMarket, @NonNull SegmentedGroup segmented2,
      @NonNull SegmentedGroup segmentedStopOrderDetail, @NonNull TextInputLayout sellPriceLayout,
      @NonNull TextInputLayout sellQuantityLayout, @NonNull TextInputLayout sellTotalLayout,
      @NonNull AppCompatTextView sendBuyOrderTxt, @NonNull LinearLayoutCompat stopOrderLayout,
      @NonNull TextInputEditText stopOrderLimitEdtSell, @NonNull View stopOrderLineView,
      @NonNull TextInputEditText stopOrderPriceEdtSell,
      @NonNull TextInputLayout stopOrderPriceTextInputLayoutSell,
      @NonNull TextInputLayout stopPrderLimitPriceTextinputlayoutSell,
      @NonNull AppCompatTextView totalAvaibleBalanceTxt, @NonNull View totalLineView) {
    this.rootView = rootView;
    this.buyPriceEdt = buyPriceEdt;
    this.buyQuantityEdt = buyQuantityEdt;
    this.buyTotolAmountEdt = buyTotolAmountEdt;
    this.commissionsRefundTxt = commissionsRefundTxt;
    this.commissionsTxt = commissionsTxt;
    this.percent100Txt = percent100Txt;
    this.percent25Txt = percent25Txt;
    this.percent50Txt = percent50Txt;
    this.percent75Txt = percent75Txt;
    this.percentLayout = percentLayout;
    this.priceLineView = priceLineView;
    this.radioBtnBigLimit = radioBtnBigLimit;
    this.radioBtnBigMarket = radioBtnBigMarket;
    this.radioBtnBigStop = radioBtnBigStop;
    this.radioBtnStopOrderLimit = radioBtnStopOrderLimit;
    this.radioBtnStopOrderMarket = radioBtnStopOrderMarket;
    this.segmented2 = segmented2;
    this.segmentedStopOrderDetail = segmentedStopOrderDetail;
    this.sellPriceLayout = sellPriceLayout;
    this.sellQuantityLayout = sellQuantityLayout;
    this.sellTotalLayout = sellTotalLayout;
    this.sendBuyOrderTxt = sendBuyOrderTxt;
    this.stopOrderLayout = stopOrderLayout;
    this.stopOrderLimitEdtSell = stopOrderLimitEdtSell;
    this.stopOrderLineView = stopOrderLineView;
    this.stopOrderPriceEdtSell = stopOrderPriceEdtSell;
    this.stopOrderPriceTextInputLayoutSell = stopOrderPriceTextInputLayoutSell;
    this.stopPrderLimitPriceTextinputlayoutSell = stopPrderLimitPriceTextinputlayoutSell;
    this.totalAvaibleBalanceTxt = totalAvaibleBalanceTxt;
    this.totalLineView = totalLineView;
  }

  /**
   * Returns exactly the root handed to bind; the return type is narrowed from View to
   * LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams for
   * any container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; passing parent still lets the inflater build
    // the root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // lookup that failed. For example, if percent_50_txt and segmented2 were both absent, the
    // block exits at percent_50_txt and only that name is reported.
    missingId: {
      id = R.id.buy_price_edt;
      // The result is cast to the declared local type, so a view of the wrong class under this id
      // throws ClassCastException here.
      TextInputEditText buyPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceEdt == null) {
        break missingId;
      }

      id = R.id.buy_quantity_edt;
      TextInputEditText buyQuantityEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyQuantityEdt == null) {
        break missingId;
      }

      id = R.id.buy_totol_amount_edt;
      TextInputEditText buyTotolAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (buyTotolAmountEdt == null) {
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

      id = R.id.price_line_view;
      View priceLineView = ViewBindings.findChildViewById(rootView, id);
      if (priceLineView == null) {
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

      id = R.id.sell_price_layout;
      TextInputLayout sellPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellPriceLayout == null) {
        break missingId;
      }

      id = R.id.sell_quantity_layout;
      TextInputLayout sellQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellQuantityLayout == null) {
        break missingId;
      }

      id = R.id.sell_total_layout;
      TextInputLayout sellTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellTotalLayout == null) {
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

      id = R.id.stop_order_limit_edt_sell;
      TextInputEditText stopOrderLimitEdtSell = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderLimitEdtSell == null) {
        break missingId;
      }

      id = R.id.stop_order_line_view;
      View stopOrderLineView = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderLineView == null) {
        break missingId;
      }

      id = R.id.stop_order_price_edt_sell;
      TextInputEditText stopOrderPriceEdtSell = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderPriceEdtSell == null) {
        break missingId;
      }

      id = R.id.stop_order_price_text_input_layout_sell;
      TextInputLayout stopOrderPriceTextInputLayoutSell = ViewBindings.findChildViewById(rootView, id);
      if (stopOrderPriceTextInputLayoutSell == null) {
        break missingId;
      }

      id = R.id.stop_prder_limit_price_textinputlayout_sell;
      TextInputLayout stopPrderLimitPriceTextinputlayoutSell = ViewBindings.findChildViewById(rootView, id);
      if (stopPrderLimitPriceTextinputlayoutSell == null) {
        break missingId;
      }

      id = R.id.total_avaible_balance_txt;
      AppCompatTextView totalAvaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAvaibleBalanceTxt == null) {
        break missingId;
      }

      id = R.id.total_line_view;
      View totalLineView = ViewBindings.findChildViewById(rootView, id);
      if (totalLineView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new FragmentSellBinding((LinearLayoutCompat) rootView, buyPriceEdt, buyQuantityEdt,
          buyTotolAmountEdt, commissionsRefundTxt, commissionsTxt, percent100Txt, percent25Txt,
          percent50Txt, percent75Txt, percentLayout, priceLineView, radioBtnBigLimit,
          radioBtnBigMarket, radioBtnBigStop, radioBtnStopOrderLimit, radioBtnStopOrderMarket,
          segmented2, segmentedStopOrderDetail, sellPriceLayout, sellQuantityLayout,
          sellTotalLayout, sendBuyOrderTxt, stopOrderLayout, stopOrderLimitEdtSell,
          stopOrderLineView, stopOrderPriceEdtSell, stopOrderPriceTextInputLayoutSell,
          stopPrderLimitPriceTextinputlayoutSell, totalAvaibleBalanceTxt, totalLineView);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the signature warns callers; recovering from a bad
    // layout means catching NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a buy-order screen onto fields of a BuyFragment and wires six clickable text
 * views to the fragment's handler methods, using ButterKnife's lookup helpers. The constructor
 * resolves every view from the given root in one pass. It assigns the fragment's fields and also
 * keeps its own references to the clickable views so their listeners can be removed later. unbind
 * reverses this: it drops the target reference, nulls every bound field on the fragment, then
 * detaches each stored click listener. unbind works once per binding; a second call throws
 * IllegalStateException because target is already null.
 */
package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private BuyFragment target;

  /**
   * The clickable views are kept here as well as in the fragment's fields because unbind nulls the
   * fragment's fields before it detaches listeners, and these references are how it still reaches
   * the views.
   */
  private View sendBuyOrderTxtView;

  private View percent25TxtView;

  private View percent50TxtView;

  private View percent75TxtView;

  private View percent100TxtView;

  private View commissionsRefundTxtView;

  /**
   * Each required lookup throws if its id is missing from source, putting the quoted description
   * into the message. The layout must therefore contain every id used below.
   */
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so a view of the wrong class fails with
    // a message naming the field rather than at some later use.
    target.buyQuantityEdt = Utils.findRequiredViewAsType(source, R.id.buy_quantity_edt, "field 'buyQuantityEdt'", TextInputEditText.class);
    // This view is both a field and a click source, so the description names both. It is found
    // once and then cast, so the same instance becomes the field value and carries the listener.
    view = Utils.findRequiredView(source, R.id.send_buy_order_txt, "field 'sendBuyOrderTxt' and method 'onViewClicked'");
    target.sendBuyOrderTxt = Utils.castView(view, R.id.send_buy_order_txt, "field 'sendBuyOrderTxt'", AppCompatTextView.class);
    sendBuyOrderTxtView = view;
    // The debouncing listener ignores a click that comes before the previous accepted click has
    // been released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.buyTotalAmountEdt = Utils.findRequiredViewAsType(source, R.id.buy_total_amount_edt, "field 'buyTotalAmountEdt'", TextInputEditText.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantityLayout'", TextInputLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", TextInputLayout.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", TextInputLayout.class);
    target.buyPriceEdt = Utils.findRequiredViewAsType(source, R.id.buy_price_edt, "field 'buyPriceEdt'", TextInputEditText.class);
    target.totalAvaibleBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_avaible_balance_txt, "field 'totalAvaibleBalanceTxt'", AppCompatTextView.class);
    // The four percentage views follow the same pattern, each with its own no-argument handler, so
    // no handler needs to inspect which view was clicked.
    view = Utils.findRequiredView(source, R.id.percent_25_txt, "field 'percent25Txt' and method 'onPercent25TxtClicked'");
    target.percent25Txt = Utils.castView(view, R.id.percent_25_txt, "field 'percent25Txt'", AppCompatTextView.class);
    percent25TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPercent25TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_50_txt, "field 'percent50Txt' and method 'onPercent50TxtClicked'");
    target.percent50Txt = Utils.castView(view, R.id.percent_50_txt, "field 'percent50Txt'", AppCompatTextView.class);
    percent50TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPercent50TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_75_txt, "field 'percent75Txt' and method 'onPercent75TxtClicked'");
    target.percent75Txt = Utils.castView(view, R.id.percent_75_txt, "field 'percent75Txt'", AppCompatTextView.class);
    percent75TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPercent75TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_100_txt, "field 'percent100Txt' and method 'onPercent100TxtClicked'");
    target.percent100Txt = Utils.castView(view, R.id.percent_100_txt, "field 'percent100Txt'", AppCompatTextView.class);
    percent100TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPercent100TxtClicked();
      }
    });
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", LinearLayoutCompat.class);
    target.commissionsTxt = Utils.findRequiredViewAsType(source, R.id.commissions_txt, "field 'commissionsTxt'", AppCompatTextView.class);
    // The refund text view is the sixth clickable view and the last one stored for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.commissions_refund_txt, "field 'commissionsRefundTxt' and method 'onCommissionRefundClicked'");
    target.commissionsRefundTxt = Utils.castView(view, R.id.commissions_refund_txt, "field 'commissionsRefundTxt'", AppCompatTextView.class);
    commissionsRefundTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommissionRefundClicked();
      }
    });
    target.stopOrderPriceEdt = Utils.findRequiredViewAsType(source, R.id.stop_order_price_edt, "field 'stopOrderPriceEdt'", TextInputEditText.class);
    target.stopOrderPriceTextInputLayout = Utils.findRequiredViewAsType(source, R.id.stop_order_price_text_input_layout, "field 'stopOrderPriceTextInputLayout'", TextInputLayout.class);
    target.stopOrderLimitEdt = Utils.findRequiredViewAsType(source, R.id.stop_order_limit_edt, "field 'stopOrderLimitEdt'", TextInputEditText.class);
    // The field and id are spelled as they stand ("Prder", "Textinputlayout"). Renaming one side
    // without the other breaks the lookup or the compile.
    target.stopPrderLimitPriceTextinputlayout = Utils.findRequiredViewAsType(source, R.id.stop_prder_limit_price_textinputlayout, "field 'stopPrderLimitPriceTextinputlayout'", TextInputLayout.class);
    target.radioBtnStopOrderMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_stop_order_market, "field 'radioBtnStopOrderMarket'", AppCompatRadioButton.class);
    target.radioBtnStopOrderLimit = Utils.findRequiredViewAsType(source, R.id.radio_btn_stop_order_limit, "field 'radioBtnStopOrderLimit'", AppCompatRadioButton.class);
    target.segmentedStopOrderDetail = Utils.findRequiredViewAsType(source, R.id.segmented_stop_order_detail, "field 'segmentedStopOrderDetail'", SegmentedGroup.class);
    target.stopOrderLayout = Utils.findRequiredViewAsType(source, R.id.stop_order_layout, "field 'stopOrderLayout'", LinearLayoutCompat.class);
    // No cast is applied to these two, so the fields receive a plain View.
    target.stopOrderLineView = Utils.findRequiredView(source, R.id.stop_order_line_view, "field 'stopOrderLineView'");
    target.priceLineView = Utils.findRequiredView(source, R.id.price_line_view, "field 'priceLineView'");
    // Three segmented groups of radio buttons are bound here without listeners, so any reaction to
    // their selection must be set up by the fragment itself.
    target.segmented2 = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'segmented2'", SegmentedGroup.class);
    target.radioBtnBigMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_market, "field 'radioBtnBigMarket'", AppCompatRadioButton.class);
    target.radioBtnBigLimit = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_limit, "field 'radioBtnBigLimit'", AppCompatRadioButton.class);
    target.radioBtnBigStop = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_stop, "field 'radioBtnBigStop'", AppCompatRadioButton.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the fragment after the binding has marked itself cleared.
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment must not use these fields until a new binding is created,
    // because each one is null.
    target.buyQuantityEdt = null;
    target.sendBuyOrderTxt = null;
    target.buyTotalAmountEdt = null;
    target.quantityLayout = null;
    target.priceLayout = null;
    target.totalLayout = null;
    target.buyPriceEdt = null;
    target.totalAvaibleBalanceTxt = null;
    target.percent25Txt = null;
    target.percent50Txt = null;
    target.percent75Txt = null;
    target.percent100Txt = null;
    target.percentLayout = null;
    target.commissionsTxt = null;
    target.commissionsRefundTxt = null;
    target.stopOrderPriceEdt = null;
    target.stopOrderPriceTextInputLayout = null;
    target.stopOrderLimitEdt = null;
    target.stopPrderLimitPriceTextinputlayout = null;
    target.radioBtnStopOrderMarket = null;
    target.radioBtnStopOrderLimit = null;
    target.segmentedStopOrderDetail = null;
    target.stopOrderLayout = null;
    target.stopOrderLineView = null;
    target.priceLineView = null;
    target.segmented2 = null;
    target.radioBtnBigMarket = null;
    target.radioBtnBigLimit = null;
    target.radioBtnBigStop = null;

    // Each anonymous listener captured the final target parameter. Without
    // setOnClickListener(null), a view that outlives unbind would keep the fragment reachable and
    // could still call its handlers.
    sendBuyOrderTxtView.setOnClickListener(null);
    sendBuyOrderTxtView = null;
    percent25TxtView.setOnClickListener(null);
    percent25TxtView = null;
    percent50TxtView.setOnClickListener(null);
    percent50TxtView = null;
    percent75TxtView.setOnClickListener(null);
    percent75TxtView = null;
    percent100TxtView.setOnClickListener(null);
    percent100TxtView = null;
    commissionsRefundTxtView.setOnClickListener(null);
    commissionsRefundTxtView = null;
  }
}

/*
 * Wires SellFragment's fields to the views of its inflated layout and connects six clickable views
 * to the fragment's handler methods; unbind reverses both steps. Each lookup throws when its id is
 * missing or the view has the wrong type, so a layout lacking any of these ids fails while
 * binding. The clickable views are also kept in this object's own fields, because unbind clears
 * the fragment's fields before it detaches the listeners. Clicks go through
 * DebouncingOnClickListener, so the handlers run on the main thread and rapid repeated taps are
 * collapsed.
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

public class SellFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SellFragment target;

  /**
   * This and the next five fields hold the clickable views independently of the fragment, so their
   * listeners can still be removed after the fragment's fields are nulled.
   */
  private View sendSellOrderTxtView;

  private View percent25TxtView;

  private View percent50TxtView;

  private View percent75TxtView;

  private View percent100TxtView;

  private View commissionsRefundTxtView;

  public SellFragment_ViewBinding(final SellFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that gets a click listener: found once, then cast and
    // stored.
    View view;
    // sellPriceEdt is looked up by the id buy_price_edt, and the quantity and total fields below
    // likewise use buy_ ids. The layout must declare exactly these ids.
    target.sellPriceEdt = Utils.findRequiredViewAsType(source, R.id.buy_price_edt, "field 'sellPriceEdt'", TextInputEditText.class);
    target.sellPriceLayout = Utils.findRequiredViewAsType(source, R.id.sell_price_layout, "field 'sellPriceLayout'", TextInputLayout.class);
    target.segmented2 = Utils.findRequiredViewAsType(source, R.id.segmented2, "field 'segmented2'", SegmentedGroup.class);
    target.sellQuantityEdt = Utils.findRequiredViewAsType(source, R.id.buy_quantity_edt, "field 'sellQuantityEdt'", TextInputEditText.class);
    target.sellQuantityLayout = Utils.findRequiredViewAsType(source, R.id.sell_quantity_layout, "field 'sellQuantityLayout'", TextInputLayout.class);
    target.sellTotolAmountEdt = Utils.findRequiredViewAsType(source, R.id.buy_totol_amount_edt, "field 'sellTotolAmountEdt'", TextInputEditText.class);
    target.sellTotalLayout = Utils.findRequiredViewAsType(source, R.id.sell_total_layout, "field 'sellTotalLayout'", TextInputLayout.class);
    // The description string is used only in the exception message when the id is missing, naming
    // both the field and the handler bound to it.
    view = Utils.findRequiredView(source, R.id.send_buy_order_txt, "field 'sendSellOrderTxt' and method 'onSendBuyOrderTxtClicked'");
    // castView checks the type of the view already found, so the same view object serves both as
    // the field value and as the click source.
    target.sendSellOrderTxt = Utils.castView(view, R.id.send_buy_order_txt, "field 'sendSellOrderTxt'", AppCompatTextView.class);
    sendSellOrderTxtView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap calls onSendBuyOrderTxtClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so the listener
        // keeps the fragment reachable until unbind removes it.
        target.onSendBuyOrderTxtClicked();
      }
    });
    target.totalAvaibleBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_avaible_balance_txt, "field 'totalAvaibleBalanceTxt'", AppCompatTextView.class);
    // The four percent views follow the same pattern, each calling its own handler on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.percent_25_txt, "field 'percent25Txt' and method 'onPercent25TxtClicked'");
    target.percent25Txt = Utils.castView(view, R.id.percent_25_txt, "field 'percent25Txt'", AppCompatTextView.class);
    percent25TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPercent25TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_50_txt, "field 'percent50Txt' and method 'onPercent50TxtClicked'");
    target.percent50Txt = Utils.castView(view, R.id.percent_50_txt, "field 'percent50Txt'", AppCompatTextView.class);
    percent50TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPercent50TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_75_txt, "field 'percent75Txt' and method 'onPercent75TxtClicked'");
    target.percent75Txt = Utils.castView(view, R.id.percent_75_txt, "field 'percent75Txt'", AppCompatTextView.class);
    percent75TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPercent75TxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.percent_100_txt, "field 'percent100Txt' and method 'onPercent100TxtClicked'");
    target.percent100Txt = Utils.castView(view, R.id.percent_100_txt, "field 'percent100Txt'", AppCompatTextView.class);
    percent100TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPercent100TxtClicked();
      }
    });
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", LinearLayoutCompat.class);
    target.commissionsTxt = Utils.findRequiredViewAsType(source, R.id.commissions_txt, "field 'commissionsTxt'", AppCompatTextView.class);
    // The commissions refund view calls the generically named onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.commissions_refund_txt, "field 'commissionsRefundTxt' and method 'onViewClicked'");
    target.commissionsRefundTxt = Utils.castView(view, R.id.commissions_refund_txt, "field 'commissionsRefundTxt'", AppCompatTextView.class);
    commissionsRefundTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.radioBtnBigMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_market, "field 'radioBtnBigMarket'", AppCompatRadioButton.class);
    target.radioBtnBigLimit = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_limit, "field 'radioBtnBigLimit'", AppCompatRadioButton.class);
    target.radioBtnBigStop = Utils.findRequiredViewAsType(source, R.id.radio_btn_big_stop, "field 'radioBtnBigStop'", AppCompatRadioButton.class);
    target.radioBtnStopOrderLimit = Utils.findRequiredViewAsType(source, R.id.radio_btn_stop_order_limit, "field 'radioBtnStopOrderLimit'", AppCompatRadioButton.class);
    target.radioBtnStopOrderMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_stop_order_market, "field 'radioBtnStopOrderMarket'", AppCompatRadioButton.class);
    target.segmentedStopOrderDetail = Utils.findRequiredViewAsType(source, R.id.segmented_stop_order_detail, "field 'segmentedStopOrderDetail'", SegmentedGroup.class);
    target.stopOrderLayout = Utils.findRequiredViewAsType(source, R.id.stop_order_layout, "field 'stopOrderLayout'", LinearLayoutCompat.class);
    // This field and the other line views use findRequiredView without a type check, because their
    // fields are plain View.
    target.stopOrderLineView = Utils.findRequiredView(source, R.id.stop_order_line_view, "field 'stopOrderLineView'");
    target.priceLineView = Utils.findRequiredView(source, R.id.price_line_view, "field 'priceLineView'");
    target.stopOrderPriceEdtSell = Utils.findRequiredViewAsType(source, R.id.stop_order_price_edt_sell, "field 'stopOrderPriceEdtSell'", TextInputEditText.class);
    target.stopOrderLimitEdtSell = Utils.findRequiredViewAsType(source, R.id.stop_order_limit_edt_sell, "field 'stopOrderLimitEdtSell'", TextInputEditText.class);
    target.stopOrderPriceTextInputLayoutSell = Utils.findRequiredViewAsType(source, R.id.stop_order_price_text_input_layout_sell, "field 'stopOrderPriceTextInputLayoutSell'", TextInputLayout.class);
    // The id is spelled stop_prder_limit_price_textinputlayout_sell; the layout must use this
    // exact spelling or binding throws.
    target.stopOrderLimitPriceTextinputlayoutSell = Utils.findRequiredViewAsType(source, R.id.stop_prder_limit_price_textinputlayout_sell, "field 'stopOrderLimitPriceTextinputlayoutSell'", TextInputLayout.class);
    target.totalLineView = Utils.findRequiredView(source, R.id.total_line_view, "field 'totalLineView'");
  }

  @Override
  public void unbind() {
    SellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if something below throws.
    this.target = null;

    // After this, any fragment code that reads these fields sees null until the next bind.
    target.sellPriceEdt = null;
    target.sellPriceLayout = null;
    target.segmented2 = null;
    target.sellQuantityEdt = null;
    target.sellQuantityLayout = null;
    target.sellTotolAmountEdt = null;
    target.sellTotalLayout = null;
    target.sendSellOrderTxt = null;
    target.totalAvaibleBalanceTxt = null;
    target.percent25Txt = null;
    target.percent50Txt = null;
    target.percent75Txt = null;
    target.percent100Txt = null;
    target.percentLayout = null;
    target.commissionsTxt = null;
    target.commissionsRefundTxt = null;
    target.radioBtnBigMarket = null;
    target.radioBtnBigLimit = null;
    target.radioBtnBigStop = null;
    target.radioBtnStopOrderLimit = null;
    target.radioBtnStopOrderMarket = null;
    target.segmentedStopOrderDetail = null;
    target.stopOrderLayout = null;
    target.stopOrderLineView = null;
    target.priceLineView = null;
    target.stopOrderPriceEdtSell = null;
    target.stopOrderLimitEdtSell = null;
    target.stopOrderPriceTextInputLayoutSell = null;
    target.stopOrderLimitPriceTextinputlayoutSell = null;
    target.totalLineView = null;

    // Removing the listeners drops each view's reference to the fragment through the captured
    // target, and these fields are then released.
    sendSellOrderTxtView.setOnClickListener(null);
    sendSellOrderTxtView = null;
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

/*
 * Connects an InstantTrade2Activity to the views of its layout using ButterKnife. The constructor
 * looks up each view by resource id in a root view, checks its type and stores it in a field of
 * the activity. For views that react to taps, it also keeps the view in a private field and
 * installs a debouncing click listener that calls a handler method on the activity. unbind
 * reverses this: it clears every activity field, removes each installed listener and drops the
 * stored views. It works once per instance and only after construction has finished.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

public class InstantTrade2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here is how a second unbind
   * call is detected.
   */
  private InstantTrade2Activity target;

  /**
   * Each of the twelve private View fields holds a view whose click listener this class installed,
   * so unbind can detach that listener later.
   */
  private View percent25TxtView;

  private View percent50TxtView;

  private View percent75TxtView;

  private View percent100TxtView;

  private View tradeBtnView;

  private View swapCoinImgView;

  private View backImgView;

  private View openChartImgView;

  private View alarmsImgView;

  private View minSellTxtView;

  private View maxSellTxtView;

  /**
   * Unlike the other eleven, this view has no matching field on the activity; this binding holds
   * the only reference to it.
   */
  private View increaseInfoImgView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be present in
   * the window's hierarchy (the activity's content set), or the first lookup throws.
   */
  @UiThread
  public InstantTrade2Activity_ViewBinding(InstantTrade2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure: ButterKnife's Utils throws when a
   * required id is missing or the view is not the requested class, and the quoted description
   * names the field or method in that error.
   */
  @UiThread
  public InstantTrade2Activity_ViewBinding(final InstantTrade2Activity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed activity field and a click listener.
    View view;
    target.leftCoinImg = Utils.findRequiredViewAsType(source, R.id.left_coin_img, "field 'leftCoinImg'", AppCompatImageView.class);
    target.leftCoinTxt = Utils.findRequiredViewAsType(source, R.id.left_coin_txt, "field 'leftCoinTxt'", AppCompatTextView.class);
    target.leftAvailableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.left_available_balance_txt, "field 'leftAvailableBalanceTxt'", AppCompatTextView.class);
    target.rightCoinImg = Utils.findRequiredViewAsType(source, R.id.right_coin_img, "field 'rightCoinImg'", AppCompatImageView.class);
    target.rightCoinTxt = Utils.findRequiredViewAsType(source, R.id.right_coin_txt, "field 'rightCoinTxt'", AppCompatTextView.class);
    target.rightAvailableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.right_available_balance_txt, "field 'rightAvailableBalanceTxt'", AppCompatTextView.class);
    target.exchangeRateTxt = Utils.findRequiredViewAsType(source, R.id.exchange_rate_txt, "field 'exchangeRateTxt'", AppCompatTextView.class);
    target.spendAmountTxt = Utils.findRequiredViewAsType(source, R.id.spend_amount_txt, "field 'spendAmountTxt'", AppCompatTextView.class);
    target.spendAmountEdt = Utils.findRequiredViewAsType(source, R.id.spend_amount_edt, "field 'spendAmountEdt'", TextInputEditText.class);
    target.gettingAmountTitleTxt = Utils.findRequiredViewAsType(source, R.id.getting_amount_title_txt, "field 'gettingAmountTitleTxt'", AppCompatTextView.class);
    target.calculatedGettingAmountTxt = Utils.findRequiredViewAsType(source, R.id.calculated_getting_amount_txt, "field 'calculatedGettingAmountTxt'", AppCompatTextView.class);
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_bottom, "field 'tabLayoutBottom'", TabLayout.class);
    target.pagerBottom = Utils.findRequiredViewAsType(source, R.id.pager_bottom, "field 'pagerBottom'", CustomPager.class);
    target.totalAvaibleBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_avaible_balance_txt, "field 'totalAvaibleBalanceTxt'", AppCompatTextView.class);
    // Clickable views follow a four-step pattern: find the untyped view, cast it into the activity
    // field, keep the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.percent_25_txt, "field 'percent25Txt' and method 'onPercent25TxtClicked'");
    target.percent25Txt = Utils.castView(view, R.id.percent_25_txt, "field 'percent25Txt'", AppCompatTextView.class);
    percent25TxtView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after one click, further clicks on any bound view in the same frame are dropped until the
    // flag is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final target, so the activity stays reachable from this view
        // until unbind clears the listener.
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
    // The trade button forwards to the general-purpose onViewClicked handler rather than one named
    // after the button.
    view = Utils.findRequiredView(source, R.id.trade_btn, "field 'tradeBtn' and method 'onViewClicked'");
    target.tradeBtn = Utils.castView(view, R.id.trade_btn, "field 'tradeBtn'", AppCompatTextView.class);
    tradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The radio buttons, segmented groups, stop fields and layouts from here on are bound as
    // fields only; this class installs no listener on them.
    target.radioBtnMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_market, "field 'radioBtnMarket'", AppCompatRadioButton.class);
    target.radiBtnStopLimit = Utils.findRequiredViewAsType(source, R.id.radi_btn_stop_limit, "field 'radiBtnStopLimit'", AppCompatRadioButton.class);
    target.segmentedInstantTradeOrderType = Utils.findRequiredViewAsType(source, R.id.segmented_instant_trade_order_type, "field 'segmentedInstantTradeOrderType'", SegmentedGroup.class);
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", LinearLayoutCompat.class);
    target.radioBtnBuy = Utils.findRequiredViewAsType(source, R.id.radio_btn_buy, "field 'radioBtnBuy'", AppCompatRadioButton.class);
    target.radioBtnSell = Utils.findRequiredViewAsType(source, R.id.radio_btn_sell, "field 'radioBtnSell'", AppCompatRadioButton.class);
    target.segmentedBuySell = Utils.findRequiredViewAsType(source, R.id.segmented_buy_sell, "field 'segmentedBuySell'", SegmentedGroup.class);
    target.stopPriceTxt = Utils.findRequiredViewAsType(source, R.id.stop_price_txt, "field 'stopPriceTxt'", AppCompatTextView.class);
    target.stopPrice = Utils.findRequiredViewAsType(source, R.id.stop_price, "field 'stopPrice'", TextInputEditText.class);
    target.stopAmountTxt = Utils.findRequiredViewAsType(source, R.id.stop_amount_txt, "field 'stopAmountTxt'", AppCompatTextView.class);
    target.stopAmountEdt = Utils.findRequiredViewAsType(source, R.id.stop_amount_edt, "field 'stopAmountEdt'", TextInputEditText.class);
    target.marketLayout = Utils.findRequiredViewAsType(source, R.id.market_layout, "field 'marketLayout'", LinearLayoutCompat.class);
    target.stopLimitLayout = Utils.findRequiredViewAsType(source, R.id.stop_limit_layout, "field 'stopLimitLayout'", LinearLayoutCompat.class);
    // The swap, back, chart and alarms images use the same find, cast, keep and listen pattern as
    // the percent texts above.
    view = Utils.findRequiredView(source, R.id.swap_coin_img, "field 'swapCoinImg' and method 'onSwapCoinImgClicked'");
    target.swapCoinImg = Utils.castView(view, R.id.swap_coin_img, "field 'swapCoinImg'", AppCompatImageView.class);
    swapCoinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwapCoinImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onBackImgClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", AppCompatImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackImgClicked();
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.open_chart_img, "field 'openChartImg' and method 'onOpenChartImgClicked'");
    target.openChartImg = Utils.castView(view, R.id.open_chart_img, "field 'openChartImg'", AppCompatImageView.class);
    openChartImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenChartImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarms_img, "field 'alarmsImg' and method 'onAlarmsImgClicked'");
    target.alarmsImg = Utils.castView(view, R.id.alarms_img, "field 'alarmsImg'", AppCompatImageView.class);
    alarmsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlarmsImgClicked();
      }
    });
    // The three increase-limits views, including the checkbox, are plain field bindings; no
    // listener is installed here, so any check-state handling must be set up elsewhere.
    target.increaseLimitsLayout = Utils.findRequiredViewAsType(source, R.id.increase_limits_layout, "field 'increaseLimitsLayout'", LinearLayoutCompat.class);
    target.increaseLimitsChkLayout = Utils.findRequiredViewAsType(source, R.id.increase_limits_chk_layout, "field 'increaseLimitsChkLayout'", LinearLayoutCompat.class);
    target.increaseLimitsCheckBox = Utils.findRequiredViewAsType(source, R.id.increase_limits_chk, "field 'increaseLimitsCheckBox'", AppCompatCheckBox.class);
    // Only the sell-side min and max texts get click handlers; minBuyTxt and maxBuyTxt below are
    // bound as plain fields.
    view = Utils.findRequiredView(source, R.id.min_sell_txt, "field 'minSellTxt' and method 'onMinSellTxtClicked'");
    target.minSellTxt = Utils.castView(view, R.id.min_sell_txt, "field 'minSellTxt'", AppCompatTextView.class);
    minSellTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinSellTxtClicked();
      }
    });
    target.minBuyTxt = Utils.findRequiredViewAsType(source, R.id.min_buy_txt, "field 'minBuyTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.max_sell_txt, "field 'maxSellTxt' and method 'onMaxSellTxtClicked'");
    target.maxSellTxt = Utils.castView(view, R.id.max_sell_txt, "field 'maxSellTxt'", AppCompatTextView.class);
    maxSellTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaxSellTxtClicked();
      }
    });
    target.maxBuyTxt = Utils.findRequiredViewAsType(source, R.id.max_buy_txt, "field 'maxBuyTxt'", AppCompatTextView.class);
    // Bound for its click handler only, so the description names just the method, and the view is
    // never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.increase_info_img, "method 'onIncreaseInfoImgClicked'");
    increaseInfoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseInfoImgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantTrade2Activity target = this.target;
    // A second call throws IllegalStateException instead of failing with a NullPointerException on
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, a retry still reports that the
    // bindings were already cleared.
    this.target = null;

    // Nulls every field the constructor assigned on the activity; code in the activity that reads
    // these fields after unbind gets null.
    target.leftCoinImg = null;
    target.leftCoinTxt = null;
    target.leftAvailableBalanceTxt = null;
    target.rightCoinImg = null;
    target.rightCoinTxt = null;
    target.rightAvailableBalanceTxt = null;
    target.exchangeRateTxt = null;
    target.spendAmountTxt = null;
    target.spendAmountEdt = null;
    target.gettingAmountTitleTxt = null;
    target.calculatedGettingAmountTxt = null;
    target.tabLayoutBottom = null;
    target.pagerBottom = null;
    target.totalAvaibleBalanceTxt = null;
    target.percent25Txt = null;
    target.percent50Txt = null;
    target.percent75Txt = null;
    target.percent100Txt = null;
    target.tradeBtn = null;
    target.radioBtnMarket = null;
    target.radiBtnStopLimit = null;
    target.segmentedInstantTradeOrderType = null;
    target.percentLayout = null;
    target.radioBtnBuy = null;
    target.radioBtnSell = null;
    target.segmentedBuySell = null;
    target.stopPriceTxt = null;
    target.stopPrice = null;
    target.stopAmountTxt = null;
    target.stopAmountEdt = null;
    target.marketLayout = null;
    target.stopLimitLayout = null;
    target.swapCoinImg = null;
    target.backImg = null;
    target.titleTxt = null;
    target.openChartImg = null;
    target.alarmsImg = null;
    target.increaseLimitsLayout = null;
    target.increaseLimitsChkLayout = null;
    target.increaseLimitsCheckBox = null;
    target.minSellTxt = null;
    target.minBuyTxt = null;
    target.maxSellTxt = null;
    target.maxBuyTxt = null;

    // Each listener captured the activity, so removing it breaks the reference from the view back
    // to the activity; the view field is then dropped as well.
    percent25TxtView.setOnClickListener(null);
    percent25TxtView = null;
    percent50TxtView.setOnClickListener(null);
    percent50TxtView = null;
    percent75TxtView.setOnClickListener(null);
    percent75TxtView = null;
    percent100TxtView.setOnClickListener(null);
    percent100TxtView = null;
    tradeBtnView.setOnClickListener(null);
    tradeBtnView = null;
    swapCoinImgView.setOnClickListener(null);
    swapCoinImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    openChartImgView.setOnClickListener(null);
    openChartImgView = null;
    alarmsImgView.setOnClickListener(null);
    alarmsImgView = null;
    minSellTxtView.setOnClickListener(null);
    minSellTxtView = null;
    maxSellTxtView.setOnClickListener(null);
    maxSellTxtView = null;
    // The increase-info view is released here too, even though no activity field was ever set for
    // it.
    increaseInfoImgView.setOnClickListener(null);
    increaseInfoImgView = null;
  }
}

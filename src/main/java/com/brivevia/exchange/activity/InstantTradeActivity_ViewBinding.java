/*
 * Connects an InstantTradeActivity to the widgets in its layout and routes taps on some of them to
 * handler methods on that activity. The constructor looks up each widget by resource id, casts it
 * to the declared widget type and stores it in the matching activity field. For each clickable
 * widget it also attaches a debouncing click listener that calls an activity method. Each view
 * that gets a listener is also kept in a field of this object. unbind clears the activity's view
 * fields and detaches those listeners. Binding happens once in the constructor, and unbind may run
 * only once after it.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds the activity only between construction and unbind, and implements Unbinder so the caller
 * can release the activity's view references with a single call once the screen is torn down.
 */
public class InstantTradeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind starts; unbind uses a null value here to detect
   * that it has already run and throws instead of clearing twice.
   */
  private InstantTradeActivity target;

  /**
   * Each field of this kind holds a view that received a click listener in the constructor, kept
   * so that unbind can remove that listener even after the activity's own field for the view has
   * been nulled.
   */
  private View leftLayoutView;

  private View rightLayoutView;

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

  private View tvSubmarketInfoTextView;

  private View llSubmarketInfoReadMoreOrHideView;

  /**
   * The only kept view with no matching activity field: the activity never gets a reference to it,
   * so this field is the sole handle unbind can use to remove its click listener.
   */
  private View llDetailInfoView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found; the layout must already be inflated into the window, because every lookup below
   * is required and fails when its id is absent.
   */
  public InstantTradeActivity_ViewBinding(InstantTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; they call the activity
   * directly rather than through this.target, which is why unbind must detach them instead of
   * relying on the null target.
   */
  public InstantTradeActivity_ViewBinding(final InstantTradeActivity target, View source) {
    this.target = target;

    // Reused for every widget that needs both a field and a listener, since the raw view is needed
    // to attach the listener and to keep it in this object.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted description is
    // used only to build the error message when the id is missing or the widget has another type.
    target.leftCoinImg = Utils.findRequiredViewAsType(source, R.id.left_coin_img, "field 'leftCoinImg'", AppCompatImageView.class);
    target.leftCoinTxt = Utils.findRequiredViewAsType(source, R.id.left_coin_txt, "field 'leftCoinTxt'", AppCompatTextView.class);
    target.leftAvailableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.left_available_balance_txt, "field 'leftAvailableBalanceTxt'", AppCompatTextView.class);
    // Clickable widgets take two steps, find then cast, so the uncast view can be kept for
    // listener removal; the description names both the field and the handler so a failure points
    // at either.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onLeftLayoutClicked'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", LinearLayoutCompat.class);
    leftLayoutView = view;
    // A debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on this layout reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is discarded here.
        target.onLeftLayoutClicked();
      }
    });
    target.rightCoinImg = Utils.findRequiredViewAsType(source, R.id.right_coin_img, "field 'rightCoinImg'", AppCompatImageView.class);
    target.rightCoinTxt = Utils.findRequiredViewAsType(source, R.id.right_coin_txt, "field 'rightCoinTxt'", AppCompatTextView.class);
    target.rightAvailableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.right_available_balance_txt, "field 'rightAvailableBalanceTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onRightLayoutClicked'");
    target.rightLayout = Utils.castView(view, R.id.right_layout, "field 'rightLayout'", LinearLayoutCompat.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightLayoutClicked();
      }
    });
    target.exchangeRateTxt = Utils.findRequiredViewAsType(source, R.id.exchange_rate_txt, "field 'exchangeRateTxt'", AppCompatTextView.class);
    target.exchangeRateBonusTxt = Utils.findRequiredViewAsType(source, R.id.exchange_rate_bonus_txt, "field 'exchangeRateBonusTxt'", AppCompatTextView.class);
    target.spendAmountTxt = Utils.findRequiredViewAsType(source, R.id.spend_amount_txt, "field 'spendAmountTxt'", AppCompatTextView.class);
    target.spendAmountEdt = Utils.findRequiredViewAsType(source, R.id.spend_amount_edt, "field 'spendAmountEdt'", TextInputEditText.class);
    target.gettingAmountTitleTxt = Utils.findRequiredViewAsType(source, R.id.getting_amount_title_txt, "field 'gettingAmountTitleTxt'", AppCompatTextView.class);
    target.calculatedGettingAmountTxt = Utils.findRequiredViewAsType(source, R.id.calculated_getting_amount_txt, "field 'calculatedGettingAmountTxt'", AppCompatTextView.class);
    target.calculatedGettingBonusAmountTxt = Utils.findRequiredViewAsType(source, R.id.calculated_getting_bonus_amount_txt, "field 'calculatedGettingBonusAmountTxt'", AppCompatTextView.class);
    target.calculatedGettingAmountWithBonusTxt = Utils.findRequiredViewAsType(source, R.id.calculated_getting_amount_with_bonus_txt, "field 'calculatedGettingAmountWithBonusTxt'", AppCompatTextView.class);
    // The tab layout and the pager are bound as separate fields; pairing the tabs with the pager's
    // pages is left to the activity.
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_bottom, "field 'tabLayoutBottom'", TabLayout.class);
    target.pagerBottom = Utils.findRequiredViewAsType(source, R.id.pager_bottom, "field 'pagerBottom'", CustomPager.class);
    target.totalAvaibleBalanceTxt = Utils.findRequiredViewAsType(source, R.id.total_avaible_balance_txt, "field 'totalAvaibleBalanceTxt'", AppCompatTextView.class);
    // Each of the four percentage shortcuts below is bound the same way but to its own handler, so
    // the activity tells them apart by which method runs rather than by inspecting the view.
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
    // The trade action goes through the same debouncing listener, so two rapid taps on it reach
    // onTradeButtonClicked only once.
    view = Utils.findRequiredView(source, R.id.trade_btn, "field 'tradeBtn' and method 'onTradeButtonClicked'");
    target.tradeBtn = Utils.castView(view, R.id.trade_btn, "field 'tradeBtn'", AppCompatTextView.class);
    tradeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeButtonClicked();
      }
    });
    // The radio buttons and their segmented groups are bound without listeners; any reaction to a
    // selection change is set up by the activity itself, not here.
    target.radioBtnMarket = Utils.findRequiredViewAsType(source, R.id.radio_btn_market, "field 'radioBtnMarket'", AppCompatRadioButton.class);
    // The id and field name must match the layout and the activity exactly as spelled, since
    // lookup is by resource id and the field is assigned by name.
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
    // Bound as a plain field with no listener; only the sell limit labels below are clickable,
    // while the buy limit labels are display only.
    target.increaseLimitsLayout = Utils.findRequiredViewAsType(source, R.id.increase_limits_layout, "field 'increaseLimitsLayout'", LinearLayoutCompat.class);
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
    target.buyWithBonusRemainingTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_remaining_txt, "field 'buyWithBonusRemainingTxt'", AppCompatTextView.class);
    target.buyWithBonusRemainingBtxnTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_remaining_btxn_txt, "field 'buyWithBonusRemainingBtxnTxt'", AppCompatTextView.class);
    target.buyWithBonusRemainingExtraTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_remaining_extra_txt, "field 'buyWithBonusRemainingExtraTxt'", AppCompatTextView.class);
    target.buyWithBonusRemainingClickTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_remaining_click_txt, "field 'buyWithBonusRemainingClickTxt'", AppCompatTextView.class);
    target.buyWithBonusRemainingLayout = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_remaining_layout, "field 'buyWithBonusRemainingLayout'", LinearLayoutCompat.class);
    target.buyWithBonusGiftLayout = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_gift_layout, "field 'buyWithBonusGiftLayout'", LinearLayoutCompat.class);
    target.llSubmarketLayout = Utils.findRequiredViewAsType(source, R.id.llSubmarketLayout, "field 'llSubmarketLayout'", LinearLayoutCompat.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tvDetailInfo, "field 'tvDetailInfo'", AppCompatTextView.class);
    // This text and the read-more layout at the next click binding share one handler, and both
    // pass the clicked view so the handler can tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tvSubmarketInfoText, "field 'tvSubmarketInfoText' and method 'onSubmarketInfoReadMoreOrHideClicked'");
    target.tvSubmarketInfoText = Utils.castView(view, R.id.tvSubmarketInfoText, "field 'tvSubmarketInfoText'", AppCompatTextView.class);
    tvSubmarketInfoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view p0, which is required
        // because two different views route to it.
        target.onSubmarketInfoReadMoreOrHideClicked(p0);
      }
    });
    target.tvSubmarket = Utils.findRequiredViewAsType(source, R.id.tvSubmarket, "field 'tvSubmarket'", AppCompatTextView.class);
    target.dividerTop = Utils.findRequiredViewAsType(source, R.id.dividerTop, "field 'dividerTop'", MaterialDivider.class);
    // Second source for the same handler as the submarket info text; it has its own kept view,
    // because unbind must detach each listener separately.
    view = Utils.findRequiredView(source, R.id.llSubmarketInfoReadMoreOrHide, "field 'llSubmarketInfoReadMoreOrHide' and method 'onSubmarketInfoReadMoreOrHideClicked'");
    target.llSubmarketInfoReadMoreOrHide = Utils.castView(view, R.id.llSubmarketInfoReadMoreOrHide, "field 'llSubmarketInfoReadMoreOrHide'", LinearLayoutCompat.class);
    llSubmarketInfoReadMoreOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmarketInfoReadMoreOrHideClicked(p0);
      }
    });
    target.tvSubmarketInfoReadMore = Utils.findRequiredViewAsType(source, R.id.tvSubmarketInfoReadMore, "field 'tvSubmarketInfoReadMore'", AppCompatTextView.class);
    target.ivSubmarketInfoReadMore = Utils.findRequiredViewAsType(source, R.id.ivSubmarketInfoReadMore, "field 'ivSubmarketInfoReadMore'", AppCompatImageView.class);
    target.announcementLayout = Utils.findRequiredViewAsType(source, R.id.announcement_layout, "field 'announcementLayout'", LinearLayoutCompat.class);
    target.announcementTextTxt = Utils.findRequiredViewAsType(source, R.id.announcement_text_txt, "field 'announcementTextTxt'", AppCompatTextView.class);
    target.announcementUrlTxt = Utils.findRequiredViewAsType(source, R.id.announcement_url_txt, "field 'announcementUrlTxt'", AppCompatTextView.class);
    target.riskGroupLayout = Utils.findRequiredViewAsType(source, R.id.risk_group_layout, "field 'riskGroupLayout'", LinearLayoutCompat.class);
    target.riskGroupShortText = Utils.findRequiredViewAsType(source, R.id.risk_group_short_text, "field 'riskGroupShortText'", AppCompatTextView.class);
    // The description names only a method because this view is never stored on the activity; it
    // exists here purely as a click target for onSubmarketInfoClicked.
    view = Utils.findRequiredView(source, R.id.llDetailInfo, "method 'onSubmarketInfoClicked'");
    llDetailInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmarketInfoClicked();
      }
    });
  }

  /**
   * Order matters: the guard runs first, then the activity's fields are cleared, then the
   * listeners are detached, so every view reference is dropped before this object forgets the
   * views.
   */
  @Override
  public void unbind() {
    // A local copy is taken because this.target is nulled before the fields are cleared, and the
    // clearing still needs the activity reference.
    InstantTradeActivity target = this.target;
    // A second call lands here because the first one nulled this.target, so unbind is not
    // idempotent and callers must invoke it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing means that, if clearing throws partway through, a later unbind
    // still fails at the guard instead of running on half-cleared state.
    this.target = null;

    // After these assignments the activity holds no references to its widgets, so activity code
    // that touches a view after unbind gets a null rather than a detached view.
    target.leftCoinImg = null;
    target.leftCoinTxt = null;
    target.leftAvailableBalanceTxt = null;
    target.leftLayout = null;
    target.rightCoinImg = null;
    target.rightCoinTxt = null;
    target.rightAvailableBalanceTxt = null;
    target.rightLayout = null;
    target.exchangeRateTxt = null;
    target.exchangeRateBonusTxt = null;
    target.spendAmountTxt = null;
    target.spendAmountEdt = null;
    target.gettingAmountTitleTxt = null;
    target.calculatedGettingAmountTxt = null;
    target.calculatedGettingBonusAmountTxt = null;
    target.calculatedGettingAmountWithBonusTxt = null;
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
    target.minSellTxt = null;
    target.minBuyTxt = null;
    target.maxSellTxt = null;
    target.maxBuyTxt = null;
    target.buyWithBonusRemainingTxt = null;
    target.buyWithBonusRemainingBtxnTxt = null;
    target.buyWithBonusRemainingExtraTxt = null;
    target.buyWithBonusRemainingClickTxt = null;
    target.buyWithBonusRemainingLayout = null;
    target.buyWithBonusGiftLayout = null;
    target.llSubmarketLayout = null;
    target.tvDetailInfo = null;
    target.tvSubmarketInfoText = null;
    target.tvSubmarket = null;
    target.dividerTop = null;
    target.llSubmarketInfoReadMoreOrHide = null;
    target.tvSubmarketInfoReadMore = null;
    target.ivSubmarketInfoReadMore = null;
    target.announcementLayout = null;
    target.announcementTextTxt = null;
    target.announcementUrlTxt = null;
    target.riskGroupLayout = null;
    target.riskGroupShortText = null;

    // These kept views are set in the constructor and nulled only below the guard, so none is null
    // here; removing each listener breaks the chain from view to listener to captured activity
    // before the binding's own reference is cleared.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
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
    tvSubmarketInfoTextView.setOnClickListener(null);
    tvSubmarketInfoTextView = null;
    llSubmarketInfoReadMoreOrHideView.setOnClickListener(null);
    llSubmarketInfoReadMoreOrHideView = null;
    // The last listener removed belongs to the view the activity never held, which is why it could
    // only be reached through this object's field.
    llDetailInfoView.setOnClickListener(null);
    llDetailInfoView = null;
  }
}

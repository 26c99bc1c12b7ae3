/*
 * Binds the views of the activity_instant_trade2 layout to typed public fields, so callers reach
 * each view without their own lookups. An instance comes from bind, either directly with an
 * already inflated root or through one of the inflate overloads, which both end in bind. bind
 * looks up each required id in a fixed order and calls the constructor only when all 47 are found.
 * The first missing id ends the lookups and is named in a NullPointerException. bind itself
 * changes none of the views; the finished object only holds references to them.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityInstantTrade2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is not found by id: bind receives it as a plain
   * View and casts it, so the layout's top element must be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final and set once by the constructor to a view that bind has
   * already checked for null, so none is null on a built instance. The declared type must match
   * the view class in the layout, or bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView alarmsImg;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppCompatTextView calculatedGettingAmountTxt;

  @NonNull
  public final AppCompatTextView exchangeRateTxt;

  @NonNull
  public final AppCompatTextView gettingAmountTitleTxt;

  @NonNull
  public final AppCompatImageView increaseInfoImg;

  @NonNull
  public final AppCompatCheckBox increaseLimitsChk;

  @NonNull
  public final LinearLayoutCompat increaseLimitsChkLayout;

  @NonNull
  public final LinearLayoutCompat increaseLimitsLayout;

  @NonNull
  public final AppCompatTextView leftAvailableBalanceTxt;

  @NonNull
  public final AppCompatImageView leftCoinImg;

  @NonNull
  public final AppCompatTextView leftCoinTxt;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat marketLayout;

  @NonNull
  public final AppCompatTextView maxBuyTxt;

  @NonNull
  public final AppCompatTextView maxSellTxt;

  @NonNull
  public final AppCompatTextView minBuyTxt;

  @NonNull
  public final AppCompatTextView minSellTxt;

  @NonNull
  public final AppCompatImageView openChartImg;

  /**
   * Typed as the app's CustomPager, so the element with id pager_bottom must be that class or
   * extend it for bind's assignment to succeed.
   */
  @NonNull
  public final CustomPager pagerBottom;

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
  public final AppCompatRadioButton radiBtnStopLimit;

  @NonNull
  public final AppCompatRadioButton radioBtnBuy;

  @NonNull
  public final AppCompatRadioButton radioBtnMarket;

  @NonNull
  public final AppCompatRadioButton radioBtnSell;

  @NonNull
  public final AppCompatTextView rightAvailableBalanceTxt;

  @NonNull
  public final AppCompatImageView rightCoinImg;

  @NonNull
  public final AppCompatTextView rightCoinTxt;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final SegmentedGroup segmentedBuySell;

  @NonNull
  public final SegmentedGroup segmentedInstantTradeOrderType;

  @NonNull
  public final TextInputEditText spendAmountEdt;

  @NonNull
  public final AppCompatTextView spendAmountTxt;

  @NonNull
  public final TextInputEditText stopAmountEdt;

  @NonNull
  public final AppCompatTextView stopAmountTxt;

  @NonNull
  public final LinearLayoutCompat stopLimitLayout;

  @NonNull
  public final TextInputEditText stopPrice;

  @NonNull
  public final AppCompatTextView stopPriceTxt;

  @NonNull
  public final AppCompatImageView swapCoinImg;

  @NonNull
  public final TabLayout tabLayoutBottom;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final AppCompatTextView totalAvaibleBalanceTxt;

  @NonNull
  public final AppCompatTextView tradeBtn;

  /**
   * Private, so instances exist only through bind. The constructor checks nothing and just stores
   * each argument in its field, trusting bind to pass non-null views of the right kind.
   */
  private ActivityInstantTrade2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView alarmsImg, @NonNull AppCompatImageView backImg,
      @NonNull AppCompatTextView calculatedGettingAmountTxt,
      @NonNull AppCompatTextView exchangeRateTxt,
      @NonNull AppCompatTextView gettingAmountTitleTxt,
      @NonNull AppCompatImageView increaseInfoImg, @NonNull AppCompatCheckBox increaseLimitsChk,
      @NonNull LinearLayoutCompat increaseLimitsChkLayout,
      @NonNull LinearLayoutCompat increaseLimitsLayout,
      @NonNull AppCompatTextView leftAvailableBalanceTxt,
      @NonNull AppCompatImageView leftCoinImg, @NonNull AppCompatTextView leftCoinTxt,
      @NonNull LinearLayoutCompat leftLayout,
      @NonNull LinearLayoutCompat marketLayout, @NonNull AppCompatTextView maxBuyTxt,
      @NonNull AppCompatTextView maxSellTxt, @NonNull AppCompatTextView minBuyTxt,
      @NonNull AppCompatTextView minSellTxt, @NonNull AppCompatImageView openChartImg,
      @NonNull CustomPager pagerBottom, @NonNull AppCompatTextView percent100Txt,
      @NonNull AppCompatTextView percent25Txt, @NonNull AppCompatTextView percent50Txt,
      @NonNull AppCompatTextView percent75Txt, @NonNull LinearLayoutCompat percentLayout,
      @NonNull AppCompatRadioButton radiBtnStopLimit, @NonNull AppCompatRadioButton radioBtnBuy,
      @NonNull AppCompatRadioButton radioBtnMarket, @NonNull AppCompatRadioButton radioBtnSell,
      @NonNull AppCompatTextView rightAvailableBalanceTxt,
      @NonNull AppCompatImageView rightCoinImg, @NonNull AppCompatTextView rightCoinTxt,
      @NonNull LinearLayoutCompat rightLayout, @NonNull SegmentedGroup segmentedBuySell,
      @NonNull SegmentedGroup segmentedInstantTradeOrderType,
      @NonNull TextInputEditText spendAmountEdt, @NonNull AppCompatTextView spendAmountTxt,
      @NonNull TextInputEditText stopAmountEdt, @NonNull AppCompatTextView stopAmountTxt,
      @NonNull LinearLayoutCompat stopLimitLayout, @NonNull TextInputEditText stopPrice,
      @NonNull AppCompatTextView stopPriceTxt, @NonNull AppCompatImageView swapCoinImg,
      @NonNull TabLayout tabLayoutBottom, @NonNull AppCompatTextView titleTxt,
      @NonNull AppCompatTextView totalAvaibleBalanceTxt, @NonNull AppCompatTextView tradeBtn) {
    this.rootView = rootView;
    this.alarmsImg = alarmsImg;
    this.backImg = backImg;
    this.calculatedGettingAmountTxt = calculatedGettingAmountTxt;
    this.exchangeRateTxt = exchangeRateTxt;
    this.gettingAmountTitleTxt = gettingAmountTitleTxt;
    this.increaseInfoImg = increaseInfoImg;
    this.increaseLimitsChk = increaseLimitsChk;
    this.increaseLimitsChkLayout = increaseLimitsChkLayout;
    this.increaseLimitsLayout = increaseLimitsLayout;
    this.leftAvailableBalanceTxt = leftAvailableBalanceTxt;
    this.leftCoinImg = leftCoinImg;
    this.leftCoinTxt = leftCoinTxt;
    this.leftLayout = leftLayout;
    this.marketLayout = marketLayout;
    this.maxBuyTxt = maxBuyTxt;
    this.maxSellTxt = maxSellTxt;
    this.minBuyTxt = minBuyTxt;
    this.minSellTxt = minSellTxt;
    this.openChartImg = openChartImg;
    this.pagerBottom = pagerBottom;
    this.percent100Txt = percent100Txt;
    this.percent25Txt = percent25Txt;
    this.percent50Txt = percent50Txt;
    this.percent75Txt = percent75Txt;
    this.percentLayout = percentLayout;
    this.radiBtnStopLimit = radiBtnStopLimit;
    this.radioBtnBuy = radioBtnBuy;
    this.radioBtnMarket = radioBtnMarket;
    this.radioBtnSell = radioBtnSell;
    this.rightAvailableBalanceTxt = rightAvailableBalanceTxt;
    this.rightCoinImg = rightCoinImg;
    this.rightCoinTxt = rightCoinTxt;
    this.rightLayout = rightLayout;
    this.segmentedBuySell = segmentedBuySell;
    this.segmentedInstantTradeOrderType = segmentedInstantTradeOrderType;
    this.spendAmountEdt = spendAmountEdt;
    this.spendAmountTxt = spendAmountTxt;
    this.stopAmountEdt = stopAmountEdt;
    this.stopAmountTxt = stopAmountTxt;
    this.stopLimitLayout = stopLimitLayout;
    this.stopPrice = stopPrice;
    this.stopPriceTxt = stopPriceTxt;
    this.swapCoinImg = swapCoinImg;
    this.tabLayoutBottom = tabLayoutBottom;
    this.titleTxt = titleTxt;
    this.totalAvaibleBalanceTxt = totalAvaibleBalanceTxt;
    this.tradeBtn = tradeBtn;
  }

  /**
   * Returns the same object bind received, typed as LinearLayoutCompat rather than the plain View
   * the ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has no ViewGroup
   * from which to build layout params, so the root element's layout_ attributes take effect only
   * once some parent sets params on it.
   */
  @NonNull
  public static ActivityInstantTrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With a
   * parent and attachToParent false, the parent only shapes the root's layout params and the root
   * stays detached.
   */
  @NonNull
  public static ActivityInstantTrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the call returns the layout's own root rather than
    // parent. A non-null parent still supplies matching layout params, and any attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_instant_trade2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Requires a root whose tree holds every id listed below. Each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView and returns null when no such
   * view exists. The generic result is cast to the field's type on assignment, so a view of the
   * wrong class throws ClassCastException at that line.
   */
  @NonNull
  public static ActivityInstantTrade2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block. Any lookup that returns null leaves the block with break, which skips the
    // constructor and falls through to the throw after the block, with id still holding the failed
    // lookup's id. Only the return at the end of the block ends the method normally.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing, only the
      // first in this order is reported. For example, if both back_img and trade_btn are absent,
      // the exception names back_img and trade_btn is never looked up.
      id = R.id.alarms_img;
      AppCompatImageView alarmsImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmsImg == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calculated_getting_amount_txt;
      AppCompatTextView calculatedGettingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (calculatedGettingAmountTxt == null) {
        break missingId;
      }

      id = R.id.exchange_rate_txt;
      AppCompatTextView exchangeRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateTxt == null) {
        break missingId;
      }

      id = R.id.getting_amount_title_txt;
      AppCompatTextView gettingAmountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gettingAmountTitleTxt == null) {
        break missingId;
      }

      id = R.id.increase_info_img;
      AppCompatImageView increaseInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (increaseInfoImg == null) {
        break missingId;
      }

      // Typed as a check box, so increase_limits_chk must be an AppCompatCheckBox or a subclass.
      // The two containers looked up just after it are separate ids, and each must exist.
      id = R.id.increase_limits_chk;
      AppCompatCheckBox increaseLimitsChk = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitsChk == null) {
        break missingId;
      }

      id = R.id.increase_limits_chk_layout;
      LinearLayoutCompat increaseLimitsChkLayout = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitsChkLayout == null) {
        break missingId;
      }

      id = R.id.increase_limits_layout;
      LinearLayoutCompat increaseLimitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitsLayout == null) {
        break missingId;
      }

      id = R.id.left_available_balance_txt;
      AppCompatTextView leftAvailableBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftAvailableBalanceTxt == null) {
        break missingId;
      }

      id = R.id.left_coin_img;
      AppCompatImageView leftCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (leftCoinImg == null) {
        break missingId;
      }

      id = R.id.left_coin_txt;
      AppCompatTextView leftCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftCoinTxt == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.market_layout;
      LinearLayoutCompat marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.max_buy_txt;
      AppCompatTextView maxBuyTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyTxt == null) {
        break missingId;
      }

      id = R.id.max_sell_txt;
      AppCompatTextView maxSellTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxSellTxt == null) {
        break missingId;
      }

      id = R.id.min_buy_txt;
      AppCompatTextView minBuyTxt = ViewBindings.findChildViewById(rootView, id);
      if (minBuyTxt == null) {
        break missingId;
      }

      id = R.id.min_sell_txt;
      AppCompatTextView minSellTxt = ViewBindings.findChildViewById(rootView, id);
      if (minSellTxt == null) {
        break missingId;
      }

      id = R.id.open_chart_img;
      AppCompatImageView openChartImg = ViewBindings.findChildViewById(rootView, id);
      if (openChartImg == null) {
        break missingId;
      }

      // A null result and a wrong class fail in different ways here: a missing pager_bottom breaks
      // to the NullPointerException, while a view of another class throws ClassCastException on
      // this assignment.
      id = R.id.pager_bottom;
      CustomPager pagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottom == null) {
        break missingId;
      }

      // The order is by characters, not by number: percent_100_txt is checked before
      // percent_25_txt because the character 1 sorts before 2. percent_layout comes after
      // percent_75_txt because letters sort after digits.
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

      // radi_btn_stop_limit sorts ahead of the radio_btn_ ids because the underscore character
      // comes before the letter o. The lookup needs this exact id to exist in the layout.
      id = R.id.radi_btn_stop_limit;
      AppCompatRadioButton radiBtnStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (radiBtnStopLimit == null) {
        break missingId;
      }

      id = R.id.radio_btn_buy;
      AppCompatRadioButton radioBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnBuy == null) {
        break missingId;
      }

      id = R.id.radio_btn_market;
      AppCompatRadioButton radioBtnMarket = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMarket == null) {
        break missingId;
      }

      id = R.id.radio_btn_sell;
      AppCompatRadioButton radioBtnSell = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSell == null) {
        break missingId;
      }

      id = R.id.right_available_balance_txt;
      AppCompatTextView rightAvailableBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightAvailableBalanceTxt == null) {
        break missingId;
      }

      id = R.id.right_coin_img;
      AppCompatImageView rightCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (rightCoinImg == null) {
        break missingId;
      }

      id = R.id.right_coin_txt;
      AppCompatTextView rightCoinTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightCoinTxt == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Both SegmentedGroup views are required, and each must be of that class. Missing either one
      // ends bind with the exception, just as for any plain text view.
      id = R.id.segmented_buy_sell;
      SegmentedGroup segmentedBuySell = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBuySell == null) {
        break missingId;
      }

      id = R.id.segmented_instant_trade_order_type;
      SegmentedGroup segmentedInstantTradeOrderType = ViewBindings.findChildViewById(rootView, id);
      if (segmentedInstantTradeOrderType == null) {
        break missingId;
      }

      // The three edit fields, spend_amount_edt, stop_amount_edt and stop_price, are bound like
      // the text views. Nothing here sets input types, listeners or text; that is left to callers.
      id = R.id.spend_amount_edt;
      TextInputEditText spendAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (spendAmountEdt == null) {
        break missingId;
      }

      id = R.id.spend_amount_txt;
      AppCompatTextView spendAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (spendAmountTxt == null) {
        break missingId;
      }

      id = R.id.stop_amount_edt;
      TextInputEditText stopAmountEdt = ViewBindings.findChildViewById(rootView, id);
      if (stopAmountEdt == null) {
        break missingId;
      }

      id = R.id.stop_amount_txt;
      AppCompatTextView stopAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (stopAmountTxt == null) {
        break missingId;
      }

      id = R.id.stop_limit_layout;
      LinearLayoutCompat stopLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopLimitLayout == null) {
        break missingId;
      }

      // stop_price is bound as a TextInputEditText even though its id has no _edt suffix. The
      // field's type, not its name, decides what the layout must provide.
      id = R.id.stop_price;
      TextInputEditText stopPrice = ViewBindings.findChildViewById(rootView, id);
      if (stopPrice == null) {
        break missingId;
      }

      id = R.id.stop_price_txt;
      AppCompatTextView stopPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceTxt == null) {
        break missingId;
      }

      id = R.id.swap_coin_img;
      AppCompatImageView swapCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (swapCoinImg == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library; the element with id
      // tab_layout_bottom must be that class or a subclass for this assignment to succeed.
      id = R.id.tab_layout_bottom;
      TabLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottom == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.total_avaible_balance_txt;
      AppCompatTextView totalAvaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAvaibleBalanceTxt == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all 47 views were found and are
      // non-null.
      id = R.id.trade_btn;
      AppCompatTextView tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a root of any other class throws
      // ClassCastException here, only after every lookup has succeeded. Arguments are matched to
      // fields by position in the constructor, so swapping two of the same type, such as minBuyTxt
      // and maxBuyTxt, would still compile but bind each field to the wrong view.
      return new ActivityInstantTrade2Binding((LinearLayoutCompat) rootView, alarmsImg, backImg,
          calculatedGettingAmountTxt, exchangeRateTxt, gettingAmountTitleTxt, increaseInfoImg,
          increaseLimitsChk, increaseLimitsChkLayout, increaseLimitsLayout, leftAvailableBalanceTxt,
          leftCoinImg, leftCoinTxt, leftLayout, marketLayout, maxBuyTxt, maxSellTxt, minBuyTxt,
          minSellTxt, openChartImg, pagerBottom, percent100Txt, percent25Txt, percent50Txt,
          percent75Txt, percentLayout, radiBtnStopLimit, radioBtnBuy, radioBtnMarket, radioBtnSell,
          rightAvailableBalanceTxt, rightCoinImg, rightCoinTxt, rightLayout, segmentedBuySell,
          segmentedInstantTradeOrderType, spendAmountEdt, spendAmountTxt, stopAmountEdt,
          stopAmountTxt, stopLimitLayout, stopPrice, stopPriceTxt, swapCoinImg, tabLayoutBottom,
          titleTxt, totalAvaibleBalanceTxt, tradeBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // of the form package:type/entry, so a missing trade_btn gives a message ending in
    // id/trade_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned or kept: callers get either a complete object or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widgets of the activity_instant_trade layout to typed, final fields, so screen code
 * can reach each view without doing its own lookups. A caller either inflates the layout with one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by resource id, stops at the first one it cannot find, and
 * otherwise hands all of them to the private constructor. The only state is the set of final
 * references captured at construction, so an instance stays tied to the single view tree it was
 * built from. getRoot exposes that tree's root as a LinearLayoutCompat, the same type bind casts
 * it to.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Implements the AndroidX ViewBinding contract, whose one required method is getRoot. Because the
 * constructor is private, the static bind method is the only way to get an instance, and both
 * inflate overloads delegate to it.
 */
public final class ActivityInstantTradeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views, which are public final
   * fields. It holds the exact View object passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView alarmsImg;

  @NonNull
  public final LinearLayoutCompat announcementLayout;

  @NonNull
  public final AppCompatTextView announcementTextTxt;

  @NonNull
  public final AppCompatTextView announcementUrlTxt;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Holds a nested binding object rather than a View. It is built by
   * FrameBuyWithBonusGiftBinding.bind from the view found under R.id.buy_with_bonus_gift_layout,
   * so that included layout's widgets are reached through this object instead of through a field
   * on this class.
   */
  @NonNull
  public final FrameBuyWithBonusGiftBinding buyWithBonusGiftLayout;

  @NonNull
  public final AppCompatTextView buyWithBonusRemainingBtxnTxt;

  @NonNull
  public final AppCompatTextView buyWithBonusRemainingClickTxt;

  @NonNull
  public final AppCompatTextView buyWithBonusRemainingExtraTxt;

  @NonNull
  public final LinearLayoutCompat buyWithBonusRemainingLayout;

  @NonNull
  public final AppCompatTextView buyWithBonusRemainingTxt;

  @NonNull
  public final AppCompatTextView calculatedGettingAmountTxt;

  @NonNull
  public final AppCompatTextView calculatedGettingAmountWithBonusTxt;

  @NonNull
  public final AppCompatTextView calculatedGettingBonusAmountTxt;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final AppCompatTextView exchangeRateBonusTxt;

  @NonNull
  public final AppCompatTextView exchangeRateTxt;

  @NonNull
  public final AppCompatTextView gettingAmountTitleTxt;

  @NonNull
  public final LinearLayoutCompat increaseLimitsLayout;

  @NonNull
  public final AppCompatImageView ivSubmarketInfoReadMore;

  @NonNull
  public final AppCompatTextView leftAvailableBalanceTxt;

  @NonNull
  public final AppCompatImageView leftCoinImg;

  @NonNull
  public final AppCompatTextView leftCoinTxt;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat llDetailInfo;

  @NonNull
  public final LinearLayoutCompat llSubmarketInfoReadMoreOrHide;

  @NonNull
  public final LinearLayoutCompat llSubmarketLayout;

  @NonNull
  public final LinearLayoutCompat llSubmarketTitle;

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
   * Typed as the app's own CustomPager class. The lookup in bind casts to that type, so the layout
   * must declare this id with that class or a subclass of it.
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
  public final LinearLayoutCompat riskGroupLayout;

  @NonNull
  public final AppCompatTextView riskGroupShortText;

  /**
   * Both SegmentedGroup fields come from the info.hoang8f segmented library. As with every field,
   * the declared type here must match the widget class used in the layout, or the cast made during
   * lookup fails.
   */
  @NonNull
  public final SegmentedGroup segmentedBuySell;

  @NonNull
  public final SegmentedGroup segmentedInstantTradeOrderType;

  /**
   * The three TextInputEditText fields (spendAmountEdt, stopAmountEdt, stopPrice) are the editable
   * inputs in this binding. Their neighbouring AppCompatTextView fields are separate views with
   * their own ids.
   */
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

  @NonNull
  public final AppCompatTextView tvDetailInfo;

  @NonNull
  public final AppCompatTextView tvSubmarket;

  @NonNull
  public final AppCompatTextView tvSubmarketInfoReadMore;

  @NonNull
  public final AppCompatTextView tvSubmarketInfoText;

  /**
   * Only bind calls this constructor, passing the views it has already found and checked for null.
   * Many parameters share the type AppCompatTextView or LinearLayoutCompat, so swapping two
   * arguments in bind's call would still compile but would wire a field to the wrong widget. Keep
   * the parameter order and the call order in step.
   */
  private ActivityInstantTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView alarmsImg, @NonNull LinearLayoutCompat announcementLayout,
      @NonNull AppCompatTextView announcementTextTxt,
      @NonNull AppCompatTextView announcementUrlTxt, @NonNull AppCompatImageView backImg,
      @NonNull FrameBuyWithBonusGiftBinding buyWithBonusGiftLayout,
      @NonNull AppCompatTextView buyWithBonusRemainingBtxnTxt,
      @NonNull AppCompatTextView buyWithBonusRemainingClickTxt,
      @NonNull AppCompatTextView buyWithBonusRemainingExtraTxt,
      @NonNull LinearLayoutCompat buyWithBonusRemainingLayout,
      @NonNull AppCompatTextView buyWithBonusRemainingTxt,
      @NonNull AppCompatTextView calculatedGettingAmountTxt,
      @NonNull AppCompatTextView calculatedGettingAmountWithBonusTxt,
      @NonNull AppCompatTextView calculatedGettingBonusAmountTxt,
      @NonNull MaterialDivider dividerTop, @NonNull AppCompatTextView exchangeRateBonusTxt,
      @NonNull AppCompatTextView exchangeRateTxt, @NonNull AppCompatTextView gettingAmountTitleTxt,
      @NonNull LinearLayoutCompat increaseLimitsLayout,
      @NonNull AppCompatImageView ivSubmarketInfoReadMore,
      @NonNull AppCompatTextView leftAvailableBalanceTxt, @NonNull AppCompatImageView leftCoinImg,
      @NonNull AppCompatTextView leftCoinTxt, @NonNull LinearLayoutCompat leftLayout,
      @NonNull LinearLayoutCompat llDetailInfo,
      @NonNull LinearLayoutCompat llSubmarketInfoReadMoreOrHide,
      @NonNull LinearLayoutCompat llSubmarketLayout, @NonNull LinearLayoutCompat llSubmarketTitle,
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
      @NonNull LinearLayoutCompat rightLayout, @NonNull LinearLayoutCompat riskGroupLayout,
      @NonNull AppCompatTextView riskGroupShortText, @NonNull SegmentedGroup segmentedBuySell,
      @NonNull SegmentedGroup segmentedInstantTradeOrderType,
      @NonNull TextInputEditText spendAmountEdt, @NonNull AppCompatTextView spendAmountTxt,
      @NonNull TextInputEditText stopAmountEdt, @NonNull AppCompatTextView stopAmountTxt,
      @NonNull LinearLayoutCompat stopLimitLayout, @NonNull TextInputEditText stopPrice,
      @NonNull AppCompatTextView stopPriceTxt, @NonNull AppCompatImageView swapCoinImg,
      @NonNull TabLayout tabLayoutBottom, @NonNull AppCompatTextView titleTxt,
      @NonNull AppCompatTextView totalAvaibleBalanceTxt, @NonNull AppCompatTextView tradeBtn,
      @NonNull AppCompatTextView tvDetailInfo, @NonNull AppCompatTextView tvSubmarket,
      @NonNull AppCompatTextView tvSubmarketInfoReadMore,
      @NonNull AppCompatTextView tvSubmarketInfoText) {
    // Each assignment stores its argument unchanged. No view is touched, configured or given a
    // listener here, so all behaviour is left to the code that owns this binding.
    this.rootView = rootView;
    this.alarmsImg = alarmsImg;
    this.announcementLayout = announcementLayout;
    this.announcementTextTxt = announcementTextTxt;
    this.announcementUrlTxt = announcementUrlTxt;
    this.backImg = backImg;
    this.buyWithBonusGiftLayout = buyWithBonusGiftLayout;
    this.buyWithBonusRemainingBtxnTxt = buyWithBonusRemainingBtxnTxt;
    this.buyWithBonusRemainingClickTxt = buyWithBonusRemainingClickTxt;
    this.buyWithBonusRemainingExtraTxt = buyWithBonusRemainingExtraTxt;
    this.buyWithBonusRemainingLayout = buyWithBonusRemainingLayout;
    this.buyWithBonusRemainingTxt = buyWithBonusRemainingTxt;
    this.calculatedGettingAmountTxt = calculatedGettingAmountTxt;
    this.calculatedGettingAmountWithBonusTxt = calculatedGettingAmountWithBonusTxt;
    this.calculatedGettingBonusAmountTxt = calculatedGettingBonusAmountTxt;
    this.dividerTop = dividerTop;
    this.exchangeRateBonusTxt = exchangeRateBonusTxt;
    this.exchangeRateTxt = exchangeRateTxt;
    this.gettingAmountTitleTxt = gettingAmountTitleTxt;
    this.increaseLimitsLayout = increaseLimitsLayout;
    this.ivSubmarketInfoReadMore = ivSubmarketInfoReadMore;
    this.leftAvailableBalanceTxt = leftAvailableBalanceTxt;
    this.leftCoinImg = leftCoinImg;
    this.leftCoinTxt = leftCoinTxt;
    this.leftLayout = leftLayout;
    this.llDetailInfo = llDetailInfo;
    this.llSubmarketInfoReadMoreOrHide = llSubmarketInfoReadMoreOrHide;
    this.llSubmarketLayout = llSubmarketLayout;
    this.llSubmarketTitle = llSubmarketTitle;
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
    this.riskGroupLayout = riskGroupLayout;
    this.riskGroupShortText = riskGroupShortText;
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
    this.tvDetailInfo = tvDetailInfo;
    this.tvSubmarket = tvSubmarket;
    this.tvSubmarketInfoReadMore = tvSubmarketInfoReadMore;
    this.tvSubmarketInfoText = tvSubmarketInfoText;
  }

  /**
   * The return type narrows the interface's View to LinearLayoutCompat. Callers can use the root's
   * LinearLayoutCompat API without a cast, and this is valid only because bind has already cast
   * the root to that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, as an activity does before calling
   * setContentView. With a null parent, LayoutInflater has no parent from which to build
   * LayoutParams, so the layout_ attributes on the root element are not applied until the root is
   * added somewhere.
   */
  @NonNull
  public static ActivityInstantTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. When it is false, parent may be null, or it may be a real parent used only to
   * resolve the root's LayoutParams.
   */
  @NonNull
  public static ActivityInstantTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search the wrong view and cast the parent to LinearLayoutCompat. Passing the parent with
    // false still lets the inflater build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_instant_trade, parent, false);
    // Attaching after inflation gives the same end result as inflating with attachToRoot true. The
    // local variable still refers to the inflated layout root, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups a caller would get from calling bind on an existing view. A missing id
    // therefore fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and builds the binding only if all
   * are present. Each lookup stores its id in the shared local id before searching. On a null
   * result, control leaves the labelled block through break missingId, and id still names the
   * first view that was missing. For example, if R.id.back_img cannot be found, the checks for the
   * five ids before it have passed, id equals R.id.back_img, and no later lookup runs.
   */
  @NonNull
  public static ActivityInstantTradeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break. There, the
    // exception message is built from whatever id was last assigned.
    int id;
    // The labelled block acts as a single exit for every failed lookup. The success path returns
    // from inside it, so reaching the first statement after the block means some lookup returned
    // null.
    missingId: {
      id = R.id.alarms_img;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches. Its generic result is assigned to the declared local
      // type, so a view with this id but an incompatible class throws ClassCastException at this
      // point instead of taking the missingId path.
      AppCompatImageView alarmsImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmsImg == null) {
        break missingId;
      }

      id = R.id.announcement_layout;
      LinearLayoutCompat announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcement_text_txt;
      AppCompatTextView announcementTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementTextTxt == null) {
        break missingId;
      }

      id = R.id.announcement_url_txt;
      AppCompatTextView announcementUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (announcementUrlTxt == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_gift_layout;
      // Kept as a plain View, since it is only passed to the nested binding's bind method and is
      // never stored in a field of this class.
      View buyWithBonusGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusGiftLayout == null) {
        break missingId;
      }
      // Runs the nested bind right away, before the lookups that follow it. So if a later id is
      // missing, this nested binding has already been built and is simply discarded when the
      // exception is thrown.
      FrameBuyWithBonusGiftBinding buyWithBonusGiftLayoutBinding = FrameBuyWithBonusGiftBinding.bind(buyWithBonusGiftLayout);

      id = R.id.buy_with_bonus_remaining_btxn_txt;
      AppCompatTextView buyWithBonusRemainingBtxnTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusRemainingBtxnTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_remaining_click_txt;
      AppCompatTextView buyWithBonusRemainingClickTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusRemainingClickTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_remaining_extra_txt;
      AppCompatTextView buyWithBonusRemainingExtraTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusRemainingExtraTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_remaining_layout;
      LinearLayoutCompat buyWithBonusRemainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusRemainingLayout == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_remaining_txt;
      AppCompatTextView buyWithBonusRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusRemainingTxt == null) {
        break missingId;
      }

      id = R.id.calculated_getting_amount_txt;
      AppCompatTextView calculatedGettingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (calculatedGettingAmountTxt == null) {
        break missingId;
      }

      id = R.id.calculated_getting_amount_with_bonus_txt;
      AppCompatTextView calculatedGettingAmountWithBonusTxt = ViewBindings.findChildViewById(rootView, id);
      if (calculatedGettingAmountWithBonusTxt == null) {
        break missingId;
      }

      id = R.id.calculated_getting_bonus_amount_txt;
      AppCompatTextView calculatedGettingBonusAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (calculatedGettingBonusAmountTxt == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.exchange_rate_bonus_txt;
      AppCompatTextView exchangeRateBonusTxt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateBonusTxt == null) {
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

      id = R.id.increase_limits_layout;
      LinearLayoutCompat increaseLimitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimitsLayout == null) {
        break missingId;
      }

      id = R.id.ivSubmarketInfoReadMore;
      AppCompatImageView ivSubmarketInfoReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmarketInfoReadMore == null) {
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

      id = R.id.llDetailInfo;
      LinearLayoutCompat llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.llSubmarketInfoReadMoreOrHide;
      LinearLayoutCompat llSubmarketInfoReadMoreOrHide = ViewBindings.findChildViewById(rootView, id);
      if (llSubmarketInfoReadMoreOrHide == null) {
        break missingId;
      }

      id = R.id.llSubmarketLayout;
      LinearLayoutCompat llSubmarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubmarketLayout == null) {
        break missingId;
      }

      id = R.id.llSubmarketTitle;
      LinearLayoutCompat llSubmarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubmarketTitle == null) {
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

      id = R.id.pager_bottom;
      // The only lookup that casts to an app-defined class. Changing the widget class in the
      // layout without changing this type, or the other way round, surfaces as a
      // ClassCastException here when bind runs.
      CustomPager pagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottom == null) {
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

      // The ids in this stretch are checked in the same order as the fields and constructor
      // parameters, which also decides which missing id is reported when several are absent at
      // once.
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

      id = R.id.risk_group_layout;
      LinearLayoutCompat riskGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskGroupLayout == null) {
        break missingId;
      }

      id = R.id.risk_group_short_text;
      AppCompatTextView riskGroupShortText = ViewBindings.findChildViewById(rootView, id);
      if (riskGroupShortText == null) {
        break missingId;
      }

      id = R.id.segmented_buy_sell;
      // Found like any other child, by id, through the root's view tree. The search does not
      // depend on which parent group the view sits in.
      SegmentedGroup segmentedBuySell = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBuySell == null) {
        break missingId;
      }

      id = R.id.segmented_instant_trade_order_type;
      SegmentedGroup segmentedInstantTradeOrderType = ViewBindings.findChildViewById(rootView, id);
      if (segmentedInstantTradeOrderType == null) {
        break missingId;
      }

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

      id = R.id.trade_btn;
      AppCompatTextView tradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      id = R.id.tvDetailInfo;
      AppCompatTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvSubmarket;
      AppCompatTextView tvSubmarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmarket == null) {
        break missingId;
      }

      id = R.id.tvSubmarketInfoReadMore;
      AppCompatTextView tvSubmarketInfoReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmarketInfoReadMore == null) {
        break missingId;
      }

      id = R.id.tvSubmarketInfoText;
      // This is the last required lookup. Passing this check means every field the constructor
      // needs is non-null, so the code falls through to the return.
      AppCompatTextView tvSubmarketInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmarketInfoText == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after all child lookups have succeeded. A root
      // of any other class therefore throws ClassCastException here, not the missing-view
      // exception, even though every child was found.
      return new ActivityInstantTradeBinding((LinearLayoutCompat) rootView, alarmsImg,
          announcementLayout, announcementTextTxt, announcementUrlTxt, backImg,
          buyWithBonusGiftLayoutBinding, buyWithBonusRemainingBtxnTxt, buyWithBonusRemainingClickTxt,
          buyWithBonusRemainingExtraTxt, buyWithBonusRemainingLayout, buyWithBonusRemainingTxt,
          calculatedGettingAmountTxt, calculatedGettingAmountWithBonusTxt,
          calculatedGettingBonusAmountTxt, dividerTop, exchangeRateBonusTxt, exchangeRateTxt,
          gettingAmountTitleTxt, increaseLimitsLayout, ivSubmarketInfoReadMore,
          leftAvailableBalanceTxt, leftCoinImg, leftCoinTxt, leftLayout, llDetailInfo,
          llSubmarketInfoReadMoreOrHide, llSubmarketLayout, llSubmarketTitle, marketLayout,
          maxBuyTxt, maxSellTxt, minBuyTxt, minSellTxt, openChartImg, pagerBottom, percent100Txt,
          percent25Txt, percent50Txt, percent75Txt, percentLayout, radiBtnStopLimit, radioBtnBuy,
          radioBtnMarket, radioBtnSell, rightAvailableBalanceTxt, rightCoinImg, rightCoinTxt,
          rightLayout, riskGroupLayout, riskGroupShortText, segmentedBuySell,
          segmentedInstantTradeOrderType, spendAmountEdt, spendAmountTxt, stopAmountEdt,
          stopAmountTxt, stopLimitLayout, stopPrice, stopPriceTxt, swapCoinImg, tabLayoutBottom,
          titleTxt, totalAvaibleBalanceTxt, tradeBtn, tvDetailInfo, tvSubmarket,
          tvSubmarketInfoReadMore, tvSubmarketInfoText);
    }
    // Only reached through a break, so id holds a resource id that was searched for and not found.
    // getResourceName returns the full package:type/entry form, for example
    // com.brivevia.exchange:id/trade_btn when R.id.trade_btn is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which is why bind and both inflate overloads can promise a
    // non-null result. With the example above, the message reads "Missing required view with ID:
    // com.brivevia.exchange:id/trade_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

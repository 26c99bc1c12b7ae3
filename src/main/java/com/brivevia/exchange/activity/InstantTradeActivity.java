package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.MyPagerAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.CurrencyType;
import com.brivevia.exchange.fragment.popup.InstantTradeChartBottomSheetDialog;
import com.brivevia.exchange.fragment.popup.RiskGroupApproveDialog;
import com.brivevia.exchange.fragment.popup.StopOrderApproveFragmentDialog;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOrderHistoryFragmentDataEventBusModel;
import com.brivevia.exchange.model.RequestModel.ApproveConsentRequestModel;
import com.brivevia.exchange.model.RequestModel.BuyWithBonusRemainRequestModel;
import com.brivevia.exchange.model.RequestModel.BuyWithStakeRemainRequestModel;
import com.brivevia.exchange.model.RequestModel.DepthLimitsAndAmountsRequestModel;
import com.brivevia.exchange.model.RequestModel.InstantStopOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.InstantTradeBuySellRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForBonusRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeRequestModel;
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeSubmarketRequestModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusRemainResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinListResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepthLimitsAndAmountsResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.TradeConsentApproveResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.DecimalDigitsInputFilter;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The left coin is always the sell side of a request and the right coin the buy side. Which one is
 * called the base currency depends on coin precedence, not on the side.
 */
public class InstantTradeActivity extends AppCompatActivity {
    // --- UI ---
    @BindView(R.id.market_layout)
    LinearLayoutCompat marketLayout;
    @BindView(R.id.stop_limit_layout)
    LinearLayoutCompat stopLimitLayout;
    @BindView(R.id.segmented_instant_trade_order_type)
    SegmentedGroup segmentedInstantTradeOrderType;
    @BindView(R.id.radio_btn_market)
    AppCompatRadioButton radioBtnMarket;
    @BindView(R.id.radi_btn_stop_limit)
    AppCompatRadioButton radiBtnStopLimit;
    @BindView(R.id.stop_price)
    TextInputEditText stopPrice;
    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;
    @BindView(R.id.back_img)
    AppCompatImageView backImg;
    @BindView(R.id.alarms_img)
    AppCompatImageView alarmsImg;
    @BindView(R.id.left_layout)
    LinearLayoutCompat leftLayout;
    @BindView(R.id.left_coin_img)
    AppCompatImageView leftCoinImg;
    @BindView(R.id.left_coin_txt)
    AppCompatTextView leftCoinTxt;
    @BindView(R.id.swap_coin_img)
    AppCompatImageView swapCoinImg;
    @BindView(R.id.right_layout)
    LinearLayoutCompat rightLayout;
    @BindView(R.id.exchange_rate_txt)
    AppCompatTextView exchangeRateTxt;
    @BindView(R.id.exchange_rate_bonus_txt)
    AppCompatTextView exchangeRateBonusTxt;
    @BindView(R.id.right_coin_img)
    AppCompatImageView rightCoinImg;
    @BindView(R.id.right_coin_txt)
    AppCompatTextView rightCoinTxt;
    @BindView(R.id.min_sell_txt)
    AppCompatTextView minSellTxt;
    @BindView(R.id.min_buy_txt)
    AppCompatTextView minBuyTxt;
    @BindView(R.id.spend_amount_edt)
    TextInputEditText spendAmountEdt;
    @BindView(R.id.spend_amount_txt)
    AppCompatTextView spendAmountTxt;
    @BindView(R.id.calculated_getting_amount_txt)
    AppCompatTextView calculatedGettingAmountTxt;
    @BindView(R.id.calculated_getting_amount_with_bonus_txt)
    AppCompatTextView calculatedGettingAmountWithBonusTxt;
    @BindView(R.id.left_available_balance_txt)
    AppCompatTextView leftAvailableBalanceTxt;
    @BindView(R.id.calculated_getting_bonus_amount_txt)
    AppCompatTextView calculatedGettingBonusAmountTxt;
    @BindView(R.id.getting_amount_title_txt)
    AppCompatTextView gettingAmountTitleTxt;
    @BindView(R.id.max_sell_txt)
    AppCompatTextView maxSellTxt;
    @BindView(R.id.max_buy_txt)
    AppCompatTextView maxBuyTxt;
    @BindView(R.id.percent_25_txt)
    AppCompatTextView percent25Txt;
    @BindView(R.id.percent_50_txt)
    AppCompatTextView percent50Txt;
    @BindView(R.id.percent_75_txt)
    AppCompatTextView percent75Txt;
    @BindView(R.id.percent_100_txt)
    AppCompatTextView percent100Txt;
    @BindView(R.id.trade_btn)
    AppCompatTextView tradeBtn;
    @BindView(R.id.open_chart_img)
    AppCompatImageView openChartImg;
    @BindView(R.id.percent_layout)
    LinearLayoutCompat percentLayout;
    @BindView(R.id.radio_btn_buy)
    AppCompatRadioButton radioBtnBuy;
    @BindView(R.id.radio_btn_sell)
    AppCompatRadioButton radioBtnSell;
    @BindView(R.id.segmented_buy_sell)
    SegmentedGroup segmentedBuySell;
    @BindView(R.id.right_available_balance_txt)
    AppCompatTextView rightAvailableBalanceTxt;
    @BindView(R.id.total_avaible_balance_txt)
    AppCompatTextView totalAvaibleBalanceTxt;
    @BindView(R.id.tab_layout_bottom)
    TabLayout tabLayoutBottom;
    @BindView(R.id.pager_bottom)
    CustomPager pagerBottom;
    @BindView(R.id.stop_amount_txt)
    AppCompatTextView stopAmountTxt;
    @BindView(R.id.stop_price_txt)
    AppCompatTextView stopPriceTxt;
    @BindView(R.id.stop_amount_edt)
    TextInputEditText stopAmountEdt;
    @BindView(R.id.increase_limits_layout)
    LinearLayoutCompat increaseLimitsLayout;
    @BindView(R.id.dividerTop)
    MaterialDivider dividerTop;
    @BindView(R.id.buy_with_bonus_remaining_layout)
    LinearLayoutCompat buyWithBonusRemainingLayout;
    @BindView(R.id.buy_with_bonus_gift_layout)
    LinearLayoutCompat buyWithBonusGiftLayout;
    @BindView(R.id.risk_group_layout)
    LinearLayoutCompat riskGroupLayout;
    @BindView(R.id.risk_group_short_text)
    AppCompatTextView riskGroupShortText;
    @BindView(R.id.buy_with_bonus_remaining_txt)
    AppCompatTextView buyWithBonusRemainingTxt;
    @BindView(R.id.buy_with_bonus_remaining_btxn_txt)
    AppCompatTextView buyWithBonusRemainingBtxnTxt;
    @BindView(R.id.buy_with_bonus_remaining_click_txt)
    AppCompatTextView buyWithBonusRemainingClickTxt;
    @BindView(R.id.buy_with_bonus_remaining_extra_txt)
    AppCompatTextView buyWithBonusRemainingExtraTxt;
    @BindView(R.id.announcement_layout)
    LinearLayoutCompat announcementLayout;
    @BindView(R.id.announcement_url_txt)
    AppCompatTextView announcementUrlTxt;
    @BindView(R.id.announcement_text_txt)
    AppCompatTextView announcementTextTxt;
    @BindView(R.id.llSubmarketLayout)
    LinearLayoutCompat llSubmarketLayout;
    @BindView(R.id.tvSubmarket)
    AppCompatTextView tvSubmarket;
    @BindView(R.id.tvDetailInfo)
    AppCompatTextView tvDetailInfo;
    @BindView(R.id.tvSubmarketInfoText)
    AppCompatTextView tvSubmarketInfoText;
    @BindView(R.id.ivSubmarketInfoReadMore)
    AppCompatImageView ivSubmarketInfoReadMore;
    @BindView(R.id.llSubmarketInfoReadMoreOrHide)
    LinearLayoutCompat llSubmarketInfoReadMoreOrHide;
    @BindView(R.id.tvSubmarketInfoReadMore)
    AppCompatTextView tvSubmarketInfoReadMore;

    /**
     * Last stake-remain response for the current pair. It is null until buyWithStakeRemainApiCall
     * succeeds and is reset to null when that call fails. The stake checks read it, so whether the
     * stake price endpoint is used depends on this field being filled first.
     */
    private BuyWithStakeRemainResponseModel mBuyWithStakeRemainResponseModel;

    private static final int COMPUTABLE_DECIMAL_COUNT = 8;

    /**
     * A boxed Boolean. It is first taken from the intent, then overwritten in updateViews and in
     * the depth callback from the coins' precedence, so the intent value only matters until coin
     * details resolve. The buy/sell listener ignores clicks while it is still null.
     */
    private Boolean isBuy;
    /**
     * The rate the local calculation divides or multiplies by, which is also sent as
     * visible_price. It comes from ask or bid on the price-info path and from getVisiblePrice on
     * the depth path.
     */
    private BigDecimal calculatedExchangeRate = BigDecimal.ZERO;
    /**
     * Spendable balance of the left coin, read by the 25/50/75/100% shortcuts. It changes only
     * when updateBalanceViews finds an account line for the left coin.
     */
    private BigDecimal leftCoinAvailableBalance = BigDecimal.ZERO;
    /**
     * Makes showIEOAlert show its dialog at most once per activity instance; it is set only after
     * a dialog is actually shown.
     */
    private Boolean isIEOAlertHasShowed = false;
    private boolean isSubmarketInfoReadMore = false;
    /**
     * Kept in a field so setTradeButton can detach it, check a radio button from code, and attach
     * it again without firing a coin swap.
     */
    private RadioGroup.OnCheckedChangeListener segmentedBuySellListener = null;
    private String selectedMarketCode;
    /**
     * Base and counter currencies of the market, derived from precedence. The trade button label,
     * the stop fields' labels, the chart, the alarm screen, the stop confirmation and the
     * open-orders refresh event all use them.
     */
    private String lastBaseCurrency = "";
    private String lastCounterCurrency = "";
    private String titleType;
    /**
     * The first successful quote of either kind starts the 5-second refresh chain and then clears
     * this flag, so later quotes do not start a second chain.
     */
    private Boolean isFirstPriceResponse = true;
    /**
     * Number of fractional digits in the formatted last price. It is passed to the chart dialog.
     */
    private int lastPriceDecimalPlaces;
    /**
     * Shared by the trade button (1800 ms) and the chart button (1500 ms). A tap on one therefore
     * also blocks the other for that window.
     */
    private long lastClickTime = 0;
    private String leftCoinCode = "";
    private String rightCoinCode = "";
    /**
     * Last price-info quote, or null after a response judged empty. The non-depth limit getters,
     * setTradeButton, the bonus and stake reward maths and getAsk/getBid read it.
     */
    private PriceInfoResponseModel priceInfoResponseModelGlobal = null;
    /**
     * Numeric value of the receive amount now shown, rebuilt by
     * updateCalculatedGettingAmountTextView. It is zero whenever the text is "--", empty or cannot
     * be parsed. insertMarketOrder refuses to send while it is not positive.
     */
    private BigDecimal lastCalculatedGettingAmount;
    /**
     * Resolved from allCoinList by initCoinDetails. Most flows return early while either detail is
     * null, because decimals, precedence and currency type come from here.
     */
    private CoinDetailsResponseModel leftCoinDetails = null;
    private CoinDetailsResponseModel rightCoinDetails = null;
    /**
     * Local copy of the coin catalogue that initCoinDetails scans. It is refilled from StaticData
     * in onCreate and again after every coin-list response.
     */
    private List<CoinDetailsResponseModel> allCoinList = new ArrayList<>();

    // --- Depth ---
    private DepthLimitsAndAmountsResponseModel depthLimits;
    /**
     * Last bonus-remain response for the current pair. It is null until buyWithBonusRemainApiCall
     * succeeds and is reset to null on failure. isNeedDepthLimit and the price endpoint choice
     * depend on it.
     */
    private BuyWithBonusRemainResponseModel mBuyWithBonusRemainResponseModel;

    // --- Timer ---
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared in onPause and set again in onResume. Quote callbacks and
     * updateViewsByIncreaseLimits drop their work while it is false, so responses that arrive in
     * the background do not change the screen. mHandler, on the main looper, carries every delayed
     * refresh post, and clearing it with removeCallbacksAndMessages(null) removes all of them at
     * once.
     */
    private boolean isAppForeground = true; // Uygulama foreground mı?
    /**
     * While true, onTimer skips its own quote fetch. It becomes false at the end of the first
     * onResume, after that resume's onTimer call has already run.
     */
    private boolean isFirstOnResume = true; // İlk açılışta ekstra onTimer çağrısını önlemek için
    /**
     * A cancelled java.util.Timer cannot schedule new tasks. onPause cancels this one, so
     * insertMarketOrder always cancels and replaces it with a fresh Timer before scheduling the
     * re-enable task.
     */
    private Timer tradeButtonEnableTimer = new Timer();
    /**
     * While true, enableTradeBtn does nothing. This enforces a 5-second cooldown after a
     * successful market order even if a quote arrives in between.
     */
    private boolean isTradeButtonEnableTimerActive = false;

    /**
     * Launches the screen. The four extra keys must match the ones read in onCreate; leftCoinCode
     * is the coin to spend and rightCoinCode the coin to receive.
     */
    public static void start(Context activity, String leftCoinCode, String rightCoinCode, Boolean isBuy, String titleType) {
        Intent intent = new Intent(activity, InstantTradeActivity.class);
        intent.putExtra("leftCoinCode", leftCoinCode);
        intent.putExtra("rightCoinCode", rightCoinCode);
        intent.putExtra("isBuy", isBuy);
        intent.putExtra("titleType", titleType);
        activity.startActivity(intent);
    }

    /**
     * Runs on every return to the foreground. It reloads the coin catalogue and runs one timer
     * tick, so the quote is refreshed right away instead of waiting up to five seconds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TIMERLOG", "onResume");
        isAppForeground = true;

        // Refreshes the catalogue on each resume. The response only updates allCoinList and does
        // not call updateViews, so new coin details take effect on the next coin change.
        getCoinListApiCall();
        // İlk açılışta onTimer() içerideki postDelayed zinciriyle başlayacak.
        // onResume'dan gelen anlık extra çağrıyı sadece sonraki geçişlerde yapıyoruz.
        // Aksi takdirde refreshOnTimer() ile birlikte iki zinciri tetikliyoruz.
        onTimer();
        // On the very first resume the onTimer call above only re-arms the chain, because
        // isFirstOnResume is still true. The quote for the initial pair comes from updateViews in
        // onCreate.
        Log.d("TIMERLOG", "onResume onTimer");
        isFirstOnResume = false;
    }

    /**
     * Stops all background refresh work when the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Setting this before clearing the handler makes callbacks already in flight return early
        // instead of updating views or starting a new chain.
        isAppForeground = false;
        // Drops every pending refresh post, so the 5-second chain stops until onResume or a text
        // edit starts it again.
        mHandler.removeCallbacksAndMessages(null);

        // sayaçları temizle
        tradeButtonEnableTimer.cancel();
        // The cooldown timer was cancelled just above, so the flag is cleared as well; otherwise
        // enableTradeBtn would stay blocked forever, because the cancelled task never runs.
        isTradeButtonEnableTimerActive = false;
    }

    /**
     * The setup order matters: views are bound before listeners are attached, coin codes come from
     * the intent before anything resolves coin details, and the spend watcher is attached before
     * updateViews, which writes a default amount with the watcher detached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_trade);
        ButterKnife.bind(this);
        // Reset so that the first IEO or D-type coin met on this screen can still show its
        // one-time alert.
        isIEOAlertHasShowed = false;
        // Attached before any code checks radio buttons, so later programmatic checks go through
        // these listeners unless they are detached first.
        initSegmentedsListeners();
        setTitle(getString(R.string.hizli_al_sat));
        // All four extras are read together. Missing strings come back as null, and a missing
        // isBuy comes back as false from getBoolean.
        if (getIntent() != null && getIntent().getExtras() != null) {
            leftCoinCode = getIntent().getExtras().getString("leftCoinCode");
            rightCoinCode = getIntent().getExtras().getString("rightCoinCode");
            isBuy = getIntent().getExtras().getBoolean("isBuy");
            titleType = getIntent().getExtras().getString("titleType");
        } else {
            finish();
        }

        // Only these three titleType values change the header text; any other value, or null,
        // leaves titleTxt as the layout defines it.
        if (titleType != null) {
            if (titleType.equals("sellWithBonus")) {
                titleTxt.setText(getString(R.string.bonuslu_sat));
            } else if (titleType.equals("buyWithBonus")) {
                titleTxt.setText(getString(R.string.bonuslu_al));
            } else if (titleType.equals("buy_with_stake_currencies")) {
                titleTxt.setText(getString(R.string.lock_boiler));
            }
        }

        // Seeds the lookup list from the cached catalogue, so initCoinDetails can resolve codes
        // without waiting for the coin-list request.
        if (allCoinList != null) {
            allCoinList.clear();
            allCoinList.addAll(StaticData.getAllCoinList());
        }

        // Plain concatenation of the two codes, for example "BTC" + "TRY" gives "BTCTRY". The
        // bottom pager is built once with it, and later coin changes reach the order lists only
        // through RefreshOpenOrdersEventBusModel.
        selectedMarketCode = leftCoinCode + rightCoinCode;

        // The alarm icon follows a stored preference, read once here.
        if (SharedPrefUtil.isAlarmDisabled()) {
            alarmsImg.setVisibility(View.GONE);
        } else {
            alarmsImg.setVisibility(View.VISIBLE);
        }

        // Fetches the catalogue only when the currency cache is empty; onResume fetches it again
        // either way.
        if (StaticData.currencyListApiResponse == null || StaticData.currencyListApiResponse.size() == 0) {
            getCoinListApiCall();
        }

        // Needs selectedMarketCode and both coin codes already set, because the adapter receives
        // them at construction.
        initBottomViewPager();

        // Every user edit of the spend amount goes through this watcher: it disables the button,
        // restarts the refresh chain and requests a debounced quote.
        spendAmountEdt.addTextChangedListener(spendAmountTextWatcher);

        // Starts the first quote for the pair that was passed in.
        updateViews();

        // Loads user details so the risk-group consent check in onTradeButtonClicked has data.
        // Guests skip it, and getNeedRiskGroupApproveCurrencies then returns an empty list.
        if (AccountUtils.isLoggedInUser())
            getUserDetailApiCall();
    }

    /**
     * Body of one refresh tick, reached from onResume, from the order-type listener and from the
     * delayed post in refreshOnTimer. Fetching and re-arming are separate steps: a quote is
     * fetched only in the foreground after the first resume, and the next tick is scheduled only
     * in market mode with a positive spend amount. In stop-limit mode, or with an empty field, the
     * chain stops until an edit or a first quote response starts it again.
     */
    private void onTimer() {
        Log.d("InstantTrade", "onTimer: ");
        // A tick posted before finish() may still run; this stops it from touching views of a
        // closing screen.
        if (isFinishing()) {
            return;
        }

        // 5 saniyede bir alınan veriler
        if (isAppForeground && !isFirstOnResume) {
            // Clears any other pending tick before the fetch, so the chain never runs twice side
            // by side.
            mHandler.removeCallbacksAndMessages(null);

            // Uses the same source choice as updateViews, with false so the user's typed amount is
            // kept instead of being replaced by a default.
            if (isNeedDepthLimit()) {
                updateViewsByIncreaseLimits(false);
            } else {
                getPriceInfoNew(false);
            }
        }

        // Re-arms the next tick after five seconds. A typed "0" or an unparsable text gives zero
        // here, so the chain ends.
        if (radioBtnMarket.isChecked() && textToBigDecimal(spendAmountEdt.getText().toString().trim()).compareTo(BigDecimal.ZERO) > 0) {
            refreshOnTimer();
        }
    }

    /**
     * Decides the quote source. It returns false when a bonus campaign is active with positive
     * remaining bonus and limit, when a stake campaign is active with positive remaining amounts,
     * or when either coin has currency type "M"; otherwise it returns true and the depth endpoint
     * is used. The answer can change once a remain response arrives, because both campaign checks
     * read cached remain models.
     */
    private boolean isNeedDepthLimit() {
        if (isBuyWithBonusActive() && isBuyWithBonusActiveByRemain(true)) {
            return false;
        }

        if (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)) {
            return false;
        }

        // With unresolved coin details getIsSubmarket is false, so this returns true and the depth
        // path is chosen.
        return !getIsSubmarket();
    }

    /**
     * Entry point of the depth path used by the timer, by updateViews and by coin changes. It
     * updates the amount titles first and then asks the server for the amounts.
     */
    private void updateViewsByIncreaseLimits(boolean isSpendAmountDefault) {
        if (!isAppForeground) {
            return;
        }

        // Without both details there is no code, precedence or decimal count for the request and
        // response handling.
        if (leftCoinDetails == null || rightCoinDetails == null) {
            return;
        }

        updateAmountTitleViews(leftCoinDetails.getCurrencyCode(), rightCoinDetails.getCurrencyCode());

        // The flag is passed on unchanged; true means the server picks the spend amount and the
        // field is overwritten with it.
        calcGettingAmountByDepth(isSpendAmountDefault);
    }

    /**
     * Requests depth limits and the resulting amounts for the pair, then updates rate, receive
     * amount, limits and the trade button from the response. The request's sell amount is null
     * when a default is wanted, the last known minimum depth amount in stop-limit mode, and the
     * typed amount otherwise.
     */
    private void calcGettingAmountByDepth(boolean needSpendAmountSetDefaultValue) {
        // The comma is turned into a dot so "1,5" is read as 1.5; text that still cannot be parsed
        // becomes zero, and "0" is sent.
        BigDecimal needSellAmount = textToBigDecimal(spendAmountEdt.getText().toString().trim().replace(",", "."));

        String sellCurrencyAmount = null; // depthAmount

        // A null amount lets the server choose a default sell amount, which the success branch
        // writes back into the field.
        if (needSpendAmountSetDefaultValue) {
            sellCurrencyAmount = null;
        } else if (radiBtnStopLimit.isChecked() && depthLimits != null) {
            sellCurrencyAmount = depthLimits.getSellCurrencyMinDepthOrderAmount();
        } else {
            sellCurrencyAmount = needSellAmount.toPlainString();
        }

        // The constructor takes the buy (right) code before the sell (left) code, the same order
        // used by the other request models here. The object is kept so the response can be
        // compared with the amount it was built from.
        final DepthLimitsAndAmountsRequestModel depthLimitsAndAmountsRequestModel = new DepthLimitsAndAmountsRequestModel(rightCoinCode, leftCoinCode, sellCurrencyAmount);

        Rest.getClient().getDepthLimitsAndAmounts(depthLimitsAndAmountsRequestModel).enqueue(new BaseCallBack<DepthLimitsAndAmountsResponseModel>() {
            @Override
            protected void onSuccess(DepthLimitsAndAmountsResponseModel model) {
                if (isFinishing()) {
                    return;
                }
                if (model == null) {
                    return;
                }
                if (leftCoinDetails == null || rightCoinDetails == null) {
                    return;
                }

                // Stored before anything else, because the limit getters, the chart icon and the
                // stop-limit amount of the next request all read depthLimits.
                depthLimits = model;

                // The default amount chosen by the server is rounded HALF_DOWN to the left coin's
                // decimals; for example "0.123456789" with 8 decimals becomes 0.12345679. It is
                // written with the watcher detached, so it does not set off another request.
                if (needSpendAmountSetDefaultValue) {
                    BigDecimal sellCurrencyAmount = textToBigDecimal(model.getSellCurrencyAmount());
                    sellCurrencyAmount = sellCurrencyAmount.setScale(
                            leftCoinDetails.getDecimalCount(),
                            RoundingMode.HALF_DOWN
                    );
                    updateSpendAmountEditText(sellCurrencyAmount.toPlainString(), leftCoinDetails.getDecimalCount());
                }

                // The coin with the higher precedence is the base. Example with assumed values:
                // left precedence 5 and right precedence 1 gives isBuy false, base = left, counter
                // = right, so the user sells the base. Equal precedence falls into the buy branch.
                if (leftCoinDetails.getPrecedence() > rightCoinDetails.getPrecedence()) {
                    isBuy = false;
                    lastBaseCurrency = leftCoinDetails.getCurrencyCode();
                    lastCounterCurrency = rightCoinDetails.getCurrencyCode();
                } else {
                    isBuy = true;
                    lastBaseCurrency = rightCoinDetails.getCurrencyCode();
                    lastCounterCurrency = leftCoinDetails.getCurrencyCode();
                }

                // The depth path uses the server's visible price directly as the rate;
                // calcGettingAmount is not used here.
                calculatedExchangeRate = textToBigDecimal(model.getVisiblePrice());

                // The receive amount comes from the server, not from local maths, rounded
                // HALF_DOWN to the right coin's decimals. This also refreshes
                // lastCalculatedGettingAmount and any bonus or stake lines.
                updateCalculatedGettingAmountTextView(textToBigDecimal(model.getBuyCurrencyAmount())
                        .setScale(rightCoinDetails.getDecimalCount(), RoundingMode.HALF_DOWN).toPlainString());

                // All four limits come from this response; updateMinMaxLimitTextViews then colours
                // them against the current amounts.
                updateMinMaxLimitTextViews(model.getSellCurrencyMinDepthOrderAmount(), model.getBuyCurrencyMinDepthOrderAmount(),
                        model.getSellCurrencyMaxDepthOrderAmount(), model.getBuyCurrencyMaxDepthOrderAmount());

                // Passes the request so the button can check that this response still belongs to
                // the amount now in the field.
                setTradeButtonIncreaseLimit(isBuy, depthLimitsAndAmountsRequestModel);

                // Starts the 5-second chain only once per screen instance, the same way the
                // price-info path does.
                if (isFirstPriceResponse) {
                    refreshOnTimer();
                    isFirstPriceResponse = false;
                }
            }

            // Any failure leaves the screen with no usable quote: "--" zeroes
            // lastCalculatedGettingAmount and the button is disabled until a later response
            // succeeds.
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.showExceptionDialog(getBaseContext(), message);
                updateCalculatedGettingAmountTextView("--");
                disableTradeBtn();
                updateMinMaxLimitTextColors();
            }
        });
    }

    /**
     * Local receive amount for the price-info path, from the cached rate. Buying divides: spending
     * 1000 at an ask of 25 with 8 right decimals gives 40.00000000. Selling multiplies: spending 2
     * at a bid of 25.123 with 2 decimals gives 50.246, truncated to 50.24.
     */
    private void calcGettingAmount() {
        if (rightCoinDetails == null) {
            return;
        }

        // A zero, empty or unparsable field shows "--" instead of a computed amount.
        if (getOnlyBigDecimalValueFromEdittext(spendAmountEdt).compareTo(BigDecimal.ZERO) > 0) {
            // With a zero rate divideBigDecimal returns "", which
            // updateCalculatedGettingAmountTextView turns into a zero receive amount.
            if (isBuy) {
                updateCalculatedGettingAmountTextView(divideBigDecimal(getOnlyBigDecimalValueFromEdittext(spendAmountEdt),
                        calculatedExchangeRate, rightCoinDetails.getDecimalCount()));
            } else {
                updateCalculatedGettingAmountTextView(multipleBigDecimals(getOnlyBigDecimalValueFromEdittext(spendAmountEdt),
                        calculatedExchangeRate, rightCoinDetails.getDecimalCount()));
            }
        } else {
            updateCalculatedGettingAmountTextView("--");
        }
        updateMinMaxLimitTextColors();
    }

    /**
     * Parses a field leniently: an empty text gives zero, for "12 BTC" only the part before the
     * first space is read, and any parse error gives zero. Unlike textToBigDecimal it does not
     * turn a comma into a dot, so "1,5" yields zero here.
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(EditText editText) {
        try {
            if (editText.getText().toString().trim().length() == 0) {
                return BigDecimal.ZERO;
            }

            if (editText.getText().toString().trim().contains(" ")) {
                String[] split = editText.getText().toString().trim().split(" ");
                return new BigDecimal(split[0]);
            }

            return new BigDecimal(editText.getText().toString().trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Opens the coin picker for the spend side; the result comes back through onActivityResult
     * with request code 1907.
     */
    @OnClick(R.id.left_layout)
    public void onLeftLayoutClicked() {
        Intent intent = new Intent(InstantTradeActivity.this, ChangeCoinActivity.class);
        intent.putExtra("side", "left");
        startActivityForResult(intent, 1907);
    }

    /**
     * Opens the coin picker for the receive side, with the same request code as the left picker;
     * the "side" extra tells onActivityResult which side to change.
     */
    @OnClick(R.id.right_layout)
    public void onRightLayoutClicked() {
        Intent intent = new Intent(InstantTradeActivity.this, ChangeCoinActivity.class);
        intent.putExtra("side", "right");
        startActivityForResult(intent, 1907);
    }

    /**
     * Swaps spend and receive coins. The buy/sell radio listener also calls it, after changing
     * isBuy.
     */
    @OnClick(R.id.swap_coin_img)
    public void onSwapCoinImgClicked() {
        stopAmountEdt.setText("");
        stopPrice.setText("");

        // Only the codes are swapped here; updateViews resolves the coin details again from the
        // new codes and recomputes isBuy from precedence.
        String tempLeftCoinCode = leftCoinCode;
        leftCoinCode = rightCoinCode;
        rightCoinCode = tempLeftCoinCode;
        // Disabled until the quote for the swapped pair arrives and enables it again.
        disableTradeBtn();
        updateViews();
    }

    private boolean isValueBiggerZero(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Builds the open-orders and order-history tabs over a custom pager.
     */
    private void initBottomViewPager() {
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.acik_emirler));
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.emir_gecmisim));

        // The pager gets the codes as they are at creation time; later pair changes are sent to it
        // through RefreshOpenOrdersEventBusModel.
        final MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), true, selectedMarketCode, rightCoinCode, leftCoinCode);
        pagerBottom.setAdapter(adapter);
        // Keeps both pages alive, so switching tabs does not recreate the fragments.
        pagerBottom.setOffscreenPageLimit(2);
        pagerBottom.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutBottom));
        // Selecting a tab moves the pager and posts an event that asks the order-history page to
        // reload.
        tabLayoutBottom.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerBottom.setCurrentItem(tab.getPosition());
                EventBus.getDefault().post(new RefreshOrderHistoryFragmentDataEventBusModel(""));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies a coin chosen in ChangeCoinActivity. A null side counts as left. If the chosen coin
     * equals the other side, the other side is reset: to BTC when the chosen coin is TRY,
     * otherwise to TRY. Example: left BTC, right TRY, user picks TRY for the left side, giving
     * left TRY and right BTC.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes are ignored, so the pair stays as it was.
        if (requestCode == 1907 && resultCode == RESULT_OK) {
            String selectedCoinTemp = data.getStringExtra("result");
            String side = data.getStringExtra("side");

            // Stop amount and price belong to the old pair, so they are cleared before the pair
            // changes.
            stopAmountEdt.setText("");
            stopPrice.setText("");

            if (side == null || side.equals("left")) {
                leftCoinCode = selectedCoinTemp;

                // Keeps the two sides from naming the same coin; without this the pair request
                // would have equal buy and sell currencies.
                if (selectedCoinTemp != null && selectedCoinTemp.equals(rightCoinCode)) {
                    if (leftCoinCode.equals("TRY")) {
                        rightCoinCode = "BTC";
                    } else {
                        rightCoinCode = "TRY";
                    }
                }
            } else {
                rightCoinCode = selectedCoinTemp;

                // Mirror of the left-side rule, applied when the receive side is changed.
                if (leftCoinCode != null && leftCoinCode.equals(selectedCoinTemp)) {
                    if (leftCoinCode.equals("TRY")) {
                        leftCoinCode = "BTC";
                    } else {
                        leftCoinCode = "TRY";
                    }
                }
            }

            // On the depth path only, the button stays disabled until setTradeButtonIncreaseLimit
            // sees a response for the new pair.
            if (isNeedDepthLimit()) {
                disableTradeBtn();
            }
            updateViews();
        }
    }

    /**
     * Central refresh after any pair change. It loads the icons and labels, resolves coin details,
     * updates the submarket block, and when both details exist derives isBuy and the base/counter
     * pair, refreshes balances and the gift banner, and starts exactly one quote flow. If either
     * code is missing from allCoinList only the icons and labels change.
     */
    private void updateViews() {
        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(leftCoinCode))
                .placeholder(R.color.grey)
                .error(R.color.grey)
                .into(leftCoinImg);
        leftCoinTxt.setText(leftCoinCode);

        rightCoinTxt.setText(rightCoinCode);

        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(rightCoinCode))
                .placeholder(R.color.grey)
                .error(R.color.grey)
                .into(rightCoinImg);

        // Must run before everything below, which reads leftCoinDetails and rightCoinDetails.
        initCoinDetails();

        // getIsSubmarket depends on the details just resolved, so the block is shown or hidden for
        // the new pair.
        initSubmarketUI();

        if (leftCoinDetails != null && rightCoinDetails != null) {
            // Same precedence rule as the depth callback; it is repeated here so isBuy is right
            // before any quote response exists.
            if (leftCoinDetails.getPrecedence() > rightCoinDetails.getPrecedence()) {
                isBuy = false;
                lastBaseCurrency = leftCoinDetails.getCurrencyCode();
                lastCounterCurrency = rightCoinDetails.getCurrencyCode();
            } else {
                isBuy = true;
                lastBaseCurrency = rightCoinDetails.getCurrencyCode();
                lastCounterCurrency = leftCoinDetails.getCurrencyCode();
            }

            updateBalanceViews();
            updateBuyWithBonusGiftView();
            // Campaign pairs fetch their remain data first; that call then requests a price quote
            // with defaults, so isNeedDepthLimit and the endpoint choice already see the new
            // remain model.
            BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency();
            if (isBuyWithBonusActive(buyWithBonusCurrency)) {
                buyWithBonusRemainApiCall(buyWithBonusCurrency, true);
            } else {
                BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency();
                if (isBuyWithStakeActive(buyWithStakeCurrency)) {
                    buyWithStakeRemainApiCall(buyWithStakeCurrency, true);
                } else {
                    // Without an active campaign the default amount comes from the depth endpoint
                    // or from getDefAmount in getPriceInfoNew.
                    if (isNeedDepthLimit()){
                        updateViewsByIncreaseLimits(true);
                    } else {
                        getPriceInfoNew(true); //it adds the timer after...
                    }
                }
            }
            // Shows or hides the risk notice for the new pair.
            updateRiskGroupInfoView();
        }
    }

    /**
     * Campaign configuration for exactly this pair, looked up with buy (right) first and sell
     * (left) second.
     */
    private BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrency() {
        return StaticData.getBuyWithBonusCurrency(rightCoinCode, leftCoinCode);
    }

    /**
     * Stake configuration for exactly this pair, with the same argument order as the bonus lookup.
     */
    private BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrency() {
        return StaticData.getBuyWithStakeCurrency(rightCoinCode, leftCoinCode);
    }

    /**
     * Looks for a bonus campaign on a related pair that shares one coin with the current one. When
     * buying it matches the same buy coin with a different sell coin; when selling, the same sell
     * coin with a different buy coin. The first match in list order wins, and null means none.
     */
    private BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrencyForGift() {
        for (BuyWithBonusCurrencyResponseModel model : StaticData.getBuyWithBonusCurrencies()) {
            // isBuy is unboxed here, so the gift banner depends on updateViews having set it.
            if (isBuy) {
                if (model.getBuyCurrencyCode() != null && model.getBuyCurrencyCode().equals(rightCoinCode) && model.getSellCurrencyCode() != null && !model.getSellCurrencyCode().equals(leftCoinCode)) {
                    return model;
                }
            } else {
                if (model.getSellCurrencyCode() != null && model.getSellCurrencyCode().equals(leftCoinCode) && model.getBuyCurrencyCode() != null && !model.getBuyCurrencyCode().equals(rightCoinCode)) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Stake counterpart of the gift lookup; unlike the bonus one it ignores isBuy and always
     * matches the same sell coin with a different buy coin.
     */
    private BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrencyForGift() {
        for (BuyWithStakeCurrencyResponseModel model : StaticData.getBuyWithStakeCurrencies()) {
            if (model.getSellCurrencyCode() != null && model.getSellCurrencyCode().equals(leftCoinCode) && model.getBuyCurrencyCode() != null && !model.getBuyCurrencyCode().equals(rightCoinCode)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Shows a banner pointing to a related bonus or stake pair and lets the user jump to it. Bonus
     * takes priority over stake for both the text and the target pair. The banner is hidden when
     * neither applies.
     */
    private void updateBuyWithBonusGiftView() {
        BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrencyForGift();
        BuyWithStakeCurrencyResponseModel buyWithStakeCurrencyResponseModel = getBuyWithStakeCurrencyForGift();

        // A bonus campaign counts only if it is active with a positive ratio and carries info
        // text; a stake match needs only to exist.
        if ((isBuyWithBonusActive(buyWithBonusCurrency) && buyWithBonusCurrency.getInfo() != null) || buyWithStakeCurrencyResponseModel != null) {
            // Hidden when either side equals the coin constant compared on this line, even if a
            // campaign matched; the text and click handler below are still set.
            if (leftCoinCode.equals(Constant.BRIVEVIA_COIN_NAME) || rightCoinCode.equals(Constant.BRIVEVIA_COIN_NAME)) {
                buyWithBonusGiftLayout.setVisibility(View.GONE);
            } else {
                buyWithBonusGiftLayout.setVisibility(View.VISIBLE);
            }
            // The banner's text view is looked up inside the banner layout, not bound at class
            // level.
            AppCompatTextView textView = buyWithBonusGiftLayout.findViewById(R.id.buy_with_bonus_gift_txt);
            // The bonus info text in the app language is used when the bonus campaign is active;
            // otherwise the stake info is used. A missing translation leaves the previous text in
            // place.
            if (buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive())
                if (LanguageUtil.isAppTurkish()) {
                    if (buyWithBonusCurrency.getInfo().getTr() != null) {
                        textView.setText(buyWithBonusCurrency.getInfo().getTr());
                    }
                } else {
                    if (buyWithBonusCurrency.getInfo().getEn() != null) {
                        textView.setText(buyWithBonusCurrency.getInfo().getEn());
                    }
                }
            else {
                // Any missing level of the stake text gives null, which shows an empty banner
                // text.
                if (buyWithStakeCurrencyResponseModel!=null)
                {
                    textView.setText(buyWithStakeCurrencyResponseModel.getText() != null
                            ? LanguageUtil.isAppTurkish()
                            ? buyWithStakeCurrencyResponseModel.getText().getTr() != null
                            ? buyWithStakeCurrencyResponseModel.getText().getTr().getInfo()
                            : null
                            : buyWithStakeCurrencyResponseModel.getText().getEn() != null
                            ? buyWithStakeCurrencyResponseModel.getText().getEn().getInfo()
                            : null
                            : null
                    );
                }
            }

            // The listener captures the two models found above, so a tap uses the campaigns that
            // were current when the banner was last refreshed.
            buyWithBonusGiftLayout.setOnClickListener(view -> {
                String buyWithBonusLeftCoinCode = leftCoinCode;
                String buyWithBonusRightCoinCode = rightCoinCode;

                // Bonus target first, stake second; with neither, the codes stay the same and the
                // check below returns.
                if (buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive()) {
                    buyWithBonusLeftCoinCode = buyWithBonusCurrency.getSellCurrencyCode();
                    buyWithBonusRightCoinCode = buyWithBonusCurrency.getBuyCurrencyCode();
                } else if (buyWithStakeCurrencyResponseModel!=null) {
                    buyWithBonusLeftCoinCode = buyWithStakeCurrencyResponseModel.getSellCurrencyCode();
                    buyWithBonusRightCoinCode = buyWithStakeCurrencyResponseModel.getBuyCurrencyCode();
                }
                // Tapping while already on the target pair does nothing, which avoids a needless
                // refresh.
                if (leftCoinCode.equals(buyWithBonusLeftCoinCode) && rightCoinCode.equals(buyWithBonusRightCoinCode)) {
                    return;
                }
                stopAmountEdt.setText("");
                stopPrice.setText("");
                leftCoinCode = buyWithBonusLeftCoinCode;
                rightCoinCode = buyWithBonusRightCoinCode;
                disableTradeBtn();
                updateViews();
            });
        } else {
            buyWithBonusGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the whole catalogue and keeps the last entry whose code matches each side. A detail is
     * only replaced when a match is found, so a code missing from the list leaves the previous
     * coin's detail in place.
     */
    private void initCoinDetails() {
        if (allCoinList != null && !allCoinList.isEmpty()) {
            for (CoinDetailsResponseModel coinDetails : allCoinList) {
                if (coinDetails.getCurrencyCode() != null && coinDetails.getCurrencyCode().equals(leftCoinCode)) {
                    leftCoinDetails = coinDetails;
                }
                if (coinDetails.getCurrencyCode() != null && coinDetails.getCurrencyCode().equals(rightCoinCode)) {
                    rightCoinDetails = coinDetails;
                }
            }
        }
    }

    /**
     * A pair counts as a submarket when either coin has currency type "M"; with unresolved details
     * it is false.
     */
    private Boolean getIsSubmarket() {
        if (leftCoinDetails == null || rightCoinDetails == null) {
            return false;
        }
        // The constant is the receiver of equals, so a null currency type gives false instead of
        // throwing.
        return "M".equals(leftCoinDetails.getCurrencyType()) ||
                "M".equals(rightCoinDetails.getCurrencyType());
    }

    /**
     * Guarded because onStart runs on every return to the foreground, and EventBus rejects
     * registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    /**
     * Unregisters in onDestroy, which pairs with the registration in onStart for the whole life of
     * the activity, so events keep arriving while it is stopped.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any private socket message refreshes balances and, for campaign pairs, the remaining
     * amounts. EventBus calls this on the poster's thread by default, so all the work is moved to
     * the UI thread.
     */
    @Subscribe
    public void onEvent(final PrivateSocketResponseModel privateSocketResponseModel) {
        // View updates and the Retrofit calls below must start from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAccountLinesApiCall();

                if (leftCoinCode == null || rightCoinCode == null) {
                    return;
                }
                // With a bonus campaign the remain data is refetched without a new quote, and the
                // rate text is redrawn from the cached ask or bid.
                BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency();
                if (isBuyWithBonusActive(buyWithBonusCurrency)) {
                    buyWithBonusRemainApiCall(buyWithBonusCurrency, false);
                    // Skipped until a price-info quote exists, since ask and bid come from it.
                    if (priceInfoResponseModelGlobal != null) {
                        if (isBuy) {
                            updateExchangeRateTextView(priceInfoResponseModelGlobal.getAsk().toPlainString());
                        } else {
                            updateExchangeRateTextView(priceInfoResponseModelGlobal.getBid().toPlainString());
                        }
                    }
                }

                // Any stake configuration for the pair triggers a remain refetch; the result only
                // redraws the stake views.
                BuyWithStakeCurrencyResponseModel buyWithStakeCurrencyResponseModel = getBuyWithStakeCurrency();
                if (buyWithStakeCurrencyResponseModel!=null) {
                    buyWithStakeRemainApiCall(buyWithStakeCurrencyResponseModel,false);
                }
            }
        });
    }

    /**
     * Loads the account lines and redraws the balances. The body is the literal "{}", which is
     * also the last part of the signed payload.
     */
    private void getAccountLinesApiCall() {
        // The nonce is the current time in milliseconds and appears both in the signed payload and
        // in the client built from it.
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        // Signing order is apiKey, username, nonce, body. The server presumably checks the same
        // order, so it cannot change without the matching request.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;
        String signature = null;
        try {
            // If encoding throws, the signature stays null and the request is still sent with it.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Signed client: nonce and signature are passed to Rest.getClient.
        Rest.getClient(nonce, signature).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel model) {
                // The account lines go into the shared cache that updateBalanceViews reads.
                StaticData.setAccountLines(model.getAccountLines());
                updateBalanceViews();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Reloads the coin catalogue and refreshes the static lists and the local allCoinList.
     */
    private void getCoinListApiCall() {
        Rest.getClient().getCoinList().enqueue(new BaseCallBack<CoinListResponseModel>() {
            @Override
            protected void onSuccess(CoinListResponseModel model) {
                StaticData.setAllCurrencyList(model.getAll());
                StaticData.setPopularCurrencyList(model.getPopular());

                // Popular coins come first in the combined list, so they are found first by code
                // lookups that stop at the first match.
                List<CoinDetailsResponseModel> list = new ArrayList<>();
                if (model.getPopular() != null) {
                    list.addAll(model.getPopular());
                }
                if (model.getAll() != null) {
                    list.addAll(model.getAll());
                }

                StaticData.setCurrencyList(list);

                // allCoinList is refilled in place from the static copy.
                if (allCoinList == null) {
                    allCoinList = new ArrayList<>();
                } else {
                    allCoinList.clear();
                }

                allCoinList.addAll(StaticData.getAllCoinList());
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(InstantTradeActivity.this, message);
            }
        });
    }

    /**
     * Shows the submarket notice with its title, underlined link text and body when the pair is a
     * submarket and all three texts exist; otherwise the whole block is hidden.
     */
    private void initSubmarketUI() {
        SubmarketLanguageResponse submarketLanguageModel = StaticData.getSubmarketLanguageModel();
        // Every level of the language model is checked, because any missing part would leave the
        // block half filled.
        if (getIsSubmarket() && submarketLanguageModel != null && submarketLanguageModel.getText() != null && submarketLanguageModel.getText().getValue() != null && submarketLanguageModel.getTitle() != null && submarketLanguageModel.getUrl() != null) {
            llSubmarketLayout.setVisibility(View.VISIBLE);
            tvSubmarket.setText(submarketLanguageModel.getTitle().getValue());
            tvDetailInfo.setText(Html.fromHtml("<u>" +submarketLanguageModel.getUrl().getValue()+"</u>"));
            tvSubmarketInfoText.setText(submarketLanguageModel.getText().getValue());
            // Posted so the measuring code runs after the text view has been laid out with the new
            // text; before that its measured size would describe the old state.
            tvSubmarketInfoText.postDelayed(() -> {
                // Estimates wrapped lines as the text width divided by the view width, rounded up.
                // Example: text 900 px wide in a 300 px view gives 3 lines; at a line height of 40
                // that is 120 px, which overflows an 80 px view. A zero measured width gives
                // infinity, which counts as overflowed.
                double linesCount = Math.ceil(
                        tvSubmarketInfoText.getPaint().measureText(
                                tvSubmarketInfoText.getText().toString()
                        ) / tvSubmarketInfoText.getMeasuredWidth());
                double textHeight = tvSubmarketInfoText.getLineHeight() * linesCount;

                // Overflow means the text is clipped now; more than two laid-out lines means it
                // fits but is long.
                boolean isTextOverflowed = textHeight > tvSubmarketInfoText.getMeasuredHeight();
                boolean isMoreLines = tvSubmarketInfoText.getLineCount() > 2;

                if (isTextOverflowed || isMoreLines) {
                    llSubmarketInfoReadMoreOrHide.setVisibility(View.VISIBLE);

                    // Clipped text starts collapsed with "read more"; long but unclipped text
                    // starts expanded with "hide".
                    isSubmarketInfoReadMore = isTextOverflowed;

                    updateSubmarketInfoReadMoreOrHide();
                } else {
                    llSubmarketInfoReadMoreOrHide.setVisibility(View.GONE);
                }
            }, 1);

        }
        else
        {
            llSubmarketLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both the label and its row toggle between the collapsed and expanded states.
     */
    @OnClick({R.id.tvSubmarketInfoReadMore, R.id.llSubmarketInfoReadMoreOrHide})
    public void onSubmarketInfoReadMoreOrHideClicked(View view) {
        isSubmarketInfoReadMore = !isSubmarketInfoReadMore;
        updateSubmarketInfoReadMoreOrHide();
    }

    /**
     * True means collapsed: two lines, the read_more label and a down arrow. False shows all lines
     * with the hide label and an up arrow. Nothing changes while the arrow icon is not visible.
     */
    public void updateSubmarketInfoReadMoreOrHide() {
        if (ivSubmarketInfoReadMore.getVisibility() == View.VISIBLE) {
            if (isSubmarketInfoReadMore) {
                tvSubmarketInfoText.setMaxLines(2);
                tvSubmarketInfoReadMore.setText(getString(R.string.read_more));
                ivSubmarketInfoReadMore.setImageResource(R.drawable.ic_down_arrow_black);
            } else {
                tvSubmarketInfoText.setMaxLines(Integer.MAX_VALUE);
                tvSubmarketInfoReadMore.setText(getString(R.string.hide));
                ivSubmarketInfoReadMore.setImageResource(R.drawable.ic_up_arrow_black);
            }
        }
    }

    private void calculateTrade(CoinDetailsResponseModel leftCoin, CoinDetailsResponseModel rightCoin) {
        if (leftCoin != null && leftCoin.getCurrencyType() != null) {
            // Currency types are compared with the enum names turned into strings.
            if (leftCoin.getCurrencyType().equals(CurrencyType.I.toString()) || leftCoin.getCurrencyType().equals(CurrencyType.D.toString())) {
                showIEOAlert(leftCoin);
                if (leftCoin.getSellStatus()) {
                    enableTradeBtn();
                } else {
                    disableTradeBtn();
                }
            } else {
                enableTradeBtn();
            }
        }

        if (rightCoin != null && rightCoin.getCurrencyType() != null) {
            if (rightCoin.getCurrencyType().equals(CurrencyType.I.toString()) || rightCoin.getCurrencyType().equals(CurrencyType.D.toString())) {
                showIEOAlert(rightCoin);
                if (rightCoin.getBuyStatus()) {
                    enableTradeBtn();
                } else {
                    disableTradeBtn();
                }
            }
        }

        // Runs after the button state so the limit colours reflect the new amount.
        calcGettingAmount();
    }

    /**
     * Multiplies, truncates toward zero to decimalCount places and formats with exactly that many
     * digits and no grouping. Example: 2 × 25.123 at 2 places gives 50.246, then 50.24, then
     * "50.24". A null input gives "".
     */
    private String multipleBigDecimals(BigDecimal first, BigDecimal second, Integer decimalCount) {
        if (first == null || second == null) {
            return "";
        }
        BigDecimal product = first.multiply(second);
        // Truncating keeps the shown receive amount from being rounded above what the rate gives.
        product = product.setScale(decimalCount, RoundingMode.DOWN);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalCount);
        df.setMinimumFractionDigits(decimalCount);
        df.setGroupingUsed(false);
        // DecimalFormat uses the device locale's decimal separator, so a comma is changed to a dot
        // to keep the text parseable by BigDecimal.
        return df.format(product).replace(",", ".");
    }

    /**
     * Divides with the quotient truncated to decimalCount places and formats it the same way as
     * multipleBigDecimals. Example: 100 / 3 at 4 places gives "33.3333".
     */
    private String divideBigDecimal(BigDecimal first, BigDecimal second, int decimalCount) {
        // A zero divisor would make BigDecimal.divide throw; zero on either side returns ""
        // instead.
        if (first.compareTo(BigDecimal.ZERO) == 0 || second.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        // Division at a fixed scale with a rounding mode avoids the exception that exact division
        // throws for non-terminating results such as 1/3.
        BigDecimal quotient = first.divide(second, decimalCount, RoundingMode.DOWN);
        quotient = quotient.setScale(decimalCount, RoundingMode.HALF_DOWN);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalCount);
        df.setMinimumFractionDigits(decimalCount);
        df.setGroupingUsed(false);
        return df.format(quotient).replace(",", ".");
    }

    @OnClick(R.id.percent_25_txt)
    public void onPercent25TxtClicked() {
        setBalancePercentToEdittext(new BigDecimal("0.25"));
    }

    @OnClick(R.id.percent_50_txt)
    public void onPercent50TxtClicked() {
        setBalancePercentToEdittext(new BigDecimal("0.50"));
    }

    @OnClick(R.id.percent_75_txt)
    public void onPercent75TxtClicked() {
        setBalancePercentToEdittext(new BigDecimal("0.75"));
    }

    @OnClick(R.id.percent_100_txt)
    public void onPercent100TxtClicked() {
        setBalancePercentToEdittext(new BigDecimal("1"));
    }

    /**
     * Fills the spend field with a share of the left balance truncated to the left coin's
     * decimals. Example: balance 0.123456789 at 25% with 8 decimals gives 0.03086419725, written
     * as 0.03086419.
     */
    private void setBalancePercentToEdittext(BigDecimal percentage) {
        if (leftCoinDetails == null || leftCoinDetails.getDecimalCount() == null) {
            return;
        }
        // Uses the cached balance, which stays zero until an account line for the left coin has
        // been read.
        BigDecimal calculatedPercent = leftCoinAvailableBalance.multiply(percentage);
        // Rounding down keeps the amount at or below the available balance.
        calculatedPercent = calculatedPercent.setScale(leftCoinDetails.getDecimalCount(), RoundingMode.DOWN);
        if (calculatedPercent != null) {
            updateSpendAmountEditText(calculatedPercent.toPlainString(), leftCoinDetails.getDecimalCount());

            // The field was set with the watcher detached, so the quote is requested here
            // directly: a depth request, or a local recalculation from the cached rate.
            if (isNeedDepthLimit()) {
                calcGettingAmountByDepth(false);
            } else {
                calcGettingAmount();
            }
        }
    }

    private void showIEOAlert(final CoinDetailsResponseModel coinDetailsResponseModel) {
        try {
            // Checked before posting, so repeated quote callbacks do not queue several dialogs.
            if (!isIEOAlertHasShowed && !isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String message = "";
                        if (coinDetailsResponseModel != null &&
                                coinDetailsResponseModel.getCurrencyType() != null &&
                                coinDetailsResponseModel.getCurrencyType().equals(CurrencyType.I.toString()) &&
                                coinDetailsResponseModel.getIeoMessages() != null
                        ) {
                            // Messages are keyed by LanguageUtil.getLanguage(); a language with no
                            // entry gives null and no dialog.
                            message = coinDetailsResponseModel.getIeoMessages().get(LanguageUtil.getLanguage());
                        }

                        // A type D coin reaches this point with an empty message, so it never
                        // shows a dialog.
                        if (message != null && message.length() >= 3) {
                            new AlertDialog.Builder(InstantTradeActivity.this)
                                    .setTitle("")
                                    .setMessage("" + message)
                                    .setPositiveButton(InstantTradeActivity.this.getString(R.string.tamam), (dialog, which) -> {
                                        dialog.dismiss();
                                    }).show();
                            // Set inside the posted runnable, only after a dialog was shown.
                            isIEOAlertHasShowed = true;
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables the button and switches it to the inactive background; safe to call before the
     * views are bound.
     */
    private void disableTradeBtn() {
        if (tradeBtn != null) {
            tradeBtn.setEnabled(false);
            tradeBtn.setBackgroundResource(R.drawable.buy_order_shape_inactive);
        }
    }

    /**
     * Enables the button unless the post-order cooldown is running. The background is the buy
     * style when isBuy is true or when a stake campaign with positive remains applies, and the
     * sell style otherwise.
     */
    private void enableTradeBtn() {
        if (tradeBtn == null || isTradeButtonEnableTimerActive) {
            return;
        }

        tradeBtn.setEnabled(true);
        // A stake trade uses the buy colour even on the sell side, matching the "buy counter
        // currency" label in setTradeButton.
        if (isBuy ||
                isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)
        ) {
            tradeBtn.setBackgroundResource(R.drawable.buy_order_shape);
        } else {
            tradeBtn.setBackgroundResource(R.drawable.sell_order_shape);
        }
    }

    /**
     * Entry point for placing an order. A 1800 ms debounce drops double taps. Logged-in users must
     * first accept any missing risk-group consents; guests are sent to the login welcome screen.
     */
    @OnClick(R.id.trade_btn)
    public void onTradeButtonClicked() {
        // elapsedRealtime is monotonic, so changing the device clock cannot skip or extend the
        // debounce.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1800) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (AccountUtils.isLoggedInUser()) {
            // With unconfirmed risk currencies the trade waits for the dialog; accepting calls
            // approveConsentApiCall, which calls doTrade after the server confirms.
            if (!getNeedRiskGroupApproveCurrencies().isEmpty()) {
                showRiskGroupApproveDialog();
                return;
            }

            doTrade();
        } else {
            startActivity(new Intent(InstantTradeActivity.this, MustLoginWelcomeActivity.class));
        }
    }

    /**
     * Sends the order matching the checked order type. Stop orders need both stop price and
     * amount, and they show a confirmation dialog unless the stored preference is something other
     * than "0".
     */
    private void doTrade() {
        if (radioBtnMarket.isChecked()) {
            insertMarketOrder();

        } else if (stopPrice.getText().toString().trim().length() > 0 && stopAmountEdt.getText().toString().trim().length() > 0) {
            // The preference value "0" means the confirmation is shown; the dialog's callback
            // places the order only when it reports true.
            if (SharedPrefUtil.getFromPrefs(this, SharedPrefUtil.STOP_ORDER_NEVER_SHOW_INSTANT).equals("0")) {
                StopOrderApproveFragmentDialog.newInstance(lastBaseCurrency, lastCounterCurrency, stopPrice.getText().toString().trim(), "", "", stopAmountEdt.getText().toString().trim(), false, true, aBoolean -> {
                    if (aBoolean) {
                        insertStopLimitOrder();
                    }
                }).show(getSupportFragmentManager(), "StopOrderApproveFragmentDialog");
            } else {
                insertStopLimitOrder();
            }
        } else {
            // Shown when a stop order is missing its price or amount; market orders check their
            // own amount in insertMarketOrder.
            Constant.showExceptionDialog(InstantTradeActivity.this, "Miktar ve fiyat alanları boş olamaz.");
        }
    }

    /**
     * Wires the two segmented controls. The order-type control switches between the market and
     * stop-limit layouts and restarts the refresh; the buy/sell control is kept in a field so it
     * can be detached during programmatic checks.
     */
    private void initSegmentedsListeners() {
        segmentedInstantTradeOrderType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radio_btn_market) {
                    marketLayout.setVisibility(View.VISIBLE);
                    stopLimitLayout.setVisibility(View.GONE);
                    gettingAmountTitleTxt.setVisibility(View.VISIBLE);
                    calculatedGettingAmountTxt.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.radi_btn_stop_limit) {
                    marketLayout.setVisibility(View.GONE);
                    stopLimitLayout.setVisibility(View.VISIBLE);
                    gettingAmountTitleTxt.setVisibility(View.GONE);
                    calculatedGettingAmountTxt.setVisibility(View.GONE);
                }

                // Stop-limit mode resets every limit to the passive colour, because those limits
                // apply only to market amounts.
                updateMinMaxLimitTextColors();

                // Clears pending ticks first so onTimer starts a fresh chain; in stop-limit mode
                // onTimer does not re-arm, so periodic refresh stops there.
                mHandler.removeCallbacksAndMessages(null);
                onTimer();
            }
        });

        // Switching between buy and sell is done by swapping the two coins, not by changing the
        // order type.
        segmentedBuySellListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Ignores checks that happen before isBuy has a value, for example ones made from
                // code during setup.
                if (isBuy == null) {
                    return;
                }
                if (checkedId == R.id.radio_btn_buy) {
                    setSegmentedsColor(true);
                    // Swaps only when the side really changes; onSwapCoinImgClicked then calls
                    // updateViews, which sets isBuy again from precedence.
                    if (!isBuy) {
                        isBuy = true;
                        onSwapCoinImgClicked();
                    }
                } else if (checkedId == R.id.radio_btn_sell) {
                    if (isBuy) {
                        isBuy = false;
                        onSwapCoinImgClicked();
                    }
                    setSegmentedsColor(false);
                } else {
                    ToastUtils.showLong("ERROR");
                }
            }
        };
        segmentedBuySell.setOnCheckedChangeListener(segmentedBuySellListener);
    }

    /**
     * Tints both segmented controls with the accent colour for buy and the sell colour for sell.
     */
    private void setSegmentedsColor(Boolean isBuy) {
        if (isBuy) {
            segmentedBuySell.setTintColor(getResources().getColor(R.color.colorAccent));
            segmentedInstantTradeOrderType.setTintColor(getResources().getColor(R.color.colorAccent));
        } else {
            segmentedBuySell.setTintColor(getResources().getColor(R.color.sellColor));
            segmentedInstantTradeOrderType.setTintColor(getResources().getColor(R.color.sellColor));
        }
    }

    /**
     * Applies a price-info quote to the controls: stop-order availability, button label and
     * colour, the checked buy/sell radio without firing its listener, the rate text, an optional
     * default stop price, the stop price's decimal filter and the field labels. It finally posts
     * the pair so the order lists reload.
     */
    private void setTradeButton(Boolean isBuy, Boolean isNeedDefaultValue) {
        if (priceInfoResponseModelGlobal == null) {
            return;
        }

        // When stop orders are unavailable the order-type control is hidden and market is forced,
        // which also fires the order-type listener.
        if (priceInfoResponseModelGlobal.getStopOrderStatus()) {
            segmentedInstantTradeOrderType.setVisibility(View.VISIBLE);
        } else {
            segmentedInstantTradeOrderType.setVisibility(View.GONE);
            radioBtnMarket.setChecked(true);
        }

        String tempTr = null;
        if (isBuy) {
            tradeBtn.setText(String.format("%s %s", getString(R.string.al_buyuk), lastBaseCurrency));

            setSegmentedsColor(true);

            // The listener is detached so that checking the radio from code does not swap the
            // coins.
            segmentedBuySell.setOnCheckedChangeListener(null);
            radioBtnBuy.setChecked(true);
            segmentedBuySell.setOnCheckedChangeListener(segmentedBuySellListener);

            // The decimal places of the formatted ask are kept for the chart dialog.
            tempTr = Constant.formatPriceStringFor5Digit(priceInfoResponseModelGlobal.getAsk().toPlainString());
            lastPriceDecimalPlaces = getDecimalPlaces(tempTr);

            updateExchangeRateTextView(priceInfoResponseModelGlobal.getAsk().toPlainString());

            tempTr = Constant.formatPriceStringFor5Digit(priceInfoResponseModelGlobal.getAsk().toPlainString());
            tempTr = tempTr.replace(",", ".");
            // Only default runs prefill the stop price with the current ask, so a price the user
            // typed survives the periodic refresh.
            if (isNeedDefaultValue) {
                stopPrice.setText("");
                stopPrice.append("" + tempTr);
            }
        } else {
            // With an active stake campaign the sell side is labelled as buying the counter
            // currency instead of selling the base.
            if (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)) {
                tradeBtn.setText(String.format("%s %s", getString(R.string.al_buyuk), lastCounterCurrency));
            } else {
                tradeBtn.setText(String.format("%s %s", getString(R.string.sat_buyuk), lastBaseCurrency));
            }
            setSegmentedsColor(false);

            tempTr = Constant.formatPriceStringFor5Digit(priceInfoResponseModelGlobal.getBid().toPlainString());
            lastPriceDecimalPlaces = getDecimalPlaces(tempTr);

            updateExchangeRateTextView(priceInfoResponseModelGlobal.getBid().toPlainString());

            tempTr = Constant.formatPriceStringFor5Digit(priceInfoResponseModelGlobal.getBid().toPlainString());
            tempTr = tempTr.replace(",", ".");
            if (isNeedDefaultValue) {
                stopPrice.setText("");
                stopPrice.append("" + tempTr);
            }

            segmentedBuySell.setOnCheckedChangeListener(null);
            radioBtnSell.setChecked(true);
            segmentedBuySell.setOnCheckedChangeListener(segmentedBuySellListener);
        }

        // The cooldown check inside enableTradeBtn still applies, so a quote during the 5-second
        // wait does not enable the button.
        enableTradeBtn();
        initChartData();

        // The stop price may carry as many decimals as the formatted price shows. Example:
        // "25.12345" gives 5; a price without a fraction keeps the default of 8.
        int digitCount = 8;
        try {
            if (tempTr != null && tempTr.length() > 0) {
                tempTr = tempTr.replace(".", ",");
                if (tempTr.contains(",")) {
                    String[] split = tempTr.split(",");
                    String end = split[1];
                    if (end != null) {
                        digitCount = end.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digitCount)});

        stopAmountTxt.setText(getString(R.string.miktar) + " (" + lastBaseCurrency + ")");
        stopPriceTxt.setText(getString(R.string.stop_price) + " (" + lastCounterCurrency + ")");

        // The bottom order lists follow the pair through this event, because their adapter was
        // built with the codes from onCreate.
        EventBus.getDefault().post(new RefreshOpenOrdersEventBusModel(lastBaseCurrency, lastCounterCurrency));
    }

    // DEPTH
    private void setTradeButtonIncreaseLimit(Boolean isBuy, DepthLimitsAndAmountsRequestModel depthLimitsAndAmountsRequestModel) {
        // Depth-path counterpart of setTradeButton: it applies trigger-order availability, the
        // label and colour, the rate text, the chart icon, the stop price filter and the labels
        // from depthLimits. It enables the button only when the response matches the amount now in
        // the field.
        if (depthLimits == null) {
            return;
        }

        // isTriggerOrder decides whether stop orders are offered on this path; without it market
        // is forced.
        if (depthLimits.isTriggerOrder()) {
            segmentedInstantTradeOrderType.setVisibility(View.VISIBLE);
        } else {
            segmentedInstantTradeOrderType.setVisibility(View.GONE);
            radioBtnMarket.setChecked(true);
        }

        if (isBuy) {
            tradeBtn.setText(String.format("%s %s", getString(R.string.al_buyuk), lastBaseCurrency));

            setSegmentedsColor(true);
        } else {
            tradeBtn.setText(String.format("%s %s", getString(R.string.sat_buyuk), lastBaseCurrency));
            setSegmentedsColor(false);
        }

        // The visible price stands in for ask or bid in the decimal count and in the rate text.
        String tempTr = Constant.formatPriceStringFor5Digit(depthLimits.getVisiblePrice());
        lastPriceDecimalPlaces = getDecimalPlaces(tempTr);

        updateExchangeRateTextView(depthLimits.getVisiblePrice());

        // Market emrinde, yanıt gelen miktar girilen miktarla aynı değilse buton açılmaz
        boolean canEnableMarketOrder = true;
        // In market mode a late response for an older amount must not enable trading.
        // BigDecimal.equals is scale-sensitive, so "1.5" and "1.50" count as different amounts
        // here. A request sent with a null amount (the default case) skips the comparison.
        if (radioBtnMarket.isChecked()) {
            if (spendAmountEdt == null) {
                canEnableMarketOrder = false;
            } else if (depthLimitsAndAmountsRequestModel.getSell_currency_amount() != null) {
                if (textToBigDecimal(depthLimitsAndAmountsRequestModel.getSell_currency_amount())
                        .equals(
                                textToBigDecimal(spendAmountEdt.getText().toString().trim())
                        )
                ) {
                    canEnableMarketOrder = true;
                } else {
                    canEnableMarketOrder = false;
                }

            }
        }

        // In stop-limit mode the request carried the minimum depth amount, so the comparison is
        // skipped and the button is enabled.
        if (depthLimitsAndAmountsRequestModel != null && canEnableMarketOrder) {
            enableTradeBtn();
        }
        initChartDataByDepthLimits();

        // Same decimal-count rule as in setTradeButton, applied to the visible price.
        int digitCount = 8;
        try {
            if (tempTr != null && tempTr.length() > 0) {
                tempTr = tempTr.replace(".", ",");
                if (tempTr.contains(",")) {
                    String[] split = tempTr.split(",");
                    String end = split[1];
                    if (end != null) {
                        digitCount = end.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digitCount)});

        stopAmountTxt.setText(getString(R.string.miktar) + " (" + lastBaseCurrency + ")");
        stopPriceTxt.setText(getString(R.string.stop_price) + " (" + lastCounterCurrency + ")");

        EventBus.getDefault().post(new RefreshOpenOrdersEventBusModel(lastBaseCurrency, lastCounterCurrency));
    }

    /**
     * Counts the digits after the first dot: "12.345" gives 3, "12" or "12." gives 0, and null
     * gives 2.
     */
    private int getDecimalPlaces(String str) {
        if (str != null) {
            String[] tempArray = str.split("\\.");
            if (tempArray.length < 2 || (tempArray.length == 2 && tempArray[1].isEmpty())) {
                return 0;
            }
            return tempArray[1] != null ? tempArray[1].length() : 2;
        }
        return 2;
    }

    /**
     * The chart icon follows the quote's chart flag; INVISIBLE keeps its space in the layout, so
     * the header does not shift.
     */
    private void initChartData() {
        if (priceInfoResponseModelGlobal == null) {
            return;
        }

        if (priceInfoResponseModelGlobal.getInstatChartStatus()) {
            openChartImg.setVisibility(View.VISIBLE);
        } else {
            openChartImg.setVisibility(View.INVISIBLE);
        }
    }

    // DEPTH
    private void initChartDataByDepthLimits() {
        // Depth-path counterpart of initChartData, driven by depthLimits.isInstantChart().
        if (depthLimits == null) {
            return;
        }

        if (depthLimits.isInstantChart()) {
            openChartImg.setVisibility(View.VISIBLE);
        } else {
            openChartImg.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.back_img)
    public void onBackImgClicked() {
        finish();
    }

    /**
     * The depth path has no ask, so the chart receives 0 there and also while no quote or ask
     * value exists.
     */
    private float getAsk() {
        if (isNeedDepthLimit()) {
            return 0;
        }

        return priceInfoResponseModelGlobal != null && priceInfoResponseModelGlobal.getAsk() != null ? priceInfoResponseModelGlobal.getAsk().floatValue() : 0;
    }

    /**
     * Same rule for the bid: 0 on the depth path or when no bid is cached.
     */
    private float getBid() {
        if (isNeedDepthLimit()) {
            return 0;
        }

        return priceInfoResponseModelGlobal != null && priceInfoResponseModelGlobal.getBid() != null ? priceInfoResponseModelGlobal.getBid().floatValue() : 0;
    }

    /**
     * Opens the chart for the current base/counter pair with the cached decimals and prices.
     */
    @OnClick(R.id.open_chart_img)
    public void onOpenChartImgClicked() {
        // Uses the same lastClickTime as the trade button, so a trade tap also blocks the chart
        // for 1.5 s.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        InstantTradeChartBottomSheetDialog.newInstance(lastBaseCurrency, lastCounterCurrency,
                lastPriceDecimalPlaces, getAsk(), getBid())
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Opens alarms for the base/counter pair derived from precedence, not for the raw left/right
     * order.
     */
    @OnClick(R.id.alarms_img)
    public void onAlarmsImgClicked() {
        AlarmActivity.start(InstantTradeActivity.this, lastBaseCurrency, lastCounterCurrency);
    }

    /**
     * Builds, signs and sends a market order from the current field and the shown receive amount.
     * The request needs a positive spend amount, a positive receive amount and resolved right coin
     * details; otherwise nothing is sent, and only an empty amount shows a toast. A success starts
     * a 5-second cooldown on the trade button.
     */
    private void insertMarketOrder() {
        if (isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(spendAmountEdt))) {
            InstantTradeBuySellRequestModel instantTradeBuySellRequestModel = new InstantTradeBuySellRequestModel();

            // A "--" or failed quote leaves this at zero, so stale or missing quotes cannot be
            // traded.
            if (lastCalculatedGettingAmount.compareTo(BigDecimal.ZERO) <= 0) {
                return;
            }

            BigDecimal sellAmountRaw = textToBigDecimal(spendAmountEdt.getText().toString().trim());

            if (rightCoinDetails == null || rightCoinDetails.getCurrencyCode() == null) {
                return;
            }

            // The buy amount is the receive amount as shown, already rounded to the right coin's
            // decimals, and the rate is the one the quote used.
            instantTradeBuySellRequestModel.setBuy_amount(lastCalculatedGettingAmount.toPlainString());
            instantTradeBuySellRequestModel.setSell_amount(sellAmountRaw.toPlainString());
            instantTradeBuySellRequestModel.setBuy_currency_code(rightCoinDetails.getCurrencyCode());
            instantTradeBuySellRequestModel.setSell_currency_code(leftCoinDetails.getCurrencyCode());
            // The rate is sent as calculatedExchangeRate, which comes from ask, bid or the depth
            // visible price depending on the path.
            instantTradeBuySellRequestModel.setVisible_price(calculatedExchangeRate.toPlainString());
            // Tells the server which quote source produced these numbers; it is computed again at
            // send time.
            instantTradeBuySellRequestModel.setDepth_order(isNeedDepthLimit());
            // Bonus use is inferred from whether the bonus rate text is visible on screen.
            instantTradeBuySellRequestModel.setWith_bonus(exchangeRateBonusTxt.getVisibility() == View.VISIBLE);

            instantTradeBuySellRequestModel.setWith_stake(
                    isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)
            );

            // HTML escaping is turned off, so characters like '<' or '=' stay literal in the JSON
            // that is signed.
            GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
            Gson gson = gsonBuilder.create();

            String json = gson.toJson(instantTradeBuySellRequestModel);

            String nonce = String.valueOf(System.currentTimeMillis());
            // The JSON body is part of the signed payload, so any change to the request after this
            // line would no longer match the signature.
            String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;
            String signature = null;
            try {
                signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
                signature = signature.toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The loading dialog is dismissed in every callback branch below.
            Constant.showLoadingDialog(InstantTradeActivity.this);
            Rest.getClient(nonce, signature).instantTradeBuySell(instantTradeBuySellRequestModel).enqueue(new BaseCallBack<InstantTradeOrderResponseModel>() {
                @Override
                protected void onSuccess(InstantTradeOrderResponseModel responseModel) {
                    if (isFinishing()) {
                        return;
                    }

                    Constant.dissmisLoadingDialog();

                    // A successful order disables the button and schedules its re-enabling on a
                    // background Timer thread after 5000 ms.
                    try {
                        disableTradeBtn();

                        // The previous timer may have been cancelled in onPause, and a cancelled
                        // Timer cannot schedule, so a new one is created each time.
                        tradeButtonEnableTimer.cancel();
                        tradeButtonEnableTimer = new Timer();

                        // Runs on the Timer's own thread; it clears the cooldown flag there and
                        // moves the enable call to the UI thread.
                        tradeButtonEnableTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isTradeButtonEnableTimerActive = false;

                                if (isFinishing()) {
                                    return;
                                }
                                runOnUiThread(() -> enableTradeBtn());
                            }
                        }, 5000);
                        // Set after scheduling; the task cannot run before its 5-second delay, so
                        // the order of these two steps does not matter.
                        isTradeButtonEnableTimerActive = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        enableTradeBtn();
                    }
                }

                @Override
                protected void onFailed(String message) {
                    super.onFailed(message);
                    if (isFinishing()) {
                        return;
                    }
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(InstantTradeActivity.this, message);
                }

                // This overload receives a URL as well and always shows the verification-needed
                // dialog with the server message.
                @Override
                protected void onFailed(String message, String url) {
                    super.onFailed(message, url);
                    Constant.dissmisLoadingDialog();
                    Constant.showNeedKYCDialog(InstantTradeActivity.this, getString(R.string.uyari), message);
                }
            });
        }
        else {
            // Shown only for a zero or unparsable spend amount; the other early returns above are
            // silent.
            ToastUtils.showLong("Harcanacak Miktar Alanı Boş Olamaz!");
        }
    }

    /**
     * Builds, signs and sends a stop order. The trigger price is sent as typed. On the buy side
     * the entered amount is the buy amount and the sell amount is amount × stop price; on the sell
     * side it is the reverse. Example: 0.5 at a stop price of 25000 gives 12500.00000000, at 8
     * decimals HALF_DOWN.
     */
    private void insertStopLimitOrder() {
        if (isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(stopAmountEdt))) {
            InstantStopOrderRequestModel instantStopOrderRequestModel = new InstantStopOrderRequestModel();

            if (rightCoinDetails != null && rightCoinDetails.getCurrencyCode() != null) {
                instantStopOrderRequestModel.setBuy_currency_code(rightCoinDetails.getCurrencyCode());
                instantStopOrderRequestModel.setSell_currency_code(leftCoinDetails.getCurrencyCode());
                instantStopOrderRequestModel.setTrigger_price(stopPrice.getText().toString().trim());

                // isBuy decides which side the typed amount describes; the other side is derived
                // from the stop price.
                if (isBuy) {
                    instantStopOrderRequestModel.setBuy_amount(stopAmountEdt.getText().toString().trim());
                    BigDecimal stopPriceBigDecimal = getOnlyBigDecimalValueFromEdittext(stopPrice);
                    instantStopOrderRequestModel.setSell_amount(getOnlyBigDecimalValueFromEdittext(stopAmountEdt)
                            .multiply(stopPriceBigDecimal)
                            .setScale(8, RoundingMode.HALF_DOWN)
                            .toPlainString());
                } else {
                    // On the sell side the typed amount is what is sold, and the product is what
                    // the order expects to receive.
                    instantStopOrderRequestModel.setSell_amount(stopAmountEdt.getText().toString().trim());
                    BigDecimal stopPriceBigDecimal = getOnlyBigDecimalValueFromEdittext(stopPrice);
                    instantStopOrderRequestModel.setBuy_amount(getOnlyBigDecimalValueFromEdittext(stopAmountEdt)
                            .multiply(stopPriceBigDecimal)
                            .setScale(8, RoundingMode.HALF_DOWN)
                            .toPlainString());
                }

                // Signed the same way as the market order, over the JSON with HTML escaping turned
                // off.
                GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
                Gson gson = gsonBuilder.create();

                String json = gson.toJson(instantStopOrderRequestModel);

                String nonce = String.valueOf(System.currentTimeMillis());
                String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;
                String signature = null;
                try {
                    signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
                    signature = signature.toUpperCase();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Constant.showLoadingDialog(InstantTradeActivity.this);
                Rest.getClient(nonce, signature).stopOrder(instantStopOrderRequestModel).enqueue(new BaseCallBack<InstantTradeOrderResponseModel>() {
                    @Override
                    protected void onSuccess(InstantTradeOrderResponseModel model) {
                        if (isFinishing()) {
                            return;
                        }
                        Constant.dissmisLoadingDialog();
                        // A successful order clears only the amount, so the stop price stays for
                        // the next order.
                        if (stopAmountEdt != null) {
                            stopAmountEdt.setText("");
                        }
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);
                        if (isFinishing()) {
                            return;
                        }
                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(InstantTradeActivity.this, message);
                    }

                    @Override
                    protected void onFailed(String message, String url) {
                        super.onFailed(message, url);
                        Constant.dissmisLoadingDialog();
                        Constant.showNeedKYCDialog(InstantTradeActivity.this, getString(R.string.uyari), message);
                    }
                });
            }
        }
    }

    /**
     * Writes the four limits into their format strings and then colours them against the current
     * amounts.
     */
    private void updateMinMaxLimitTextViews(String minSell, String minBuy, String maxSell, String maxBuy) {
        minSellTxt.setText(String.format(getString(R.string.min_spending_amount_format), minSell));
        minBuyTxt.setText(String.format(getString(R.string.min_buying_amount_format), minBuy));
        maxSellTxt.setText(String.format(getString(R.string.max_spending_amount_format), maxSell));
        maxBuyTxt.setText(String.format(getString(R.string.max_buying_amount_format), maxBuy));

        updateMinMaxLimitTextColors();
    }

    /**
     * Requests a price-info quote from one of four endpoints, in priority order: bonus (campaign
     * active with positive remains), stake (same rule), submarket, then the plain pair. The first
     * three send a spend amount, either the coin's default or the typed one; the plain call sends
     * only the codes. A success fills priceInfoResponseModelGlobal and updates rate, button,
     * default amount, receive amount, limits and titles.
     */
    private void getPriceInfoNew(final Boolean isDefaultValueNeed) {
        Call<BaseResponseModel<PriceInfoResponseModel>> priceInfoApiCall;

        // Bonus is checked before stake, so a pair with both campaigns uses the bonus endpoint.
        if (isBuyWithBonusActive() && isBuyWithBonusActiveByRemain(true)) {
            BigDecimal sellAmountRaw;
            if (isDefaultValueNeed) {
                // With defaults requested the coin's getDefAmount is used instead of the field.
                sellAmountRaw = textToBigDecimal(leftCoinDetails.getDefAmount().trim());
            } else {
                sellAmountRaw = textToBigDecimal(spendAmountEdt.getText().toString().trim());
            }

            // Campaign quotes need a positive amount; otherwise the screen shows "--" and no
            // request is made.
            if (sellAmountRaw.compareTo(BigDecimal.ZERO) <= 0) {
                updateCalculatedGettingAmountTextView("--");
                disableTradeBtn();
                return;
            }

            final PriceInfoForBonusRequestModel priceInfoForBonusRequestModel = new PriceInfoForBonusRequestModel(
                    rightCoinCode, leftCoinCode, sellAmountRaw.toPlainString());
            priceInfoApiCall = Rest.getClient().getPriceInfoForBonus(priceInfoForBonusRequestModel);
        } else if (isBuyWithStakeActive() && isBuyWithStakeActiveByRemain(true)) {
            BigDecimal sellAmountRaw;
            if (isDefaultValueNeed) {
                sellAmountRaw = textToBigDecimal(leftCoinDetails.getDefAmount().trim());
            } else {
                sellAmountRaw = textToBigDecimal(spendAmountEdt.getText().toString().trim());
            }

            if (sellAmountRaw.compareTo(BigDecimal.ZERO) <= 0) {
                updateCalculatedGettingAmountTextView("--");
                disableTradeBtn();
                return;
            }

            final PriceInfoForStakeRequestModel priceInfoForStakeRequestModel = new PriceInfoForStakeRequestModel(
                    rightCoinCode, leftCoinCode, sellAmountRaw.toPlainString());
            priceInfoApiCall = Rest.getClient().getPriceInfoForStake(priceInfoForStakeRequestModel);
        } else if (getIsSubmarket()) {
            // Unlike the campaign branches, a submarket quote is sent even for a zero amount.
            BigDecimal sellAmountRaw;
            if (isDefaultValueNeed) {
                sellAmountRaw = textToBigDecimal(leftCoinDetails.getDefAmount().trim());
            } else {
                sellAmountRaw = textToBigDecimal(spendAmountEdt.getText().toString().trim());
            }

            final PriceInfoForStakeSubmarketRequestModel priceInfoForStakeSubmarketRequestModel = new PriceInfoForStakeSubmarketRequestModel(
                    rightCoinCode, leftCoinCode, sellAmountRaw.toPlainString());
            priceInfoApiCall = Rest.getClient().getPriceInfoForStakeSubmarket(priceInfoForStakeSubmarketRequestModel);

        } else {
            // The plain quote takes only the codes, so its ask and bid do not depend on the
            // amount.
            priceInfoApiCall = Rest.getClient().getPriceInfo(rightCoinCode, leftCoinCode);
        }

        // Every branch shares this callback.
        priceInfoApiCall.enqueue(new BaseCallBack<PriceInfoResponseModel>() {
            @Override
            protected void onSuccess(final PriceInfoResponseModel model) {
                // Responses that arrive after onPause or during finishing are dropped, which keeps
                // background callbacks from enabling the button.
                if (!isAppForeground || isFinishing()) {
                    return;
                }

                // A response whose text form is shorter than five characters is treated as empty
                // and clears the cached quote.
                if (model == null || model.toString().length() < 5) {
                    priceInfoResponseModelGlobal = null;
                    return;
                }

                priceInfoResponseModelGlobal = model;

                if (leftCoinDetails != null && rightCoinDetails != null) {
                    // setTradeButton reads ask and bid from the stored quote directly, so it can
                    // run before calculatedExchangeRate is updated below.
                    setTradeButton(isBuy, isDefaultValueNeed);

                    // Buying uses the ask and selling the bid; calcGettingAmount divides by the
                    // ask or multiplies by the bid.
                    if (isBuy) {
                        calculatedExchangeRate = priceInfoResponseModelGlobal.getAsk();
                    } else {
                        calculatedExchangeRate = priceInfoResponseModelGlobal.getBid();
                    }

                    // The default amount is rounded HALF_DOWN to the left coin's decimals and
                    // written with the watcher detached, so no extra request follows.
                    if (isDefaultValueNeed) {
                        updateSpendAmountEditText(new BigDecimal(leftCoinDetails.getDefAmount()).setScale(
                                leftCoinDetails.getDecimalCount(),
                                RoundingMode.HALF_DOWN
                        ).toPlainString(), leftCoinDetails.getDecimalCount());
                    }

                    // Recomputes the receive amount from the new rate and field; campaign pairs
                    // then add their reward lines through updateCalculatedGettingAmountTextView.
                    calculateTrade(leftCoinDetails, rightCoinDetails);

                    updateMinMaxLimitTextViews(
                            priceInfoResponseModelGlobal.getSellMin(), priceInfoResponseModelGlobal.getBuyMin(),
                            priceInfoResponseModelGlobal.getSellMax(), priceInfoResponseModelGlobal.getBuyMax());

                    updateAmountTitleViews(leftCoinDetails.getCurrencyCode(), rightCoinDetails.getCurrencyCode());

                    // Only the first successful quote starts the 5-second chain; onTimer keeps it
                    // going after that.
                    if (isFirstPriceResponse) {
                        refreshOnTimer();
                        isFirstPriceResponse = false;
                    }

                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (!isAppForeground || isFinishing()) {
                    return;
                }

                updateCalculatedGettingAmountTextView("--");
                disableTradeBtn();
                // A failed quote also stops the refresh chain; an edit, a pair change or onResume
                // starts it again.
                mHandler.removeCallbacksAndMessages(null);
                Constant.showExceptionDialog(InstantTradeActivity.this, message);
            }
        });
    }

    /**
     * Schedules the next tick five seconds from now. Clearing the handler first keeps at most one
     * tick pending, so repeated calls from edits push the tick back instead of stacking up.
     */
    private void refreshOnTimer() {
        mHandler.removeCallbacksAndMessages(null);
        // The handler runs on the main looper, so the runnable is already on the UI thread, and
        // runOnUiThread runs it at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTimer();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Watcher on the spend field. Every edit disables the button, pushes the periodic refresh
     * back, and requests a new quote 500 ms after the last keystroke. Example: typing "1", "12",
     * "123" less than 500 ms apart sends one request, for "123".
     */
    private final TextWatcher spendAmountTextWatcher = new TextWatcher() {
        // One Timer per watcher; each edit cancels it and creates a new one, because a cancelled
        // Timer cannot schedule again.
        private Timer timer = new Timer();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            try {
                // Restarts the 5-second wait, so a periodic refresh does not land in the middle of
                // typing.
                refreshOnTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The button stays disabled until the quote for the new amount comes back and enables
            // it.
            disableTradeBtn();
            // Cancelling drops the task scheduled by the previous keystroke; this is what makes
            // the 500 ms debounce.
            timer.cancel();
            timer = new Timer();
            // The task runs on the Timer thread, so it only checks isFinishing and then moves the
            // quote request to the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }

                    // The source choice is made again when the task fires, so a campaign or remain
                    // change during the wait is taken into account.
                    runOnUiThread(() -> {
                        if (isNeedDepthLimit()) {
                            calcGettingAmountByDepth(false);
                        } else {
                            getPriceInfoNew(false);
                        }
                    });
                }
            }, 500);
        }
    };

    /**
     * Writes an amount from code without setting off the watcher, then sets the decimal filter for
     * the spend coin.
     */
    private void updateSpendAmountEditText(String amount, int decimalCount) {
        // Without detaching, this write would disable the button and send another quote request,
        // which in default flows would loop back here.
        spendAmountEdt.removeTextChangedListener(spendAmountTextWatcher);
        spendAmountEdt.setText(amount);
        // The filter is set after the text, so it governs later typing and does not trim this
        // amount.
        spendAmountEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalCount)});
        spendAmountEdt.addTextChangedListener(spendAmountTextWatcher);
    }

    /**
     * Labels name the spend coin and the receive coin as they appear left and right, not base and
     * counter.
     */
    private void updateAmountTitleViews(String leftCoinCode, String rightCoinCode) {
        spendAmountTxt.setText(String.format(getString(R.string.harcanacak_miktar_format), leftCoinCode));
        gettingAmountTitleTxt.setText(String.format(getString(R.string.alinacak_miktar_format), rightCoinCode));
    }

    /**
     * Shows the available balances of both coins from the cached account lines, and fetches them
     * when the cache is empty; that fetch calls this method again on success. A coin without an
     * account line shows a blank amount, and leftCoinAvailableBalance keeps its previous value.
     */
    private void updateBalanceViews() {
        if (leftCoinDetails == null || rightCoinDetails == null) {
            return;
        }

        // An empty or missing cache goes to the else branch, which requests the lines from the
        // server.
        if (StaticData.getAccountLines() != null && StaticData.getAccountLines().size() != 0) {
            String leftCoinBalanceTxt = "";
            String rightCoinBalanceTxt = "";
            for (MyAccountLinesReponseModel item : StaticData.getAccountLines()) {
                // The left balance is stored both as text and as a BigDecimal for the percentage
                // buttons.
                if (item.getCurrency().equals(leftCoinCode)) {
                    leftCoinBalanceTxt = item.getAvailableBalance();
                    leftCoinAvailableBalance = new BigDecimal(item.getAvailableBalance());
                }

                // The right balance is shown through toPlainString, so large or tiny values never
                // appear in exponent form.
                if (item.getCurrency().equals(rightCoinCode)) {
                    rightCoinBalanceTxt = new BigDecimal(item.getAvailableBalance()).toPlainString();
                }
            }

            leftAvailableBalanceTxt.setText(String.format("%s %s", leftCoinBalanceTxt, leftCoinCode));
            totalAvaibleBalanceTxt.setText(String.format(getString(R.string.kullanabilir_format), leftCoinBalanceTxt, leftCoinCode));
            rightAvailableBalanceTxt.setText(String.format("%s %s", rightCoinBalanceTxt, rightCoinCode));
        } else {
            // The response goes through getAccountLinesApiCall's success handler, which stores the
            // lines and comes back here.
            getAccountLinesApiCall();
        }
    }

    /**
     * Colours each limit red when the current amounts break it and grey otherwise. Spend amounts
     * are checked against the sell limits, the receive amount against the buy limits. The limit
     * getters return zero when data is missing, so with no quote any positive amount shows the max
     * limits in red.
     */
    private void updateMinMaxLimitTextColors() {
        minSellTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        minBuyTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        maxSellTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        maxBuyTxt.setTextColor(getResources().getColor(R.color.bottomPassive));

        // In stop-limit mode all four limits stay grey.
        if (radiBtnStopLimit.isChecked()) {
            return;
        }

        // The parser returns zero rather than null, so the null check below always passes.
        BigDecimal spendAmount = getOnlyBigDecimalValueFromEdittext(spendAmountEdt);
        if (spendAmount != null) {
            if (spendAmount.compareTo(getSellMinAmount()) < 0) {
                minSellTxt.setTextColor(getResources().getColor(R.color.sellColor));
            }
            if (spendAmount.compareTo(getSellMaxAmount()) > 0) {
                maxSellTxt.setTextColor(getResources().getColor(R.color.sellColor));
            }
        }

        // With "--" no receive amount exists, so the buy limits stay grey.
        if (calculatedGettingAmountTxt.getText().toString().trim().equals("--")) {
            return;
        }

        // Uses the parsed value instead of the text, because the stake path may replace the text
        // with a multi-part display.
        BigDecimal buyAmount = lastCalculatedGettingAmount;
        if (buyAmount != null) {
            if (buyAmount.compareTo(getBuyMinAmount()) < 0) {
                minBuyTxt.setTextColor(getResources().getColor(R.color.sellColor));
            }
            if (buyAmount.compareTo(getBuyMaxAmount()) > 0) {
                maxBuyTxt.setTextColor(getResources().getColor(R.color.sellColor));
            }
        }
    }

    /**
     * Each of these four getters reads its limit from depthLimits on the depth path and from the
     * price-info quote otherwise; a missing model or an unparsable value gives zero through the
     * catch.
     */
    private BigDecimal getSellMinAmount() {
        try {
            if (isNeedDepthLimit()) {
                return new BigDecimal(depthLimits.getSellCurrencyMinDepthOrderAmount());
            } else {
                return new BigDecimal(priceInfoResponseModelGlobal.getSellMin());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    private BigDecimal getSellMaxAmount() {
        try {
            if (isNeedDepthLimit()) {
                return new BigDecimal(depthLimits.getSellCurrencyMaxDepthOrderAmount());
            } else {
                return new BigDecimal(priceInfoResponseModelGlobal.getSellMax());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    private BigDecimal getBuyMinAmount() {
        try {
            if (isNeedDepthLimit()) {
                return new BigDecimal(depthLimits.getBuyCurrencyMinDepthOrderAmount());
            } else {
                return new BigDecimal(priceInfoResponseModelGlobal.getBuyMin());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    private BigDecimal getBuyMaxAmount() {
        try {
            if (isNeedDepthLimit()) {
                return new BigDecimal(depthLimits.getBuyCurrencyMaxDepthOrderAmount());
            } else {
                return new BigDecimal(priceInfoResponseModelGlobal.getBuyMax());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Lenient parser used across the screen: null, empty and the "--" placeholder give zero, a
     * comma is read as a dot, and anything else unparsable also gives zero.
     */
    private BigDecimal textToBigDecimal(String text) {
        if (text == null || text.isEmpty() || text.equals("--")){
            return BigDecimal.ZERO;
        }

        try {
            // Example: "0,25" becomes 0.25, while "1.000,5" fails to parse and returns zero.
            return new BigDecimal(text.replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sets the field with the watcher attached, so the usual 500 ms debounce requests a quote for
     * the minimum amount.
     */
    @OnClick(R.id.min_sell_txt)
    public void onMinSellTxtClicked() {
        if (isNeedDepthLimit()) {
            if (depthLimits != null) {
                // On the depth path the minimum comes from the last depth response; before the
                // first response the tap does nothing.
                spendAmountEdt.setText(depthLimits.getSellCurrencyMinDepthOrderAmount());
            }
        } else {
            if (priceInfoResponseModelGlobal != null) {
                spendAmountEdt.setText(priceInfoResponseModelGlobal.getSellMin());
            }
        }
    }

    /**
     * Same as the minimum shortcut, using the maximum sell amount of the active source.
     */
    @OnClick(R.id.max_sell_txt)
    public void onMaxSellTxtClicked() {
        if (isNeedDepthLimit()) {
            if (depthLimits != null) {
                spendAmountEdt.setText(depthLimits.getSellCurrencyMaxDepthOrderAmount());
            }
        } else {
            if (priceInfoResponseModelGlobal != null) {
                spendAmountEdt.setText(priceInfoResponseModelGlobal.getSellMax());
            }
        }
    }

    @OnClick(2131362803)
    public void onSubmarketInfoClicked() {
        // Opens the submarket link in an external viewer; a parse or launch error is caught and
        // logged.
        if (StaticData.getSubmarketLanguageModel() != null &&
                StaticData.getSubmarketLanguageModel().getLink() != null
        ) {
            try {
                Uri uri = Uri.parse(StaticData.getSubmarketLanguageModel().getLink());
                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(webIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void pulseAnimToTextView(final AppCompatTextView textView) {
        if (!isAppForeground) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.Pulse)
                        .duration(600)
                        .playOn(textView);
            }
        });
    }

    /**
     * Shows the receive amount, rebuilds lastCalculatedGettingAmount from it, and then adds
     * campaign lines. With a positive amount and an active bonus it renders the bonus (fetching
     * the remain data first if none is cached); otherwise with a stake configuration it renders
     * the stake; otherwise it hides both reward lines. Bonus is checked first, so stake is not
     * rendered for a pair with an active bonus.
     */
    private void updateCalculatedGettingAmountTextView(String amount) {
        calculatedGettingAmountTxt.setText(amount);

        // Reset first, so "--", "" or an unparsable text leaves a zero receive amount.
        lastCalculatedGettingAmount = BigDecimal.ZERO;

        if (amount != null && amount.length() > 0 && !amount.equals("--")) {
            try {
                lastCalculatedGettingAmount = new BigDecimal(amount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reward lines are only computed for a positive receive amount; zero falls through to
        // hiding them.
        if (lastCalculatedGettingAmount.compareTo(BigDecimal.ZERO) > 0) {
            //BONUS
            BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency();
            if (isBuyWithBonusActive(buyWithBonusCurrency)) {
                // Without cached remain data the remain call is made, and its success renders the
                // lines.
                if (mBuyWithBonusRemainResponseModel == null) {
                    buyWithBonusRemainApiCall(buyWithBonusCurrency, false);
                } else {
                    updateBuyWithBonusViewsByRemain(buyWithBonusCurrency);
                }
                // Returning here skips the hiding below, which would otherwise remove the lines
                // just drawn.
                return;
            }

            //STAKE
            BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency();
            if (isBuyWithStakeActive(buyWithStakeCurrency)) {
                if (mBuyWithStakeRemainResponseModel == null) {
                    buyWithStakeRemainApiCall(buyWithStakeCurrency, false);
                } else {
                    updateBuyWithStakeViewsByRemain(buyWithStakeCurrency);
                }
                return;
            }


        }

        // Clears and hides the bonus lines for pairs without an applicable campaign or without a
        // positive amount.
        calculatedGettingBonusAmountTxt.setText("");
        calculatedGettingBonusAmountTxt.setVisibility(View.GONE);
        calculatedGettingAmountWithBonusTxt.setText("");
        calculatedGettingAmountWithBonusTxt.setVisibility(View.GONE);
    }

    /**
     * Fetches the remaining bonus and limit for the pair with a signed request. The flag decides
     * what follows: true requests a price quote with defaults once the remain data is stored,
     * whether the call succeeded or not; false only redraws the bonus views.
     */
    private void buyWithBonusRemainApiCall(final BuyWithBonusCurrencyResponseModel buyWithBonusCurrency, final boolean needPriceInfoApiCall) {
        // Buy (right) code first and sell (left) code second, as in the other request models.
        final BuyWithBonusRemainRequestModel buyWithBonusRemainRequestModel = new BuyWithBonusRemainRequestModel(rightCoinCode, leftCoinCode);

        Gson gson = new Gson();
        String json = gson.toJson(buyWithBonusRemainRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        // Same signing scheme as the other authenticated calls, over the default Gson JSON of the
        // request.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).buyWithBonusRemain(buyWithBonusRemainRequestModel).enqueue(new BaseCallBack<BuyWithBonusRemainResponseModel>() {
            @Override
            protected void onSuccess(BuyWithBonusRemainResponseModel model) {
                if (isFinishing()) {
                    return;
                }

                // Stored before the price request, so getPriceInfoNew and isNeedDepthLimit already
                // see this pair's remains.
                mBuyWithBonusRemainResponseModel = model;

                // True is used on pair changes from updateViews, where no quote exists yet for the
                // new pair.
                if (needPriceInfoApiCall) {
                    getPriceInfoNew(true);
                } else {
                    updateBuyWithBonusViewsByRemain(buyWithBonusCurrency);
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) {
                    return;
                }
                // A failed call clears the cache, so the pair is priced without the bonus
                // endpoint.
                mBuyWithBonusRemainResponseModel = null;

                // The quote is still requested on failure, so a pair change always ends with a
                // price.
                if (needPriceInfoApiCall) {
                    getPriceInfoNew(true);
                }
            }
        });
    }

    /**
     * Checks the bonus configuration of the current pair.
     */
    private boolean isBuyWithBonusActive() {
        BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency();

        return isBuyWithBonusActive(buyWithBonusCurrency);
    }

    /**
     * A campaign counts only when it exists, is flagged active and has a ratio above zero; any
     * other case is false.
     */
    private boolean isBuyWithBonusActive(BuyWithBonusCurrencyResponseModel buyWithBonusCurrency) {
        return buyWithBonusCurrency != null &&
                buyWithBonusCurrency.getIsActive() &&
                buyWithBonusCurrency.getBonusRatio() != null &&
                buyWithBonusCurrency.getBonusRatio() > 0d;
    }

    /**
     * Checks that the cached remain data has a bonus ratio, a bonus remain amount and a limit
     * remain amount. With the flag true both remain amounts must also parse to more than zero.
     * Example: a bonus remain of "0" gives false with true and true with false.
     */
    private boolean isBuyWithBonusActiveByRemain(boolean controlRemainIsPositive) {
        return mBuyWithBonusRemainResponseModel != null &&
                mBuyWithBonusRemainResponseModel.getBonus() != null &&
                mBuyWithBonusRemainResponseModel.getBonus().getBonusRatio() != null &&
                mBuyWithBonusRemainResponseModel.getBonus().getRemainAmount() != null &&
                (
                        !controlRemainIsPositive ||
                                textToBigDecimal(mBuyWithBonusRemainResponseModel.getBonus().getRemainAmount()).compareTo(BigDecimal.ZERO) > 0
                ) &&
                mBuyWithBonusRemainResponseModel.getLimit() != null &&
                mBuyWithBonusRemainResponseModel.getLimit().getRemainAmount() != null &&
                (
                        !controlRemainIsPositive ||
                                textToBigDecimal(mBuyWithBonusRemainResponseModel.getLimit().getRemainAmount()).compareTo(BigDecimal.ZERO) > 0
                );
    }

    /**
     * Computes and shows the bonus on top of the receive amount, capped by the remaining bonus and
     * limit, then shows the campaign info panel. Every division by 100 keeps the dividend's scale,
     * so the receive amount's decimal places decide the bonus precision. An exception in the
     * maths, such as a zero ask, leaves the reward lines as they were.
     */
    private void updateBuyWithBonusViewsByRemain(BuyWithBonusCurrencyResponseModel buyWithBonusCurrency) {
        if (isBuyWithBonusActive(buyWithBonusCurrency) && isBuyWithBonusActiveByRemain(false) && priceInfoResponseModelGlobal != null) {
            BigDecimal bonusRemain = textToBigDecimal(mBuyWithBonusRemainResponseModel.getBonus().getRemainAmount());
            BigDecimal limitRemain = textToBigDecimal(mBuyWithBonusRemainResponseModel.getLimit().getRemainAmount());

            // The bonus rate line is shown only if updateExchangeRateTextView has already given it
            // text and bonus remains.
            if (exchangeRateBonusTxt.getText().length() > 0 && bonusRemain.compareTo(BigDecimal.ZERO) > 0) {
                exchangeRateBonusTxt.setVisibility(View.VISIBLE);
            }

            // Both remains must be positive; otherwise the reward lines are hidden.
            if (bonusRemain.compareTo(BigDecimal.ZERO) > 0 && limitRemain.compareTo(BigDecimal.ZERO) > 0) {
                try {
                    BigDecimal bonusAmount;
                    final BigDecimal bonusRatio;

                    // The buy and sell branches cap the bonus differently; both start from the
                    // receive amount times the ratio.
                    if (isBuy) {
                        // The ratio is cut to an integer, so a ratio of 2.5 counts as 2 percent
                        // here.
                        bonusRatio = BigDecimal.valueOf(mBuyWithBonusRemainResponseModel.getBonus().getBonusRatio().intValue());
                        // Example: a receive amount of 10.00000000 at ratio 5 gives 0.50000000,
                        // floored at the receive amount's scale.
                        bonusAmount = new BigDecimal(lastCalculatedGettingAmount.toPlainString())
                                .multiply(bonusRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.FLOOR);

                        // The remaining bonus scaled by the ratio, for example a remain of 4 at 5%
                        // gives 0.2.
                        BigDecimal bonusRemainCalculated = bonusRemain.multiply(bonusRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_DOWN);

                        // Converts the remaining limit into receive units through 1/ask at 8
                        // decimals and then applies the ratio. Example: limit 1000 and ask 100
                        // give 1000 × 0.01 × 5 / 100 = 0.5.
                        BigDecimal limitRemainCalculated = limitRemain.multiply(BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN).divide(priceInfoResponseModelGlobal.getAsk(), RoundingMode.HALF_DOWN))
                                .multiply(bonusRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_DOWN);

                        // The cap is the smaller of the two remains when the bonus exceeds the
                        // remaining bonus, otherwise the smaller of bonus, receive amount and
                        // limit remain. Continuing the example: 0.5 > 0.2, so the cap is min(0.2,
                        // 0.5) = 0.2 and the total shown is 10.2.
                        BigDecimal maxBonusAmount;
                        // Bonus miktarı kalan bonustan büyükse
                        if (bonusAmount.compareTo(bonusRemainCalculated) > 0) {
                            // Kalan bonus ve Kalan limit kendi aralarında kıyaslanıp hangisi küçükse o alınabilir.
                            maxBonusAmount = BigDecimal.valueOf(Math.min(bonusRemainCalculated.doubleValue(), limitRemainCalculated.doubleValue()));
                        } else {
                            // Bonus miktarı, Getting amount ve Kalan limit kendi aralarında kıyaslanıp hangisi küçükse o alınabilir.
                            BigDecimal smallerAmount = lastCalculatedGettingAmount.compareTo(limitRemain) <= 0 ? lastCalculatedGettingAmount : limitRemain;
                            maxBonusAmount = BigDecimal.valueOf(Math.min(bonusAmount.doubleValue(), smallerAmount.doubleValue()));
                        }

                        // The bonus is lowered to the cap, never raised; the minimums pass through
                        // double and back into BigDecimal.
                        if (bonusAmount.compareTo(maxBonusAmount) > 0) {
                            bonusAmount = maxBonusAmount;
                        }
                    } else {
                        // The sell branch compares the spend amount, not the receive amount, with
                        // the scaled remaining bonus.
                        BigDecimal sellAmount = getOnlyBigDecimalValueFromEdittext(spendAmountEdt);
                        bonusRatio = BigDecimal.valueOf(mBuyWithBonusRemainResponseModel.getBonus().getBonusRatio().intValue());

                        // The bonus before capping. Example: receiving 50.00 at ratio 5 gives
                        // 2.50.
                        BigDecimal uncappedBonusAmount = lastCalculatedGettingAmount
                                .multiply(bonusRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.FLOOR);

                        BigDecimal bonusRemainCalculated = bonusRemain.multiply(bonusRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.HALF_DOWN);

                        // The bid at 8 decimals converts the remaining bonus into receive units
                        // when the spend amount exceeds it.
                        BigDecimal bid = priceInfoResponseModelGlobal.getBid().setScale(8, RoundingMode.HALF_DOWN);

                        // Harcanacak miktar kalan bonustan büyükse
                        if (sellAmount.compareTo(bonusRemainCalculated) > 0) {
                            // Kalan bonus * BID
                            BigDecimal myGetValue = bid.multiply(bonusRemainCalculated);

                            // Kalan bonus*bid çarpımı ve Kalan limit kendi aralarında kıyaslanıp hangisi küçükse o alınabilir.
                            BigDecimal smallerAmount =  lastCalculatedGettingAmount.compareTo(limitRemain) <= 0 ? lastCalculatedGettingAmount : limitRemain;
                            // Takes the smallest of the converted remaining bonus, the receive
                            // amount and the limit remain.
                            bonusAmount = BigDecimal.valueOf(Math.min(myGetValue.doubleValue(), smallerAmount.doubleValue()));
                        } else {
                            // Getting amount'un bonus oranı kadarı ve Kalan limit kendi aralarında kıyaslanıp hangisi küçükse o alınabilir.
                            BigDecimal smallerAmount =  lastCalculatedGettingAmount.compareTo(limitRemain) <= 0 ? lastCalculatedGettingAmount : limitRemain;
                            // Example continued: spending 2 with a scaled remaining bonus of 5
                            // lands here, giving min(2.50, min(50.00, 1000)) = 2.50 and a total of
                            // 52.50.
                            bonusAmount = BigDecimal.valueOf(Math.min(uncappedBonusAmount.doubleValue(), smallerAmount.doubleValue()));
                        }

                        // Bonus miktarı en fazla getting amount'un bonus oranı kadar olabilir
                        if (uncappedBonusAmount.compareTo(bonusAmount) <= 0) {
                            // The bonus never exceeds the uncapped amount; when they are equal it
                            // is set to the exact uncapped value.
                            bonusAmount = uncappedBonusAmount;
                        }
                    }

                    // The total is the receive amount plus the capped bonus before rounding.
                    BigDecimal gettingAmountWithBonus = new BigDecimal(lastCalculatedGettingAmount.toPlainString()).add(bonusAmount);

                    // The bonus is floored but the total is rounded HALF_DOWN, both to the right
                    // coin's decimals, so the two parts shown may not add up to the total exactly.
                    String bonusAmountString = bonusAmount.setScale(rightCoinDetails.getDecimalCount(), RoundingMode.FLOOR).toPlainString();
                    String gettingAmountWithBonusString = gettingAmountWithBonus.setScale(rightCoinDetails.getDecimalCount(), RoundingMode.HALF_DOWN).toPlainString();

                    // The reward word comes from resources; the amount is inserted by
                    // String.format.
                    calculatedGettingBonusAmountTxt.setText(String.format(" + %s " + getString(R.string.reward) + " ", bonusAmountString));
                    calculatedGettingBonusAmountTxt.setVisibility(View.VISIBLE);

                    calculatedGettingAmountWithBonusTxt.setText(String.format(" = %s %s", gettingAmountWithBonusString, rightCoinDetails.getCurrencyCode()));
                    calculatedGettingAmountWithBonusTxt.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                calculatedGettingBonusAmountTxt.setVisibility(View.GONE);
                calculatedGettingAmountWithBonusTxt.setVisibility(View.GONE);
            }

            // The info panel appears only when the remain response carries info texts; the
            // language decides tr or en.
            if (mBuyWithBonusRemainResponseModel.getInfo() != null) {
                String log = new Gson().toJson(mBuyWithBonusRemainResponseModel);
                Log.d("BonusRemain", "VISIBLE -> " + log);

                // The panel is shared with the stake flow, which fills the same views with stake
                // texts.
                buyWithBonusRemainingLayout.setVisibility(View.VISIBLE);
                if (LanguageUtil.isAppTurkish()) {
                    buyWithBonusRemainingTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getTr().getBonusAmount());
                    buyWithBonusRemainingBtxnTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getTr().getLimitAmount());
                    buyWithBonusRemainingExtraTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getTr().getExtra());
                } else {
                    buyWithBonusRemainingTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getEn().getBonusAmount());
                    buyWithBonusRemainingBtxnTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getEn().getLimitAmount());
                    buyWithBonusRemainingExtraTxt.setText(mBuyWithBonusRemainResponseModel.getInfo().getEn().getExtra());
                }
                buyWithBonusRemainingClickTxt.setText(getString(R.string.click_here_for_detailed_information));
                // The detail link is built from the support base path of StaticLinkManager.
                buyWithBonusRemainingClickTxt.setOnClickListener(view -> {
                    Constant.openBrowserIntent(InstantTradeActivity.this, StaticLinkManager.getSupportBaseUrlPath() + "/portal/tr/kb/articles/odullu-islem-ozelligi");
                });
            }
        } else {
            calculatedGettingBonusAmountTxt.setVisibility(View.GONE);
            calculatedGettingAmountWithBonusTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Stake counterpart of buyWithBonusRemainApiCall, with the same signing scheme and the same
     * flag rule: true requests a default quote after storing or clearing the data, false redraws
     * the stake views.
     */
    private void buyWithStakeRemainApiCall(final BuyWithStakeCurrencyResponseModel buyWithStakeCurrency, final boolean needPriceInfoApiCall) {
        final BuyWithStakeRemainRequestModel buyWithStakeRemainRequestModel = new BuyWithStakeRemainRequestModel(rightCoinCode, leftCoinCode);

        Gson gson = new Gson();
        String json = gson.toJson(buyWithStakeRemainRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).buyWithStakeRemain(buyWithStakeRemainRequestModel).enqueue(new BaseCallBack<BuyWithStakeRemainResponseModel>() {
            @Override
            protected void onSuccess(BuyWithStakeRemainResponseModel model) {
                if (isFinishing()) {
                    return;
                }

                mBuyWithStakeRemainResponseModel = model;

                // Stored before the quote request, so the stake endpoint is chosen only when the
                // stored remains are positive.
                if (needPriceInfoApiCall) {
                    getPriceInfoNew(true);
                } else {
                    updateBuyWithStakeViewsByRemain(buyWithStakeCurrency);
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) {
                    return;
                }
                // A failed call clears the cache, so the pair falls back to a non-stake quote
                // source.
                mBuyWithStakeRemainResponseModel = null;

                if (needPriceInfoApiCall) {
                    getPriceInfoNew(true);
                }
            }
        });
    }

    private boolean isBuyWithStakeActive() {
        BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency();

        return isBuyWithStakeActive(buyWithStakeCurrency);
    }

    /**
     * Unlike the bonus check, any stake configuration for the pair counts as active; remains are
     * checked separately.
     */
    private boolean isBuyWithStakeActive(BuyWithStakeCurrencyResponseModel buyWithStakeCurrency) {
        return buyWithStakeCurrency != null;
    }

    /**
     * Reads only the first stake option. It needs a ratio above zero after cutting to an integer,
     * a remain amount and a limit maximum; with the flag true both must also parse to more than
     * zero.
     */
    private boolean isBuyWithStakeActiveByRemain(boolean controlRemainIsPositive) {
        return mBuyWithStakeRemainResponseModel != null &&
                mBuyWithStakeRemainResponseModel.getStakeOptions() != null &&
                mBuyWithStakeRemainResponseModel.getStakeOptions().size() > 0 &&
                mBuyWithStakeRemainResponseModel.getStakeOptions().get(0) != null &&
                mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getStakeRatio() != null &&
                mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getStakeRatio().intValue() > 0 &&
                mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getRemainAmount() != null &&
                (!controlRemainIsPositive || textToBigDecimal(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getRemainAmount()).compareTo(BigDecimal.ZERO) > 0) &&
                mBuyWithStakeRemainResponseModel.getLimit() != null &&
                mBuyWithStakeRemainResponseModel.getLimit().getMaxAmount() != null &&
                (!controlRemainIsPositive || textToBigDecimal(mBuyWithStakeRemainResponseModel.getLimit().getMaxAmount()).compareTo(BigDecimal.ZERO) > 0);
    }

    /**
     * Computes and shows the stake reward inside the receive-amount text, then the stake info
     * panel and the announcement. The reward is the receive amount times the ratio, lowered when
     * the spend amount exceeds the remaining stake, and capped when the receive amount exceeds the
     * limit.
     */
    private void updateBuyWithStakeViewsByRemain(BuyWithStakeCurrencyResponseModel buyWithStakeCurrency) {
        if (isBuyWithStakeActive(buyWithStakeCurrency) && isBuyWithStakeActiveByRemain(false) && priceInfoResponseModelGlobal != null) {
            // Remain and limit come from the first stake option and the limit block; both must be
            // positive before any maths.
            BigDecimal remainAmount = textToBigDecimal(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getRemainAmount());
            BigDecimal limitAmount = textToBigDecimal(mBuyWithStakeRemainResponseModel.getLimit().getMaxAmount());

            if (remainAmount.compareTo(BigDecimal.ZERO) > 0 && limitAmount.compareTo(BigDecimal.ZERO) > 0) {
                try {

                    BigDecimal stakeAmount;
                    // The typed spend amount decides whether the remaining stake capacity is
                    // exceeded.
                    BigDecimal actualValue = getOnlyBigDecimalValueFromEdittext(spendAmountEdt);
                    // The ratio is cut to an integer, as in the bonus flow.
                    BigDecimal currentRatio = BigDecimal.valueOf(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getStakeRatio().intValue());
                    // Example on the sell side: receiving 75.00 at ratio 10 gives 7.50.
                    stakeAmount = lastCalculatedGettingAmount
                            .multiply(currentRatio)
                            .divide(BigDecimal.valueOf(100L), RoundingMode.FLOOR);

                // Harcanacak miktar kalan bloklanabilir alandan büyükse
                    if (actualValue.compareTo(remainAmount)>0)
                    {
                        // When spending more than the remain, the reward uses the remain converted
                        // into receive units: 1/ask when buying, the bid when selling. Example:
                        // remain 2 at a bid of 25.00000000 and ratio 10 gives 5.00000000.
                        BigDecimal getValueOfRemain =  remainAmount
                                .multiply(isBuy ? BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN).divide(priceInfoResponseModelGlobal.getAsk(), RoundingMode.HALF_DOWN)
                                : priceInfoResponseModelGlobal.getBid().setScale(8, RoundingMode.HALF_DOWN))
                                .multiply(currentRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.FLOOR);

                        stakeAmount = getValueOfRemain;
                    }

                // alınacak miktar limitten büyükse
                    if (lastCalculatedGettingAmount.compareTo(limitAmount)>0)
                    {
                        // The cap for a receive amount above the limit is the limit times the
                        // ratio.
                        BigDecimal limitedAmount = limitAmount
                                .multiply(currentRatio)
                                .divide(BigDecimal.valueOf(100L), RoundingMode.FLOOR);

                        // Applied only when the reward reaches or exceeds the cap.
                        if (stakeAmount.compareTo(limitedAmount)>=0)
                            stakeAmount = limitedAmount;
                    }

                    // Example continued: 75.00 received with no limit cap gives a total of 80.00.
                    BigDecimal totalAmount = lastCalculatedGettingAmount.add(stakeAmount);

                    String stakeAmountString = stakeAmount.setScale(rightCoinDetails.getDecimalCount(), RoundingMode.FLOOR).toPlainString();
                    String totalAmountString = totalAmount.setScale(rightCoinDetails.getDecimalCount(), RoundingMode.HALF_DOWN).toPlainString();


                    String lockedText;
                    String rewardText;
                    if (LanguageUtil.isAppTurkish()) {
                        lockedText = priceInfoResponseModelGlobal.getText().getTr().getLockedText();
                        rewardText = priceInfoResponseModelGlobal.getText().getTr().getRewardText();
                    }
                    else
                    {
                        lockedText = priceInfoResponseModelGlobal.getText().getEn().getLockedText();
                        rewardText = priceInfoResponseModelGlobal.getText().getEn().getRewardText();
                    }

                    // merging all into one textview
                    String lockedPart = lastCalculatedGettingAmount.setScale(rightCoinDetails.getDecimalCount(), RoundingMode.HALF_DOWN).toPlainString() + "(" + lockedText + ") ";
                    // The reward part is coloured with the buy colour through a span over its
                    // exact character range.
                    String rewardPart = "+ " + stakeAmountString + " "+ rewardText;
                    String totalPart = " = " + totalAmountString + " " + rightCoinDetails.getCurrencyCode();

                    // The receive amount, reward and total are merged into one text, so
                    // calculatedGettingAmountTxt no longer shows only the plain amount while a
                    // stake applies.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append(lockedPart);
                    spannableString.append(rewardPart);
                    // The span runs from the start of rewardPart to the current end of the
                    // builder, before totalPart is appended, so only the reward is coloured.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.buyColor)), spannableString.length() - rewardPart.length(), spannableString.length(), 0);
                    spannableString.append(totalPart);

                    // The SPANNABLE buffer type keeps the colour span when the text is set.
                    calculatedGettingAmountTxt.setText(spannableString, TextView.BufferType.SPANNABLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The bonus info panel is reused for the stake texts and the stake detail link.
            if (mBuyWithStakeRemainResponseModel.getStakeOptions() != null) {
                buyWithBonusRemainingLayout.setVisibility(View.VISIBLE);
                if (LanguageUtil.isAppTurkish()) {
                    buyWithBonusRemainingTxt.setText(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getText().getTr().getStake());
                    buyWithBonusRemainingBtxnTxt.setText(mBuyWithStakeRemainResponseModel.getLimit().getText().getTr());
                    buyWithBonusRemainingExtraTxt.setText(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getText().getTr().getUnlock());
                } else {
                    buyWithBonusRemainingTxt.setText(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getText().getEn().getStake());
                    buyWithBonusRemainingBtxnTxt.setText(mBuyWithStakeRemainResponseModel.getLimit().getText().getEn());
                    buyWithBonusRemainingExtraTxt.setText(mBuyWithStakeRemainResponseModel.getStakeOptions().get(0).getText().getEn().getUnlock());
                }
                buyWithBonusRemainingClickTxt.setText(StaticData.getBuyWithStakeDetailText());
                buyWithBonusRemainingClickTxt.setOnClickListener(view -> {
                    Constant.openBrowserIntent(InstantTradeActivity.this, StaticData.getBuyWithStakeDetailUrl());
                });
            }

            // The announcement shows only when the remain response has one for the current
            // language; otherwise the layout is hidden.
            if (mBuyWithStakeRemainResponseModel.getAnnouncement() != null) {
                BuyWithStakeRemainResponseModel.AnnouncementDetail detail;
                if (LanguageUtil.isAppTurkish()) {
                    detail = mBuyWithStakeRemainResponseModel.getAnnouncement().getTr();
                } else {
                    detail = mBuyWithStakeRemainResponseModel.getAnnouncement().getEn();
                }

                // The link label may be missing; the text is then empty and a tap does nothing.
                if (detail != null) {
                    announcementLayout.setVisibility(View.VISIBLE);
                    announcementTextTxt.setText(detail.getText());
                    announcementUrlTxt.setText(detail.getLink() != null ? detail.getLink().getLabel() : "");
                    announcementUrlTxt.setOnClickListener(view -> {
                        if (detail.getLink() != null && detail.getLink().getUrl() != null
                        ) {
                            Constant.openBrowserIntent(InstantTradeActivity.this, detail.getLink().getUrl().get("a"));
                        }
                    });
                } else {
                    announcementLayout.setVisibility(View.GONE);
                }

            } else {
                announcementLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes "1 X ~ rate Y" and the bonus rate line. Normally X is the base and the rate is the
     * one given. With an applicable bonus or stake on the buy side the display is inverted, for
     * example an ask of 25 becomes 1 / 25 = 0.04000000, shown per unit of counter currency.
     */
    private void updateExchangeRateTextView(String rateString) {
        String visibleLeftCoinCode = lastBaseCurrency;
        String visibleRightCoinCode = lastCounterCurrency;

        BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency();
        BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency();

        // The rate text must parse as a number here.
        BigDecimal rate = new BigDecimal(rateString);

        // Inversion only applies to an active campaign with positive remains, and only on the buy
        // side.
        if (isBuyWithBonusActive(buyWithBonusCurrency) && isBuyWithBonusActiveByRemain(true) ||
                isBuyWithStakeActive(buyWithStakeCurrency) && isBuyWithStakeActiveByRemain(true)
        ) {
            if (isBuy) {
                visibleLeftCoinCode = lastCounterCurrency;
                visibleRightCoinCode = lastBaseCurrency;
            }

            if (isBuy) {
                // 1 at scale 8 divided by the rate keeps 8 decimals, rounded HALF_DOWN.
                rate = BigDecimal.ONE.setScale(8, RoundingMode.HALF_DOWN).divide(new BigDecimal(rateString), RoundingMode.HALF_DOWN);
            }
        }

        // Formatting is done after any inversion, so the shown digits belong to the displayed
        // rate.
        rateString = Constant.formatPriceStringFor5Digit(rate.toPlainString());

        // The bonus line appears only for an applicable bonus; stake pairs skip it.
        if (isBuyWithBonusActive(buyWithBonusCurrency) && isBuyWithBonusActiveByRemain(true)) {
            try {
                // Here the configuration's ratio is used as a double, not the remain response's
                // integer ratio.
                BigDecimal bonusRatio = BigDecimal.valueOf(buyWithBonusCurrency.getBonusRatio().doubleValue());
                // Example: a rate of 0.04000000 at ratio 5 gives 0.00200000 before formatting.
                String bonusPriceTxt = rate.multiply(bonusRatio).divide(BigDecimal.valueOf(100L), RoundingMode.HALF_DOWN).toPlainString();
                bonusPriceTxt = Constant.formatPriceStringFor5Digit(bonusPriceTxt);
                if (bonusPriceTxt != null && bonusPriceTxt.length() > 0) {
                    Object bonusRatioTxt = bonusRatio;

                    try {
                        // The ratio is shown without decimals and with English symbols, whatever
                        // the device locale.
                        DecimalFormat formatter = new DecimalFormat();
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
                        formatter.setDecimalFormatSymbols(symbols);
                        formatter.setMinimumFractionDigits(0);
                        formatter.setMaximumFractionDigits(0);

                        bonusRatioTxt = formatter.format(bonusRatioTxt);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bonusRatioTxt = bonusRatio.toPlainString();
                    }

                    // "%%" produces a literal percent sign before the ratio, for example "(%5)".
                    // The line's visibility is set in updateBuyWithBonusViewsByRemain.
                    exchangeRateBonusTxt.setText(String.format(" + %s %s (%%%s)", bonusPriceTxt, visibleRightCoinCode, bonusRatioTxt));
                }
            } catch (Exception e) {
                e.printStackTrace();
                exchangeRateBonusTxt.setVisibility(View.GONE);
            }
        } else {
            // Without usable bonus data the info panel and announcement are hidden; the bonus rate
            // line is always hidden in this branch.
            if (!isBuyWithBonusActiveByRemain(false)) {
                String log = new Gson().toJson(mBuyWithBonusRemainResponseModel);
                Log.d("BonusRemain", "GONE -> " + log);
                buyWithBonusRemainingLayout.setVisibility(View.GONE);
                announcementLayout.setVisibility(View.GONE);
            }
            exchangeRateBonusTxt.setVisibility(View.GONE);
        }

        // Written last, so it uses the codes and rate that the campaign rules above may have
        // swapped.
        exchangeRateTxt.setText(String.format("1 %s ~ %s %s", visibleLeftCoinCode, rateString, visibleRightCoinCode));
    }

    /**
     * Loads the user details into the shared cache that the risk-consent checks read; a failure
     * keeps the old value.
     */
    private void getUserDetailApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String body = "{}";
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only success is handled here; the base callback handles failures.
        Rest.getClient(nonce, signature).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel model) {
                StaticData.setUserDetail(model);
            }
        });
    }

    /**
     * Lists the pair's coins that need a risk consent. A coin with a risk group above zero needs
     * one when the user has no consent for it or the consent id is lower than the group. Example:
     * group 2 with consent 1 is listed, with consent 2 it is not. Without user details the list is
     * empty and trading goes ahead.
     */
    private List<String> getNeedRiskGroupApproveCurrencies() {
        // Guests and sessions whose detail call failed skip the consent check entirely.
        if (StaticData.getUserDetail() == null) {
            return new ArrayList<>();
        }

        List<String> currencies = new ArrayList<>();
        if (leftCoinDetails != null && containsRiskCoin(leftCoinDetails)) {
            TradeConsentApproveResponseModel tradeConsentApproveResponseModel = getTradeConsentApproveModel(leftCoinDetails.getCurrencyCode());
            // Consent ids and risk groups are compared as numbers, so a higher consent covers
            // every lower group.
            if (tradeConsentApproveResponseModel == null || tradeConsentApproveResponseModel.getConsentId() < leftCoinDetails.getRiskGroup()) {
                currencies.add(leftCoinDetails.getCurrencyCode());
            }
        }

        if (rightCoinDetails != null && containsRiskCoin(rightCoinDetails)) {
            TradeConsentApproveResponseModel tradeConsentApproveResponseModel = getTradeConsentApproveModel(rightCoinDetails.getCurrencyCode());
            if (tradeConsentApproveResponseModel == null || tradeConsentApproveResponseModel.getConsentId() < rightCoinDetails.getRiskGroup()) {
                currencies.add(rightCoinDetails.getCurrencyCode());
            }
        }

        return currencies;
    }

    /**
     * Returns the user's first consent entry for the code, skipping entries without a code; null
     * means no consent.
     */
    private TradeConsentApproveResponseModel getTradeConsentApproveModel(String currencyCode) {
        for (TradeConsentApproveResponseModel tradeConsentApproveResponseModel : StaticData.getUserDetail().getTradeConsentApproves()) {
            if (currencyCode == null || tradeConsentApproveResponseModel.getCurrencyCode() == null) {
                continue;
            }

            if (tradeConsentApproveResponseModel.getCurrencyCode().equals(currencyCode)) {
                return tradeConsentApproveResponseModel;
            }
        }

        return null;
    }

    /**
     * Opens the consent dialog for the first configuration that covers a needed currency, passing
     * approveConsentApiCall as its approve callback.
     */
    private void showRiskGroupApproveDialog() {
        UserPConfigurationResponseModel userPConfigByNeededDialog = getUserPConfigByNeededDialog();
        // When no configuration matches, no dialog opens, and the trade tap does nothing.
        if (userPConfigByNeededDialog != null) {
            RiskGroupApproveDialog.Companion.newInstance(
                    userPConfigByNeededDialog,
                    this::approveConsentApiCall
            ).show(getSupportFragmentManager(), "RiskGroupDialogFragment");
        }
    }

    /**
     * Sends the consents the pair still needs, signed like the other calls, then refreshes user
     * details and retries the trade.
     */
    public void approveConsentApiCall() {
        // The list is built again at call time, so it reflects the pair and consents as they are
        // now.
        ApproveConsentRequestModel approveConsentRequestModel = new ApproveConsentRequestModel(getNeedRiskGroupApproveCurrencies());

        GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
        String json = gsonBuilder.create().toJson(approveConsentRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(InstantTradeActivity.this);
        Rest.getClient(nonce, signature).approveConsent(approveConsentRequestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject model) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // The detail refresh is asynchronous, and doTrade runs at once without waiting for
                // it.
                getUserDetailApiCall();
                doTrade();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing()) {
                    return;
                }
                Constant.showExceptionDialog(InstantTradeActivity.this, message);
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * Shows the risk notice for the pair when a coin has a risk group and a configuration supplies
     * a non-empty short text; otherwise it hides it.
     */
    private void updateRiskGroupInfoView() {
        if (!isRiskGroupActive()) {
            riskGroupLayout.setVisibility(View.GONE);
            return;
        }

        String riskGroupShortText = getRiskGroupShortText();
        // An empty or missing short text hides the notice even for a risky coin.
        if (riskGroupShortText == null || riskGroupShortText.length() <= 0) {
            riskGroupLayout.setVisibility(View.GONE);
            return;
        }

        riskGroupLayout.setVisibility(View.VISIBLE);
        this.riskGroupShortText.setText(riskGroupShortText);
    }

    /**
     * True when either coin has a risk group above zero.
     */
    private boolean isRiskGroupActive() {
        return containsRiskCoin(leftCoinDetails) || containsRiskCoin(rightCoinDetails);
    }

    /**
     * A risk group of zero or below means the coin needs no consent.
     */
    private boolean containsRiskCoin(CoinDetailsResponseModel coinDetailsResponseModel) {
        return coinDetailsResponseModel.getRiskGroup() > 0;
    }

    /**
     * The left coin wins when both are risky, so the notice describes the spend side.
     */
    private String getRiskCurrencyCode() {
        return containsRiskCoin(leftCoinDetails) ? leftCoinDetails.getCurrencyCode()
                : rightCoinDetails.getCurrencyCode();
    }

    /**
     * Returns the short text of the first configuration that lists the risk currency and has one;
     * null if the configuration list is missing or nothing matches.
     */
    private String getRiskGroupShortText() {
        String riskCurrencyCode = getRiskCurrencyCode();
        List<UserPConfigurationResponseModel> userPConfigurations = StaticData.getUserPConfigurations();

        if (userPConfigurations == null) {
            return null;
        }

        // Configurations are checked in list order, so an earlier entry wins when several cover
        // the same code.
        for (UserPConfigurationResponseModel config : userPConfigurations) {
            if (config.getCurrencies().contains(riskCurrencyCode) &&
                    config.getShortText() != null
            ) {
                return config.getShortText().getValue();
            }
        }

        return null;
    }

    /**
     * Returns the first configuration, in list order, that covers any currency still needing
     * consent; null when nothing is needed or no configuration matches.
     */
    private UserPConfigurationResponseModel getUserPConfigByNeededDialog() {
        List<String> needRiskGroupApproveCurrencies = getNeedRiskGroupApproveCurrencies();

        if (needRiskGroupApproveCurrencies.size() == 0) {
            return null;
        }

        List<UserPConfigurationResponseModel> userPConfigurations = StaticData.getUserPConfigurations();
        if (userPConfigurations == null) {
            return null;
        }

        // Configurations form the outer loop, so list order decides the result, not the order of
        // the needed currencies.
        for (UserPConfigurationResponseModel config : userPConfigurations) {
            for (String currencyCode : needRiskGroupApproveCurrencies) {
                if (config.getCurrencies().contains(currencyCode)) {
                    return config;
                }
            }
        }

        return null;
    }

}

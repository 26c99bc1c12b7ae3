/*
 * Runs an instant swap screen between two coins, the spend coin on the left and the receive coin
 * on the right, with market orders and stop orders. On creation and on each coin pick, updateViews
 * resolves coin details, fills balances and requests the plain swap price. While in the
 * foreground, a main-thread handler loop refreshes that price every 5 seconds. When the
 * increase-limits box is ticked, typing in the spend field is debounced and sent to the depth
 * endpoint instead, and that response sets the rate, the side and the min/max limits. Orders are
 * signed from the API key, username, a millisecond timestamp and the JSON body, and a successful
 * market order locks the trade button for 5 seconds.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.brivevia.exchange.fragment.popup.StopOrderApproveFragmentDialog;
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshOrderHistoryFragmentDataEventBusModel;
import com.brivevia.exchange.model.RequestModel.DepthLimitsAndAmountsRequestModel;
import com.brivevia.exchange.model.RequestModel.IeoSwapOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.InstantStopOrderRequestModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinListResponseModel;
import com.brivevia.exchange.model.ResponseModel.DepthLimitsAndAmountsResponseModel;
import com.brivevia.exchange.model.ResponseModel.IeoSwapOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeOrderResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.DecimalDigitsInputFilter;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shared state flows through the fields below. calculatedExchangeRate feeds calcGettingAmount,
 * depthLimits feeds the min/max getters, and isBuy picks both the getting-amount formula and the
 * trade button colour.
 */
public class InstantTrade2Activity extends AppCompatActivity {

    @BindView(R.id.back_img)
    AppCompatImageView backImg;
    @BindView(R.id.alarms_img)
    AppCompatImageView alarmsImg;
    @BindView(R.id.segmented_buy_sell)
    SegmentedGroup segmentedBuySell;
    @BindView(R.id.radio_btn_buy)
    AppCompatRadioButton radioBtnBuy;
    @BindView(R.id.radio_btn_sell)
    AppCompatRadioButton radioBtnSell;
    @BindView(R.id.segmented_instant_trade_order_type)
    SegmentedGroup segmentedInstantTradeOrderType;
    @BindView(R.id.radio_btn_market)
    AppCompatRadioButton radioBtnMarket;
    @BindView(R.id.radi_btn_stop_limit)
    AppCompatRadioButton radiBtnStopLimit;
    @BindView(R.id.swap_coin_img)
    AppCompatImageView swapCoinImg;
    @BindView(R.id.left_coin_img)
    AppCompatImageView leftCoinImg;
    @BindView(R.id.left_coin_txt)
    AppCompatTextView leftCoinTxt;
    @BindView(R.id.left_available_balance_txt)
    AppCompatTextView leftAvailableBalanceTxt;
    @BindView(R.id.right_coin_img)
    AppCompatImageView rightCoinImg;
    @BindView(R.id.right_coin_txt)
    AppCompatTextView rightCoinTxt;
    @BindView(R.id.right_available_balance_txt)
    AppCompatTextView rightAvailableBalanceTxt;
    @BindView(R.id.spend_amount_txt)
    AppCompatTextView spendAmountTxt;
    @BindView(R.id.spend_amount_edt)
    TextInputEditText spendAmountEdt;
    @BindView(R.id.stop_amount_txt)
    AppCompatTextView stopAmountTxt;
    @BindView(R.id.stop_amount_edt)
    TextInputEditText stopAmountEdt;
    @BindView(R.id.stop_price_txt)
    AppCompatTextView stopPriceTxt;
    @BindView(R.id.stop_price)
    TextInputEditText stopPrice;
    @BindView(R.id.stop_limit_layout)
    LinearLayoutCompat stopLimitLayout;
    @BindView(R.id.open_chart_img)
    AppCompatImageView openChartImg;
    @BindView(R.id.total_avaible_balance_txt)
    AppCompatTextView totalAvaibleBalanceTxt;
    @BindView(R.id.min_sell_txt)
    AppCompatTextView minSellTxt;
    @BindView(R.id.max_sell_txt)
    AppCompatTextView maxSellTxt;
    @BindView(R.id.getting_amount_title_txt)
    AppCompatTextView gettingAmountTitleTxt;
    @BindView(R.id.calculated_getting_amount_txt)
    AppCompatTextView calculatedGettingAmountTxt;
    @BindView(R.id.min_buy_txt)
    AppCompatTextView minBuyTxt;
    @BindView(R.id.max_buy_txt)
    AppCompatTextView maxBuyTxt;
    @BindView(R.id.exchange_rate_txt)
    AppCompatTextView exchangeRateTxt;
    @BindView(R.id.percent_layout)
    LinearLayoutCompat percentLayout;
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
    @BindView(R.id.tab_layout_bottom)
    TabLayout tabLayoutBottom;
    @BindView(R.id.pager_bottom)
    CustomPager pagerBottom;
    @BindView(R.id.increase_limits_chk_layout)
    LinearLayoutCompat increaseLimitsChkLayout;
    @BindView(R.id.increase_limits_chk)
    AppCompatCheckBox increaseLimitsCheckBox;
    @BindView(R.id.increase_limits_layout)
    LinearLayoutCompat increaseLimitsLayout;
    @BindView(R.id.market_layout)
    LinearLayoutCompat marketLayout;
    @BindView(R.id.title_txt)
    AppCompatTextView titleTxt;

    /**
     * Rate set by the last plain price or depth response. It stays zero until one arrives, and
     * with a zero rate a buy-side divide yields an empty getting amount.
     */
    private BigDecimal calculatedExchangeRate = BigDecimal.ZERO;
    /**
     * Parsed available balance of the left coin, read by the percentage buttons. It is reset to
     * zero on each balance refresh.
     */
    private BigDecimal leftCoinAvailableBalance = BigDecimal.ZERO;
    /**
     * Last successful depth response. It stays null until the first depth call succeeds, and the
     * limit getters then fall back to zero.
     */
    private DepthLimitsAndAmountsResponseModel depthLimits;
    /**
     * isBuy is a boxed Boolean that is null until the intent or a response sets it. Unboxing it in
     * enableTradeBtn or calcGettingAmount before then would throw.
     */
    private Boolean isIEOAlertHasShowed = false, isBuy;
    /**
     * Pair last sent to initChartData, handed to the chart dialog and the stop order approval
     * dialog.
     */
    private String lastLoadedBaseCode = "", lastLoadedCounterCode = "";
    /**
     * Extra keys here must match the keys read in onCreate, because onCreate reads the same three
     * names back.
     */
    public static void start(Context mContext, String leftCoinCode, String rightCoinCode, Boolean isBuy) {
        Intent intent = new Intent(mContext, InstantTrade2Activity.class);
        intent.putExtra("leftCoinCode", leftCoinCode);
        intent.putExtra("rightCoinCode", rightCoinCode);
        intent.putExtra("isBuy", isBuy);
        mContext.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TIMERLOG", "onResume");
        isAppForeground = true;
        // Refetches the coin list on every resume. Its success reruns updateViews only while
        // either coin's details are still missing.
        getCoinListApiCall();

        onTimer();
        Log.d("TIMERLOG", "onResume onTimer");
        isFirstOnResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAppForeground = false;
        mHandler.removeCallbacksAndMessages(null);
        tradeButtonEnableTimer.cancel();
        isTradeButtonEnableTimerActive = false;
    }//onPause

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_trade2);
        ButterKnife.bind(this);
        isIEOAlertHasShowed = false;
        setTitle(getString(R.string.hizli_al_sat));

        if (getIntent() != null && getIntent().getExtras() != null) {
            leftCoinCode = getIntent().getExtras().getString("leftCoinCode");
            rightCoinCode = getIntent().getExtras().getString("rightCoinCode");
            isBuy = getIntent().getExtras().getBoolean("isBuy");
        } else {
            finish();
        }
        // Seeds the local coin list from the cache so that initCoinDetails can resolve details
        // before any network reply.
        if (allCoinList != null) {
            allCoinList.clear();
            allCoinList.addAll(StaticData.getAllCoinList());
        }
        // Plain concatenation, so left "BTC" and right "TRY" give "BTCTRY" for the bottom pager.
        selectedMarketCode = leftCoinCode + rightCoinCode;
        if (StaticData.currencyListApiResponse == null || StaticData.currencyListApiResponse.size() == 0) {
            getCoinListApiCall();
        }//if

        initBottomViewPager();
        spendAmountEdt.addTextChangedListener(spendAmountTextWatcher);

        updateViews();
    }

    /**
     * Pair recorded by the set-trade-button methods alongside each open orders refresh event.
     */
    private String lastBaseCurrency, lastCounterCurrency, selectedMarketCode;
    /**
     * Decimal count of the last shown price, passed to the chart dialog.
     */
    private int lastLoadedDecimalPlaces;

    private String leftCoinCode = "", rightCoinCode = "";
    /**
     * Resolved by initCoinDetails from allCoinList. Most flows return early while either one is
     * null.
     */
    private CoinDetailsResponseModel leftCoinDetails = null, rightCoinDetails = null;


    private List<CoinDetailsResponseModel> allCoinList = new ArrayList<>();


    /**
     * Main-looper handler that owns the price refresh loop. Because onPause clears all of its
     * messages, it must not be used for unrelated posts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private void onTimer() {
        // Stops re-arming once the activity is finishing, which ends the loop.
        if (isFinishing()){
            return;
        }
        // Clearing pending posts before the request keeps a single delayed tick queued, even if
        // onTimer was entered twice.
        if (isAppForeground && !isFirstOnResume){
            mHandler.removeCallbacksAndMessages(null);
            getIeoSwapPriceApiCall(false);
        }//if

        // The callback already runs on the main looper, so runOnUiThread executes onTimer
        // directly. The next request is therefore about 5 seconds after this one.
        mHandler.postDelayed( () -> {
            runOnUiThread( ()-> {
                onTimer();
            });
        }, 5000);
    }

    /**
     * Cleared in onPause. Callbacks check it to drop responses that arrive while the screen is
     * paused.
     */
    private boolean isAppForeground = true;
    private boolean isFirstOnResume = true;

    /**
     * Recomputes through the depth endpoint. With true it sends no spend amount and lets the
     * response fill the spend field.
     */
    private void updateViewsByIncreaseLimits(boolean needSpendAmountSetDefaultValue){
        if (!isAppForeground){
            return;
        }

        if (leftCoinDetails == null || rightCoinDetails == null){
            return;
        }

        updateAmountTitleViews(leftCoinDetails.getCurrencyCode(), rightCoinDetails.getCurrencyCode());
        calcGettingAmountByDepth(needSpendAmountSetDefaultValue);
    }

    private void calcGettingAmountByDepth(boolean needSpendAmountSetDefaultValue){
        // Commas become dots before parsing, so "1,5" is read as 1.5. Unparsable text is read as
        // zero.
        BigDecimal sellAmount = textToBigDecimal(spendAmountEdt.getText().toString().trim().replace(",", "."));
        // A null amount lets the server choose the sell amount. Otherwise the plain form is sent,
        // so "1.50" stays "1.50".
        String sellAmountStr = needSpendAmountSetDefaultValue == true ? null : sellAmount.toPlainString();

        DepthLimitsAndAmountsRequestModel depthLimitsAndAmountsRequestModel = new DepthLimitsAndAmountsRequestModel(
                rightCoinCode,
                leftCoinCode,
                sellAmountStr);

        // The request model is captured so that onSuccess can later compare its amount with the
        // current text.
        Rest.getClient().getDepthLimitsAndAmounts(depthLimitsAndAmountsRequestModel).enqueue(new BaseCallBack<DepthLimitsAndAmountsResponseModel>() {
            @Override
            protected void onSuccess(DepthLimitsAndAmountsResponseModel body) {
                // Each guard drops late replies: the screen is closing, the body is missing, or
                // coin details are not yet resolved.
                if (isFinishing()){
                    return;
                }

                if (body == null){
                    return;
                }

                if (leftCoinDetails == null || rightCoinDetails == null){
                    return;
                }

                depthLimits = body;

                // The server amount is rounded with HALF_DOWN to the left coin's decimals and
                // written without waking the watcher, so no second depth call follows.
                if (needSpendAmountSetDefaultValue == true){
                    updateSpendAmountEditText(
                            textToBigDecimal(body.getSellCurrencyAmount())
                            .setScale(leftCoinDetails.getDecimalCount(),
                                    RoundingMode.HALF_DOWN)
                            .toPlainString(),
                            leftCoinDetails.getDecimalCount());
                } // if

                calculatedExchangeRate = textToBigDecimal(body.getVisiblePrice());
                // HALF_DOWN at 8 places rounds a tie downward, so "0.123456785" is shown as
                // 0.12345678.
                calculatedGettingAmountTxt.setText(textToBigDecimal(body.getBuyCurrencyAmount())
                        .setScale(8, RoundingMode.HALF_DOWN)
                        .toPlainString());
                updateMinMaxLimitTextViews(
                        body.getSellCurrencyMinDepthOrderAmount(),
                        body.getBuyCurrencyMinDepthOrderAmount(),
                        body.getSellCurrencyMaxDepthOrderAmount(),
                        body.getBuyCurrencyMaxDepthOrderAmount()
                );

                // Coin precedence decides the side. When the left coin ranks higher it is a sell
                // with left as base, otherwise a buy with right as base. Equal precedence counts
                // as buy.
                if (leftCoinDetails.getPrecedence() > rightCoinDetails.getPrecedence()) {
                    isBuy = false;
                    setTradeButtonIncreaseLimit(
                            false,
                            leftCoinDetails.getCurrencyCode(),
                            rightCoinDetails.getCurrencyCode(),
                            depthLimitsAndAmountsRequestModel);
                } else if (leftCoinDetails.getPrecedence() <= rightCoinDetails.getPrecedence()) {
                    isBuy = true;
                    setTradeButtonIncreaseLimit(
                            true,
                            rightCoinDetails.getCurrencyCode(),
                            leftCoinDetails.getCurrencyCode(),
                            depthLimitsAndAmountsRequestModel);
                }
                 //if
            } // onSuccess

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                calculatedGettingAmountTxt.setText("--");
                disableTradeBtn();
                updateMinMaxLimitTextColors();
            }
        });
    }

    /**
     * Local estimate from the cached rate, with no network call. It is used whenever increase
     * limits is not ticked.
     */
    private void calcGettingAmount() {
        if (rightCoinDetails == null) {
            return;
        }

        // Zero, empty or unparsable input shows "--" instead of a figure.
        if (isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(spendAmountEdt))) {
            // A buy divides by the rate, so spend 2 at rate 0.5 gives 4.00000000. A sell
            // multiplies, so the same input gives 1.00000000. Both truncate to 8 places.
            if (isBuy) {
                calculatedGettingAmountTxt.setText(
                        divideBigDecimal(
                                getOnlyBigDecimalValueFromEdittext(spendAmountEdt),
                                calculatedExchangeRate,
                                8));
            } else {
                calculatedGettingAmountTxt.setText(multipleBigDecimals(
                        getOnlyBigDecimalValueFromEdittext(spendAmountEdt),
                        calculatedExchangeRate,
                        8));
            }
        } else {
            calculatedGettingAmountTxt.setText("--");
        }

        updateMinMaxLimitTextColors();
    }

    /**
     * Returns zero for empty or unparsable text and keeps only the part before the first space, so
     * "12.5 BTC" gives 12.5. Commas are not converted here, so "1,5" gives zero.
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(EditText editText) {
        try {
            if (editText.getText().toString().trim().length() == 0) {
                return BigDecimal.ZERO;
            }

            BigDecimal tempBigDecimal;
            if (editText.getText().toString().trim().contains(" ")) {
                String[] temp = editText.getText().toString().trim().split(" ");
                tempBigDecimal = new BigDecimal(temp[0]);
            } else {
                tempBigDecimal = new BigDecimal(editText.getText().toString().trim());
            }

            return tempBigDecimal;
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private boolean isValueBiggerZero(BigDecimal tempVal) {
        return tempVal.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Two tabs, open orders and order history, backed by one adapter built from the current pair.
     * An offscreen limit of 2 keeps both pages alive.
     */
    private void initBottomViewPager() {

        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.acik_emirler));
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.emir_gecmisim));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), true, selectedMarketCode, rightCoinCode, leftCoinCode);
        pagerBottom.setAdapter(adapter);
        pagerBottom.setOffscreenPageLimit(2);
        pagerBottom.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutBottom));
        tabLayoutBottom.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerBottom.setCurrentItem(tab.getPosition());
                // Each tab switch posts a refresh event with an empty string for the history
                // fragment to pick up.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the coin picker result. side "left" or a missing side replaces the left coin,
        // and any other side replaces the right coin.
        if (requestCode == 1907 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            String side = data.getStringExtra("side");
            // Stop inputs are cleared because their amount and price belong to the old pair.
            stopAmountEdt.setText("");
            stopPrice.setText("");

            if (side == null || side.equals("left")) {
                leftCoinCode = result;
                // Picking the coin already on the other side swaps that side to a fallback. Left
                // "ETH" against right "ETH" makes right "TRY", and a pick of "TRY" makes the other
                // side "BTC".
                if (leftCoinCode != null && leftCoinCode.equals(rightCoinCode)) {
                    if (leftCoinCode.equals("TRY")) {
                        rightCoinCode = "BTC";
                    } else {
                        rightCoinCode = "TRY";
                    }//else
                }//if
            } else {
                rightCoinCode = result;
                if (rightCoinCode != null && rightCoinCode.equals(leftCoinCode)) {
                    if (rightCoinCode.equals("TRY")) {
                        leftCoinCode = "BTC";
                    } else {
                        leftCoinCode = "TRY";
                    }//else
                }//if
            }//else

            // Increase limits is switched off on each pair change, and the button is disabled
            // first if it was on. Later price polls are then no longer ignored.
            if (increaseLimitsCheckBox.isChecked()) {
                disableTradeBtn();
            }
            increaseLimitsChkLayout.setVisibility(View.GONE);
            increaseLimitsCheckBox.setChecked(false);

            updateViews();
        }
    }

    /**
     * Refreshes icons and codes, re-resolves coin details and balances, then requests the price
     * with isFirstLoad true so that the spend field gets the coin's default amount.
     */
    private void updateViews(){
        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(leftCoinCode))
                .placeholder(R.color.grey).error(R.color.grey)
                .into(leftCoinImg);

        leftCoinTxt.setText(leftCoinCode);
        rightCoinTxt.setText(rightCoinCode);

        Picasso.with(this).load(StaticLinkManager.getCoinIconPath(rightCoinCode))
                .placeholder(R.color.grey).error(R.color.grey)
                .into(rightCoinImg);

        initCoinDetails();
        updateBalanceViews();
        getIeoSwapPriceApiCall(true);
    }

    /**
     * Linear scan in which the last matching entry wins. Details are not cleared first, so a code
     * missing from the list keeps the previously resolved coin.
     */
    private void initCoinDetails() {
        if (allCoinList != null && !allCoinList.isEmpty()) {
            for (CoinDetailsResponseModel coin : allCoinList) {
                if (coin.getCurrencyCode() != null && coin.getCurrencyCode().equals(leftCoinCode)) {
                    leftCoinDetails = coin;
                }//if
                if (coin.getCurrencyCode() != null && coin.getCurrencyCode().equals(rightCoinCode)) {
                    rightCoinDetails = coin;
                }//if
            }//for
        }//if
    }

    @Override
    public void onStart() {
        // The check avoids a second registration when onStart runs again after onStop, since
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any private socket message counts as a balance change. The reload is moved to the UI thread
     * because the event may be delivered on another thread.
     */
    @Subscribe
    public void onEvent(final PrivateSocketResponseModel model) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAccountLinesApiCall();
            }
        });
    }

    private void getAccountLinesApiCall() {
        String createDate = String.valueOf(System.currentTimeMillis());
        // The signed text is API key, username, timestamp and the literal "{}". In
        // insertMarketOrder the JSON body takes the place of "{}". The same createDate must go to
        // the client so that the signature matches it.
        String signStr = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + createDate + "{}";
        String signatureStr = null;
        try {
            // If encoding throws, signatureStr stays null and is sent as such.
            signatureStr = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signStr);
            signatureStr = signatureStr.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }//catch

        // On success, updateBalanceViews runs again with fresh lines, unless the lines are still
        // empty.
        Rest.getClient(createDate, signatureStr).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel body) {
                // Stored even when null or empty, so a later updateBalanceViews sees empty lines
                // and fetches again.
                StaticData.setAccountLines(body.getAccountLines());
                if (body.getAccountLines() != null && !body.getAccountLines().isEmpty()) {
                    updateBalanceViews();
                }//if
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    private void getCoinListApiCall() {
        Rest.getClient().getCoinList().enqueue(new BaseCallBack<CoinListResponseModel>() {
            @Override
            protected void onSuccess(CoinListResponseModel body) {

                // The cache is filled with popular first, then all. Duplicates between the two
                // lists are kept, and initCoinDetails takes the later match.
                StaticData.setAllCurrencyList(body.getAll());
                StaticData.setPopularCurrencyList(body.getPopular());

                List<CoinDetailsResponseModel> allList = new ArrayList<>();

                if (body.getPopular() != null) {
                    allList.addAll(body.getPopular());
                }//if
                if (body.getAll() != null) {
                    allList.addAll(body.getAll());
                }//if

                StaticData.setCurrencyList(allList);

                // Gerekli alanları cachele
                if (allCoinList == null) {
                    allCoinList = new ArrayList<>();
                } else {
                    allCoinList.clear();
                }//else
                allCoinList.addAll(StaticData.getAllCoinList());
                // Reruns updateViews only when a coin could not be resolved earlier, which is how
                // an empty cache at startup recovers.
                if (leftCoinDetails == null || rightCoinDetails == null) {
                    updateViews();
                }//if
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Also dismisses a loading dialog that may have been opened by an order call.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(InstantTrade2Activity.this, message);
            }
        });

    }

    /**
     * Both parameters are ignored, and the result comes only from calcGettingAmount and the
     * current fields.
     */
    private void calculateTrade(CoinDetailsResponseModel fromCurrency, CoinDetailsResponseModel toCurrency) {
        calcGettingAmount();
    }

    /**
     * Truncates with ROUND_DOWN, then formats with exactly precision digits and no grouping. A
     * comma decimal separator from the device locale is turned back into a dot, so 1.5 × 2 at 8
     * places gives "3.00000000".
     */
    private String multipleBigDecimals(BigDecimal first, BigDecimal second, Integer precision) {
        if (first == null || second == null) {
            return "";
        }
        BigDecimal bigDecimal = first.multiply(second).setScale(precision, BigDecimal.ROUND_DOWN);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(precision);
        df.setMinimumFractionDigits(precision);
        df.setGroupingUsed(false);
        String result = df.format(bigDecimal);
        result = result.replace(",", ".");
        return result;
    }

    /**
     * A zero dividend or divisor returns an empty string rather than throwing. Otherwise it
     * divides and truncates to precision digits, so 1 ÷ 3 at 8 places gives "0.33333333".
     */
    private String divideBigDecimal(BigDecimal first, BigDecimal second, int precision) {
        if (first.compareTo(BigDecimal.ZERO) == 0 || second.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        BigDecimal bigDecimal = first.divide(second, precision, BigDecimal.ROUND_DOWN).setScale(precision, BigDecimal.ROUND_DOWN);
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(precision);
        df.setMinimumFractionDigits(precision);
        df.setGroupingUsed(false);
        String result = df.format(bigDecimal);
        result = result.replace(",", ".");
        return result;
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
     * Balance times percentage, truncated to the left coin's decimals. A balance of 0.123456 at
     * 25% with 4 decimals gives 0.030864 and then 0.0308.
     */
    private void setBalancePercentToEdittext(BigDecimal percentage) {
        if (leftCoinDetails == null || leftCoinDetails.getDecimalCount() == null){
            return;
        }

        BigDecimal tempBigDecimal = leftCoinAvailableBalance.multiply(percentage)
                .setScale(leftCoinDetails.getDecimalCount(),
                        BigDecimal.ROUND_DOWN);

        if (tempBigDecimal != null) {
            // The write bypasses the watcher, so the recalculation is called directly here,
            // through the depth endpoint when limits are ticked and locally otherwise.
            updateSpendAmountEditText(tempBigDecimal.toPlainString(), leftCoinDetails.getDecimalCount());
            if (increaseLimitsCheckBox.isChecked()) {
                calcGettingAmountByDepth(false);
            } else {
                calcGettingAmount();
            }
        }
    }

    /**
     * Shows at most one dialog per activity instance. The flag is set only after a dialog was
     * actually shown, so a coin without a usable message leaves later calls free to show one.
     */
    private void showIEOAlert(final CoinDetailsResponseModel coinDetailChosen) {
        try {
            if (!isIEOAlertHasShowed && !isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String temp = "";
                        // The message is taken only for coins whose currency type equals
                        // CurrencyType.I and is looked up by the current app language.
                        if (coinDetailChosen != null && coinDetailChosen.getCurrencyType() != null && coinDetailChosen.getCurrencyType().equals(CurrencyType.I.toString())
                                && coinDetailChosen.getIeoMessages() != null) {
                            temp = coinDetailChosen.getIeoMessages().get(LanguageUtil.getLanguage());
                        }//if

                        // Messages shorter than 3 characters are skipped.
                        if (temp != null && temp.length() >= 3) {
                            new android.app.AlertDialog.Builder(InstantTrade2Activity.this)
                                    .setTitle("")
                                    .setMessage("" + temp)
                                    .setPositiveButton(getString(R.string.tamam), (dialog, which) -> dialog.dismiss())
                                    .show();
                            isIEOAlertHasShowed = true;
                        }//if
                    }
                });
            }//if
        } catch (Exception e) {
            e.printStackTrace();
        }//catch
    }

    private void disableTradeBtn() {
        if (tradeBtn != null) {
            tradeBtn.setEnabled(false);
            tradeBtn.setBackgroundResource(R.drawable.buy_order_shape_inactive);
        }
    }

    /**
     * Cooldown after a successful market order. onPause cancels it, so insertMarketOrder creates a
     * fresh Timer before each schedule, because a cancelled Timer cannot take new tasks.
     */
    private Timer tradeButtonEnableTimer = new Timer();
    private boolean isTradeButtonEnableTimerActive = false;
    /**
     * Refuses to enable while the cooldown flag is set. Otherwise it colours the button by isBuy,
     * the buy shape for true and the sell shape for false.
     */
    private void enableTradeBtn() {
        if (tradeBtn == null) {
            return;
        }

        if (isTradeButtonEnableTimerActive){
            // Timer çalışıyor bekle
            return;
        }

        tradeBtn.setEnabled(true);

        if (isBuy) {
            tradeBtn.setBackgroundResource(R.drawable.buy_order_shape);
        } else {
            tradeBtn.setBackgroundResource(R.drawable.sell_order_shape);
        }
    }

    /**
     * Shared by the trade button with an 1800 ms window and the chart button with a 1500 ms
     * window, so a tap on either one blocks the other inside its window.
     */
    private long lastClickTime = 0;

    @OnClick(R.id.trade_btn)
    public void onViewClicked() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1800) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        // The market radio is checked by setTradeButton, so after a plain price load this always
        // takes the market path.
        if (radioBtnMarket.isChecked()) {
            insertMarketOrder();
        } else {
            // A stored value of "0" means the approval dialog must be shown, and the order goes
            // out only if the user approves. Any other value sends the stop order at once.
            if (SharedPrefUtil.getFromPrefs(this, SharedPrefUtil.STOP_ORDER_NEVER_SHOW_INSTANT).equals("0")) {
                StopOrderApproveFragmentDialog stopOrderApproveFragmentDialog = StopOrderApproveFragmentDialog.newInstance(
                        lastLoadedBaseCode,
                        lastLoadedCounterCode,
                        stopPrice.getText().toString().trim(),
                        "",
                        "",
                        stopAmountEdt.getText().toString().trim(),
                        false, true,
                        approved -> {
                            if (approved) {
                                insertStopLimitOrder();
                            }
                        });
                stopOrderApproveFragmentDialog.show(getSupportFragmentManager(), "StopOrderApproveFragmentDialog");
            } else {
                insertStopLimitOrder();
            }
        }
    }

    /**
     * Colours both segmented controls, the accent colour for buy and the sell colour for sell.
     */
    private void setSegmentedsColor(Boolean isBuy) {
        if (isBuy) {
            segmentedBuySell.setTintColor(getResources().getColor(R.color.colorAccent));
            segmentedInstantTradeOrderType.setTintColor(getResources().getColor(R.color.colorAccent));
        } else {
            segmentedBuySell.setTintColor(getResources().getColor(R.color.sellColor));
            segmentedInstantTradeOrderType.setTintColor(getResources().getColor(R.color.sellColor));
        }//else
    }

    /**
     * Applies a plain price: it hides the order type choice, forces market, and for a sell fills
     * the button text and the "1 LEFT ~ price RIGHT" rate line. leftCoinDetails and
     * rightCoinDetails must be non-null, as the caller checks.
     */
    private void setTradeButton(final Boolean isBuy, String base, String quote, String price) {
        segmentedInstantTradeOrderType.setVisibility(View.GONE);
        radioBtnMarket.setChecked(true);
        String temp = "";
        if (isBuy) {

        } else {
            tradeBtn.setText(String.format("%s %s", getString(R.string.sat_buyuk), base));
            setSegmentedsColor(false);
            // The decimal count comes from the formatted price and is passed to the chart dialog.
            lastLoadedDecimalPlaces = getDecimalPlaces(Constant.formatPriceStringFor5Digit(price));
            exchangeRateTxt.setText(String.format("1 %s ~ %s %s", leftCoinDetails.getCurrencyCode(), Constant.formatPriceStringFor5Digit(price), rightCoinDetails.getCurrencyCode()));
            temp = Constant.formatPriceStringFor5Digit(price).replace(",", ".");

        }//else

        // Subject to the cooldown check inside enableTradeBtn, so polling cannot re-enable the
        // button early.
        enableTradeBtn();
        initChartData(base, quote);

        int scale = 8;

        try {
            temp = temp.replace(".", ",");
            if (temp.length() > 0 && temp.contains(",")) {
                String numberArray[] = temp.split(",");
                String fractionPart = null;
                if (numberArray != null && numberArray.length > 1) {
                    fractionPart = numberArray[1];
                }//if
                if (fractionPart != null) {
                    scale = fractionPart.length();
                }//if
            }//if
        } catch (Exception e) {
            e.printStackTrace();
        }

        lastBaseCurrency = base;
        lastCounterCurrency = quote;
        // Tells the open orders page which pair to show, using the base and quote just applied.
        EventBus.getDefault().post(new RefreshOpenOrdersEventBusModel(base, quote));
    }

    /**
     * Applies a depth response. It returns early until depthLimits is set, because the rate line
     * is built from its visible price.
     */
    private void setTradeButtonIncreaseLimit(final Boolean isBuy, String base, String quote, DepthLimitsAndAmountsRequestModel requestModel) {
        if (depthLimits == null) {
            return;
        }

        String temp = "";
        // For a buy the rate line reads "1 RIGHT ~ price LEFT", the reverse of the sell line.
        if (isBuy) {

            tradeBtn.setText(String.format("%s %s", getString(R.string.al_buyuk), base));
            setSegmentedsColor(true);
            temp = Constant.formatPriceStringFor5Digit(depthLimits.getVisiblePrice());
            lastLoadedDecimalPlaces = getDecimalPlaces(temp);
            exchangeRateTxt.setText(String.format("1 %s ~ %s %s", rightCoinDetails.getCurrencyCode(), temp, leftCoinDetails.getCurrencyCode()));
        } else {
            // Sat büyük
            tradeBtn.setText(String.format("%s %s", getString(R.string.sat_buyuk), base));
            setSegmentedsColor(false);
            temp = Constant.formatPriceStringFor5Digit(depthLimits.getVisiblePrice());
            lastLoadedDecimalPlaces = getDecimalPlaces(temp);
            exchangeRateTxt.setText(String.format("1 %s ~ %s %s", leftCoinDetails.getCurrencyCode(), temp, rightCoinDetails.getCurrencyCode()));

        }//else

        // Enables only if the amount this response was computed for still equals the trimmed field
        // text. Text typed after the request keeps the button disabled until its own response
        // arrives. A null amount, as on a default-value request, also leaves it as it is.
        if (requestModel != null && requestModel.getSell_currency_amount() != null && spendAmountEdt != null && requestModel.getSell_currency_amount().equals(spendAmountEdt.getText().toString().trim())) {
            enableTradeBtn();
        }

        initChartData(base, quote);

        int scale = 8;

        // The decimal digits of the shown price become the stop price input limit. If the price is
        // formatted as "12.345", the field accepts 3 decimals, and with no separator the limit
        // stays at 8.
        try {
            temp = temp.replace(".", ",");
            if (temp.length() > 0 && temp.contains(",")) {
                String numberArray[] = temp.split(",");
                String fractionPart = null;
                if (numberArray != null && numberArray.length > 1) {
                    fractionPart = numberArray[1];
                }//if
                if (fractionPart != null) {
                    scale = fractionPart.length();
                }//if
            }//if
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(scale)});
        stopAmountTxt.setText(getString(R.string.miktar) + " (" + base + ")");
        stopPriceTxt.setText(getString(R.string.stop_price) + " (" + quote + ")");

        // The pair is recorded and the open orders refresh event is posted, the same as in
        // setTradeButton.
        lastBaseCurrency = base;
        lastCounterCurrency = quote;
        EventBus.getDefault().post(new RefreshOpenOrdersEventBusModel(base, quote));
    }

    /**
     * Counts digits after the first dot: "12.345" gives 3, "12" gives 0 and null gives 2. Because
     * split drops trailing empty pieces, "12." also gives 0.
     */
    private int getDecimalPlaces(String strValue){
        if (strValue == null){
            return 2;
        }

        int decimalPos = -1;
        String[] splitted = strValue.split("\\.");

        if (splitted.length >= 2){
            if (splitted.length == 2 && splitted[1].isEmpty()){
                return 0;
            }//if
            String decimalDigits = splitted[1];
            if (decimalDigits != null){
                decimalPos = decimalDigits.length();
            }
        } else {
            // virgülden sonra basamak yok
            decimalPos = 0;
        }

        return decimalPos;
    }

    /**
     * Records the pair for the chart and stop dialogs and shows the chart button, which stays
     * hidden until a price has loaded.
     */
    private void initChartData(String base, String quote) {
        lastLoadedBaseCode = base;
        lastLoadedCounterCode = quote;

        openChartImg.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_img)
    public void onBackImgClicked() {
        finish();
    }

    @OnClick(R.id.alarms_img)
    public void onAlarmsImgClicked() {
    }


    @OnClick(R.id.swap_coin_img)
    public void onSwapCoinImgClicked() {
    }

    @OnClick(R.id.open_chart_img)
    public void onOpenChartImgClicked() {
        // Shares lastClickTime with the trade button for debouncing.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The chart opens for the last loaded pair and its price decimals.
        InstantTradeChartBottomSheetDialog.newInstance(lastLoadedBaseCode,
                lastLoadedCounterCode,
                lastLoadedDecimalPlaces,
                0,
                0).show(getSupportFragmentManager(),"");
    }

    /**
     * The watcher is detached while code writes the field, so it only sees user edits and the
     * setText calls in the min and max label handlers.
     */
    private final TextWatcher spendAmountTextWatcher = new TextWatcher() {

        // Created and cancelled on each keystroke. A cancelled Timer cannot be reused, so a new
        // one is made each time.
        private Timer timer = new Timer();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {

            // With limits ticked, the button is disabled at once and the depth request waits for a
            // 500 ms pause. Typing "1", "12", "123" quickly sends a single request for "123".
            if (increaseLimitsCheckBox.isChecked()) {
                disableTradeBtn();

                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on a background thread, so it checks for finishing
                        // and then moves the work to the UI thread.
                        if (isFinishing()){
                            return;
                        }

                        runOnUiThread( () -> {
                            calcGettingAmountByDepth(false);
                        });
                    }
                }, 500);
            } else {
                // Without limits the local estimate updates on every change, with no debounce.
                calcGettingAmount();
            }

        }
    };

    private void insertMarketOrder() {
        // A non-positive or unparsable spend amount stops with a toast before anything is sent.
        if (!isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(spendAmountEdt))) {
            ToastUtils.showLong("Harcanacak Miktar Alanı Boş Olamaz!");
            return;
        }

        IeoSwapOrderRequestModel ieoSwapOrderRequestModel = new IeoSwapOrderRequestModel();

        // Parsed without the comma-to-dot step, so text the check above accepted is read the same
        // way here.
        BigDecimal sellAmount = textToBigDecimal(spendAmountEdt.getText().toString().trim());
        if (rightCoinDetails == null || rightCoinDetails.getCurrencyCode() == null){
            return;
        }

        ieoSwapOrderRequestModel.setSell_amount(sellAmount.toPlainString());
        ieoSwapOrderRequestModel.setBuy_currency_code(rightCoinDetails.getCurrencyCode());
        ieoSwapOrderRequestModel.setSell_currency_code(leftCoinDetails.getCurrencyCode());

        // HTML escaping is disabled so that the signed JSON keeps characters such as "=" literal.
        // The body sent by the client must serialize the same way for the signature to match.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(ieoSwapOrderRequestModel);

        String createDate = String.valueOf(System.currentTimeMillis());
        // Same signing scheme as getAccountLinesApiCall, but with the order JSON in place of "{}".
        String signStr = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + createDate + json;
        String signatureStr = null;
        try {
            signatureStr = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signStr);
            signatureStr = signatureStr.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }//catch

        Constant.showLoadingDialog(InstantTrade2Activity.this);

        Rest.getClient(createDate, signatureStr).ieoSwapOrder(ieoSwapOrderRequestModel).enqueue(new Callback<IeoSwapOrderResponseModel>() {
            @Override
            public void onResponse(Call<IeoSwapOrderResponseModel> call, Response<IeoSwapOrderResponseModel> response) {
                Constant.dissmisLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The HTTP call can succeed while the body carries status "error". In that
                    // case only a non-empty reason is shown, and the button state is left
                    // unchanged.
                    if (response.body().getStatus() != null && response.body().getStatus().equals("error")) {
                        if (response.body().getReason() != null && response.body().getReason().length() > 0) {
                            Constant.showExceptionDialog(InstantTrade2Activity.this, response.body().getReason());
                        }//if
                    } else {
                        if (increaseLimitsCheckBox == null){
                            return;
                        }

                        try {
                            // A successful order disables the button and starts a 5 second
                            // cooldown. The flag is set after scheduling and cleared by the task
                            // itself.
                            disableTradeBtn();
                            tradeButtonEnableTimer.cancel();
                            tradeButtonEnableTimer = new Timer();
                            tradeButtonEnableTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // The flag is cleared before the finishing check, so a later
                                    // enable is not blocked even if this task stops there.
                                    isTradeButtonEnableTimerActive = false;

                                    if (isFinishing()){
                                        return;
                                    }

                                    runOnUiThread( () -> {
                                        enableTradeBtn();
                                    });
                                }
                            }, 5000);
                            isTradeButtonEnableTimerActive = true;
                        } catch(Exception e){
                            e.printStackTrace();
                            enableTradeBtn();
                        }
                    }//else
                } else {
                    Constant.showExceptionDialog(InstantTrade2Activity.this, getString(R.string.bir_sorun_olustu));
                }//else
            }//onResponse

            @Override
            public void onFailure(Call<IeoSwapOrderResponseModel> call, Throwable t) {
                // No dialog is shown on a finishing activity, and a loading dialog left open is
                // not dismissed here either.
                if (isFinishing()){
                    return;
                }

                Constant.dissmisLoadingDialog();

                // All three branches show the throwable's message in the same way.
                if (t instanceof ConnectException) {
                    Constant.showExceptionDialog(InstantTrade2Activity.this, t.getMessage());
                } else if (t instanceof HttpException) {
                    Constant.showExceptionDialog(InstantTrade2Activity.this, t.getMessage());
                } else {
                    Constant.showExceptionDialog(InstantTrade2Activity.this, t.getMessage());
                }//else
            }//onFailure
        });
    }

    /**
     * A stop amount that is zero or cannot be parsed returns without any message. The trigger
     * price is sent exactly as typed.
     */
    private void insertStopLimitOrder() {
        if (!isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(stopAmountEdt))) {
            return;
        }

        InstantStopOrderRequestModel instantStopOrderRequestModel = new InstantStopOrderRequestModel();

        if (rightCoinDetails == null || rightCoinDetails.getCurrencyCode() == null){
            return;
        }

        instantStopOrderRequestModel.setBuy_currency_code(rightCoinDetails.getCurrencyCode());
        instantStopOrderRequestModel.setSell_currency_code(leftCoinDetails.getCurrencyCode());
        instantStopOrderRequestModel.setTrigger_price(stopPrice.getText().toString().trim());

        // The entered amount fills the side named by isBuy, and the other side is amount × trigger
        // price at 8 places with HALF_DOWN. Amount 2 at price 1.5 gives "3.00000000".
        if (isBuy) {
            instantStopOrderRequestModel.setBuy_amount(stopAmountEdt.getText().toString().trim());
            BigDecimal tempPriceBigDecimal = getOnlyBigDecimalValueFromEdittext(stopPrice);
            instantStopOrderRequestModel.setSell_amount(getOnlyBigDecimalValueFromEdittext(stopAmountEdt)
                    .multiply(tempPriceBigDecimal).setScale(8, RoundingMode.HALF_DOWN)
                    .toPlainString());
        } else {
            instantStopOrderRequestModel.setSell_amount(stopAmountEdt.getText().toString().trim());
            BigDecimal tempPriceBigDecimal = getOnlyBigDecimalValueFromEdittext(stopPrice);
            instantStopOrderRequestModel.setBuy_amount(getOnlyBigDecimalValueFromEdittext(stopAmountEdt)
                    .multiply(tempPriceBigDecimal).setScale(8, RoundingMode.HALF_DOWN)
                    .toPlainString());
        }//else

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(instantStopOrderRequestModel);

        String createDate = String.valueOf(System.currentTimeMillis());
        // Signed like the market order, over this stop order JSON.
        String signStr = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + createDate + json;
        String signatureStr = null;
        try {
            signatureStr = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signStr);
            signatureStr = signatureStr.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }//catch

        Constant.showLoadingDialog(InstantTrade2Activity.this);

        Rest.getClient(createDate, signatureStr).stopOrder(instantStopOrderRequestModel).enqueue(new BaseCallBack<InstantTradeOrderResponseModel>() {
            @Override
            protected void onSuccess(InstantTradeOrderResponseModel body) {
                // On success the amount field is cleared and the stop price is kept.
                Constant.dissmisLoadingDialog();
                if (stopAmountEdt != null) {
                    stopAmountEdt.setText("");
                }//if
            }

            @Override
            protected void onFailed(String message, String statusCode) {
                super.onFailed(message, statusCode);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(InstantTrade2Activity.this, getString(R.string.uyari), message);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(InstantTrade2Activity.this, message);
            }
        });

    }

    /**
     * Fills the four limit labels from the depth response strings as given, then recolours them
     * against the current amounts.
     */
    private void updateMinMaxLimitTextViews(String sellCurrencyMinDepthOrderAmount, String buyCurrencyMinDepthOrderAmount, String sellCurrencyMaxDepthOrderAmount, String buyCurrencyMaxDepthOrderAmount) {
        minSellTxt.setText(String.format(getString(R.string.min_spending_amount_format), sellCurrencyMinDepthOrderAmount));
        minBuyTxt.setText(String.format(getString(R.string.min_buying_amount_format), buyCurrencyMinDepthOrderAmount));
        maxSellTxt.setText(String.format(getString(R.string.max_spending_amount_format), sellCurrencyMaxDepthOrderAmount));
        maxBuyTxt.setText(String.format(getString(R.string.max_buying_amount_format), buyCurrencyMaxDepthOrderAmount));

        updateMinMaxLimitTextColors();
    }

    /**
     * Polls the plain swap price for right and left codes. Responses are ignored while increase
     * limits is ticked; the rest set the sell side. Only the first load fills the spend field with
     * the coin's default amount, rounded to its decimals with HALF_DOWN.
     */
    private void getIeoSwapPriceApiCall(Boolean isFirstLoad) {
        // Note the argument order: the right code is passed first and the left code second.
        Rest.getClient().getIeoSwapPrice(rightCoinCode, leftCoinCode).enqueue(new BaseCallBack<String>() {
            @Override
            protected void onSuccess(String body) {
                if (!isAppForeground){
                    return;
                }

                if (isFinishing()){
                    return;
                }

                if (leftCoinDetails == null || rightCoinDetails == null){
                    return;
                }

                if (increaseLimitsCheckBox.isChecked()){
                    return;
                }

                // A plain price always puts the screen on the sell side, whatever the coin
                // precedence is.
                isBuy = false;

                setTradeButton(
                        false,
                        leftCoinDetails.getCurrencyCode(),
                        rightCoinDetails.getCurrencyCode(),
                        body);
                // The body is parsed as a plain decimal rate. A body that is not a number would
                // throw here, after setTradeButton has already run.
                calculatedExchangeRate = new BigDecimal(body);

                // Only the load started by updateViews passes true. Timer polls pass false and
                // leave the user's input alone.
                if (isFirstLoad == true){
                    updateSpendAmountEditText(
                            new BigDecimal(leftCoinDetails.getDefAmount())
                            .setScale(leftCoinDetails.getDecimalCount(), RoundingMode.HALF_DOWN)
                            .toPlainString(),
                            leftCoinDetails.getDecimalCount());
                } // if

                calculateTrade(leftCoinDetails, rightCoinDetails);
                updateAmountTitleViews(leftCoinDetails.getCurrencyCode(), rightCoinDetails.getCurrencyCode());
            }
        });
    }

    // Sets the text without triggering the text watcher
    private void updateSpendAmountEditText(String str, int digits) {
        spendAmountEdt.removeTextChangedListener(spendAmountTextWatcher);
        spendAmountEdt.setText(str);
        // The decimal filter is replaced on every write, so the input limit follows the current
        // left coin's decimal count.
        spendAmountEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digits)});
        spendAmountEdt.addTextChangedListener(spendAmountTextWatcher);
    }

    /**
     * Sets the two amount titles, spend coin first and receiving coin second.
     */
    private void updateAmountTitleViews(String spendAmountCoinCode, String gettingCoinCode) {
        spendAmountTxt.setText(String.format(getString(R.string.harcanacak_miktar_format), spendAmountCoinCode));
        gettingAmountTitleTxt.setText(String.format(getString(R.string.alinacak_miktar_format), gettingCoinCode));
    }

    private void updateBalanceViews(){
        if (leftCoinDetails == null || rightCoinDetails == null){
            return;
        }

        // Empty account lines trigger a fetch. Its success calls this method again when lines
        // arrive.
        if (StaticData.getAccountLines() != null && StaticData.getAccountLines().size() != 0) {
            // Both strings stay empty when a coin has no account line. The labels then show just
            // the coin code.
            String sellBalance = "", buyBalance = "";
            leftCoinAvailableBalance = BigDecimal.ZERO;

            for (MyAccountLinesReponseModel bal : StaticData.getAccountLines()) {
                // A line whose currency is null would throw here, because equals is called on the
                // line's currency.
                if (bal.getCurrency().equals(leftCoinCode)) {
                    sellBalance = bal.getAvailableBalance();
                    // Kept as a number for the percentage buttons. A coin without a line gets
                    // zero here.
                    leftCoinAvailableBalance = new BigDecimal(bal.getAvailableBalance());
                }
                if (bal.getCurrency().equals(rightCoinCode)) {
                    // The right balance is normalised through BigDecimal, while the left one is
                    // shown exactly as the server sent it.
                    buyBalance = new BigDecimal(bal.getAvailableBalance()).toPlainString();
                }//if
            }//for

            leftAvailableBalanceTxt.setText(String.format("%s %s", sellBalance, leftCoinCode));
            totalAvaibleBalanceTxt.setText(String.format(getString(R.string.kullanabilir_format), sellBalance, leftCoinCode));
            rightAvailableBalanceTxt.setText(String.format("%s %s", buyBalance, rightCoinCode));
        } else {
            getAccountLinesApiCall();
        }
    }

    /**
     * Resets all four labels to the passive colour, then marks a limit in the sell colour when the
     * amount falls outside it. Stop-limit mode keeps them all passive.
     */
    private void updateMinMaxLimitTextColors() {
        minSellTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        minBuyTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        maxSellTxt.setTextColor(getResources().getColor(R.color.bottomPassive));
        maxBuyTxt.setTextColor(getResources().getColor(R.color.bottomPassive));

        if (radiBtnStopLimit.isChecked()) {
            return;
        }

        // With limits unticked, both the min and the max are zero. A spend of 5 then passes the
        // min check but exceeds the max, so the max label turns red.
        BigDecimal spendAmountBigDecimal = getOnlyBigDecimalValueFromEdittext(spendAmountEdt);
        if (spendAmountBigDecimal.compareTo(getSellMinAmount()) < 0) {
            minSellTxt.setTextColor(getResources().getColor(R.color.sellColor));
        }//if
        if (spendAmountBigDecimal.compareTo(getSellMaxAmount()) > 0) {
            maxSellTxt.setTextColor(getResources().getColor(R.color.sellColor));
        }//if

        // "--" means no getting amount, so the buy-side limits are left passive.
        if (calculatedGettingAmountTxt.getText().toString().trim().equals("--")) {
            return;
        }//if

        BigDecimal gettingAmountBigDecimal = textToBigDecimal(calculatedGettingAmountTxt.getText().toString().trim());
        if (gettingAmountBigDecimal.compareTo(getBuyMinAmount()) < 0) {
            minBuyTxt.setTextColor(getResources().getColor(R.color.sellColor));
        }//if
        if (gettingAmountBigDecimal.compareTo(getBuyMaxAmount()) > 0) {
            maxBuyTxt.setTextColor(getResources().getColor(R.color.sellColor));
        }//if
    }

    /**
     * Returns the depth minimum only while limits are ticked. A null depthLimits or an unparsable
     * value ends up as zero through the catch.
     */
    private BigDecimal getSellMinAmount(){
        try {
            if (increaseLimitsCheckBox.isChecked()) {
                return new BigDecimal(depthLimits.getSellCurrencyMinDepthOrderAmount());
            } else {
                return BigDecimal.ZERO;
            }
        } catch (Exception ex){
            ex.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same pattern for the sell maximum: zero when unticked, missing or unparsable.
     */
    private BigDecimal getSellMaxAmount(){
        try {
            if (increaseLimitsCheckBox.isChecked()) {
                return new BigDecimal(depthLimits.getSellCurrencyMaxDepthOrderAmount());
            } else {
                return BigDecimal.ZERO;
            }
        } catch (Exception ex){
            ex.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same pattern for the buy minimum, read against the getting amount.
     */
    private BigDecimal getBuyMinAmount(){
        try {
            if (increaseLimitsCheckBox.isChecked()) {
                return new BigDecimal(depthLimits.getBuyCurrencyMinDepthOrderAmount());
            } else {
                return BigDecimal.ZERO;
            }
        } catch (Exception ex){
            ex.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Same pattern for the buy maximum.
     */
    private BigDecimal getBuyMaxAmount(){
        try {
            if (increaseLimitsCheckBox.isChecked()) {
                return new BigDecimal(depthLimits.getBuyCurrencyMaxDepthOrderAmount());
            } else {
                return BigDecimal.ZERO;
            }
        } catch (Exception ex){
            ex.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Null, empty, "--" and unparsable text all map to zero, so callers never receive null.
     */
    private BigDecimal textToBigDecimal(String text){
        if (text == null || text.isEmpty() || text.equals("--")){
            return BigDecimal.ZERO;
        }

        try {
            return new BigDecimal(text);
        } catch (Exception ex){
            ex.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Active only with limits ticked. setText goes through the watcher, so the 500 ms depth
     * recalculation follows.
     */
    @OnClick(R.id.min_sell_txt)
    public void onMinSellTxtClicked() {
        if (increaseLimitsCheckBox.isChecked()) {
            if (depthLimits != null) {
                spendAmountEdt.setText(depthLimits.getSellCurrencyMinDepthOrderAmount());
            }//if
        }//if
    }

    /**
     * Same as the minimum label, but fills the spend field with the depth maximum.
     */
    @OnClick(R.id.max_sell_txt)
    public void onMaxSellTxtClicked() {
        if (increaseLimitsCheckBox.isChecked()) {
            if (depthLimits != null) {
                spendAmountEdt.setText(depthLimits.getSellCurrencyMaxDepthOrderAmount());
            }//if
        }//if
    }

    /**
     * Explains the increase-limits option in a simple dialog with a single OK button.
     */
    @OnClick(R.id.increase_info_img)
    public void onIncreaseInfoImgClicked() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(getString(R.string.instant_trade_increase_limit_description))
                .setPositiveButton(getString(R.string.tamam), (dialog, which) -> dialog.dismiss())
                .show();
    }
}

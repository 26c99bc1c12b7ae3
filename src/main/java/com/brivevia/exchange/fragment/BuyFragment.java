/*
 * Drives an order-entry form for one side of the selected market. It keeps the price, quantity and
 * total fields in step as the user types, estimates market-order totals by walking the order book,
 * shows an approximate commission and referral refund, and submits limit, market and stop orders
 * as signed REST calls. Market data arrives as EventBus events and is written to the fields on the
 * UI thread, and selectedOrderType decides which branch the watchers, percent buttons and several
 * events take. The TextWatchers detach one another around each programmatic setText so that a
 * recalculation cannot feed back into itself. onCreateView must bind the views and build the
 * watchers before attaching them; EventBus registration happens in onStart or onResume and ends in
 * onPause, and after a send the button stays disabled until a private socket message, a decline or
 * certain failures release it.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.fragment.popup.ExenComissionsRefundPopupFragment;
import com.brivevia.exchange.fragment.popup.RiskGroupApproveDialog;
import com.brivevia.exchange.fragment.popup.StopOrderApproveFragmentDialog;
import com.brivevia.exchange.model.AccountEventBusHelperModel;
import com.brivevia.exchange.model.BuySellDataTransferEventBusModel;
import com.brivevia.exchange.model.ConnectionStatusEventBusModel;
import com.brivevia.exchange.model.EventBusModel.OrderBookToTradeEventBusModel;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.RequestModel.ApproveConsentRequestModel;
import com.brivevia.exchange.model.RequestModel.InsertOrderRequestModel;
import com.brivevia.exchange.model.RequestModel.ProStopOrderRequestModel;
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.model.ResponseModel.InsertOrderApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.ReferralLevelResponseModel;
import com.brivevia.exchange.model.ResponseModel.TradeConsentApproveResponseModel;
import com.brivevia.exchange.model.ResponseModel.UpdateMarketSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.OrderType;
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DecimalDigitsInputFilter;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.interfaces.StopOrderDialogListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ButterKnife injects the bound views in onCreateView, and unbind in onDestroyView resets them to
 * null. That is why code reached from events, dialogs or network callbacks checks some of them for
 * null. The last four methods are the points a subclass overrides to reuse this form for the other
 * side.
 */
public class BuyFragment extends Fragment {
    /**
     * The four percent labels fill the form from a share of the available counter balance. Their
     * click handlers route to a different fill routine for each order type.
     */
    @BindView(R.id.percent_25_txt)
    AppCompatTextView percent25Txt;
    @BindView(R.id.percent_50_txt)
    AppCompatTextView percent50Txt;
    @BindView(R.id.percent_75_txt)
    AppCompatTextView percent75Txt;
    @BindView(R.id.percent_100_txt)
    AppCompatTextView percent100Txt;
    /**
     * radioBtnBigStop is added to and removed from segmented2 at run time, so segmented2 holds two
     * or three children depending on the market's stop-order status.
     */
    @BindView(R.id.radio_btn_big_limit)
    AppCompatRadioButton radioBtnBigLimit;
    @BindView(R.id.radio_btn_big_market)
    AppCompatRadioButton radioBtnBigMarket;
    @BindView(R.id.radio_btn_big_stop)
    AppCompatRadioButton radioBtnBigStop;
    /**
     * Holds the limit price. In market mode it is disabled and shows the piyasa_fiyati string
     * instead of a number, which every reader of this field must tolerate.
     */
    @BindView(R.id.buy_price_edt)
    TextInputEditText buyPriceEdt;
    /**
     * Quantity in the base coin. Its input filter allows BASE_DECIMAL fraction digits, while the
     * price and total fields allow COUNTER_DECIMAL.
     */
    @BindView(R.id.buy_quantity_edt)
    TextInputEditText buyQuantityEdt;
    /**
     * Total in the counter coin. In market mode it holds the yaklasik_for_trade string, a space
     * and an estimate, which is why the field readers parse only the text before the first space.
     */
    @BindView(R.id.buy_total_amount_edt)
    TextInputEditText buyTotalAmountEdt;
    @BindView(R.id.send_buy_order_txt)
    AppCompatTextView sendBuyOrderTxt;
    @BindView(R.id.commissions_txt)
    AppCompatTextView commissionsTxt;
    @BindView(R.id.commissions_refund_txt)
    AppCompatTextView commissionsRefundTxt;
    /**
     * Shows the text built by availableToSpend each time an account event arrives.
     */
    @BindView(R.id.total_avaible_balance_txt)
    AppCompatTextView totalAvaibleBalanceTxt;
    /**
     * Limit price of a stop-limit order. Its watcher drives the total and quantity the same way
     * buyPriceEdt does for limit orders, and the stop-market total is also computed from it.
     */
    @BindView(R.id.stop_order_limit_edt)
    TextInputEditText stopOrderLimitEdt;
    @BindView(R.id.radio_btn_stop_order_market)
    AppCompatRadioButton radioBtnStopOrderMarket;
    /**
     * Sub-choice between stop-limit and stop-market. It is hidden when the market allows only one
     * of the two stop kinds.
     */
    @BindView(R.id.segmented_stop_order_detail)
    SegmentedGroup segmentedStopOrderDetail;
    @BindView(R.id.radio_btn_stop_order_limit)
    AppCompatRadioButton radioBtnStopOrderLimit;
    @BindView(R.id.segmented2)
    SegmentedGroup segmented2;
    /**
     * Trigger price of a stop order. It only re-runs the button checks and never rewrites another
     * field.
     */
    @BindView(R.id.stop_order_price_edt)
    TextInputEditText stopOrderPriceEdt;

    @BindView(R.id.stop_order_layout)
    LinearLayoutCompat stopOrderLayout;
    @BindView(R.id.stop_order_line_view)
    View stopOrderLineView;
    @BindView(R.id.percent_layout)
    LinearLayoutCompat percentLayout;
    @BindView(R.id.price_layout)
    TextInputLayout priceLayout;
    @BindView(R.id.price_line_view)
    View priceLineView;
    @BindView(R.id.total_layout)
    TextInputLayout totalLayout;
    @BindView(R.id.stop_prder_limit_price_textinputlayout)
    TextInputLayout stopPrderLimitPriceTextinputlayout;
    @BindView(R.id.quantity_layout)
    TextInputLayout quantityLayout;
    @BindView(R.id.stop_order_price_text_input_layout)
    TextInputLayout stopOrderPriceTextInputLayout;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    View rootView;
    /**
     * The four cross-updating watchers are kept in fields so they can be removed before a
     * programmatic setText and added back afterwards. The two anonymous watchers on
     * stopOrderPriceEdt are never removed, because they write no field.
     */
    TextWatcher buyPriceTextWatcherChangeListener;
    TextWatcher buyQuantityTextWatcherChangeListener;
    TextWatcher buyTotalTextWatcherChangeListener;
    TextWatcher stopLimitPriceTextWatcherChangeListener;

    /**
     * Filled by getReferralLevelInfosApiCall, with each entry's level set from its map key.
     * calculateCommissions reads it for the refund text, and the refund popup receives it.
     */
    private final List<ReferralLevelInfoResponseModel> mReferralLevelInfoList = new ArrayList<>();

    /**
     * Trimmed text length last seen by the price watcher or the stop-limit price watcher. The
     * total watcher reads it to decide whether clearing the total also clears the quantity.
     */
    private int priceEdtLenght = 0;
    /**
     * Set from ConnectionStatusEventBusModel. While false, the limit and both stop checks disable
     * the button before doing anything else, and the market check refuses to enable it.
     */
    boolean isSocketConnected = true;
    /**
     * Parsed from the ticker on each accepted socket event and ZERO until the first one. It
     * prefills price fields, prices market commissions on TRY markets and prices a market estimate
     * when the book side is empty.
     */
    BigDecimal lastPriceFromTicker = BigDecimal.ZERO;
    /**
     * Replaced by each sticky account event. Until then it is a default instance whose
     * getCounterAvailable is what the percent buttons multiply.
     */
    AccountEventBusHelperModel globalAccountModel = new AccountEventBusHelperModel();
    /**
     * The order-book snapshot taken by the socket handler. It stays null until the first accepted
     * event, and the market estimate and market percent fill return early while it is null.
     */
    UpdateMarketSocketResponseModel globalUpdateMarketSocketResponseModel = null;
    /**
     * True from submitting an order until the next private socket message, a decline, a signing
     * failure, a failed order request, or a consent step with no dialog to show.
     */
    private boolean isPassiveForOrderSended = false;
    /**
     * Holds one of the OrderType constants and starts as LIMIT. It is changed by the radio
     * listeners, by buyFragmentResume when a stop kind is turned off, and by the stop-order paths.
     */
    private String selectedOrderType = OrderType.LIMIT;
    /**
     * Refreshed from StaticData on every resume. Its stop-order status decides which order-type
     * buttons exist.
     */
    MarketInfoResponseModel selectedMarketDetails = null;
    /**
     * Null until getReferralLevelApiCall succeeds. While it is null, calculateCommissions prices
     * the refund from the first entry of the level list.
     */
    private String mActiveLevel;

    HomePageResponseModel mHomePageModel;

    /**
     * Fetches the home page, stores it in StaticData and, when the reference-fee-rebate feature
     * flag is on, starts both referral calls. The two referral calls run independently and may
     * complete in either order. It is only called from buyFragmentResume for logged-in users, and
     * a failure is ignored.
     */
    private void homeApiCallForReferenceDescription() {

        Call<HomePageResponseModel> call = RestResearch.getClient().getHomePage();
        call.enqueue(new Callback<HomePageResponseModel>() {
            @Override
            public void onResponse(Call<HomePageResponseModel> call, Response<HomePageResponseModel> response) {
                if(getActivity() != null && getActivity().isFinishing()){
                    return;
                }
                mHomePageModel = response.body();
                StaticData.setHomePage(mHomePageModel);
                // The flag is read after StaticData.setHomePage, so it reflects the response that
                // has just been stored.
                if(StaticData.getFeatureStatus().isReferenceFeeRebateV2()){
                    getReferralLevelApiCall();
                    getReferralLevelInfosApiCall();
                }

            }

            @Override
            public void onFailure(Call<HomePageResponseModel> call, Throwable t) {
            }
        });
    }



    /**
     * EventBus.register throws if the subscriber is already registered. Because onStart registers
     * as well, both places first check isRegistered.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.d("EDTBUGv2","buy fragment onresume worked");
        buyFragmentResume();
    }
    /**
     * Re-applies the per-market setup each time the form returns to the screen: stop-order
     * availability, the market-mode labels, the field hints and the decimal filters.
     */
    public void buyFragmentResume(){
        if(AccountUtils.isLoggedInUser()){
            homeApiCallForReferenceDescription();
        }
        // Focused fields are unfocused because the socket handler only prefills an empty price or
        // trigger field that has no focus.
        try{
            if(buyPriceEdt != null && buyPriceEdt.hasFocus()){
                buyPriceEdt.clearFocus();
            }
            if(stopOrderPriceEdt != null && stopOrderPriceEdt.hasFocus()){
                stopOrderPriceEdt.clearFocus();
            }
            if(stopOrderLimitEdt != null && stopOrderLimitEdt.hasFocus()){
                stopOrderLimitEdt.clearFocus();
            }
        }catch (Exception e){
        }
        selectedMarketDetails = StaticData.getSelectedMarketInfo();
        if(selectedMarketDetails != null){
            // The stop button is shown when either stop kind is allowed. If the current selection
            // is a stop kind the market no longer allows, it moves to the allowed kind; for
            // example, on a market with only limit stops, STOP_MARKET becomes STOP_LIMIT and the
            // sub-choice is hidden.
            if(selectedMarketDetails.getStopOrderStatus() != null){
                if(selectedMarketDetails.getStopOrderStatus().getLimit() && selectedMarketDetails.getStopOrderStatus().getMarket()){
                    //ikisinin de açık olduğu durumlar
                    addStopRadioButton();
                    segmentedStopOrderDetail.setVisibility(View.VISIBLE);
                }else if(selectedMarketDetails.getStopOrderStatus().getLimit() && !selectedMarketDetails.getStopOrderStatus().getMarket()){
                    //yalnızca limit stop açık olan durumlar
                    addStopRadioButton();
                    if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                        selectedOrderType = OrderType.STOP_LIMIT;
                        radioBtnStopOrderLimit.setChecked(true);
                    }
                    segmentedStopOrderDetail.setVisibility(View.GONE);
                }else if(selectedMarketDetails.getStopOrderStatus().getMarket() && !selectedMarketDetails.getStopOrderStatus().getLimit()){
                    //yalnızca market stop açık olan durumlar
                    addStopRadioButton();
                    segmentedStopOrderDetail.setVisibility(View.GONE);
                    if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                        selectedOrderType = OrderType.STOP_MARKET;
                        radioBtnStopOrderMarket.setChecked(true);
                    }
                }else{
                    //ikiside kapatık olan durumlar
                    removeStopRadioButtonAndUpdateView();
                    segmentedStopOrderDetail.setVisibility(View.GONE);
                    // With both stop kinds off, a stop selection falls back to LIMIT. Checking
                    // radioBtnBigLimit also fires the segmented2 listener, which resets the fields
                    // and the layout.
                    if(selectedOrderType.equals(OrderType.STOP_MARKET) || selectedOrderType.equals(OrderType.STOP_LIMIT)){
                        selectedOrderType = OrderType.LIMIT;
                        radioBtnBigLimit.setChecked(true);
                    }
                }

            }else{
                removeStopRadioButtonAndUpdateView();
            }

        }
        // onPause empties every field, which also wipes the label texts market mode puts in the
        // disabled price and total fields, so they are restored here.
        if( selectedOrderType.equals(OrderType.MARKET)){
            disableEdittext(buyPriceEdt,getString(R.string.piyasa_fiyati));
            disableEdittext(buyTotalAmountEdt,getString(R.string.yaklasik_for_trade));


        }
        // The hints are rebuilt on every resume because the selected coin and counter codes can
        // change while the form is away.
        quantityLayout.setHint(getString(R.string.miktar) + " ("+ SharedPrefUtil.getSelectedCoinCode()+")");
        priceLayout.setHint(getString(R.string.fiyat) + " ("+ SharedPrefUtil.getSelectedCoinCounterCode()+")");
        // setFilters replaces any earlier filter array, so re-running this on each resume does not
        // stack filters. Quantity uses BASE_DECIMAL digits; the price, both stop fields and the
        // total use COUNTER_DECIMAL.
        buyQuantityEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL))});
        buyPriceEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
        stopOrderLimitEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
        stopOrderPriceEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});

        buyTotalAmountEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
    }

    /**
     * The layout depends on isBuySide. The order of steps matters: the views must be bound before
     * onFormBound and the listeners use them, and initTextWatchers must run before the add calls,
     * because the watcher fields are null until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(isBuySide() ? R.layout.fragment_buy : R.layout.fragment_sell, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onFormBound();
        initTextWatchers();
        initSegmentedListeners();
        buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
        buyQuantityEdt.addTextChangedListener(buyQuantityTextWatcherChangeListener);
        buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
        stopOrderLimitEdt.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
        return rootView;
    }

    /**
     * Builds the watchers. Each cross-updating watcher removes the others before it writes and
     * adds them back afterwards, so one user edit produces exactly one round of recalculation.
     */
    private void initTextWatchers() {
        stopOrderPriceEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A trigger-price edit only re-checks whether the order can be sent, using the
                // check for the current stop kind.
                if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    checkStopMarketBuyTxtEnable();
                }
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    checkStopLimitBuyTxtEnable();
                }

            }
        });
        // In LIMIT mode, an empty price clears the total. If a quantity is present, the total
        // becomes quantity times price. If only a total is present, the quantity becomes total
        // divided by price. For example, with COUNTER_DECIMAL 2, price 2.5 and quantity 4 give the
        // total "10.00".
        buyPriceTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Without this detach, setting the total would fire the total watcher, which
                // rewrites the quantity, which would then rewrite the total again.
                buyTotalAmountEdt.removeTextChangedListener(buyTotalTextWatcherChangeListener);
                buyQuantityEdt.removeTextChangedListener(buyQuantityTextWatcherChangeListener);
                // Stored for the total watcher, which treats a length of 0 as "no price typed".
                priceEdtLenght = editable.toString().trim().length();
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    if(editable.toString().trim().length() == 0){
                        buyTotalAmountEdt.setText("");
                    }else if(buyQuantityEdt.getText().toString().trim().length() != 0){
                        buyTotalAmountEdt.setText(""+ multipleBigDecimals(getExactValueFromEdittext(buyQuantityEdt), getExactValueFromEdittext(buyPriceEdt)));
                    }else{
                        // The quantity is derived only when the user typed a total but no
                        // quantity, at 8 digits via divideBigDecimal. Dividing by the new price
                        // keeps the total fixed.
                        if(buyTotalAmountEdt.getText().toString().trim().length() != 0)
                            buyQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(buyPriceEdt),8));
                    }
                    checkLimitBuyTxtEnable();
                }
                buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
                buyQuantityEdt.addTextChangedListener(buyQuantityTextWatcherChangeListener);
            }
        };
        // Recalculates dependent fields when the quantity changes, with a separate branch per
        // order type. In MARKET mode it also prices the quantity against the order book.
        buyQuantityTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable editable) {
                // All three other watchers are detached because every branch below may write the
                // price, the total or, through the stop paths, read the stop limit field.
                buyPriceEdt.removeTextChangedListener(buyPriceTextWatcherChangeListener);
                buyTotalAmountEdt.removeTextChangedListener(buyTotalTextWatcherChangeListener);
                stopOrderLimitEdt.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    // A zero or unreadable quantity clears the total. With a positive price, the
                    // total is price times quantity. With no price, the price is solved from the
                    // existing total, e.g. total 100 and quantity 4 give price 25 at
                    // COUNTER_DECIMAL digits.
                    if( getOnlyFloatValueFromEdittext(buyQuantityEdt) <= 0 ){
                        buyTotalAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(buyPriceEdt) > 0){
                        if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                            buyTotalAmountEdt.setText(""+ multipleBigDecimals(getExactValueFromEdittext(buyPriceEdt), getExactValueFromEdittext(buyQuantityEdt)));
                        }
                    }else{
                        if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                            buyPriceEdt.setText("" + divideBigDecimal(
                                    getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt),
                                    getOnlyBigDecimalValueFromEdittext(buyQuantityEdt),
                                    SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL)));
                        }
                    }
                    checkLimitBuyTxtEnable();
                }else if(selectedOrderType.equals(OrderType.MARKET)){
                    if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                        enableBuyTxt();

                        if(buyQuantityEdt.getText().toString().trim().length() > 0){
                            if(selectedOrderType.equals(OrderType.MARKET)){
                                float quantityFloatValue = getOnlyFloatValueFromEdittext(buyQuantityEdt);
                                BigDecimal bigTotalAmountDecimal = new BigDecimal("0");
                                // No order-book snapshot has arrived yet, so there is nothing to
                                // price the quantity against and the total is not updated.
                                if(globalUpdateMarketSocketResponseModel == null || bookSideToMeet(globalUpdateMarketSocketResponseModel) == null){
                                    return;
                                }
                                // Walk the sell side of the book until the entered quantity is filled
                                for (int i = 0; i < bookSideToMeet(globalUpdateMarketSocketResponseModel).size() ; i++) {
                                    // Each level either fills completely, taking its whole amount
                                    // at its price, or takes what is left and stops the walk.
                                    // Example: quantity 3 against levels (1 at 10) and (5 at 11)
                                    // gives 1*10 + 2*11 = 32, shown as "32.00" with
                                    // COUNTER_DECIMAL 2.
                                    if(quantityFloatValue >= getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount())){
                                        quantityFloatValue = quantityFloatValue - getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount());
                                        bigTotalAmountDecimal = bigTotalAmountDecimal.add(multipleWithoutRoud( getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount()),getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersPrice())));
                                    }else{
                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue,getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersPrice())) );
                                        quantityFloatValue = 0;
                                        break;
                                    }
                                }

                                // Quantity still left after the whole book is priced at the last
                                // level's price. For example, quantity 7 against the levels above,
                                // 6 in total, adds 1*11. If the book side is empty, the whole
                                // quantity is priced at lastPriceFromTicker instead.
                                if(quantityFloatValue > 0 ){
                                    if(globalUpdateMarketSocketResponseModel != null){
                                        if(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() == 0){
                                            buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ multipleBigDecimals(lastPriceFromTicker,new BigDecimal(Float.toString(quantityFloatValue))));
                                        }else{
                                            bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() - 1).getOrdersPrice())) );
                                            buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                        }

                                    } else{
                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() - 1).getOrdersPrice())) );
                                        buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                    }

                                }else{
                                    buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                }

                            }

                        }

                    }else{
                        // A zero quantity disables sending and leaves only the label in the total.
                        disAbleBuyTxt();
                        buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade));
                    }
                    // Runs whether or not a book snapshot exists, so the commission text follows
                    // every market quantity edit.
                    calculateCommissions();
                }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    if( getOnlyFloatValueFromEdittext(buyQuantityEdt) <= 0 ){
                        buyTotalAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(stopOrderLimitEdt) > 0){
                        if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                            buyTotalAmountEdt.setText(""+ multipleBigDecimals(getExactValueFromEdittext(stopOrderLimitEdt), getExactValueFromEdittext(buyQuantityEdt)));
                        }
                    }

                    checkStopLimitBuyTxtEnable();
                }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    if( getOnlyFloatValueFromEdittext(buyQuantityEdt) <= 0 ){
                        buyTotalAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(stopOrderLimitEdt) > 0){
                        if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                            buyTotalAmountEdt.setText(""+ multipleBigDecimals(getExactValueFromEdittext(stopOrderLimitEdt), getExactValueFromEdittext(buyQuantityEdt)));
                        }
                    }
                    checkStopMarketBuyTxtEnable();
                }

                buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
                buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
                stopOrderLimitEdt.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);


            }
        };
        // Derives the quantity, or failing that the price, from an edited total. For example, in
        // LIMIT mode a total of 100 with price 40 gives quantity 2.5, divided at 8 digits and
        // shown with BASE_DECIMAL fraction digits.
        buyTotalTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                buyQuantityEdt.removeTextChangedListener(buyQuantityTextWatcherChangeListener);
                buyPriceEdt.removeTextChangedListener(buyPriceTextWatcherChangeListener);
                stopOrderLimitEdt.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    if( getOnlyFloatValueFromEdittext(buyTotalAmountEdt) > 0 ){
                        if( getOnlyFloatValueFromEdittext(buyPriceEdt) > 0){
                            buyQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(buyPriceEdt),8));
                        }else{
                            // With no price typed, the price is solved from total and quantity
                            // instead, so the field the user left empty is the one that changes.
                            if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                                buyPriceEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(buyQuantityEdt),8));
                            }
                        }
                    }else if(priceEdtLenght == 0 || buyQuantityEdt.getText().toString().trim().length() != 0){
                        buyQuantityEdt.setText("");
                    }
                    checkLimitBuyTxtEnable();
                }
                // This is a separate if rather than an else-if, but the LIMIT and STOP_LIMIT
                // branches cannot both run for one value of selectedOrderType.
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    if( getOnlyFloatValueFromEdittext(buyTotalAmountEdt) > 0 ){
                        if( getOnlyFloatValueFromEdittext(stopOrderLimitEdt) > 0){
                            buyQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdt),8));
                        }
                    }else if(priceEdtLenght == 0 || buyQuantityEdt.getText().toString().trim().length() != 0){
                        buyQuantityEdt.setText("");
                    }
                    checkStopLimitBuyTxtEnable();
                }
                buyQuantityEdt.addTextChangedListener(buyQuantityTextWatcherChangeListener);
                buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
                stopOrderLimitEdt.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
            }
        };
        // The STOP_LIMIT counterpart of the price watcher: stopOrderLimitEdt plays the role of the
        // limit price for totals and quantities.
        stopLimitPriceTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                buyTotalAmountEdt.removeTextChangedListener(buyTotalTextWatcherChangeListener);
                buyQuantityEdt.removeTextChangedListener(buyQuantityTextWatcherChangeListener);
                buyPriceEdt.removeTextChangedListener(buyPriceTextWatcherChangeListener);
                // Shares priceEdtLenght with the limit price watcher, so whichever price field was
                // edited last decides the total watcher's clearing rule.
                priceEdtLenght = editable.toString().trim().length();
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    if(editable.toString().trim().length() == 0){
                        buyTotalAmountEdt.setText("");
                    }else if(buyQuantityEdt.getText().toString().trim().length() != 0){
                        buyTotalAmountEdt.setText(""+ multipleBigDecimals(getExactValueFromEdittext(buyQuantityEdt), getExactValueFromEdittext(stopOrderLimitEdt)));
                    }else{
                        if(buyTotalAmountEdt.getText().toString().trim().length() != 0)
                            buyQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdt),8));
                    }
                    checkStopLimitBuyTxtEnable();
                }
                buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
                buyQuantityEdt.addTextChangedListener(buyQuantityTextWatcherChangeListener);
                buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
            }
        };
        // A second watcher on the trigger price with the same effect as the first. Both only
        // refresh the button state and the commission.
        stopOrderPriceEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    checkStopLimitBuyTxtEnable();
                }
                if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    checkStopMarketBuyTxtEnable();
                }
            }
        });
    }


    /**
     * The null check on the total field covers the time after onDestroyView. Watchers that are
     * still attached react to each cleared field, which is why the segmented listener detaches
     * them before calling this.
     */
    public void clearEditTexts(){
        if(buyTotalAmountEdt != null){
            buyTotalAmountEdt.setText("");
            buyQuantityEdt.setText("");
            buyPriceEdt.setText("");
            stopOrderLimitEdt.setText("");
            stopOrderPriceEdt.setText("");
            disAbleBuyTxt();
        }

    }

    /**
     * Registers before super.onStart, guarded against the second registration that onResume would
     * otherwise attempt.
     */
    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            Log.d("EDTBUGv2","buy onStart worked");
        }
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Elapsed-realtime stamp of the last accepted socket event, used to throttle book updates.
     */
    long lastEventTime=0;
    /**
     * Book refreshes of any type except LAST_TRANSACTION are handled, and only while
     * TradeFragment.isBuyOnScreen matches this form's side, so the hidden form skips the work.
     * Events closer than 888 ms to the last accepted one are dropped: with events at 1000, 1500
     * and 2000 ms, the 1500 ms event is skipped.
     */
    @Subscribe
    public void onEvent(UpdateMarketSocketDataEventBus onRefresh) {

        if(!onRefresh.refreshType.equals(UpdateMarketSocketDataEventBus.LAST_TRANSACTION) && TradeFragment.isBuyOnScreen == isBuySide()) {
            try{
                long currentTime=SystemClock.elapsedRealtime();
                if (currentTime - lastEventTime < 888) {
                    return;
                }
                lastEventTime=SystemClock.elapsedRealtime();
            }catch (Exception e){
                Log.d("errorHandle",e.toString());
            }
            // A new holder takes the buyers, sellers, market code, ticker and transactions the
            // shared static model holds now, so the estimate works from one consistent set even if
            // the shared model later gets new lists.
            globalUpdateMarketSocketResponseModel = new UpdateMarketSocketResponseModel();
            globalUpdateMarketSocketResponseModel.setBuyers(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers());
            globalUpdateMarketSocketResponseModel.setSellers(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getSellers());
            globalUpdateMarketSocketResponseModel.setMarketCode(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getMarketCode());
            globalUpdateMarketSocketResponseModel.setTicker(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker());
            globalUpdateMarketSocketResponseModel.setLastTransactions(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getLastTransactions());
            if(getActivity()==null)
                return;
            // greenrobot EventBus delivers a plain @Subscribe on the posting thread, so view work
            // is moved to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Editable editable;
                    try {
                        // The runnable can run after onDestroyView has unbound the views; a null
                        // quantity field ends it.
                        if (buyQuantityEdt == null) return;
                        editable = buyQuantityEdt.getText();
                    } catch (Exception e) {
                        return;
                    }

                    if (editable == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker() == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker().getLastPrice() == null) return;
                    // A comma in the ticker price is read as the decimal point, so "1234,5"
                    // becomes 1234.5. A price that still fails to parse throws out of the
                    // runnable.
                    lastPriceFromTicker = new BigDecimal(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker().getLastPrice().replace(",","."));

                    // Re-runs the market estimate for a quantity the user already typed, so the
                    // total follows the moving book. Any exception inside the walk leaves the
                    // previous total text in place.
                    if(buyQuantityEdt.getText().toString().trim().length() > 0){
                        if(selectedOrderType.equals(OrderType.MARKET)){
                            buyPriceEdt.removeTextChangedListener(buyPriceTextWatcherChangeListener);
                            buyTotalAmountEdt.removeTextChangedListener(buyTotalTextWatcherChangeListener);
                            stopOrderLimitEdt.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                            if( getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ) {
                                enableBuyTxt();
                                if(buyQuantityEdt.getText().toString().trim().length() > 0){
                                    if(selectedOrderType.equals(OrderType.MARKET)){
                                        float quantityFloatValue = getOnlyFloatValueFromEdittext(buyQuantityEdt);
                                        BigDecimal bigTotalAmountDecimal = new BigDecimal("0");
                                        try{
                                            for (int i = 0; i < bookSideToMeet(globalUpdateMarketSocketResponseModel).size() ; i++) {
                                                if(quantityFloatValue >= getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount())){
                                                    quantityFloatValue = quantityFloatValue - getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount());
                                                    bigTotalAmountDecimal = bigTotalAmountDecimal.add(multipleWithoutRoud( getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersTotalAmount()),getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersPrice())));
                                                }else{
                                                    bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue,getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(i).getOrdersPrice())) );
                                                    quantityFloatValue = 0;
                                                    break;
                                                }
                                            }

                                            if(quantityFloatValue > 0 ){
                                                if(globalUpdateMarketSocketResponseModel != null){
                                                    if(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() == 0){
                                                        buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ multipleBigDecimals(lastPriceFromTicker,new BigDecimal(Float.toString(quantityFloatValue))));
                                                    }else{
                                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() - 1).getOrdersPrice())) );
                                                        buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                                    }

                                                } else{
                                                    bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(bookSideToMeet(globalUpdateMarketSocketResponseModel).get(bookSideToMeet(globalUpdateMarketSocketResponseModel).size() - 1).getOrdersPrice())) );
                                                    buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                                }

                                            }else{
                                                buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                            }
                                        }catch (Exception e){

                                        }

                                    }

                                }


                            }else{
                                disAbleBuyTxt();
                                buyTotalAmountEdt.setText(getString(R.string.yaklasik_for_trade));
                            }

                            buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
                            buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
                            stopOrderLimitEdt.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                        }
                    }

                    // An empty price field that does not have focus gets the last price. A
                    // non-empty price is overwritten only on a refresh of type ALL. The price
                    // watcher is attached at this point, so either write also recalculates the
                    // total.
                    if(selectedOrderType.equals(OrderType.LIMIT)){
                        // An empty price is filled with the last ticker price unless the user is editing it
                        if(buyPriceEdt.getText().toString().trim().length() == 0){
                            if(!buyPriceEdt.hasFocus()){
                                buyPriceEdt.setText(""+lastPriceFromTicker);

                                Log.d("EDTBUGv2","sett text  - 1111");
                            }
                        }else{
                            if(onRefresh.refreshType.equals(UpdateMarketSocketDataEventBus.ALL)){
                                buyPriceEdt.setText(""+lastPriceFromTicker);
                                Log.d("EDTBUGv2","sett text  - 3333 ");
                            }
                        }
                    }
                    // Both stop fields are prefilled with the last price while the trigger is
                    // empty and not being edited. The stop limit write fires its watcher, which
                    // can recompute the total.
                    if( (selectedOrderType.equals(OrderType.STOP_LIMIT) || selectedOrderType.equals(OrderType.STOP_MARKET)) && stopOrderPriceEdt.getText().toString().trim().length() == 0 && !stopOrderPriceEdt.hasFocus()){
                        stopOrderPriceEdt.setText(""+lastPriceFromTicker);
                    stopOrderLimitEdt.setText(""+lastPriceFromTicker);

                    }


                }
            });
        }


    }
    /**
     * Sticky delivery hands over the latest account event as soon as the form registers, so the
     * balance and the commission appear right after each resume.
     */
    @Subscribe(sticky = true)
    public void onEvent(AccountEventBusHelperModel accountEventBusHelperModel) {
        if(getActivity()==null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(getActivity()!=null){
                    globalAccountModel = accountEventBusHelperModel;
                    // getContext is read after the getActivity check, so the label is built only
                    // while the form is attached.
                    totalAvaibleBalanceTxt.setText(getContext().getString(R.string.kullanabilir_parantezsiz) + " " + availableToSpend(accountEventBusHelperModel));
                    calculateCommissions();
                }

            }
        });

    }
    /**
     * The connection flag is stored at once, and the button is re-evaluated for the current order
     * type only while the app is in the foreground.
     */
    @Subscribe(sticky = true)
    public void onEvent(ConnectionStatusEventBusModel connectionStatusEventBusModel) {
        isSocketConnected = connectionStatusEventBusModel.isConnected();
        if(AppUtils.isAppForeground()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(selectedOrderType.equals(OrderType.LIMIT)){
                        checkLimitBuyTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.MARKET)){
                        checkMarketBuyTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                        checkStopLimitBuyTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                        checkStopMarketBuyTxtEnable();
                    }
                }
            });
        }
    }

    /**
     * Fills the form from a tapped order-book row. Taps are ignored in stop modes and for rows
     * whose isBuy equals this form's side, so the buy form takes only rows from the opposite side.
     * The form switches to limit first; that radio change fires the segmented listener, which
     * clears the fields before the tapped values are written without watchers.
     */
    @Subscribe
    public void onEvent(final OrderBookToTradeEventBusModel orderBookToTradeEventBusModel) {
        if(orderBookToTradeEventBusModel == null){
            return;
        }
        if(!selectedOrderType.equals(OrderType.STOP_LIMIT) && !selectedOrderType.equals(OrderType.STOP_MARKET)){

            if(getActivity()==null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(orderBookToTradeEventBusModel.isBuy() != isBuySide()){
                        //sell
                        radioBtnBigLimit.setChecked(true);
                        clearTextWatchers();
                        buyPriceEdt.setText(orderBookToTradeEventBusModel.getPrice());
                        buyQuantityEdt.setText(orderBookToTradeEventBusModel.getQuantity());
                        buyTotalAmountEdt.setText(orderBookToTradeEventBusModel.getcalculatedTotalPrice());
                        // The tapped price, quantity and total are taken as given, so the button
                        // is enabled directly instead of through checkLimitBuyTxtEnable;
                        // enableBuyTxt still refuses when the stored access token equals "0".
                        enableBuyTxt();
                        addTextWatchers();
                        calculateCommissions();
                    }

                }
            });
        }


    }

    /**
     * Any private socket message ends the waiting state set by a send and re-runs the check for
     * the current order type. The commission is recomputed for every message, including when
     * nothing was sent.
     */
    @Subscribe
    public void onEvent(final PrivateSocketResponseModel privateSocketResponseModel) {
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(privateSocketResponseModel == null){
                        return;
                    }
                    if(isPassiveForOrderSended){
                        isPassiveForOrderSended = false;
                        if(selectedOrderType.equals(OrderType.LIMIT)){
                            checkLimitBuyTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.MARKET)){
                            checkMarketBuyTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                            checkStopLimitBuyTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                            checkStopMarketBuyTxtEnable();
                        }
                    }
                    calculateCommissions();
                }
            });
        }





    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which the null checks in clearEditTexts,
        // disAbleBuyTxt, releaseOrderButton and getBuySellData rely on.
        unbinder.unbind();
    }

    /**
     * The waiting flag is set and the button disabled before anything else, so a second tap cannot
     * send a second order. When some coin of the market needs risk-group consent, the order waits
     * for the dialog instead of being sent.
     */
    @OnClick(R.id.send_buy_order_txt)
    public void onViewClicked() {
        isPassiveForOrderSended = true;
        disAbleBuyTxt();
        if(!getNeedRiskGroupApproveCurrencies().isEmpty()) {
            showRiskGroupApproveDialog();
            return;
        }
        doTrade();
    }

    /**
     * Limit and market orders show the loading dialog here. Stop orders may first show a
     * confirmation dialog, and their loading dialog is shown in insertStopOrderApiCall.
     */
    private void doTrade(){
        if(selectedOrderType.equals(OrderType.MARKET) || selectedOrderType.equals(OrderType.LIMIT)){
            Constant.showLoadingDialog(getContext());
            insertOrder();
        }
        if(selectedOrderType.equals(OrderType.STOP_LIMIT) || selectedOrderType.equals(OrderType.STOP_MARKET)){
            insertProStopOrder();
        }
    }

    /**
     * Writes the given label as the field text, so any watcher still attached to the field sees
     * that label as a change.
     */
    private void disableEdittext(TextInputEditText pmp,String text){
        if(pmp != null){
            pmp.setEnabled(false);
            pmp.setFocusable(false);
            pmp.setText(""+ text);
        }

    }
    /**
     * The platform's setFocusable(false) also removes focusability in touch mode, so that flag is
     * restored explicitly or the field could not be tapped into again.
     */
    private void enableEdittext(TextInputEditText pmp){
        if(pmp != null){
            pmp.setEnabled(true);
            pmp.setFocusable(true);
            pmp.setFocusableInTouchMode(true);
        }

    }

    private void disAbleBuyTxt(){
        if(sendBuyOrderTxt != null){
            sendBuyOrderTxt.setEnabled(false);
            sendBuyOrderTxt.setBackground(getContext()
                    .getResources()
                    .getDrawable(R.drawable.buy_order_shape_inactive));
        }
    }

    /**
     * Does nothing while the stored access token equals "0". The enabled background depends on the
     * side.
     */
    private void enableBuyTxt(){
        if(KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")){
            return;
        }
        sendBuyOrderTxt.setEnabled(true);
        sendBuyOrderTxt.setBackground(getContext()
                .getResources()
                .getDrawable(isBuySide() ? R.drawable.buy_order_shape : R.drawable.sell_order_shape));
    }


    /**
     * Returns 0 for a null field, any text containing e or E, empty text, or a lone dot or comma.
     * Text with a space is parsed only up to the first space; a leading part that is not a number
     * ends in the catch and 0. Otherwise a comma is read as the decimal point, so "12,5" gives
     * 12.5 and "1e3" gives 0.
     */
    private float getOnlyFloatValueFromEdittext(TextInputEditText pmp){
        try{
            if(pmp == null || pmp.getText() == null || pmp.getText().toString().contains("E")  || pmp.getText().toString().contains("e") || pmp.getText().toString().trim().length() == 0 || pmp.getText().toString().trim().equals(".") ||pmp.getText().toString().trim().equals(","))
                return 0;
            if(pmp.getText().toString().trim().contains(" ")){

                String[] arrOfStr = pmp.getText().toString().trim().split(" ", 0);
                return Float.parseFloat(arrOfStr[0]);
            }else{
                return Float.parseFloat(pmp.getText().toString().trim().replace(",","."));
            }
        }catch (Exception e){
            return 0;
        }


    }
    /**
     * Used for book amounts and prices. Unlike the field reader it has no catch, so a malformed
     * string throws to the caller; blank text, a lone dot or a lone comma give 0.
     */
    private float getFloatValueFromString(String string){
        if(string.trim().length() == 0 || string.trim().equals(".") ||string.trim().equals(",")){
            return 0;
        }
       return Float.parseFloat(string.trim().replace(",","."));

    }

    /**
     * When disconnected, the button is disabled and the commission is left untouched. Otherwise
     * the commission is refreshed first, and the button is enabled only with a positive price and
     * non-zero quantity and total.
     */
    private void checkLimitBuyTxtEnable(){
        if(!isSocketConnected){
            disAbleBuyTxt();
            return;
        }
        calculateCommissions();
        if(getOnlyBigDecimalValueFromEdittext(buyPriceEdt).compareTo(BigDecimal.ZERO) == 1){
            if(getOnlyFloatValueFromEdittext(buyQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(buyTotalAmountEdt) == 0){
                disAbleBuyTxt();
            }else{
                enableBuyTxt();
            }
        }else{
            disAbleBuyTxt();
        }
    }
    /**
     * The trigger price is tested twice, once as a float and once as a BigDecimal. For example,
     * "1e3" passes the BigDecimal test but fails the float one, which disables the button. A
     * positive stop limit price and non-zero quantity and total are also required.
     */
    private void checkStopLimitBuyTxtEnable(){
        if(!isSocketConnected){
            disAbleBuyTxt();
            return;
        }
        if(getOnlyFloatValueFromEdittext(stopOrderPriceEdt) <= 0 ){
            disAbleBuyTxt();
        }else if(getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdt).compareTo(BigDecimal.ZERO) != 1 || getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdt).compareTo(BigDecimal.ZERO) != 1){
            disAbleBuyTxt();
        } else{
            if(getOnlyFloatValueFromEdittext(buyQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(buyTotalAmountEdt) == 0){
                disAbleBuyTxt();
            }else{
                enableBuyTxt();
            }
        }
        calculateCommissions();

    }
    /**
     * Needs a positive trigger price and a non-zero quantity and total. Both of those fields are
     * filled by the quantity watcher's STOP_MARKET branch.
     */
    private void checkStopMarketBuyTxtEnable(){
        if(!isSocketConnected){
            disAbleBuyTxt();
            return;
        }
        calculateCommissions();
        if(getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdt).compareTo(BigDecimal.ZERO) == 1){

            if(getOnlyFloatValueFromEdittext(buyQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(buyTotalAmountEdt) == 0){
                disAbleBuyTxt();
            }else{
                enableBuyTxt();
            }
        }else{
            disAbleBuyTxt();
        }
    }

    /**
     * Shows the approximate commission in TRY and, when referral data is loaded, the refund. The
     * base amount is price times quantity, or quantity times the base/TRY ticker price when the
     * counter coin is not TRY. It is then multiplied by the taker or maker ratio and by 1 + KDV,
     * and raised to the coin's minimum fee. Example on a TRY market: price 100, quantity 2, ratio
     * 0.002 and KDV 0.18 give 0.472; with a minimum fee of 0.5 it shows 0.50000 at 5 digits. Any
     * exception hides both texts.
     */
    private void calculateCommissions(){
        MarketTickerResponseModel marketTickerResponseModel;

        List<BuyerSellerResponseModel> list = new ArrayList<>();
        try{
            // A missing shared model or book side ends the calculation without changing what is
            // shown.
            if(UpdateMarketStaticSocketData.updateMarketSocketResponseModel == null || bookSideToMeet(UpdateMarketStaticSocketData.updateMarketSocketResponseModel) == null){
                return;
            }
            if(bookSideToMeet(UpdateMarketStaticSocketData.updateMarketSocketResponseModel).size() > 0){
                list.addAll(bookSideToMeet(UpdateMarketStaticSocketData.updateMarketSocketResponseModel));
            }
            // An empty book side hides both texts, even for limit and stop orders whose commission
            // does not use the book.
            if(list.size() == 0 ){
                commissionsTxt.setVisibility(View.GONE);
                commissionsRefundTxt.setVisibility(View.GONE);
                return;
            }
            if(commissionsTxt == null || commissionsRefundTxt == null) {
                return;
            }
            if(StaticData.commissionsAndMinFeesResponseModels == null){
                commissionsTxt.setVisibility(View.GONE);
                commissionsRefundTxt.setVisibility(View.GONE);
                return;
            }
            commissionsTxt.setVisibility(View.VISIBLE);
            if(AccountUtils.isLoggedInUser() && StaticData.getFeatureStatus().isReferenceFeeRebateV2()){
                commissionsRefundTxt.setVisibility(View.VISIBLE);
            }
            // The display scale is the base/TRY market's counter decimals plus 3, capped at 8,
            // with 2 as the default when that market is unknown. For example, 2 becomes 5 and 6
            // becomes 8.
            int counterDecimal = 2;
            MarketInfoResponseModel marketInfoResponseModel = StaticData.getMarketInfo(SharedPrefUtil.getSelectedCoinCode(),"TRY");
            if(marketInfoResponseModel != null){
                counterDecimal = marketInfoResponseModel.getCounterCurrencyDecimal();
                int baseDecimal = marketInfoResponseModel.getCounterCurrencyDecimal().intValue();
            }

            counterDecimal += 3;
            if(counterDecimal > 8){
                counterDecimal = 8;
            }
            BigDecimal minFeesRange = BigDecimal.ZERO;
            BigDecimal takerOrMaker = BigDecimal.ZERO;

            // The KDV string from the fee model is added to 1, so "0.18" gives a multiplier of
            // 1.18. An unparsable value throws into the outer catch.
            double kdvMultiply = 1 + Double.parseDouble(StaticData.commissionsAndMinFeesResponseModels.getKDV());

            BigDecimal quantity = BigDecimal.ZERO;

            BigDecimal ardatas = BigDecimal.ZERO;
            // The raw quantity text is parsed without comma handling, so "2,5" throws and hides
            // the commission texts.
            if(!buyQuantityEdt.getText().toString().isEmpty()){
                quantity = new BigDecimal(buyQuantityEdt.getText().toString());
            }
            try{
                // The minimum fee is looked up by the selected base coin code. A missing entry or
                // a failed parse leaves it at zero, so the fee is never raised.
                if(StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees() != null && StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().containsKey(SharedPrefUtil.getSelectedCoinCode()) ){
                    minFeesRange = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                }
            }catch (Exception e){
                minFeesRange = BigDecimal.ZERO;
            }

            if(selectedOrderType.equals(OrderType.LIMIT)){
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(buyQuantityEdt))){
                    if(list.size() > 0){
                        BigDecimal firstSellerPrice = new BigDecimal((list.get(0).getOrdersPrice()));
                        // A buy priced at or above the best opposite price, or a sell at or below
                        // it, would trade at once and uses the taker ratio; otherwise the maker
                        // ratio. Example: best price 100, buy at 101 is taker, at 99 is maker.
                        if (isBuySide() ? getOnlyBigDecimalValueFromEdittext(buyPriceEdt).compareTo(firstSellerPrice) > -1 : getOnlyBigDecimalValueFromEdittext(buyPriceEdt).compareTo(firstSellerPrice) < 1) {
                            takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getTakerFeeRatio();
                        }else{
                            takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getMakerFeeRatio();
                        }
                        // On a non-TRY counter the fee is valued at quantity times the base/TRY
                        // last price, ignoring the typed price. Without such a ticker it shows as
                        // zero.
                        if(!SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")){
                            marketTickerResponseModel = getMarketTickerResponseModel(SharedPrefUtil.getSelectedCoinCode(),"TRY");
                            if(marketTickerResponseModel != null){

                                ardatas = quantity.multiply(marketTickerResponseModel.getLastPriceBigDecimal()).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                            }else{
                                ardatas = BigDecimal.ZERO;
                                //dönüşüm oranı bulunamadı
                            }
                        }else{
                            ardatas = getOnlyBigDecimalValueFromEdittext(buyPriceEdt).multiply(quantity).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                        }

                        // A fee below the minimum is replaced by the map's minimum for the coin,
                        // so the display never goes under it.
                        if(ardatas.compareTo(minFeesRange) < 0){
                            ardatas = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                        }

                        commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ ardatas.setScale(counterDecimal, RoundingMode.HALF_UP).toPlainString() + " TRY");

                    }
                }else{
                    commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ BigDecimal.ZERO.setScale(counterDecimal, RoundingMode.HALF_UP).toPlainString() + " TRY");
                }

            }
            else if(selectedOrderType.equals(OrderType.MARKET)){
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(buyQuantityEdt))){
                    if(list.size() > 0){
                        if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(buyQuantityEdt))){
                            takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getTakerFeeRatio();
                        }
                        if(!SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")){
                            marketTickerResponseModel = getMarketTickerResponseModel(SharedPrefUtil.getSelectedCoinCode(),"TRY");
                            if(marketTickerResponseModel != null){

                                ardatas = quantity.multiply(marketTickerResponseModel.getLastPriceBigDecimal()).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                            }else{
                                ardatas = BigDecimal.ZERO;
                                //dönüşüm oranı bulunamadı
                            }
                        }else{
                            ardatas = lastPriceFromTicker.multiply(quantity).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                        }
                        if(ardatas.compareTo(minFeesRange) < 0){
                            ardatas = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                        }

                        commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ ardatas.setScale(counterDecimal, RoundingMode.HALF_DOWN).toPlainString() + " TRY");

                    }
                }else{
                    commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ BigDecimal.ZERO.setScale(counterDecimal, RoundingMode.HALF_UP).toPlainString() + " TRY");
                }

            }
            else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(buyQuantityEdt))){
                    BigDecimal stopPriceLessAmount = getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdt);
                    BigDecimal stopLimitAmount = getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdt);
                    if(stopPriceLessAmount.compareTo(stopLimitAmount) == (isBuySide() ? 1 : -1)){
                        takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getMakerFeeRatio();
                    }else{
                        takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getTakerFeeRatio();
                    }

                    if(!SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")){
                        marketTickerResponseModel = getMarketTickerResponseModel(SharedPrefUtil.getSelectedCoinCode(),"TRY");
                        if(marketTickerResponseModel != null){
                            ardatas = quantity.multiply(marketTickerResponseModel.getLastPriceBigDecimal()).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                        }else{
                            ardatas = BigDecimal.ZERO;
                            //dönüşüm oranı bulunamadı
                        }
                    }else{
                        ardatas = stopLimitAmount.multiply(quantity).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                    }
                    if(ardatas.compareTo(minFeesRange) < 0){
                        ardatas = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                    }

                }else{
                    ardatas = BigDecimal.ZERO;
                }
                commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ ardatas.setScale(counterDecimal, RoundingMode.HALF_DOWN).toPlainString() + " TRY");
            }
            else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(buyQuantityEdt))){
                    BigDecimal stopPriceLessAmount = getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdt);
                    takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getTakerFeeRatio();
                    if(!SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")){
                        marketTickerResponseModel = getMarketTickerResponseModel(SharedPrefUtil.getSelectedCoinCode(),"TRY");
                        if(marketTickerResponseModel != null){
                            ardatas = quantity.multiply(marketTickerResponseModel.getLastPriceBigDecimal()).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                        }else{
                            ardatas = BigDecimal.ZERO;
                            //dönüşüm oranı bulunamadı
                        }
                    }else{
                        ardatas = stopPriceLessAmount.multiply(quantity).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                    }
                    if(ardatas.compareTo(minFeesRange) < 0){
                        ardatas = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                    }

                }else{
                    ardatas = BigDecimal.ZERO;
                }
                commissionsTxt.setText(getContext().getString(R.string.yaklasik_komisyon) +" "+ ardatas.setScale(counterDecimal, RoundingMode.HALF_DOWN).toPlainString() + " TRY");
            }
            //iade hesaplaması
            for (int i = 0; i < mReferralLevelInfoList.size(); i++) {
                if(mActiveLevel != null){
                    if(mReferralLevelInfoList.get(i).getLevel().equals(mActiveLevel)){
                        commissionsRefundTxt.setText(getContext().getString(R.string.alacaginiz_iade) + " " + ardatas.multiply(StaticData.getCommissionRefundRate(mReferralLevelInfoList.get(i).getTraderProPercentsInt())).setScale(counterDecimal, RoundingMode.HALF_DOWN).divide(new BigDecimal("100")).toPlainString() + " TRY");
                    }
                }else{
                    commissionsRefundTxt.setText(getContext().getString(R.string.alacaginiz_iade) + " " + ardatas.multiply(StaticData.getCommissionRefundRate(mReferralLevelInfoList.get(0).getTraderProPercentsInt())).setScale(counterDecimal, RoundingMode.HALF_DOWN).divide(new BigDecimal("100")).toPlainString() + " TRY");
                }

            }
        }catch (Exception e){
            commissionsTxt.setVisibility(View.GONE);
            commissionsRefundTxt.setVisibility(View.GONE);
            return;
        }
        // Reached only after a full pass, so both texts become visible together once the fee and
        // refund are written.
        commissionsTxt.setVisibility(View.VISIBLE);
        if(AccountUtils.isLoggedInUser() && StaticData.getFeatureStatus().isReferenceFeeRebateV2()){
            commissionsRefundTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search of the shared ticker list for the first market whose base and counter codes
     * match; returns null when none does.
     */
    private MarketTickerResponseModel getMarketTickerResponseModel(String base,String counter) {
        for(int i = 0 ; i <StaticData.marketTickerResponseModelList.size() ; i++){
            if(StaticData.marketTickerResponseModelList.get(i).getMarket().getBaseCurrencyCode().equals(base)
                    &&  StaticData.marketTickerResponseModelList.get(i).getMarket().counterCurrencyCode.equals(counter)){
                return StaticData.marketTickerResponseModelList.get(i);
            }
        }
        return null;
    }

    /**
     * The commission is refreshed before the connection is tested, unlike the limit and stop
     * checks, which test the connection first.
     */
    private void checkMarketBuyTxtEnable() {
        calculateCommissions();
        if (getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 && isSocketConnected){
            enableBuyTxt();
        }else{
            disAbleBuyTxt();
        }

    }

    /**
     * Float.toString gives the shortest decimal form of each float, so 0.1f becomes 0.1 rather
     * than its exact binary expansion. The product keeps full scale, e.g. 2.5f times 11f gives
     * 27.50. NaN or infinite input makes the BigDecimal constructor throw, which returns ZERO.
     */
    private BigDecimal multipleWithoutRoud(float a,float b){
        BigDecimal b1,b2;

        try {
            b1 = new BigDecimal(Float.toString(a));
            b2 = new BigDecimal(Float.toString(b));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }

        return b1.multiply(b2);
    }

    /**
     * Truncates to COUNTER_DECIMAL digits and then prints exactly that many fraction digits
     * without grouping. The default-locale DecimalFormat may print a comma separator, so commas
     * are turned into dots. Example with 2 digits: 32.999 gives "32.99".
     */
    private String formatDecimal(BigDecimal bigDecimal){

        int decimalDigits = SharedPrefUtil.getFromPrefsInt(getContext(), Constant.COUNTER_DECIMAL);

        // k decimal digits, no rounding
        bigDecimal = bigDecimal.setScale(decimalDigits, BigDecimal.ROUND_DOWN);

        // use formatter
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalDigits);
        df.setMinimumFractionDigits(decimalDigits);
        df.setGroupingUsed(false);
        String resultOut = ""+df.format(bigDecimal);
        resultOut = resultOut.replace(",", ".");
        return resultOut;
    }


    /**
     * Same truncation and formatting as formatDecimal, applied to a product. For example, 4 times
     * 2.5 with COUNTER_DECIMAL 2 gives "10.00", and 3.333 times 3 gives "9.99".
     */
    private String multipleBigDecimals(BigDecimal a,BigDecimal b){
        BigDecimal result = a.multiply(b);
        int decimalDigits = SharedPrefUtil.getFromPrefsInt(getContext(), Constant.COUNTER_DECIMAL);

        // k decimal digits, no rounding
        result = result.setScale(decimalDigits, BigDecimal.ROUND_DOWN);

        // use formatter
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalDigits);
        df.setMinimumFractionDigits(decimalDigits);
        df.setGroupingUsed(false);
        String resultOut = ""+df.format(result);
        resultOut = resultOut.replace(",", ".");
        return resultOut;
    }

    /**
     * Returns an empty string when either operand is zero, which avoids division by zero and
     * leaves the target field blank. The quotient is first cut down to BASE_DECIMAL digits, then
     * rescaled to k digits, and printed with exactly BASE_DECIMAL fraction digits. Example with
     * BASE_DECIMAL 4: 100/3 is 33.3333; with k 8 it prints "33.3333", and with k 2 it becomes
     * 33.33, printed "33.3300".
     */
    private String divideBigDecimal(BigDecimal a,BigDecimal b,int k){
        BigDecimal b1,b2;

        if(a.compareTo(BigDecimal.ZERO) == 0 || b.compareTo(BigDecimal.ZERO) == 0 ){
            return "";
        }else{
            b1 = a;
            b2 = b;
        }

        int decimalDigits = SharedPrefUtil.getFromPrefsInt(getContext(), Constant.BASE_DECIMAL);
        BigDecimal result = b1.divide(b2,decimalDigits,RoundingMode.DOWN);
        result = result.setScale(k, BigDecimal.ROUND_HALF_DOWN);
        // use formatter
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalDigits);
        df.setMinimumFractionDigits(decimalDigits);
        df.setGroupingUsed(false);
        String resultOut = ""+df.format(result);
        resultOut = resultOut.replace(",", ".");
        return resultOut;
    }

    /**
     * Unlike the float reader, a comma is not accepted, so "12,5" gives ZERO. Exponent text
     * parses, so "1e3" gives 1000 where the float reader gives 0. Text before the first space is
     * used, and a lone dot, empty text, a null field or any parse failure give ZERO.
     */
    private BigDecimal getOnlyBigDecimalValueFromEdittext(TextInputEditText pmp){
        try{
            BigDecimal parsedData = BigDecimal.ZERO;
            if(pmp.getText().toString().trim().length() == 0){
                return BigDecimal.ZERO;
            }
            if(pmp.getText().toString().trim().contains(" ")){
                String[] arrOfStr = pmp.getText().toString().trim().split(" ", 0);
                parsedData = new BigDecimal(arrOfStr[0]);
            }else{
                if(pmp.getText().toString().trim().equals(".")){
                    return BigDecimal.ZERO;
                }
               parsedData = new BigDecimal(pmp.getText().toString().trim());
            }
            return  parsedData;
        }catch (Exception e){
            return BigDecimal.ZERO;
        }


    }


    /**
     * Exact value of a field for the total: read like getOnlyFloatValueFromEdittext (text before
     * the first space, a comma taken as the decimal point, anything it reads as 0 gives ZERO) but
     * without going through float.
     */
    private BigDecimal getExactValueFromEdittext(TextInputEditText pmp){
        if(getOnlyFloatValueFromEdittext(pmp) == 0){
            return BigDecimal.ZERO;
        }
        try{
            // The scale typed by the user is kept, so "2,50" gives 2.50; multipleBigDecimals then
            // sets the scale of the product.
            return new BigDecimal(pmp.getText().toString().trim().split(" ", 0)[0].replace(",","."));
        }catch (Exception e){
            return BigDecimal.ZERO;
        }
    }

    /**
     * Pairs with clearTextWatchers around programmatic writes. A TextView keeps every listener
     * added, so an extra add without a matching remove would make that watcher run twice per edit.
     */
    private void addTextWatchers(){
        buyPriceEdt.addTextChangedListener(buyPriceTextWatcherChangeListener);
        buyQuantityEdt.addTextChangedListener(buyQuantityTextWatcherChangeListener);
        buyTotalAmountEdt.addTextChangedListener(buyTotalTextWatcherChangeListener);
        stopOrderLimitEdt.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
    }

    private void clearTextWatchers(){
        buyQuantityEdt.removeTextChangedListener(buyQuantityTextWatcherChangeListener);
        buyTotalAmountEdt.removeTextChangedListener(buyTotalTextWatcherChangeListener);
        buyPriceEdt.removeTextChangedListener(buyPriceTextWatcherChangeListener);
        stopOrderLimitEdt.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
    }

    private boolean isValueBiggerZero(BigDecimal data){
        boolean isBiggerThenZero = false;
        if(data.compareTo(BigDecimal.ZERO) == 1 ){
            isBiggerThenZero = true;
        }
       return isBiggerThenZero;
    }

    private int compareBigDecimal(BigDecimal first, BigDecimal second){
        return first.compareTo(second);
    }

    private boolean isQuantityValid(TextInputEditText quantity) {
        return true;
    }

    /**
     * LIMIT fill. The share of the available balance is floored to COUNTER_DECIMAL and then to
     * BASE_DECIMAL digits. With a price, the total is that amount and the quantity is the amount
     * divided by the price, floored. Example: balance 1000, 25%, COUNTER_DECIMAL 2, BASE_DECIMAL
     * 4, price 30 give total "250.00" and quantity 8.3333.
     */
    private void setBalancePercentToEdittext(BigDecimal percent){
        clearTextWatchers();
        BigDecimal balanceMustBeUse = globalAccountModel.getCounterAvailable().multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL), RoundingMode.FLOOR);
        balanceMustBeUse = balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL), RoundingMode.FLOOR);
        if(balanceMustBeUse.compareTo(BigDecimal.ZERO) == 1){

            if(getOnlyFloatValueFromEdittext(buyPriceEdt) > 0){
                buyTotalAmountEdt.setText(""+ balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());

                buyQuantityEdt.setText("");
                buyQuantityEdt.append(""+balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).divide(getOnlyBigDecimalValueFromEdittext(buyPriceEdt), RoundingMode.FLOOR).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
            }else{
                // Without a price, the price is solved from the total the field held before this
                // click and the typed quantity; then the total is replaced with the new amount.
                if(getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                    buyPriceEdt.setText("" + divideBigDecimal(getOnlyBigDecimalValueFromEdittext(buyTotalAmountEdt), getOnlyBigDecimalValueFromEdittext(buyQuantityEdt),8));
                }else{
                    buyQuantityEdt.setText("");
                }


                buyTotalAmountEdt.setText("");
                buyTotalAmountEdt.append("" + balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
            }

        }
        // Runs even when the amount is zero, so the button state always matches the fields after a
        // percent click.
        checkLimitBuyTxtEnable();
        addTextWatchers();
    }

    /**
     * MARKET fill. It needs a book with sellers, a context and a positive balance. The total shows
     * the label and the balance share, and the quantity is estimated by spending that share level
     * by level. Example: 250 against levels (1 at 100) and (5 at 110) buys 1, leaving 150, then
     * 150/110 floored at the amount's scale; with BASE_DECIMAL 4 the quantity is 2.3636.
     */
    private void setBalancePercentForMarketTrade(BigDecimal percent){
        if(globalUpdateMarketSocketResponseModel == null){
            return;
        }
        if((globalUpdateMarketSocketResponseModel.getSellers() == null) || (globalUpdateMarketSocketResponseModel.getSellers().size() == 0) ){
            return;
        }
        if(getContext() == null){
            return;
        }
        BigDecimal balanceMustBeUseForTotal = globalAccountModel.getCounterAvailable();
        if(!isValueBiggerZero(balanceMustBeUseForTotal)){
            return;
        }
        clearTextWatchers();
        balanceMustBeUseForTotal = balanceMustBeUseForTotal.multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN);
        buyTotalAmountEdt.setText(getContext().getString(R.string.yaklasik_for_trade) + " " + balanceMustBeUseForTotal.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN));
        BigDecimal a = balanceMustBeUseForTotal.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN);
        BigDecimal totalOfTotalAmount = BigDecimal.ZERO;
        BigDecimal checkLeftBalance = a;
        // Spend the balance across the sell side of the book to estimate the quantity
        for (int i = 0; i <globalUpdateMarketSocketResponseModel.getSellers().size() ; i++) {
            // A level's cost is its amount times its price, rounded to COUNTER_DECIMAL, and is
            // compared with the balance still unspent.
            BigDecimal ordersPriceBigDecimal = new BigDecimal(globalUpdateMarketSocketResponseModel.getSellers().get(i).getOrdersTotalAmount()).multiply(new BigDecimal(globalUpdateMarketSocketResponseModel.getSellers().get(i).getOrdersPrice()));
            ordersPriceBigDecimal = ordersPriceBigDecimal.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN);
            if(checkLeftBalance.compareTo(ordersPriceBigDecimal) <= -1){
                totalOfTotalAmount = totalOfTotalAmount.add(checkLeftBalance.divide(new BigDecimal(globalUpdateMarketSocketResponseModel.getSellers().get(i).getOrdersPrice()),RoundingMode.FLOOR));
                checkLeftBalance = BigDecimal.ZERO;
                break;
            }else{
                checkLeftBalance = checkLeftBalance.subtract(ordersPriceBigDecimal);
                totalOfTotalAmount = totalOfTotalAmount.add(new BigDecimal(globalUpdateMarketSocketResponseModel.getSellers().get(i).getOrdersTotalAmount()));
            }
        }
        // Balance still unspent after every level is converted at the last level's price, rounding
        // half down.
        if(checkLeftBalance.compareTo(BigDecimal.ZERO) > 0){
            totalOfTotalAmount = totalOfTotalAmount.add(checkLeftBalance.divide(new BigDecimal(globalUpdateMarketSocketResponseModel.getSellers().get(globalUpdateMarketSocketResponseModel.getSellers().size() - 1).getOrdersPrice()),RoundingMode.HALF_DOWN));
        }

        buyQuantityEdt.setText(totalOfTotalAmount.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
        checkMarketBuyTxtEnable();
        addTextWatchers();

    }

    /**
     * STOP_LIMIT counterpart of the limit fill, with stopOrderLimitEdt as the price. Without a
     * limit price but with a quantity, the limit price becomes the balance share divided by the
     * quantity.
     */
    private void setBalancePercentForStopLimit(BigDecimal percent){
        clearTextWatchers();
        BigDecimal balanceMustBeUse = globalAccountModel.getCounterAvailable().multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL), RoundingMode.FLOOR);
        balanceMustBeUse = balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL), RoundingMode.FLOOR);
        if(balanceMustBeUse.compareTo(BigDecimal.ZERO) == 1){

            if(getOnlyFloatValueFromEdittext(stopOrderLimitEdt) > 0){
                buyTotalAmountEdt.setText(""+ balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());

                buyQuantityEdt.setText("");
                buyQuantityEdt.append(""+balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).divide(getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdt), RoundingMode.FLOOR).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
            }else{
                if(getOnlyFloatValueFromEdittext(buyQuantityEdt) > 0 ){
                    stopOrderLimitEdt.setText(""+ divideBigDecimal(balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN), getOnlyBigDecimalValueFromEdittext(buyQuantityEdt),8));
                }else{
                    buyQuantityEdt.setText("");
                }


                buyTotalAmountEdt.setText("");
                buyTotalAmountEdt.append("" + balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
            }

        }
        checkStopLimitBuyTxtEnable();
        addTextWatchers();
    }

    /**
     * STOP_MARKET fill: the quantity is the balance share divided by the trigger price, floored.
     * Example: share 250.0000 and trigger 30 give 8.3333 with BASE_DECIMAL 4. Without a trigger
     * price the quantity is left alone and the button is disabled.
     */
    private void setBalancePercentForStopMarket(BigDecimal percent){
        clearTextWatchers();
        BigDecimal balanceMustBeUse = globalAccountModel.getCounterAvailable().multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL), RoundingMode.FLOOR);
        balanceMustBeUse = balanceMustBeUse.setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL), RoundingMode.FLOOR);
        BigDecimal stopOrderLimitAmount = getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdt);
        if(isValueBiggerZero(stopOrderLimitAmount)){
            buyQuantityEdt.setText(balanceMustBeUse.divide(stopOrderLimitAmount, RoundingMode.FLOOR).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL),RoundingMode.HALF_DOWN).toPlainString());
        }

       if(isValueBiggerZero(stopOrderLimitAmount)){
           checkMarketBuyTxtEnable();
       }else{
           disAbleBuyTxt();
       }
        addTextWatchers();
    }

    /**
     * Each percent button routes its share to the fill routine of the current order type.
     */
    @OnClick(R.id.percent_25_txt)
    public void onPercent25TxtClicked() {
        if(selectedOrderType.equals(OrderType.LIMIT)){
            setBalancePercentToEdittext(new BigDecimal("0.25"));
        }else if(selectedOrderType.equals(OrderType.MARKET)){
            setBalancePercentForMarketTrade(new BigDecimal("0.25"));
        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            setBalancePercentForStopLimit(new BigDecimal("0.25"));
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            setBalancePercentForStopMarket(new BigDecimal("0.25"));
        }

    }

    @OnClick(R.id.percent_50_txt)
    public void onPercent50TxtClicked() {
        if(selectedOrderType.equals(OrderType.LIMIT)){
            setBalancePercentToEdittext(new BigDecimal("0.5"));
        }else if(selectedOrderType.equals(OrderType.MARKET)){
            setBalancePercentForMarketTrade(new BigDecimal("0.5"));
        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            setBalancePercentForStopLimit(new BigDecimal("0.50"));
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            setBalancePercentForStopMarket(new BigDecimal("0.50"));
        }
    }

    @OnClick(R.id.percent_75_txt)
    public void onPercent75TxtClicked() {
        if(selectedOrderType.equals(OrderType.LIMIT)){
            setBalancePercentToEdittext(new BigDecimal("0.75"));
        }else if(selectedOrderType.equals(OrderType.MARKET)){
            setBalancePercentForMarketTrade(new BigDecimal("0.75"));
        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            setBalancePercentForStopLimit(new BigDecimal("0.75"));
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            setBalancePercentForStopMarket(new BigDecimal("0.75"));
        }
    }

    @OnClick(R.id.percent_100_txt)
    public void onPercent100TxtClicked() {
        if(selectedOrderType.equals(OrderType.LIMIT)){
            setBalancePercentToEdittext(new BigDecimal("1"));
        }else if(selectedOrderType.equals(OrderType.MARKET)){
            setBalancePercentForMarketTrade(new BigDecimal("1"));
        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            setBalancePercentForStopLimit(new BigDecimal("1"));
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            setBalancePercentForStopMarket(new BigDecimal("1"));
        }
    }

    /**
     * Closes the loading dialog opened by the refund-text click and shows the referral level
     * popup, passing the active level when it is known. Any exception while building or showing it
     * is swallowed.
     */
    private void showExenComissionRefundTable(){
        Constant.dissmisLoadingDialog();
        try {
            ExenComissionsRefundPopupFragment fragment;
            if (mActiveLevel != null) {
                fragment = ExenComissionsRefundPopupFragment.newInstance(mReferralLevelInfoList, mActiveLevel);

            } else {
                fragment = ExenComissionsRefundPopupFragment.newInstance(mReferralLevelInfoList, "");
            }
            fragment.show(getActivity().getFragmentManager(), "ExenComissionsRefundPopupFragment");
        } catch (Exception e) {
        }
    }
    /**
     * Signs apiKey, username, timestamp and an empty JSON body with Constant.encode keyed by the
     * access token, and sends the upper-cased result with the timestamp. On success the list is
     * cleared before refilling, so repeated resumes do not duplicate entries. The list follows the
     * map's iteration order, which decides the entry used when no active level is known.
     */
    private void getReferralLevelInfosApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Call<BaseResponseModel<Map<String,ReferralLevelInfoResponseModel>>> call = Rest.getClient(timestamp, signature).getReferralLevelInfos();
        call.enqueue(new BaseCallBack<Map<String ,ReferralLevelInfoResponseModel>>() {

            @Override
            protected void onSuccess(Map<String ,ReferralLevelInfoResponseModel> response) {
                if (getActivity() != null && getActivity().isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                mReferralLevelInfoList.clear();
                if (response != null) {
                    for (Map.Entry<String,ReferralLevelInfoResponseModel> set :
                            response.entrySet()) {
                        // Each value is stamped with its map key as its level, so
                        // calculateCommissions and the popup can match entries against
                        // mActiveLevel.
                        set.getValue().setLevel(set.getKey());
                        mReferralLevelInfoList.add(set.getValue());
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if(getActivity() == null || getActivity().isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * Fetches the user's current referral level with the same signing scheme and stores it in
     * mActiveLevel for the refund calculation.
     */
    private void getReferralLevelApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Call<BaseResponseModel<ReferralLevelResponseModel>> call = Rest.getClient(timestamp, signature).getReferralLevel();
        call.enqueue(new BaseCallBack<ReferralLevelResponseModel>() {

            @Override
            protected void onSuccess(ReferralLevelResponseModel response) {
                if (getActivity() != null && getActivity().isFinishing())
                    return;
                mActiveLevel = response.getLevel();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (getActivity().isFinishing())
                    return;
            }
        });
    }

    /**
     * The loading dialog shown here is closed again by showExenComissionRefundTable.
     */
    @OnClick(R.id.commissions_refund_txt)
    public void onCommissionRefundClicked() {
        Constant.showLoadingDialog(getContext());
        showExenComissionRefundTable();
    }

    /**
     * Order-type switching: every change detaches the watchers, empties the fields, sets up the
     * new mode's fields and layout, then reattaches the watchers and refreshes the commission.
     * Prefills happen while the watchers are detached, so they do not compute a total.
     */
    private void initSegmentedListeners(){
        segmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                clearTextWatchers();
                clearEditTexts();
                if(checkedId == R.id.radio_btn_big_limit){
                    selectedOrderType = OrderType.LIMIT;
                    enableEdittext(buyPriceEdt);
                    enableEdittext(buyTotalAmountEdt);
                    percentLayout.setVisibility(View.VISIBLE);
                    stopOrderLayout.setVisibility(View.GONE);
                    stopOrderLineView.setVisibility(View.GONE);
                    priceLayout.setVisibility(View.VISIBLE);
                    totalLayout.setVisibility(View.VISIBLE);
                    priceLineView.setVisibility(View.VISIBLE);
                    // Limit mode starts from the last ticker price once one has arrived; before
                    // the first socket event the price stays empty.
                    if(isValueBiggerZero(lastPriceFromTicker)){

                        buyPriceEdt.setText(""+lastPriceFromTicker);
                    }
                }else if(checkedId == R.id.radio_btn_big_market){
                    stopOrderLayout.setVisibility(View.GONE);
                    stopOrderLineView.setVisibility(View.GONE);
                    priceLayout.setVisibility(View.VISIBLE);
                    totalLayout.setVisibility(View.VISIBLE);
                    priceLineView.setVisibility(View.VISIBLE);
                    selectedOrderType = OrderType.MARKET;
                    percentLayout.setVisibility(View.VISIBLE);
                    // Market mode disables price and total and shows labels in them; the estimate
                    // only appears after a quantity is typed.
                    disableEdittext(buyPriceEdt,getString(R.string.piyasa_fiyati));
                    disableEdittext(buyTotalAmountEdt,getString(R.string.yaklasik_for_trade));

                }else if(checkedId == R.id.radio_btn_big_stop){
                    enableEdittext(buyTotalAmountEdt);
                    // The stop kind follows the sub-choice radio; if reading it throws, STOP_LIMIT
                    // is used.
                    try{
                        if(radioBtnStopOrderLimit.isChecked()){
                            selectedOrderType = OrderType.STOP_LIMIT;
                        }else{
                            selectedOrderType = OrderType.STOP_MARKET;
                        }
                    }catch (Exception e){
                        selectedOrderType = OrderType.STOP_LIMIT;

                    }

                    if(isValueBiggerZero(lastPriceFromTicker)){
                        stopOrderLimitEdt.setText(""+lastPriceFromTicker);
                        stopOrderPriceEdt.setText(""+lastPriceFromTicker);
                    }
                    stopOrderLayout.setVisibility(View.VISIBLE);
                    stopOrderLineView.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    // When the market allows only one stop kind, that kind wins over the
                    // sub-choice and the fields are shown to match. A null stop status throws into
                    // the empty catch and keeps the layout set above.
                    try{
                        if(selectedMarketDetails != null){
                            if(selectedMarketDetails.getStopOrderStatus().getLimit() && !selectedMarketDetails.getStopOrderStatus().getMarket()){
                                //yalnızca limit stop açık olan durumlar
                                selectedOrderType = OrderType.STOP_LIMIT;
                                stopOrderLimitEdt.setVisibility(View.VISIBLE);
                                stopOrderPriceEdt.setVisibility(View.VISIBLE);
                                priceLayout.setVisibility(View.GONE);
                                priceLineView.setVisibility(View.GONE);
                                totalLayout.setVisibility(View.VISIBLE);
                                stopPrderLimitPriceTextinputlayout.setVisibility(View.VISIBLE);
                                stopOrderLimitEdt.setVisibility(View.VISIBLE);
                                checkStopLimitBuyTxtEnable();
                            }

                            if(selectedMarketDetails.getStopOrderStatus().getMarket() && !selectedMarketDetails.getStopOrderStatus().getLimit()){
                                selectedOrderType = OrderType.STOP_MARKET;
                                stopOrderLimitEdt.setVisibility(View.GONE);
                                stopOrderPriceEdt.setVisibility(View.VISIBLE);
                                priceLayout.setVisibility(View.GONE);
                                totalLayout.setVisibility(View.GONE);
                                priceLineView.setVisibility(View.GONE);
                                stopPrderLimitPriceTextinputlayout.setVisibility(View.GONE);
                                stopOrderLimitEdt.setVisibility(View.GONE);
                                checkStopMarketBuyTxtEnable();
                            }
                        }
                    }catch (Exception e){
                    }



                }else{
                    Log.d("noId","notfound");
                }
                addTextWatchers();
                calculateCommissions();
            }
        });

        // Switching the stop kind only changes visibility and the button state; the typed values
        // stay. The stop-limit check also refreshes the commission.
        segmentedStopOrderDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_btn_stop_order_limit){
                    selectedOrderType = OrderType.STOP_LIMIT;
                    stopOrderLimitEdt.setVisibility(View.VISIBLE);
                    stopOrderPriceEdt.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    totalLayout.setVisibility(View.VISIBLE);
                    stopPrderLimitPriceTextinputlayout.setVisibility(View.VISIBLE);
                    stopOrderLimitEdt.setVisibility(View.VISIBLE);
                    checkStopLimitBuyTxtEnable();
                }else{
                    selectedOrderType = OrderType.STOP_MARKET;
                    stopOrderLimitEdt.setVisibility(View.GONE);
                    stopOrderPriceEdt.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.GONE);
                    totalLayout.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    stopPrderLimitPriceTextinputlayout.setVisibility(View.GONE);
                    stopOrderLimitEdt.setVisibility(View.GONE);
                    checkStopMarketBuyTxtEnable();
                }
            }
        });
    }

    /**
     * Snapshot of every field plus the order type. It returns null once the views are unbound,
     * which setBuySellDataTransferData accepts and ignores.
     */
    public BuySellDataTransferEventBusModel getBuySellData(){
        if(buyQuantityEdt != null){

            return new BuySellDataTransferEventBusModel(buyPriceEdt.getText().toString(),buyQuantityEdt.getText().toString(),buyTotalAmountEdt.getText().toString(),selectedOrderType,stopOrderPriceEdt.getText().toString(),stopOrderLimitEdt.getText().toString());
        }else{
            return null;
        }
    }

    /**
     * Restores a snapshot. The radio buttons are set first because their listeners clear and
     * prefill the fields; writing the values before that would lose them. The values are then
     * written without watchers, so they stay exactly as saved.
     */
    public void setBuySellDataTransferData(BuySellDataTransferEventBusModel buySellDataTransfer){
        if(buySellDataTransfer == null){
            return;
        }
        if(buySellDataTransfer.getOrderType().equals(OrderType.LIMIT)){
            radioBtnBigLimit.setChecked(true);
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.MARKET)){
            radioBtnBigMarket.setChecked(true);
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_MARKET)){
            radioBtnBigStop.setChecked(true);
            radioBtnStopOrderMarket.setChecked(true);
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_LIMIT)){
            radioBtnBigStop.setChecked(true);
            radioBtnStopOrderLimit.setChecked(true);
        }
        // The listeners above reattached the watchers, so this clear fires them once more before
        // they are detached for the raw writes.
        clearEditTexts();
        clearTextWatchers();
        buyPriceEdt.setText(buySellDataTransfer.getPrice());
        buyQuantityEdt.setText(buySellDataTransfer.getQuantity());
        buyTotalAmountEdt.setText(buySellDataTransfer.getTotal());
        stopOrderPriceEdt.setText(buySellDataTransfer.getStopPrice());
        stopOrderLimitEdt.setText(buySellDataTransfer.getLimitPrice());
        if(buySellDataTransfer.getOrderType().equals(OrderType.LIMIT)){
            checkLimitBuyTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.MARKET)){
            checkMarketBuyTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_MARKET)){
            checkStopMarketBuyTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_LIMIT)){
            checkStopLimitBuyTxtEnable();
        }
        addTextWatchers();
        calculateCommissions();


    }

    /**
     * The stop button is only added back when segmented2 holds two children, because adding a view
     * that already has a parent throws. updateBackground redraws the segment shapes for the new
     * child count.
     */
    private void addStopRadioButton() {
        try{
            if(segmented2.getChildCount() == 2){
                Log.d("CHANGEBUGG","eklendi öncesi");
                segmented2.addView(radioBtnBigStop);
                Log.d("CHANGEBUGG","eklendi");
                segmented2.updateBackground();
            }
        }catch (Exception e){
            Log.d("Excep",""+e);
        }


    }

    /**
     * After removal, the new last button gets zero width and weight 1 so the remaining buttons
     * share the full width.
     */
    private void removeStopRadioButtonAndUpdateView() {
        try{
            if(segmented2.getChildCount() == 3){
                segmented2.removeView(radioBtnBigStop);
                segmented2.updateBackground();
                RadioGroup.LayoutParams params =
                        new RadioGroup.LayoutParams(
                                0,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,0,0,0);
                params.weight = 1;
                segmented2.getChildAt(segmented2.getChildCount()-1).setLayoutParams(params);

            }
        }catch (Exception e){
            Log.d("Excep",""+e);
        }
    }

    /**
     * Asks for confirmation while the STOP_ORDER_NEVER_SHOW preference reads "0", and otherwise
     * sends at once. A decline clears the waiting flag and re-runs the check, so the button can be
     * used again.
     */
    private void insertProStopOrder(){
        Boolean isStopLimited = false;
        Boolean showAgain = false;
        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            isStopLimited = true;
        }
        if(SharedPrefUtil.getFromPrefs(getContext(),SharedPrefUtil.STOP_ORDER_NEVER_SHOW).equals("0")){
            StopOrderApproveFragmentDialog fma = StopOrderApproveFragmentDialog.newInstance(SharedPrefUtil.getSelectedCoinCode(),SharedPrefUtil.getSelectedCoinCounterCode(),stopOrderPriceEdt.getText().toString().trim(),buyTotalAmountEdt.getText().toString().trim(),stopOrderLimitEdt.getText().toString().trim(),buyQuantityEdt.getText().toString().trim(),isStopLimited,showAgain, new StopOrderDialogListener() {
                @Override
                public void onApprove(Boolean isApproved) {
                    if(isApproved){
                        insertStopOrderApiCall();
                    }else{
                        isPassiveForOrderSended = false;
                        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                            checkStopLimitBuyTxtEnable();
                        }else{
                            checkStopMarketBuyTxtEnable();
                        }
                    }
                }
            });
            fma.show(getParentFragmentManager(), "StopOrderApproveFragmentDialog");
        }else{
            insertStopOrderApiCall();

        }

    }

    /**
     * Builds a limit or market order and sends it signed. A success only closes the loading
     * dialog, so the button stays disabled until the next private socket message. A plain failure
     * shows the message and releases the button; a failure with a level shows the KYC dialog.
     */
    private void insertOrder(){
        InsertOrderRequestModel insertOrderRequestModel = new InsertOrderRequestModel();
        // Side "B" ("S" from the sell form) on the "Main" account. Market orders send price "0".
        insertOrderRequestModel.setAccount_name("Main");
        insertOrderRequestModel.setBuy_sell(isBuySide() ? "B" : "S");
        insertOrderRequestModel.setMarket_code(SharedPrefUtil.getSelectedMarketCode());
        if(selectedOrderType.equals(OrderType.LIMIT)){
            insertOrderRequestModel.setOrder_type("limit");
            insertOrderRequestModel.setPrice(buyPriceEdt.getText().toString().trim());
        }else{
            insertOrderRequestModel.setOrder_type("market");
            insertOrderRequestModel.setPrice("0");
        }
        insertOrderRequestModel.setVolume(buyQuantityEdt.getText().toString().trim());

        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed string ends with the request's toJSON output, so the signature covers the
        // order fields set above.
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + insertOrderRequestModel.toJSON();

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
            isPassiveForOrderSended = false;
            if(selectedOrderType.equals(OrderType.LIMIT)){
                checkLimitBuyTxtEnable();
            }else{
                checkMarketBuyTxtEnable();
            }
        }
        final Call<BaseResponseModel<InsertOrderApiResponseModel>> call = Rest.getClient(timestamp, signature).insertOrder(insertOrderRequestModel);
        call.enqueue(new BaseCallBack<InsertOrderApiResponseModel>() {

            @Override
            protected void onSuccess(InsertOrderApiResponseModel response) {
                Constant.dissmisLoadingDialog();
                if(selectedOrderType.equals(OrderType.LIMIT) || selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    AdjustEvents.limitOrder();
                }
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), message);
                super.onFailed(message);
                releaseOrderButton();
            }

            @Override
            protected void onFailed(String message, String level) {
                super.onFailed(message, level);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);
            }
        });
    }

    /**
     * Sets the waiting state again, because this call is also reached from the confirmation
     * dialog. The body is serialised by Gson with HTML escaping off, so characters such as = or <
     * appear literally in the signed string instead of as unicode escapes.
     */
    private void insertStopOrderApiCall(){
        Constant.showLoadingDialog(getContext());
        isPassiveForOrderSended = true;
        disAbleBuyTxt();
        ProStopOrderRequestModel insertProStopOrderRequestModel = new ProStopOrderRequestModel();
        insertProStopOrderRequestModel.setAccount_name("Main");
        insertProStopOrderRequestModel.setOrder_type("trigger");
        insertProStopOrderRequestModel.setBuy_sell(isBuySide() ? "B" : "S");
        insertProStopOrderRequestModel.setMarket_code(SharedPrefUtil.getSelectedMarketCode());
        insertProStopOrderRequestModel.setTrigger_price(stopOrderPriceEdt.getText().toString().trim());
        // A stop-limit order carries the stop limit price, and a stop-market order sends price
        // "0". Both send the trigger price and the typed quantity.
        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            insertProStopOrderRequestModel.setSub_order_type("limit");

            insertProStopOrderRequestModel.setPrice(stopOrderLimitEdt.getText().toString().trim());
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            insertProStopOrderRequestModel.setSub_order_type("market");

            insertProStopOrderRequestModel.setPrice("0");
        }
        insertProStopOrderRequestModel.setVolume(buyQuantityEdt.getText().toString().trim());
        String formattedData = new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(insertProStopOrderRequestModel);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + formattedData;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            Constant.dissmisLoadingDialog();
            isPassiveForOrderSended = false;
            if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                checkStopLimitBuyTxtEnable();
            }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                checkStopMarketBuyTxtEnable();
            }
        }
        final Call<BaseResponseModel<InsertOrderApiResponseModel>> call = Rest.getClient(timestamp, signature).insertProStopOrder(insertProStopOrderRequestModel);
        call.enqueue(new BaseCallBack<InsertOrderApiResponseModel>() {

            @Override
            protected void onSuccess(InsertOrderApiResponseModel response) {
                Constant.dissmisLoadingDialog();
                try{
                    if (selectedOrderType.equals(OrderType.LIMIT) || selectedOrderType.equals(OrderType.STOP_LIMIT)) {
                        AdjustEvents.limitOrder();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(getContext(), message);
                super.onFailed(message);
                releaseOrderButton();
            }

            @Override
            protected void onFailed(String message, String level) {
                super.onFailed(message, level);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);
            }
        });
    }

    @Override
    public void onPause() {
        // Unregisters every subscription, including the sticky ones, which deliver their latest
        // event again on the next registration. The form is then emptied, so the typed values do
        // not survive a pause.
        EventBus.getDefault().unregister(this);
        clearEditTexts();
        super.onPause();
    }

    /**
     * Lists the selected market's base and counter codes whose coin has a positive risk group and
     * whose consent is missing or lower than that group. Example: risk group 2 with consent 1 is
     * listed, and with consent 2 it is not. Returns an empty list when no user detail is loaded.
     */
    private List<String> getNeedRiskGroupApproveCurrencies(){
        if(StaticData.getUserDetail() == null){
            return new ArrayList<>();
        }
        List<String> itemList = new ArrayList<>();
        if(getBaseCoinDetails() != null){
            if(containsRiskCoin(getBaseCoinDetails())){
                TradeConsentApproveResponseModel tradeConsentApproveResponseModel = getTradeConsentApproveModel(getBaseCoinDetails().getCurrencyCode());
                if(tradeConsentApproveResponseModel == null){
                    itemList.add(getBaseCoinDetails().getCurrencyCode());
                }else if(tradeConsentApproveResponseModel.getConsentId() < getBaseCoinDetails().getRiskGroup()){
                    itemList.add(getBaseCoinDetails().getCurrencyCode());
                }
            }
        }
        if(getCounterCoinDetails() != null){
            if(containsRiskCoin(getCounterCoinDetails())){
                TradeConsentApproveResponseModel tradeConsentApproveResponseModel = getTradeConsentApproveModel(getCounterCoinDetails().getCurrencyCode());
                if(tradeConsentApproveResponseModel == null){
                    itemList.add(getCounterCoinDetails().getCurrencyCode());
                }else if(tradeConsentApproveResponseModel.getConsentId() < getCounterCoinDetails().getRiskGroup()){
                    itemList.add(getCounterCoinDetails().getCurrencyCode());
                }
            }
        }
        return itemList;
    }
    /**
     * Returns the first consent record with this currency code, skipping records without a code,
     * or null when none matches.
     */
    private TradeConsentApproveResponseModel getTradeConsentApproveModel(String code){
        for (TradeConsentApproveResponseModel tradeConsentApproveResponseModel: StaticData.getUserDetail().getTradeConsentApproves()) {
            if(code != null && tradeConsentApproveResponseModel.getCurrencyCode() != null){
                if(tradeConsentApproveResponseModel.getCurrencyCode().equals(code)){
                    return tradeConsentApproveResponseModel;
                }
            }

        }
        return null;
    }

    private boolean containsRiskCoin(CoinDetailsResponseModel coinDetailsResponseModel){
        if(coinDetailsResponseModel.getRiskGroup() > 0){
            return true;
        }
        return false;
    }
    private CoinDetailsResponseModel getBaseCoinDetails(){
        return StaticData.getFromCurrencyList(SharedPrefUtil.getSelectedCoinCode());
    }
    private CoinDetailsResponseModel getCounterCoinDetails(){
        return StaticData.getFromCurrencyList(SharedPrefUtil.getSelectedCoinCounterCode());
    }
    /**
     * The dialog's approval calls approveConsentApiCall. If no configuration covers the needed
     * coins, no dialog can be shown, so the order is not sent and the button is released.
     */
    private void showRiskGroupApproveDialog(){
        UserPConfigurationResponseModel needPConfig = getUserPConfigByNeededDialog();
        if(needPConfig != null){
            RiskGroupApproveDialog.Companion.newInstance(needPConfig, this::approveConsentApiCall).show(getChildFragmentManager(),"RiskGroupDialogFragment");
        }else{
            releaseOrderButton();
        }
    }

    /**
     * Clears the waiting flag and re-evaluates the button for the current order type. When the
     * views are unbound, only the flag is cleared.
     */
    private void releaseOrderButton(){
        isPassiveForOrderSended = false;
        if(sendBuyOrderTxt == null){
            return;
        }
        if(selectedOrderType.equals(OrderType.LIMIT)){
            checkLimitBuyTxtEnable();
        }else if(selectedOrderType.equals(OrderType.MARKET)){
            checkMarketBuyTxtEnable();
        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            checkStopLimitBuyTxtEnable();
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            checkStopMarketBuyTxtEnable();
        }
    }

    /**
     * Sends consent for the coins needed right now. On success it starts a user-detail refresh and
     * calls doTrade without waiting for it, so the order goes out without checking consent again.
     */
    public void approveConsentApiCall(){
        ApproveConsentRequestModel approveConsentRequestModel = new ApproveConsentRequestModel(getNeedRiskGroupApproveCurrencies());
        String formattedData = new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(approveConsentRequestModel);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + formattedData;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(getContext());
        final Call<BaseResponseModel<JSONObject>> call = Rest.getClient(timestamp, signature).approveConsent(approveConsentRequestModel);
        call.enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject response) {
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                Constant.dissmisLoadingDialog();
                getUserDetailApiCall();
                doTrade();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if(getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                Constant.showExceptionDialog(getActivity(), message);
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * Returns the first configuration, in StaticData order, whose currencies include any coin that
     * still needs consent, or null when none does or no configurations are loaded.
     */
    private UserPConfigurationResponseModel getUserPConfigByNeededDialog(){
        List<String> needList = getNeedRiskGroupApproveCurrencies();
        if(needList.size() == 0){
            return null;
        }
        List<UserPConfigurationResponseModel> userPConfigurationList = StaticData.getUserPConfigurations();
        UserPConfigurationResponseModel neededConfig = null;
        if(userPConfigurationList == null){
            return null;
        }
        for (UserPConfigurationResponseModel userPConfiguration: userPConfigurationList) {
            for (String coinCode: needList) {
                if(userPConfiguration.getCurrencies().contains(coinCode)){
                    return userPConfiguration;
                }
            }
        }
        return neededConfig;
    }

    /**
     * Refreshes the stored user detail so that later consent checks see the approvals just
     * granted.
     */
    private void getUserDetailApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Call<BaseResponseModel<UserDetailResponseModel>> call = Rest.getClient(timestamp, signature).getUserDetail();
        call.enqueue(new BaseCallBack<UserDetailResponseModel>() {

            @Override
            protected void onSuccess(UserDetailResponseModel response) {
                StaticData.setUserDetail(response);
            }
        });
    }

    public String getSelectedOrderType() {
        return selectedOrderType;
    }

    /**
     * The side this form trades. SellFragment answers false, which swaps the layout, the half of
     * the book an order meets, the screen flag and order-book taps it follows, the taker/maker
     * tests, the button colour and the side sent to the server.
     */
    protected boolean isBuySide() {
        return true;
    }

    /**
     * Runs right after the form's views are bound, before any of them is used.
     */
    protected void onFormBound() {
    }

    /**
     * The half of the book an order of this side meets: the sellers for a buy, the buyers for a
     * sell.
     */
    List<BuyerSellerResponseModel> bookSideToMeet(UpdateMarketSocketResponseModel model) {
        return isBuySide() ? model.getSellers() : model.getBuyers();
    }

    /**
     * The balance this side spends, as shown after the available label: the counter coin for a
     * buy.
     */
    protected String availableToSpend(AccountEventBusHelperModel account) {
        return account.getCounterAvailable().toPlainString() + " " + SharedPrefUtil.getSelectedCoinCounterCode();
    }
}

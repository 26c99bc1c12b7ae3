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
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.BuySellDataTransferEventBusModel;
import com.brivevia.exchange.model.ConnectionStatusEventBusModel;
import com.brivevia.exchange.model.EventBusModel.OrderBookToTradeEventBusModel;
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
 * Sell form of the trade screen for limit, market, stop-limit and stop-market orders, the twin of
 * BuyFragment. Text watchers keep price, quantity and total consistent, market estimates walk the
 * buy side of the order-book snapshot pushed over EventBus, the percent buttons spend the
 * available base coin, and orders are sent signed over REST with side "S".
 */
public class SellFragment extends Fragment {
    @BindView(R.id.percent_25_txt)
    AppCompatTextView percent25Txt;
    @BindView(R.id.percent_50_txt)
    AppCompatTextView percent50Txt;
    @BindView(R.id.percent_75_txt)
    AppCompatTextView percent75Txt;
    @BindView(R.id.percent_100_txt)
    AppCompatTextView percent100Txt;
    @BindView(R.id.radio_btn_big_limit)
    AppCompatRadioButton radioBtnBigLimit;
    @BindView(R.id.radio_btn_big_market)
    AppCompatRadioButton radioBtnBigMarket;
    @BindView(R.id.radio_btn_big_stop)
    AppCompatRadioButton radioBtnBigStop;
    @BindView(R.id.buy_price_edt)
    TextInputEditText sellPriceEdt;
    @BindView(R.id.buy_quantity_edt)
    TextInputEditText sellQuantityEdt;
    @BindView(R.id.buy_totol_amount_edt)
    TextInputEditText sellTotolAmountEdt;
    @BindView(R.id.send_buy_order_txt)
    AppCompatTextView sendSellOrderTxt;
    @BindView(R.id.commissions_txt)
    AppCompatTextView commissionsTxt;
    @BindView(R.id.commissions_refund_txt)
    AppCompatTextView commissionsRefundTxt;
    @BindView(R.id.total_avaible_balance_txt)
    AppCompatTextView totalAvaibleBalanceTxt;
    @BindView(R.id.stop_order_limit_edt_sell)
    TextInputEditText stopOrderLimitEdtSell;
    @BindView(R.id.radio_btn_stop_order_market)
    AppCompatRadioButton radioBtnStopOrderMarket;
    @BindView(R.id.segmented_stop_order_detail)
    SegmentedGroup segmentedStopOrderDetail;
    @BindView(R.id.radio_btn_stop_order_limit)
    AppCompatRadioButton radioBtnStopOrderLimit;
    @BindView(R.id.segmented2)
    SegmentedGroup segmented2;
    @BindView(R.id.stop_order_price_edt_sell)
    TextInputEditText stopOrderPriceEdtSell;

    @BindView(R.id.stop_order_layout)
    LinearLayoutCompat stopOrderLayout;
    @BindView(R.id.stop_order_line_view)
    View stopOrderLineView;
    @BindView(R.id.percent_layout)
    LinearLayoutCompat percentLayout;
    @BindView(R.id.sell_price_layout)
    TextInputLayout sellPriceLayout;
    @BindView(R.id.price_line_view)
    View priceLineView;
    @BindView(R.id.sell_total_layout)
    TextInputLayout sellTotalLayout;
    @BindView(R.id.stop_prder_limit_price_textinputlayout_sell)
    TextInputLayout stopOrderLimitPriceTextinputlayoutSell;
    @BindView(R.id.sell_quantity_layout)
    TextInputLayout sellQuantityLayout;
    @BindView(R.id.stop_order_price_text_input_layout_sell)
    TextInputLayout stopOrderPriceTextInputLayoutSell;
    @BindView(R.id.total_line_view)
    View totalLineView;

    Unbinder unbinder;
    View rootView;
    TextWatcher sellPriceTextWatcherChangeListener;
    TextWatcher sellQuantityTextWatcherChangeListener;
    TextWatcher sellTotalTextWatcherChangeListener;
    TextWatcher stopLimitPriceTextWatcherChangeListener;

    /**
     * Filled by the referral level info call and read by the refund calculation and the refund
     * table.
     */
    private final List<ReferralLevelInfoResponseModel> mReferralLevelInfoList = new ArrayList<>();

    /**
     * Trimmed length of the last edited limit or stop-limit price.
     */
    private int priceEdtLenght = 0;
    /**
     * True until the first connection event says otherwise.
     */
    boolean isSocketConnected = true;
    /**
     * Zero until the first ticker arrives; the limit and stop pre-fills on type switch skip it
     * while it is zero.
     */
    BigDecimal lastPriceFromTicker = BigDecimal.ZERO;
    AccountEventBusHelperModel globalAccountModel = new AccountEventBusHelperModel();
    UpdateMarketSocketResponseModel globalUpdateMarketSocketResponseModel = null;
    /**
     * True from submitting an order until the next private socket message, a decline, or a signing
     * failure.
     */
    private boolean isPassiveForOrderSended = false;
    /**
     * One of the four OrderType values; every watcher and calculation branches on it.
     */
    private String selectedOrderType = OrderType.LIMIT;
    MarketInfoResponseModel selectedMarketDetails = null;
    private String mActiveLevel;

    HomePageResponseModel mHomePageModel;

    /**
     * Loads the home page model and, with isReferenceFeeRebateV2 on, the user's referral level and
     * the level table.
     */
    private void homeApiCallForReferenceDescription() {

        Call<HomePageResponseModel> call = RestResearch.getClient().getHomePage();
        call.enqueue(new Callback<HomePageResponseModel>() {
            @Override
            public void onResponse(Call<HomePageResponseModel> call, Response<HomePageResponseModel> response) {
                // Responses arriving while the activity is finishing are dropped.
                if(getActivity() != null && getActivity().isFinishing()){
                    return;
                }
                mHomePageModel = response.body();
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



    @Override
    public void onResume() {
        super.onResume();
        Log.d("EDTBUGv2","sell fragment onresume worked");
        sellFragmentResume();
    }
    public void sellFragmentResume(){
        if(AccountUtils.isLoggedInUser()){
            homeApiCallForReferenceDescription();
        }
        try{
            // Focus is cleared because the socket handler skips focused fields when it fills empty
            // prices.
            if(sellPriceEdt != null && sellPriceEdt.hasFocus()){
                sellPriceEdt.clearFocus();
            }
            if(stopOrderPriceEdtSell != null && stopOrderPriceEdtSell.hasFocus()){
                stopOrderPriceEdtSell.clearFocus();
            }
            if(stopOrderLimitEdtSell != null && stopOrderLimitEdtSell.hasFocus()){
                stopOrderLimitEdtSell.clearFocus();
            }
        }catch (Exception e){
        }
        selectedMarketDetails = StaticData.getSelectedMarketInfo();
        // The stop controls follow the selected market's stop order status. A selected stop
        // sub-type the market no longer allows is switched to the allowed one, or to LIMIT when
        // neither is allowed.
        if(selectedMarketDetails != null){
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
                    if(selectedOrderType.equals(OrderType.STOP_MARKET) || selectedOrderType.equals(OrderType.STOP_LIMIT)){
                        selectedOrderType = OrderType.LIMIT;
                        radioBtnBigLimit.setChecked(true);
                    }
                }

            }else{
                // No stop status removes the stop button but leaves selectedOrderType as it is.
                removeStopRadioButtonAndUpdateView();
            }

        }
        // Market mode re-applies the disabled labels, since onPause empties the fields.
        if( selectedOrderType.equals(OrderType.MARKET)){
            disableEdittext(sellPriceEdt,getString(R.string.piyasa_fiyati));
            disableEdittext(sellTotolAmountEdt,getString(R.string.yaklasik_for_trade));


        }
        sellQuantityLayout.setHint(getString(R.string.miktar) + " ("+ SharedPrefUtil.getSelectedCoinCode()+")");
        sellPriceLayout.setHint(getString(R.string.fiyat) + " ("+ SharedPrefUtil.getSelectedCoinCounterCode()+")");
        // Filters are rebuilt on every resume because the selected market and its decimals can
        // change, and setFilters replaces any filters set before. Quantity uses BASE_DECIMAL;
        // every price field and the total use COUNTER_DECIMAL.
        sellQuantityEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL))});
        sellPriceEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
        stopOrderLimitEdtSell.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
        stopOrderPriceEdtSell.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});

        sellTotolAmountEdt.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL))});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sell, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Watchers are built before being attached and kept in fields so they can be detached and
        // re-attached around programmatic edits. The trigger price watchers are attached inside
        // initTextWatchers and are never detached.
        initTextWatchers();
        initSegmentedListeners();
        sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
        sellQuantityEdt.addTextChangedListener(sellQuantityTextWatcherChangeListener);
        sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
        stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
        return rootView;
    }

    private void initTextWatchers() {
        stopOrderPriceEdtSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    checkStopMarketSellTxtEnable();
                }
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    checkStopLimitSellTxtEnable();
                }

            }
        });
        sellPriceTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The other watchers are detached while this one writes into their fields.
                // Otherwise each setText would fire the next watcher and the fields would keep
                // recomputing one another. They are re-attached at the end.
                sellTotolAmountEdt.removeTextChangedListener(sellTotalTextWatcherChangeListener);
                sellQuantityEdt.removeTextChangedListener(sellQuantityTextWatcherChangeListener);
                // priceEdtLenght is also written by the stop-limit price watcher. The total
                // watcher reads it to decide whether to clear the quantity.
                priceEdtLenght = editable.toString().trim().length();
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    if(editable.toString().trim().length() == 0){
                        sellTotolAmountEdt.setText("");
                    }else if(sellQuantityEdt.getText().toString().trim().length() != 0){
                        // With price and quantity present, total = quantity × price, truncated to
                        // COUNTER_DECIMAL.
                        sellTotolAmountEdt.setText(""+ multipleFloats(getOnlyFloatValueFromEdittext(sellQuantityEdt), getOnlyFloatValueFromEdittext(sellPriceEdt)));
                    }else{
                        // With only price and total present, quantity = total / price, with k = 8.
                        if(sellTotolAmountEdt.getText().toString().trim().length() != 0)
                            sellQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt), getOnlyBigDecimalValueFromEdittext(sellPriceEdt),8));
                    }
                    checkLimitSellTxtEnable();
                }
                sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
                sellQuantityEdt.addTextChangedListener(sellQuantityTextWatcherChangeListener);
            }
        };
        sellQuantityTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Price, total and stop-limit watchers are detached for the same reason as in the
                // price watcher.
                sellPriceEdt.removeTextChangedListener(sellPriceTextWatcherChangeListener);
                sellTotolAmountEdt.removeTextChangedListener(sellTotalTextWatcherChangeListener);
                stopOrderLimitEdtSell.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    if( getOnlyFloatValueFromEdittext(sellQuantityEdt) <= 0 ){
                        sellTotolAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(sellPriceEdt) > 0){
                        if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                            sellTotolAmountEdt.setText(""+ multipleFloats(getOnlyFloatValueFromEdittext(sellPriceEdt), getOnlyFloatValueFromEdittext(sellQuantityEdt)));
                        }
                    }else{
                        if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                            // Price = total / quantity, rounded to COUNTER_DECIMAL, then printed
                            // by divideBigDecimal with BASE_DECIMAL fraction digits.
                            sellPriceEdt.setText("" + divideBigDecimal(
                                    getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt),
                                    getOnlyBigDecimalValueFromEdittext(sellQuantityEdt),
                                    SharedPrefUtil.getFromPrefsInt(getContext(),Constant.COUNTER_DECIMAL)));
                        }
                    }
                    checkLimitSellTxtEnable();
                }else if(selectedOrderType.equals(OrderType.MARKET)){
                    // In market mode the button is enabled once a positive quantity is entered,
                    // and the total shows an estimate built from the buy side of the book.
                    if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                        enableSellTxt();

                        if(sellQuantityEdt.getText().toString().trim().length() > 0){
                            if(selectedOrderType.equals(OrderType.MARKET)){
                                float quantityFloatValue = getOnlyFloatValueFromEdittext(sellQuantityEdt);
                                BigDecimal bigTotalAmountDecimal = new BigDecimal("0");
                                if(globalUpdateMarketSocketResponseModel == null || globalUpdateMarketSocketResponseModel.getBuyers() == null){
                                    // No book yet: the watchers are put back before leaving, so
                                    // later edits still update the other fields.
                                    sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
                                    sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
                                    stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                                    return;
                                }
                                // Walk the buy side of the book until the entered quantity is filled
                                for (int i = 0; i < globalUpdateMarketSocketResponseModel.getBuyers().size() ; i++) {
                                    // Each level is taken whole while the remaining quantity
                                    // covers it; otherwise only the remainder is priced at that
                                    // level and the walk stops. Example: buyers 1 @ 100 and 2 @
                                    // 101 with quantity 2.5 give 1 × 100 + 1.5 × 101 = 251.5.
                                    if(quantityFloatValue >= getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount())){
                                        quantityFloatValue = quantityFloatValue - getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount());
                                        bigTotalAmountDecimal = bigTotalAmountDecimal.add(multipleWithoutRoud( getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount()),getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersPrice())));
                                    }else{
                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue,getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersPrice())) );
                                        quantityFloatValue = 0;
                                        break;
                                    }
                                }

                                // Quantity still left after the whole listed buy side is priced
                                // at the last listed buyer's price.
                                if(quantityFloatValue > 0 ){
                                    if(globalUpdateMarketSocketResponseModel != null){
                                        if(globalUpdateMarketSocketResponseModel.getBuyers().size() == 0){
                                            // With no buyers at all, the estimate falls back to
                                            // the last ticker price times the quantity.
                                            sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ multipleBigDecimals(lastPriceFromTicker,new BigDecimal(Float.toString(quantityFloatValue))));
                                        }else{
                                            bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(globalUpdateMarketSocketResponseModel.getBuyers().size() - 1).getOrdersPrice())) );
                                            sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                        }

                                    } else{
                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(globalUpdateMarketSocketResponseModel.getBuyers().size() - 1).getOrdersPrice())) );
                                        sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                    }

                                }

                                sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));

                            }

                        }

                    }else{
                        disAbleSellTxt();
                        sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade));
                    }
                    calculateCommissions();
                }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    // Both stop types compute the total from stopOrderLimitEdtSell, not from the
                    // trigger price.
                    if( getOnlyFloatValueFromEdittext(sellQuantityEdt) <= 0 ){
                        sellTotolAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell) > 0){
                        if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                            sellTotolAmountEdt.setText(""+ multipleFloats(getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell), getOnlyFloatValueFromEdittext(sellQuantityEdt)));
                        }
                    }

                    checkStopLimitSellTxtEnable();
                }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    if( getOnlyFloatValueFromEdittext(sellQuantityEdt) <= 0 ){
                        sellTotolAmountEdt.setText("");
                    }else if( getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell) > 0){
                        if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                            sellTotolAmountEdt.setText(""+ multipleFloats(getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell), getOnlyFloatValueFromEdittext(sellQuantityEdt)));
                        }
                    }
                    checkStopMarketSellTxtEnable();
                }

                sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
                sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
                stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);


            }
        };
        sellTotalTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sellQuantityEdt.removeTextChangedListener(sellQuantityTextWatcherChangeListener);
                sellPriceEdt.removeTextChangedListener(sellPriceTextWatcherChangeListener);
                stopOrderLimitEdtSell.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                if(selectedOrderType.equals(OrderType.LIMIT)){
                    if( getOnlyFloatValueFromEdittext(sellTotolAmountEdt) > 0 ){
                        // A total with a price gives quantity = total / price (k = 8). A total
                        // with no price but a quantity solves for the price instead.
                        if( getOnlyFloatValueFromEdittext(sellPriceEdt) > 0){
                            sellQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt), getOnlyBigDecimalValueFromEdittext(sellPriceEdt),8));
                        }else{
                            if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ){
                                sellPriceEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt), getOnlyBigDecimalValueFromEdittext(sellQuantityEdt),8));
                            }
                        }
                    }else if(priceEdtLenght == 0 || sellQuantityEdt.getText().toString().trim().length() != 0){
                        // A zero or empty total clears the quantity when the price field is empty
                        // or the quantity is not. With a price and no quantity, the fields are
                        // left alone.
                        sellQuantityEdt.setText("");
                    }
                    checkLimitSellTxtEnable();
                }
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    if( getOnlyFloatValueFromEdittext(sellTotolAmountEdt) > 0 ){
                        if( getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell) > 0){
                            sellQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt), getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdtSell),8));
                        }
                    }else if(priceEdtLenght == 0 || sellQuantityEdt.getText().toString().trim().length() != 0){
                        // Same clearing rule; here priceEdtLenght may come from the stop-limit
                        // price watcher.
                        sellQuantityEdt.setText("");
                    }
                    checkStopLimitSellTxtEnable();
                }
                sellQuantityEdt.addTextChangedListener(sellQuantityTextWatcherChangeListener);
                sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
                stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
            }
        };
        stopLimitPriceTextWatcherChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sellTotolAmountEdt.removeTextChangedListener(sellTotalTextWatcherChangeListener);
                sellQuantityEdt.removeTextChangedListener(sellQuantityTextWatcherChangeListener);
                sellPriceEdt.removeTextChangedListener(sellPriceTextWatcherChangeListener);
                // Shares priceEdtLenght with the limit price watcher; whichever of the two fires
                // last sets it.
                priceEdtLenght = editable.toString().trim().length();
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    if(editable.toString().trim().length() == 0){
                        sellTotolAmountEdt.setText("");
                    }else if(sellQuantityEdt.getText().toString().trim().length() != 0){
                        sellTotolAmountEdt.setText(""+ multipleFloats(getOnlyFloatValueFromEdittext(sellQuantityEdt), getOnlyFloatValueFromEdittext(stopOrderLimitEdtSell)));
                    }else{
                        if(sellTotolAmountEdt.getText().toString().trim().length() != 0)
                            sellQuantityEdt.setText(""+ divideBigDecimal(getOnlyBigDecimalValueFromEdittext(sellTotolAmountEdt), getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdtSell),8));
                    }
                    checkStopLimitSellTxtEnable();
                }
                sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
                sellQuantityEdt.addTextChangedListener(sellQuantityTextWatcherChangeListener);
                sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
            }
        };
        stopOrderPriceEdtSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                    checkStopLimitSellTxtEnable();
                }
                if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                    checkStopMarketSellTxtEnable();
                }
            }
        });
    }


    /**
     * Only sellTotolAmountEdt is checked as a sign that the views are bound. Watchers still
     * attached fire for each cleared field.
     */
    public void clearEditTexts(){
        if(sellTotolAmountEdt != null){
            sellTotolAmountEdt.setText("");
            sellQuantityEdt.setText("");
            sellPriceEdt.setText("");
            stopOrderLimitEdtSell.setText("");
            stopOrderPriceEdtSell.setText("");
            disAbleSellTxt();
        }

    }

    @Override
    public void onStart() {
        // Guarded because onStart can run again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            Log.d("EDTBUGv2","sell onStart worked");
        }
        super.onStart();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    long lastEventTime=0;
    @Subscribe
    public void onEvent(UpdateMarketSocketDataEventBus onRefresh) {

        // Last-transaction refreshes are ignored, and nothing runs unless
        // TradeFragment.isBuyOnScreen is set.
        if(!onRefresh.refreshType.equals(UpdateMarketSocketDataEventBus.LAST_TRANSACTION) && !TradeFragment.isBuyOnScreen) {
            try{
                long currentTime=SystemClock.elapsedRealtime();
                // Events within 888 ms of the last handled one are dropped. lastEventTime only
                // moves when an event passes, so a steady stream still gets through about once per
                // 888 ms.
                if (currentTime - lastEventTime < 888) {
                    return;
                }
                lastEventTime=SystemClock.elapsedRealtime();
            }catch (Exception e){
                Log.d("errorHandle",e.toString());
            }
            // A new model object is filled from the static snapshot's fields on every handled
            // event.
            globalUpdateMarketSocketResponseModel = new UpdateMarketSocketResponseModel();
            globalUpdateMarketSocketResponseModel.setBuyers(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers());
            globalUpdateMarketSocketResponseModel.setSellers(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getSellers());
            globalUpdateMarketSocketResponseModel.setMarketCode(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getMarketCode());
            globalUpdateMarketSocketResponseModel.setTicker(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker());
            globalUpdateMarketSocketResponseModel.setLastTransactions(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getLastTransactions());
            if(getActivity()==null)
                return;
            // Fields and views are touched on the UI thread. The checks below return early for an
            // unbound view or a snapshot without a last price.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Editable editable;
                    try {
                        if (sellQuantityEdt == null) return;
                        editable = sellQuantityEdt.getText();
                    } catch (Exception e) {
                        return;
                    }

                    if (editable == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker() == null) return;
                    if (UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker().getLastPrice() == null) return;
                    // Ticker prices may carry a comma decimal separator and are normalised before
                    // parsing.
                    lastPriceFromTicker = new BigDecimal(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker().getLastPrice().replace(",","."));

                    // In market mode the estimated total is recomputed on every book update for
                    // the quantity already entered, with the field watchers detached.
                    if(sellQuantityEdt.getText().toString().trim().length() > 0){
                        if(selectedOrderType.equals(OrderType.MARKET)){
                            sellPriceEdt.removeTextChangedListener(sellPriceTextWatcherChangeListener);
                            sellTotolAmountEdt.removeTextChangedListener(sellTotalTextWatcherChangeListener);
                            stopOrderLimitEdtSell.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                            if( getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 ) {
                                enableSellTxt();
                                if(sellQuantityEdt.getText().toString().trim().length() > 0){
                                    if(selectedOrderType.equals(OrderType.MARKET)){
                                        float quantityFloatValue = getOnlyFloatValueFromEdittext(sellQuantityEdt);
                                        BigDecimal bigTotalAmountDecimal = new BigDecimal("0");
                                        try{
                                            // Same order-book walk as the quantity watcher. Any
                                            // null or parse failure inside is swallowed, and the
                                            // total keeps whatever text was last written.
                                            for (int i = 0; i < globalUpdateMarketSocketResponseModel.getBuyers().size() ; i++) {
                                                if(quantityFloatValue >= getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount())){
                                                    quantityFloatValue = quantityFloatValue - getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount());
                                                    bigTotalAmountDecimal = bigTotalAmountDecimal.add(multipleWithoutRoud( getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersTotalAmount()),getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersPrice())));
                                                }else{
                                                    bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue,getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(i).getOrdersPrice())) );
                                                    quantityFloatValue = 0;
                                                    break;
                                                }
                                            }

                                            if(quantityFloatValue > 0 ){
                                                if(globalUpdateMarketSocketResponseModel != null){
                                                    if(globalUpdateMarketSocketResponseModel.getBuyers().size() == 0){
                                                        sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ multipleBigDecimals(lastPriceFromTicker,new BigDecimal(Float.toString(quantityFloatValue))));
                                                    }else{
                                                        bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(globalUpdateMarketSocketResponseModel.getBuyers().size() - 1).getOrdersPrice())) );
                                                        sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                                    }

                                                } else{
                                                    bigTotalAmountDecimal =  bigTotalAmountDecimal.add( multipleWithoutRoud(quantityFloatValue, getFloatValueFromString(globalUpdateMarketSocketResponseModel.getBuyers().get(globalUpdateMarketSocketResponseModel.getBuyers().size() - 1).getOrdersPrice())) );
                                                    sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                                }

                                            }
                                            sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade) +" "+ formatDecimal(bigTotalAmountDecimal));
                                        }catch (Exception e){

                                        }

                                    }

                                }


                            }else{
                                disAbleSellTxt();
                                sellTotolAmountEdt.setText(getString(R.string.yaklasik_for_trade));
                            }

                            sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
                            sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
                            stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
                        }
                    }

                    if(selectedOrderType.equals(OrderType.LIMIT)){
                        // An empty price is filled with the last ticker price unless the user is editing it
                        if(sellPriceEdt.getText().toString().trim().length() == 0){
                            if(!sellPriceEdt.hasFocus()){
                                sellPriceEdt.setText(""+lastPriceFromTicker);

                                Log.d("EDTBUGv2","sett text  - 1111");
                            }
                        }else{
                            // A full refresh (ALL) overwrites even a non-empty price with the
                            // ticker price.
                            if(onRefresh.refreshType.equals(UpdateMarketSocketDataEventBus.ALL)){
                                sellPriceEdt.setText(""+lastPriceFromTicker);
                                Log.d("EDTBUGv2","sett text  - 3333 ");
                            }
                        }
                    }
                    // In stop modes, both stop fields get the ticker price only when the trigger
                    // price is empty and not focused.
                    if( (selectedOrderType.equals(OrderType.STOP_LIMIT) || selectedOrderType.equals(OrderType.STOP_MARKET)) && stopOrderPriceEdtSell.getText().toString().trim().length() == 0 && !stopOrderPriceEdtSell.hasFocus()){
                        stopOrderPriceEdtSell.setText(""+lastPriceFromTicker);
                    stopOrderLimitEdtSell.setText(""+lastPriceFromTicker);

                    }


                }
            });
        }


    }
    /**
     * Sticky, so the last balance is delivered as soon as the fragment registers.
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
                    // The sell form spends the base coin, so its available amount is shown and is
                    // the base for the percent buttons.
                    totalAvaibleBalanceTxt.setText(getContext().getString(R.string.kullanabilir_parantezsiz) + " " + accountEventBusHelperModel.getMainAvaible().toPlainString() + " " + SharedPrefUtil.getSelectedCoinCode());
                    calculateCommissions();
                }

            }
        });

    }
    /**
     * Sticky, so the current connection state arrives on registration. While disconnected, every
     * check method disables the button.
     */
    @Subscribe(sticky = true)
    public void onEvent(ConnectionStatusEventBusModel connectionStatusEventBusModel) {
        isSocketConnected = connectionStatusEventBusModel.isConnected();
        // isSocketConnected is stored either way, but views are updated only while the app is in
        // the foreground.
        if(AppUtils.isAppForeground()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(selectedOrderType.equals(OrderType.LIMIT)){
                        checkLimitSellTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.MARKET)){
                        checkMarketSellTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                        checkStopLimitSellTxtEnable();
                    }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                        checkStopMarketSellTxtEnable();
                    }
                }
            });
        }
    }

    @Subscribe
    public void onEvent(final OrderBookToTradeEventBusModel orderBookToTradeEventBusModel) {
        if(orderBookToTradeEventBusModel == null){
            return;
        }
        // Order-book taps are ignored in stop modes.
        if(!selectedOrderType.equals(OrderType.STOP_LIMIT) && !selectedOrderType.equals(OrderType.STOP_MARKET)){

            if(getActivity()==null)
                return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a tap on the buy side (isBuy() true) fills the sell form. It switches
                    // to limit and copies price, quantity and total as given, with the watchers
                    // detached.
                    if(orderBookToTradeEventBusModel.isBuy()){
                        //buy
                        clearTextWatchers();
                        radioBtnBigLimit.setChecked(true);
                        sellPriceEdt.setText(orderBookToTradeEventBusModel.getPrice());
                        sellQuantityEdt.setText(orderBookToTradeEventBusModel.getQuantity());
                        sellTotolAmountEdt.setText(orderBookToTradeEventBusModel.getcalculatedTotalPrice());
                        enableSellTxt();
                        addTextWatchers();
                        calculateCommissions();
                    }

                }
            });
        }


    }

    @Subscribe
    public void onEvent(final PrivateSocketResponseModel privateSocketResponseModel) {
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(privateSocketResponseModel == null){
                        return;
                    }
                    // The first private socket message after an order was sent ends the sent state
                    // and re-runs the button check for the current type. Later messages only
                    // refresh the commission.
                    if(isPassiveForOrderSended){
                        isPassiveForOrderSended = false;
                        if(selectedOrderType.equals(OrderType.LIMIT)){
                            checkLimitSellTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.MARKET)){
                            checkMarketSellTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                            checkStopLimitSellTxtEnable();
                        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                            checkStopMarketSellTxtEnable();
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
        // After unbind the bound views are null; the null checks in the handlers and helpers cover
        // callbacks that arrive later.
        unbinder.unbind();
    }

    @OnClick(R.id.send_buy_order_txt)
    public void onSendBuyOrderTxtClicked() {
        // The button stays disabled until a private socket message arrives or a path that clears
        // isPassiveForOrderSended re-runs the check. This blocks a second submit of the same
        // order.
        isPassiveForOrderSended = true;
        disAbleSellTxt();
        // When currencies need risk consent, the consent dialog opens first. The trade is then
        // placed from approveConsentApiCall once the consent call succeeds.
        if(!getNeedRiskGroupApproveCurrencies().isEmpty()) {
            showRiskGroupApproveDialog();
            return;
        }
        doTrade();
    }

    private void doTrade(){
        // Market and limit orders show the loading dialog here. Stop orders show it in
        // insertStopOrderApiCall, after the optional approval dialog.
        if(selectedOrderType.equals(OrderType.MARKET) || selectedOrderType.equals(OrderType.LIMIT)){
            Constant.showLoadingDialog(getContext());
            insertOrder();
        }
        if(selectedOrderType.equals(OrderType.STOP_LIMIT) || selectedOrderType.equals(OrderType.STOP_MARKET)){
            insertProStopOrder();
        }
    }

    /**
     * A disabled field gets the label as its text, so readers of that field see the label instead
     * of a number.
     */
    private void disableEdittext(TextInputEditText pmp,String text){
        if(pmp != null){
            pmp.setEnabled(false);
            pmp.setFocusable(false);
            pmp.setText(""+ text);
        }

    }
    private void enableEdittext(TextInputEditText pmp){
        if(pmp != null){
            pmp.setEnabled(true);
            pmp.setFocusable(true);
            pmp.setFocusableInTouchMode(true);
        }

    }

    /**
     * Null-safe for calls after the view is unbound.
     */
    private void disAbleSellTxt(){
        if(sendSellOrderTxt != null){
            sendSellOrderTxt.setEnabled(false);
            sendSellOrderTxt.setBackground(getContext()
                    .getResources()
                    .getDrawable(R.drawable.buy_order_shape_inactive));
        }
    }

    private void enableSellTxt(){
        // A stored access token reading "0" leaves the button unchanged.
        if(KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")){
            return;
        }
        sendSellOrderTxt.setEnabled(true);
        sendSellOrderTxt.setBackground(getContext()
                .getResources()
                .getDrawable(R.drawable.sell_order_shape));
    }


    private float getOnlyFloatValueFromEdittext(TextInputEditText pmp){
        try{
            // Text containing an exponent marker reads as 0, so "1e5" never becomes 100000 through
            // Float.parseFloat. A lone "." or "," also reads as 0.
            if(pmp == null || pmp.getText() == null || pmp.getText().toString().contains("E")  || pmp.getText().toString().contains("e") || pmp.getText().toString().trim().length() == 0 || pmp.getText().toString().trim().equals(".") ||pmp.getText().toString().trim().equals(","))
                return 0;
            // Only the text before the first space is parsed, and on this path a comma is not
            // converted.
            if(pmp.getText().toString().trim().contains(" ")){

                String[] arrOfStr = pmp.getText().toString().trim().split(" ", 0);
                return Float.parseFloat(arrOfStr[0]);
            }else{
                // A comma decimal separator is accepted by turning it into a dot.
                return Float.parseFloat(pmp.getText().toString().trim().replace(",","."));
            }
        }catch (Exception e){
            // Any parse failure reads as 0, so callers cannot tell bad text from a zero.
            return 0;
        }


    }
    /**
     * The string must be non-null. Blank, "." or "," read as 0, and any other unparsable text
     * throws NumberFormatException to the caller.
     */
    private float getFloatValueFromString(String string){
        if(string.trim().length() == 0 || string.trim().equals(".") ||string.trim().equals(",")){
            return 0;
        }
       return Float.parseFloat(string.trim().replace(",","."));

    }

    /**
     * Limit needs a live connection, a price above zero, and non-zero quantity and total.
     */
    private void checkLimitSellTxtEnable(){
        if(!isSocketConnected){
            disAbleSellTxt();
            return;
        }
        calculateCommissions();
        if(getOnlyBigDecimalValueFromEdittext(sellPriceEdt).compareTo(BigDecimal.ZERO) == 1){
            if(getOnlyFloatValueFromEdittext(sellQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(sellTotolAmountEdt) == 0){
                disAbleSellTxt();
            }else{
                enableSellTxt();
            }
        }else{
            disAbleSellTxt();
        }
    }
    /**
     * Stop-limit needs a live connection, positive trigger and limit prices, and non-zero quantity
     * and total.
     */
    private void checkStopLimitSellTxtEnable(){
        if(!isSocketConnected){
            disAbleSellTxt();
            return;
        }
        if(getOnlyFloatValueFromEdittext(stopOrderPriceEdtSell) <= 0 ){
            disAbleSellTxt();
        }else if(getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdtSell).compareTo(BigDecimal.ZERO) != 1 || getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdtSell).compareTo(BigDecimal.ZERO) != 1){
            disAbleSellTxt();
        } else{
            if(getOnlyFloatValueFromEdittext(sellQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(sellTotolAmountEdt) == 0){
                disAbleSellTxt();
            }else{
                enableSellTxt();
            }
        }
        calculateCommissions();

    }
    /**
     * Stop-market needs a live connection, a positive trigger price, and non-zero quantity and
     * total.
     */
    private void checkStopMarketSellTxtEnable(){
        if(!isSocketConnected){
            disAbleSellTxt();
            return;
        }
        calculateCommissions();
        if(getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdtSell).compareTo(BigDecimal.ZERO) == 1){

            if(getOnlyFloatValueFromEdittext(sellQuantityEdt) == 0 || getOnlyFloatValueFromEdittext(sellTotolAmountEdt) == 0){
                disAbleSellTxt();
            }else{
                enableSellTxt();
            }
        }else{
            disAbleSellTxt();
        }
    }

    /**
     * Shows the fee estimate in TRY for the current type and, when a referral level table is
     * loaded, the refund on it.
     */
    private void calculateCommissions(){
        MarketTickerResponseModel marketTickerResponseModel;

        List<BuyerSellerResponseModel> list = new ArrayList<>();
        try{
            // No order book yet: this returns before touching visibility, so both texts keep their
            // previous state.
            if(UpdateMarketStaticSocketData.updateMarketSocketResponseModel == null || UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers() == null){
                return;
            }
            if(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers().size() > 0){
                list.addAll(UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getBuyers());
            }
            // An empty buy side hides both texts.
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
            int counterDecimal = 2;
            // Decimals come from the selected coin's TRY market whatever the selected counter
            // currency is, matching the TRY amounts shown.
            MarketInfoResponseModel marketInfoResponseModel = StaticData.getMarketInfo(SharedPrefUtil.getSelectedCoinCode(),"TRY");
            if(marketInfoResponseModel != null){
                counterDecimal = marketInfoResponseModel.getCounterCurrencyDecimal();
                int baseDecimal = marketInfoResponseModel.getCounterCurrencyDecimal().intValue();
            }

            // Display scale is the TRY market's counter decimals plus three, capped at 8. So 2
            // becomes 5, and 6 would become 9 and is cut to 8. Without market info it starts from
            // 2, giving 5.
            counterDecimal += 3;
            if(counterDecimal > 8){
                counterDecimal = 8;
            }
            BigDecimal minFeesRange = BigDecimal.ZERO;
            BigDecimal takerOrMaker = BigDecimal.ZERO;

            // getKDV() is a fractional rate added to 1, so "0.18" gives 1.18. A non-numeric value
            // throws, and the outer catch hides both commission texts.
            double kdvMultiply = 1 + Double.parseDouble(StaticData.commissionsAndMinFeesResponseModels.getKDV());

            BigDecimal quantity = BigDecimal.ZERO;

            BigDecimal ardatas = BigDecimal.ZERO;
            if(!sellQuantityEdt.getText().toString().isEmpty()){
                quantity = new BigDecimal(sellQuantityEdt.getText().toString());
            }
            try{
                if(StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees() != null && StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().containsKey(SharedPrefUtil.getSelectedCoinCode()) ){
                    minFeesRange = new BigDecimal(  (StaticData.commissionsAndMinFeesResponseModels.getMinOrderFees().get(SharedPrefUtil.getSelectedCoinCode())));
                }
            }catch (Exception e){
                minFeesRange = BigDecimal.ZERO;
            }

            if(selectedOrderType.equals(OrderType.LIMIT)){
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(sellQuantityEdt))){
                    if(list.size() > 0){
                        BigDecimal firstBuyerPrice = new BigDecimal((list.get(0).getOrdersPrice()));
                        // A price at or below the first buyer entry meets the best bid and is
                        // charged the taker ratio. A higher price waits in the book and is
                        // charged the maker ratio.
                        if (getOnlyBigDecimalValueFromEdittext(sellPriceEdt).compareTo(firstBuyerPrice) < 1 ) {
                            takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getTakerFeeRatio();
                        }else{
                            takerOrMaker = StaticData.commissionsAndMinFeesResponseModels.getMakerFeeRatio();
                        }
                        // For a counter currency other than TRY, the fee is converted through the
                        // base/TRY ticker: quantity × that market's last price × ratio ×
                        // kdvMultiply. Without such a ticker the fee is zero before the
                        // minimum-fee floor below.
                        if(!SharedPrefUtil.getSelectedCoinCounterCode().equals("TRY")){
                            marketTickerResponseModel = getMarketTickerResponseModel(SharedPrefUtil.getSelectedCoinCode(),"TRY");
                            if(marketTickerResponseModel != null){

                                ardatas = quantity.multiply(marketTickerResponseModel.getLastPriceBigDecimal()).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                            }else{
                                ardatas = BigDecimal.ZERO;
                                //dönüşüm oranı bulunamadı
                            }
                        }else{
                            ardatas = getOnlyBigDecimalValueFromEdittext(sellPriceEdt).multiply(quantity).multiply(takerOrMaker).multiply(BigDecimal.valueOf(kdvMultiply));
                        }

                        // A fee below the coin's minimum is raised to that minimum. Example: price
                        // 100, quantity 2, taker ratio 0.002 and KDV 0.18 give 100 × 2 × 0.002 ×
                        // 1.18 = 0.472, shown as 0.47200 at scale 5. With a minimum of 0.5 the
                        // text shows 0.50000 instead.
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
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(sellQuantityEdt))){
                    if(list.size() > 0){
                        if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(sellQuantityEdt))){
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
                            // Market fees are estimated at the last ticker price, always with the
                            // taker ratio.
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
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(sellQuantityEdt))){
                    BigDecimal stopPriceLessAmount = getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdtSell);
                    BigDecimal stopLimitAmount = getOnlyBigDecimalValueFromEdittext(stopOrderLimitEdtSell);
                    // For a sell, a stop price below the limit price takes the maker ratio; an
                    // equal or higher one takes the taker ratio.
                    if(stopPriceLessAmount.compareTo(stopLimitAmount) == -1){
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
                        // In TRY, the stop-limit fee uses the limit price; the stop-market branch
                        // below uses the trigger price.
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
                if(isValueBiggerZero(getOnlyBigDecimalValueFromEdittext(sellQuantityEdt))){
                    BigDecimal stopPriceLessAmount = getOnlyBigDecimalValueFromEdittext(stopOrderPriceEdtSell);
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
                        // The refund is the fee times the level's rate, scaled, then divided by
                        // 100, so the rate is read as a percentage. Example: a fee of 0.47200 and
                        // a rate of 25 give 11.80000 / 100 = 0.11800.
                        commissionsRefundTxt.setText(getContext().getString(R.string.alacaginiz_iade) + " " + ardatas.multiply(StaticData.getCommissionRefundRate(mReferralLevelInfoList.get(i).getTraderProPercentsInt())).setScale(counterDecimal, RoundingMode.HALF_DOWN).divide(new BigDecimal("100")).toPlainString() + " TRY");
                    }
                }else{
                    // With no active level known, the first entry in the list sets the refund
                    // text.
                    commissionsRefundTxt.setText(getContext().getString(R.string.alacaginiz_iade) + " " + ardatas.multiply(StaticData.getCommissionRefundRate(mReferralLevelInfoList.get(0).getTraderProPercentsInt())).setScale(counterDecimal, RoundingMode.HALF_DOWN).divide(new BigDecimal("100")).toPlainString() + " TRY");
                }

            }
        }catch (Exception e){
            // Any failure, such as an unparsable number in a field or in the fee config, hides
            // both texts rather than showing a partial figure.
            commissionsTxt.setVisibility(View.GONE);
            commissionsRefundTxt.setVisibility(View.GONE);
            return;
        }
        // Reached only when no exception occurred. The refund text is shown only for logged-in
        // users with isReferenceFeeRebateV2 on.
        commissionsTxt.setVisibility(View.VISIBLE);
        if(AccountUtils.isLoggedInUser() && StaticData.getFeatureStatus().isReferenceFeeRebateV2()){
            commissionsRefundTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First ticker whose base and counter codes both match, or null.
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
     * Market needs only a positive quantity and a live connection.
     */
    private void checkMarketSellTxtEnable() {
        calculateCommissions();
        if (getOnlyFloatValueFromEdittext(sellQuantityEdt) > 0 && isSocketConnected){
            enableSellTxt();
        }else{
            disAbleSellTxt();
        }

    }

    /**
     * Multiplies two floats exactly in BigDecimal, truncates to COUNTER_DECIMAL digits and prints
     * exactly that many. Example: 1.239 × 2 with COUNTER_DECIMAL 2 gives 2.478, shown as 2.47.
     */
    private String multipleFloats(float a,float b){
        BigDecimal b1,b2;

        try {
            // Float.toString gives the shortest decimal that reads back as the same float, so 0.1f
            // becomes 0.1 rather than the float's full binary expansion.
            b1 = new BigDecimal(Float.toString(a));
            b2 = new BigDecimal(Float.toString(b));
        } catch (Exception e) {
            return "";
        }

        BigDecimal result = b1.multiply(b2);
        int decimalDigits = SharedPrefUtil.getFromPrefsInt(getContext(), Constant.COUNTER_DECIMAL);

        // k decimal digits, no rounding
        result = result.setScale(decimalDigits, BigDecimal.ROUND_DOWN);

        // use formatter
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalDigits);
        df.setMinimumFractionDigits(decimalDigits);
        // Grouping is off so no thousands separator reaches the text and collides with the comma
        // replacement below.
        df.setGroupingUsed(false);
        String resultOut = ""+df.format(result);
        // new DecimalFormat() follows the default locale, which may print a comma as the decimal
        // separator. The BigDecimal reader in this class expects a dot.
        resultOut = resultOut.replace(",", ".");
        return resultOut;
    }

    /**
     * Exact product with no scaling; the caller picks the final scale. NaN or infinite inputs make
     * Float.toString produce text that BigDecimal rejects, and the result is ZERO.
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
     * Truncates to COUNTER_DECIMAL and prints exactly that many digits with a dot separator.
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
     * Same truncation and printing as formatDecimal, applied to an exact BigDecimal product.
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

    private String divideBigDecimal(BigDecimal a,BigDecimal b,int k){
        BigDecimal b1,b2;

        // A zero on either side returns an empty string instead of dividing, so callers write ""
        // into the field.
        if(a.compareTo(BigDecimal.ZERO) == 0 || b.compareTo(BigDecimal.ZERO) == 0 ){
            return "";
        }else{
            b1 = a;
            b2 = b;
        }

        int decimalDigits = SharedPrefUtil.getFromPrefsInt(getContext(), Constant.BASE_DECIMAL);
        // The quotient is cut (DOWN) to BASE_DECIMAL digits, rescaled to k, then printed with
        // exactly BASE_DECIMAL fraction digits, so k only changes the result when it is below
        // BASE_DECIMAL. Example: 10 / 3 with BASE_DECIMAL 4 and k 8 gives 3.3333, then 3.33330000,
        // printed as 3.3333.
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
     * A null field, or text BigDecimal can't parse such as a comma decimal like "1,5", is caught
     * and returns ZERO. As with the float reader, only the text before the first space is used.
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
     * Attaches the four synchronising watchers; the trigger price watchers are not part of this
     * set.
     */
    private void addTextWatchers(){
        sellPriceEdt.addTextChangedListener(sellPriceTextWatcherChangeListener);
        sellQuantityEdt.addTextChangedListener(sellQuantityTextWatcherChangeListener);
        sellTotolAmountEdt.addTextChangedListener(sellTotalTextWatcherChangeListener);
        stopOrderLimitEdtSell.addTextChangedListener(stopLimitPriceTextWatcherChangeListener);
    }

    private void clearTextWatchers(){
        sellQuantityEdt.removeTextChangedListener(sellQuantityTextWatcherChangeListener);
        sellTotolAmountEdt.removeTextChangedListener(sellTotalTextWatcherChangeListener);
        sellPriceEdt.removeTextChangedListener(sellPriceTextWatcherChangeListener);
        stopOrderLimitEdtSell.removeTextChangedListener(stopLimitPriceTextWatcherChangeListener);
    }

    /**
     * Strictly greater than zero.
     */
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
     * Percent buttons: the quantity becomes that share of the available base coin, floored to
     * BASE_DECIMAL. Example: 3 available at 0.25 with BASE_DECIMAL 4 gives 0.7500. The quantity
     * watcher stays attached, so it fills the total for the selected order type (price × quantity
     * for limit, limit price × quantity for stop orders, the buy-side estimate for market) and
     * re-runs the button check.
     */
    private void setBalancePercentToQuantity(BigDecimal percent){
        if(getContext() == null || sellQuantityEdt == null || globalAccountModel.getMainAvaible() == null){
            return;
        }
        BigDecimal quantity = globalAccountModel.getMainAvaible().multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL), RoundingMode.FLOOR);
        if(!isValueBiggerZero(quantity)){
            return;
        }
        sellQuantityEdt.setText("");
        sellQuantityEdt.append(quantity.toPlainString());
        calculateCommissions();
    }

    @OnClick(R.id.percent_25_txt)
    public void onPercent25TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.25"));
    }

    @OnClick(R.id.percent_50_txt)
    public void onPercent50TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.5"));
    }

    @OnClick(R.id.percent_75_txt)
    public void onPercent75TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.75"));
    }

    @OnClick(R.id.percent_100_txt)
    public void onPercent100TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("1"));
    }

    /**
     * Closes the loading dialog opened by the click handler before showing the level table. With
     * no active level, "" is passed as the level.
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
    private void getReferralLevelInfosApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Requests without a body sign "{}" as the body: apiKey + username + timestamp + "{}",
        // keyed with the access token and upper-cased.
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
                // Cleared first so repeated loads don't duplicate entries; each map key becomes
                // the entry's level.
                mReferralLevelInfoList.clear();
                if (response != null) {
                    for (Map.Entry<String,ReferralLevelInfoResponseModel> set :
                            response.entrySet()) {
                        set.getValue().setLevel(set.getKey());
                        mReferralLevelInfoList.add(set.getValue());
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if(getActivity().isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
            }
        });
    }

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
                // mActiveLevel selects the matching entry in the refund calculation.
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

    @OnClick(R.id.commissions_refund_txt)
    public void onViewClicked() {
        Constant.showLoadingDialog(getContext());
        showExenComissionRefundTable();
    }

    private void initSegmentedListeners(){
        segmented2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type first detaches the watchers and empties every field, so values
                // from the previous type never feed the new calculation. The watchers come back at
                // the end.
                clearTextWatchers();
                clearEditTexts();
                if(checkedId == R.id.radio_btn_big_limit){
                    selectedOrderType = OrderType.LIMIT;
                    enableEdittext(sellPriceEdt);
                    enableEdittext(sellTotolAmountEdt);
                    percentLayout.setVisibility(View.VISIBLE);
                    stopOrderLayout.setVisibility(View.GONE);
                    stopOrderLineView.setVisibility(View.GONE);
                    sellPriceLayout.setVisibility(View.VISIBLE);
                    sellTotalLayout.setVisibility(View.VISIBLE);
                    totalLineView.setVisibility(View.VISIBLE);
                    priceLineView.setVisibility(View.VISIBLE);
                    // Limit pre-fills the price with the ticker price once one has arrived;
                    // lastPriceFromTicker starts at zero.
                    if(isValueBiggerZero(lastPriceFromTicker)){

                        sellPriceEdt.setText(""+lastPriceFromTicker);
                    }
                }else if(checkedId == R.id.radio_btn_big_market){
                    stopOrderLayout.setVisibility(View.GONE);
                    stopOrderLineView.setVisibility(View.GONE);
                    sellPriceLayout.setVisibility(View.VISIBLE);
                    sellTotalLayout.setVisibility(View.VISIBLE);
                    totalLineView.setVisibility(View.VISIBLE);
                    priceLineView.setVisibility(View.VISIBLE);
                    selectedOrderType = OrderType.MARKET;
                    percentLayout.setVisibility(View.VISIBLE);
                    // Market disables price and total and writes the labels into them; after that
                    // only code writes the total.
                    disableEdittext(sellPriceEdt,getString(R.string.piyasa_fiyati));
                    disableEdittext(sellTotolAmountEdt,getString(R.string.yaklasik_for_trade));

                }else if(checkedId == R.id.radio_btn_big_stop){
                    enableEdittext(sellTotolAmountEdt);
                    try{
                        // The stop sub-type follows the detail selector; a failure falls back to
                        // STOP_LIMIT.
                        if(radioBtnStopOrderLimit.isChecked()){
                            selectedOrderType = OrderType.STOP_LIMIT;
                        }else{
                            selectedOrderType = OrderType.STOP_MARKET;
                        }
                    }catch (Exception e){
                        selectedOrderType = OrderType.STOP_LIMIT;

                    }

                    // Both stop fields are pre-filled while the watchers are still detached.
                    if(isValueBiggerZero(lastPriceFromTicker)){
                        stopOrderLimitEdtSell.setText(""+lastPriceFromTicker);
                        stopOrderPriceEdtSell.setText(""+lastPriceFromTicker);
                    }
                    stopOrderLayout.setVisibility(View.VISIBLE);
                    stopOrderLineView.setVisibility(View.VISIBLE);
                    sellPriceLayout.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    try{
                        // When the market allows only one stop sub-type, that sub-type and its
                        // layout are forced regardless of the selector.
                        if(selectedMarketDetails != null){
                            if(selectedMarketDetails.getStopOrderStatus().getLimit() && !selectedMarketDetails.getStopOrderStatus().getMarket()){
                                //yalnızca limit stop açık olan durumlar
                                selectedOrderType = OrderType.STOP_LIMIT;
                                stopOrderLimitEdtSell.setVisibility(View.VISIBLE);
                                stopOrderPriceEdtSell.setVisibility(View.VISIBLE);
                                sellPriceLayout.setVisibility(View.GONE);
                                priceLineView.setVisibility(View.GONE);
                                sellTotalLayout.setVisibility(View.VISIBLE);
                                totalLineView.setVisibility(View.VISIBLE);
                                stopOrderLimitPriceTextinputlayoutSell.setVisibility(View.VISIBLE);
                                stopOrderLimitEdtSell.setVisibility(View.VISIBLE);
                                checkStopLimitSellTxtEnable();
                            }

                            if(selectedMarketDetails.getStopOrderStatus().getMarket() && !selectedMarketDetails.getStopOrderStatus().getLimit()){
                                selectedOrderType = OrderType.STOP_MARKET;
                                stopOrderLimitEdtSell.setVisibility(View.GONE);
                                stopOrderPriceEdtSell.setVisibility(View.VISIBLE);
                                sellPriceLayout.setVisibility(View.GONE);
                                sellTotalLayout.setVisibility(View.GONE);
                                totalLineView.setVisibility(View.GONE);
                                priceLineView.setVisibility(View.GONE);
                                stopOrderLimitPriceTextinputlayoutSell.setVisibility(View.GONE);
                                stopOrderLimitEdtSell.setVisibility(View.GONE);
                                checkStopMarketSellTxtEnable();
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

        segmentedStopOrderDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stop-limit shows the limit price and total fields. Stop-market hides both and
                // uses only the trigger price.
                if(checkedId == R.id.radio_btn_stop_order_limit){
                    selectedOrderType = OrderType.STOP_LIMIT;
                    stopOrderLimitEdtSell.setVisibility(View.VISIBLE);
                    stopOrderPriceEdtSell.setVisibility(View.VISIBLE);
                    sellPriceLayout.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    sellTotalLayout.setVisibility(View.VISIBLE);
                    totalLineView.setVisibility(View.VISIBLE);
                    stopOrderLimitPriceTextinputlayoutSell.setVisibility(View.VISIBLE);
                    stopOrderLimitEdtSell.setVisibility(View.VISIBLE);
                    checkStopLimitSellTxtEnable();
                }else{
                    selectedOrderType = OrderType.STOP_MARKET;
                    stopOrderLimitEdtSell.setVisibility(View.GONE);
                    stopOrderPriceEdtSell.setVisibility(View.VISIBLE);
                    sellPriceLayout.setVisibility(View.GONE);
                    sellTotalLayout.setVisibility(View.GONE);
                    totalLineView.setVisibility(View.GONE);
                    priceLineView.setVisibility(View.GONE);
                    stopOrderLimitPriceTextinputlayoutSell.setVisibility(View.GONE);
                    stopOrderLimitEdtSell.setVisibility(View.GONE);
                    checkStopMarketSellTxtEnable();
                }
            }
        });
    }

    /**
     * Snapshot of every field and the order type; null before the view is bound.
     */
    public BuySellDataTransferEventBusModel getBuySellData(){
        if(sellQuantityEdt != null){

            return new BuySellDataTransferEventBusModel(sellPriceEdt.getText().toString(),sellQuantityEdt.getText().toString(),sellTotolAmountEdt.getText().toString(),selectedOrderType,stopOrderPriceEdtSell.getText().toString(),stopOrderLimitEdtSell.getText().toString());
        }else{
            return null;
        }
    }

    public void setBuySellData(BuySellDataTransferEventBusModel buySellDataTransfer){
        if(buySellDataTransfer == null){
            return;
        }
        // The radio buttons are set first because their listeners empty the fields. The saved
        // values are written afterwards with the watchers detached, so they stay as saved.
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
        clearEditTexts();
        clearTextWatchers();
        sellPriceEdt.setText(buySellDataTransfer.getPrice());
        sellQuantityEdt.setText(buySellDataTransfer.getQuantity());
        sellTotolAmountEdt.setText(buySellDataTransfer.getTotal());
        stopOrderPriceEdtSell.setText(buySellDataTransfer.getStopPrice());
        stopOrderLimitEdtSell.setText(buySellDataTransfer.getLimitPrice());
        if(buySellDataTransfer.getOrderType().equals(OrderType.LIMIT)){
            checkLimitSellTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.MARKET)){
            checkMarketSellTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_MARKET)){
            checkStopMarketSellTxtEnable();
        }else if(buySellDataTransfer.getOrderType().equals(OrderType.STOP_LIMIT)){
            checkStopLimitSellTxtEnable();
        }
        addTextWatchers();
        calculateCommissions();


    }

    private void addStopRadioButton() {
        try{
            // Two children means the stop button is absent. It is added back as the third segment
            // and the segment backgrounds are redrawn.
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

    private void removeStopRadioButtonAndUpdateView() {
        try{
            // Three children means the stop button is present. After removal, the last remaining
            // button gets zero width and weight 1 so it fills its share of the row by weight.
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

    private void insertProStopOrder(){
        Boolean isStopLimited = false;
        Boolean showAgain = false;
        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            isStopLimited = true;
        }
        // The approval dialog opens unless the never-show preference is set; a stored "0" means
        // show. Declining ends the sent state and re-runs the button check.
        if(SharedPrefUtil.getFromPrefs(getContext(),SharedPrefUtil.STOP_ORDER_NEVER_SHOW).equals("0")){
            StopOrderApproveFragmentDialog fma = StopOrderApproveFragmentDialog.newInstance(SharedPrefUtil.getSelectedCoinCode(),SharedPrefUtil.getSelectedCoinCounterCode(),stopOrderPriceEdtSell.getText().toString().trim(),sellTotolAmountEdt.getText().toString().trim(),stopOrderLimitEdtSell.getText().toString().trim(),sellQuantityEdt.getText().toString().trim(),isStopLimited,showAgain, new StopOrderDialogListener() {
                @Override
                public void onApprove(Boolean isApproved) {
                    if(isApproved){
                        insertStopOrderApiCall();
                    }else{
                        isPassiveForOrderSended = false;
                        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
                            checkStopLimitSellTxtEnable();
                        }else{
                            checkStopMarketSellTxtEnable();
                        }
                    }
                }
            });
            fma.show(getParentFragmentManager(), "StopOrderApproveFragmentDialog");
        }else{
            insertStopOrderApiCall();

        }

    }

    private void insertOrder(){
        InsertOrderRequestModel insertOrderRequestModel = new InsertOrderRequestModel();
        // Sell side "S" on the "Main" account. Market orders send price "0".
        insertOrderRequestModel.setAccount_name("Main");
        insertOrderRequestModel.setBuy_sell("S");
        insertOrderRequestModel.setMarket_code(SharedPrefUtil.getSelectedMarketCode());
        if(selectedOrderType.equals(OrderType.LIMIT)){
            insertOrderRequestModel.setOrder_type("limit");
            insertOrderRequestModel.setPrice(sellPriceEdt.getText().toString().trim());
        }else{
            insertOrderRequestModel.setOrder_type("market");
            insertOrderRequestModel.setPrice("0");
        }
        insertOrderRequestModel.setVolume(sellQuantityEdt.getText().toString().trim());

        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signature covers apiKey + username + timestamp + the request JSON, and the same
        // timestamp goes to the client with it. The model must not change after this point.
        String path = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + insertOrderRequestModel.toJSON();

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), path);
            signature = signature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
            isPassiveForOrderSended = false;
            if(selectedOrderType.equals(OrderType.LIMIT)){
                checkLimitSellTxtEnable();
            }else{
                checkMarketSellTxtEnable();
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
            }

            @Override
            protected void onFailed(String message, String level) {
                super.onFailed(message, level);
                Constant.dissmisLoadingDialog();
                Constant.showNeedKYCDialog(getContext(), getString(R.string.uyari), message);
            }
        });
    }

    private void insertStopOrderApiCall(){
        Constant.showLoadingDialog(getContext());
        isPassiveForOrderSended = true;
        disAbleSellTxt();
        ProStopOrderRequestModel insertProStopOrderRequestModel = new ProStopOrderRequestModel();
        insertProStopOrderRequestModel.setAccount_name("Main");
        // A stop order is sent as order_type "trigger", with the actual type in sub_order_type.
        // The trigger price comes from stopOrderPriceEdtSell.
        insertProStopOrderRequestModel.setOrder_type("trigger");
        insertProStopOrderRequestModel.setBuy_sell("S");
        insertProStopOrderRequestModel.setMarket_code(SharedPrefUtil.getSelectedMarketCode());
        insertProStopOrderRequestModel.setTrigger_price(stopOrderPriceEdtSell.getText().toString().trim());
        if(selectedOrderType.equals(OrderType.STOP_LIMIT)){
            insertProStopOrderRequestModel.setSub_order_type("limit");

            insertProStopOrderRequestModel.setPrice(stopOrderLimitEdtSell.getText().toString().trim());
        }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
            insertProStopOrderRequestModel.setSub_order_type("market");

            insertProStopOrderRequestModel.setPrice("0");
        }
        insertProStopOrderRequestModel.setVolume(sellQuantityEdt.getText().toString().trim());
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
                checkStopLimitSellTxtEnable();
            }else if(selectedOrderType.equals(OrderType.STOP_MARKET)){
                checkStopMarketSellTxtEnable();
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
        // Unregisters and empties the form, so nothing typed survives a pause.
        EventBus.getDefault().unregister(this);
        clearEditTexts();
        super.onPause();
    }

    private List<String> getNeedRiskGroupApproveCurrencies(){
        // Without user details no currency is reported, so the trade proceeds without the consent
        // dialog.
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
     * Needs user details to be present; its caller checks that first.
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

    /**
     * Any riskGroup above zero calls for a consent check.
     */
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
     * Shows nothing when no configuration covers the needed currencies.
     */
    private void showRiskGroupApproveDialog(){
        UserPConfigurationResponseModel needPConfig = getUserPConfigByNeededDialog();
        if(needPConfig != null){
            RiskGroupApproveDialog.Companion.newInstance(needPConfig, this::approveConsentApiCall).show(getChildFragmentManager(),"RiskGroupDialogFragment");
        }
    }

    /**
     * Sends consent for every currency that currently needs it, then places the trade on success.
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
                // doTrade runs right away without waiting for the user-detail refresh.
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
                // Returns the first configuration, in list order, that covers any needed currency.
                if(userPConfiguration.getCurrencies().contains(coinCode)){
                    return userPConfiguration;
                }
            }
        }
        return neededConfig;
    }

    /**
     * Refreshes the stored user detail so later consent checks see the new approvals.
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
}

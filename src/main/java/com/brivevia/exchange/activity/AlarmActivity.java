/*
 * A screen for creating and deleting price alarms on a currency pair. The user picks base and
 * counter coins through a coin chooser, and the pair's bid price is fetched and placed in the
 * trigger-price field. A percent picker then shifts that price up or down. Alarm creation, listing
 * and cancelling go through the REST client, and the listing and cancelling calls are signed from
 * values in the key store. Successful changes reload this screen's list and post a refresh event
 * for home. The shared fields mTriggerPrice, mTriggerPriceDecimalPlace and mCounterCurrencyDetails
 * must be set by the price and coin updates before the percent picker has any effect.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.HomeAlarmAdapter;
import com.brivevia.exchange.util.interfaces.HomeAlarmAdapterListener;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.AlarmPercentDataModel;
import com.brivevia.exchange.model.EventBusModel.RefreshAlarmListEventBusModel;
import com.brivevia.exchange.model.EventBusModel.RefreshHomeEventBusModel;
import com.brivevia.exchange.model.RequestModel.TriggerAlarmRequestModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.TriggerAlarmResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DecimalDigitsInputFilter;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.shawnlin.numberpicker.NumberPicker;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlarmActivity extends BaseActivity {

    /**
     * Intent extra keys; a missing extra reads back as null, which leaves the matching side
     * unselected.
     */
    private static final String EXTRA_BASE_CURRENCY = "base_currency";
    private static final String EXTRA_COUNTER_CURRENCY = "counter_currency";

    @BindView(R.id.base_currency_img)
    AppCompatImageView baseCurrencyImg;
    @BindView(R.id.base_currency_txt)
    AppCompatTextView baseCurrencyTxt;
    @BindView(R.id.counter_currency_img)
    AppCompatImageView counterCurrencyImg;
    @BindView(R.id.counter_currency_txt)
    AppCompatTextView counterCurrencyTxt;
    @BindView(R.id.number_picker)
    NumberPicker numberPicker;
    @BindView(R.id.trigger_price_edt)
    TextInputEditText triggerPriceEdt;
    @BindView(R.id.density_one_time_radio_btn)
    AppCompatRadioButton densityOneTimeRadioBtn;
    @BindView(R.id.density_continually_radio_btn)
    AppCompatRadioButton densityContinuallyRadioBtn;
    @BindView(R.id.add_alarm_btn)
    AppCompatButton addAlarmBtn;
    @BindView(R.id.base_currency_layout)
    LinearLayoutCompat baseCurrencyLayout;
    @BindView(R.id.counter_currency_layout)
    LinearLayoutCompat counterCurrencyLayout;
    @BindView(R.id.alarms_listview)
    ListView alarmsListview;
    @BindView(R.id.no_alarms_found_txt)
    AppCompatTextView noAlarmsFoundTxt;
    @BindView(R.id.stop_price_currency_txt)
    AppCompatTextView stopPriceCurrencyTxt;

    /**
     * Coin codes of the selected pair; null means the side has not been chosen yet, and both must
     * be non-empty before a price is requested.
     */
    private String mBaseCurrency;
    private String mCounterCurrency;
    /**
     * Nine picker entries from -40% to +40% in steps of 10. The picker's value is used directly as
     * an index here, so index 4 is the 0% entry.
     */
    private List<AlarmPercentDataModel> mPercents;
    /**
     * Reference price the percent picker scales from; zero disables the picker listener.
     */
    private BigDecimal mTriggerPrice = BigDecimal.ZERO;
    /**
     * Looked up from static data when a counter coin is chosen; the picker does nothing while it
     * is null.
     */
    private CoinDetailsResponseModel mCounterCurrencyDetails;
    /**
     * Scale used both for rounding percent-adjusted prices and for the input filter on the price
     * field, derived from the last fetched bid.
     */
    private int mTriggerPriceDecimalPlace = 2;
    private HomeAlarmAdapter mAlarmAdapter;

    //Activity Result Codes
    private Integer RESULT_SELECT_COIN_CODE = 1907;

    /**
     * Opens the screen with no pair preselected, so both sides show their placeholder labels.
     */
    public static void start(Context context) {
        start(context, null, null);
    }

    public static void start(Context context, String baseCurrency, String counterCurrency) {
        Intent starter = new Intent(context, AlarmActivity.class);
        starter.putExtra(EXTRA_BASE_CURRENCY, baseCurrency);
        starter.putExtra(EXTRA_COUNTER_CURRENCY, counterCurrency);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        // Binding must run before initViews, because every view field is null until ButterKnife
        // injects it.
        ButterKnife.bind(this);

        setTitle(getString(R.string.add_alarm_upper));

        initExtras();
        initViews();

        // A price can only be requested for a full pair, so the fetch runs only when both extras
        // were supplied; the existing alarm list is loaded either way.
        if (mBaseCurrency != null && !mBaseCurrency.isEmpty() && mCounterCurrency != null && !mCounterCurrency.isEmpty()) {
            updateCoinViews();
            getPriceInfoApiCall();
        }

        getTriggerAlarmsApiCall();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering only while started means refresh events posted while the screen is stopped
        // are not received; the guard avoids a second registration if onStart runs again while
        // still registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshAlarmListEventBusModel eventBus) {
        // Another screen can ask for the alarm list to be reloaded by posting this event with its
        // refresh flag set.
        if (eventBus != null && eventBus.isRefresh()) {
            getTriggerAlarmsApiCall();
        }
    }

    private void initExtras() {
        Intent intent = getIntent();

        mBaseCurrency = intent.getStringExtra(EXTRA_BASE_CURRENCY);
        mCounterCurrency = intent.getStringExtra(EXTRA_COUNTER_CURRENCY);
    }

    /**
     * Without extras the labels show placeholder strings and the icons load for "TRY". The coin
     * chooser is launched with a side marker ("left"/"right") that onActivityResult uses to decide
     * which currency the returned code replaces.
     */
    private void initViews() {
        //Configure base currency views
        if (mBaseCurrency == null) {
            configBaseCurrencyViews(getString(R.string.base_currency), "TRY");
        } else {
            configBaseCurrencyViews(mBaseCurrency, mBaseCurrency);
        }
        baseCurrencyLayout.setOnClickListener(view -> {
            Intent intent = new Intent(AlarmActivity.this, ChangeCoinActivity.class);
            intent.putExtra("side", "left");
            intent.putExtra("filter_coin", "TRY");
            intent.putExtra("is_alarm", true);

            startActivityForResult(intent, RESULT_SELECT_COIN_CODE);
        });

        //Configure counter currency views
        if (mCounterCurrency == null) {
            configCounterCurrencyViews(getString(R.string.counter_currency), "TRY");
        } else {
            configCounterCurrencyViews(mCounterCurrency, mCounterCurrency);
        }
        counterCurrencyLayout.setOnClickListener(view -> {
            // The counter side cannot be chosen before a base exists, because the chooser is given
            // the base coin as its filter_coin extra.
            if (mBaseCurrency == null) {
                return;
            }

            Intent intent = new Intent(AlarmActivity.this, ChangeCoinActivity.class);
            intent.putExtra("side", "right");
            intent.putExtra("filter_coin", mBaseCurrency);
            intent.putExtra("is_alarm", true);

            startActivityForResult(intent, RESULT_SELECT_COIN_CODE);
        });

        mPercents = new ArrayList<>();
        List<String> displayValues = new ArrayList<>();
        // Builds labels such as "%-40", "%0" and "%40" alongside the matching BigDecimal values,
        // so picker index and list index line up.
        for (int i = -40; i <= 40; i = i + 10) {
            mPercents.add(new AlarmPercentDataModel("%" + i, new BigDecimal(i)));
            displayValues.add("%" + i);
        }
        numberPicker.setDisplayedValues(displayValues.toArray(new String[0]));
        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {

            // Example: price 100.50 with scale 2 and picker index 6 (20%) gives 100.50 * 20 / 100
            // = 20.10, and the field shows 120.60. Rounding is HALF_DOWN at the fetched price's
            // scale.
            if (mTriggerPrice != null && mTriggerPrice.doubleValue() != 0.0 && mCounterCurrencyDetails != null) {
                BigDecimal percentage = mPercents.get(newVal).getValue();

                BigDecimal percentOfTriggerPrice = mTriggerPrice.multiply(percentage).divide(new BigDecimal(100), mTriggerPriceDecimalPlace, RoundingMode.HALF_DOWN);

                BigDecimal addedTriggerPrice = mTriggerPrice.add(percentOfTriggerPrice).setScale(mTriggerPriceDecimalPlace, RoundingMode.HALF_DOWN);

                triggerPriceEdt.setText(addedTriggerPrice.toPlainString());
            }
        });
    }

    private void configBaseCurrencyViews(String displayName, String coinCode) {
        baseCurrencyTxt.setText(displayName);
        // The display name is stored as the image tag so the icon is only reloaded when the name
        // changes; grey is shown while loading and on error.
        if (baseCurrencyImg.getTag() == null || !baseCurrencyImg.getTag().equals(displayName)) {
            baseCurrencyImg.setTag(displayName);
            Picasso.with(AlarmActivity.this)
                    .load(StaticLinkManager.getCoinIconPath(coinCode))
                    .placeholder(R.color.grey)
                    .error(R.color.grey)
                    .into(baseCurrencyImg);
        }
    }

    private void configCounterCurrencyViews(String displayName, String coinCode) {
        counterCurrencyTxt.setText(displayName);
        if (counterCurrencyImg.getTag() == null || !counterCurrencyImg.getTag().equals(displayName)) {
            counterCurrencyImg.setTag(displayName);
            Picasso.with(AlarmActivity.this)
                    .load(StaticLinkManager.getCoinIconPath(coinCode))
                    .placeholder(R.color.grey)
                    .error(R.color.grey)
                    .into(counterCurrencyImg);
        }
    }

    /**
     * The signed text is API key + username + timestamp + "{}" because this request has an empty
     * body. The same timestamp is passed to the client with the signature, so both must come from
     * this one call. If encoding throws, the signature stays null.
     */
    private void getTriggerAlarmsApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String beforeSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";

        String signed = null;
        try {
            signed = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), beforeSign);
            signed = signed.toUpperCase();
        } catch (Exception ignored) {
            Constant.dissmisLoadingDialog();
        }

        BaseCallBack<List<TriggerAlarmResponseModel>> baseCallBack = new BaseCallBack<List<TriggerAlarmResponseModel>>() {
            @Override
            protected void onSuccess(List<TriggerAlarmResponseModel> successResponseModel) {
                Constant.dissmisLoadingDialog();

                try {
                    // Newest alarms first, by descending alarm number. A null alarm number makes
                    // compareTo throw; that is only logged, and the list is shown as the sort left
                    // it.
                    Collections.sort(successResponseModel, (o1, o2) -> o2.getAlarmNumber().compareTo(o1.getAlarmNumber()));
                } catch (Exception e) {
                    Log.d("Exx", e.toString());
                }

                updateListView(successResponseModel);
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(AlarmActivity.this, errorMessage);
            }
        };

        Rest.getClient(timestamp, signed).getTriggerAlarms().enqueue(baseCallBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the coin chooser are handled, and only when both the chosen code and
        // the side marker came back.
        if (requestCode == RESULT_SELECT_COIN_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    String side = data.getStringExtra("side");
                    if (result != null && side != null) {
                        if (side.equals("left")) {
                            mBaseCurrency = result;
                            if (result.equals(mCounterCurrency)) {
                                if (mBaseCurrency.equals("TRY")) {
                                    mCounterCurrency = "BTC";
                                } else {
                                    mCounterCurrency = "TRY";
                                }
                            }
                            // Changing the base currency always clears the counter currency
                            mCounterCurrency = null;
                        } else {
                            // Choosing a counter equal to the base moves the base away from it: to
                            // BTC when the pair would be TRY/TRY, otherwise to TRY.
                            mCounterCurrency = result;
                            if (mBaseCurrency.equals(result)) {
                                if (mBaseCurrency.equals("TRY")) {
                                    mBaseCurrency = "BTC";
                                } else {
                                    mBaseCurrency = "TRY";
                                }
                            }
                        }
                        // Views are refreshed before the price fetch, so the counter details and
                        // the reset picker are in place when the new bid arrives.
                        updateCoinViews();

                        if (mBaseCurrency != null && !mBaseCurrency.isEmpty() && mCounterCurrency != null && !mCounterCurrency.isEmpty()) {
                            getPriceInfoApiCall();
                        }
                    }
                }
            }
        }
    }

    /**
     * Syncs labels, icons and counter details with the current pair. With no counter coin, the
     * trigger price and field are cleared so the picker stops acting on a stale price.
     */
    private void updateCoinViews() {
        if (mBaseCurrency != null && !mBaseCurrency.isEmpty()) {
            //Configure base currency views
            configBaseCurrencyViews(mBaseCurrency, mBaseCurrency);
        }

        if (mCounterCurrency != null && !mCounterCurrency.isEmpty()) {
            //Configure counter currency views
            configCounterCurrencyViews(mCounterCurrency, mCounterCurrency);

            stopPriceCurrencyTxt.setText(mCounterCurrency);

            mCounterCurrencyDetails = StaticData.getFromCurrencyList(mCounterCurrency);
        } else {
            //Configure counter currency views
            configCounterCurrencyViews(getString(R.string.counter_currency), "TRY");

            mTriggerPrice = BigDecimal.ZERO;
            triggerPriceEdt.setText("");

            stopPriceCurrencyTxt.setText(null);
        }

        // Index 4 is the 0% entry, so a new pair always starts from the unshifted price.
        numberPicker.setValue(4);
    }

    /**
     * Fetches the pair's bid and makes it the trigger price. The decimal scale is then derived
     * from it and the field's input filter is rebuilt to match. Failure clears the price and the
     * currency label.
     */
    private void getPriceInfoApiCall() {
        Constant.showLoadingDialog(AlarmActivity.this);
        BaseCallBack<PriceInfoResponseModel> baseCallBack = new BaseCallBack<PriceInfoResponseModel>() {
            @Override
            protected void onSuccess(PriceInfoResponseModel successResponseModel) {
                Constant.dissmisLoadingDialog();

                mTriggerPrice = successResponseModel.getBid();
                triggerPriceEdt.setText(mTriggerPrice.toPlainString());

                // These two calls must stay in this order, because the filter reads the scale that
                // updateTriggerPriceDecimalPlace sets.
                updateTriggerPriceDecimalPlace();
                setAmountEditDecimalInputFilter();
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                Constant.dissmisLoadingDialog();

                Constant.showExceptionDialog(AlarmActivity.this, errorMessage);

                numberPicker.setValue(4);

                mTriggerPrice = BigDecimal.ZERO;
                triggerPriceEdt.setText("");

                updateTriggerPriceDecimalPlace();

                stopPriceCurrencyTxt.setText("");
            }
        };

        // Unlike the alarm calls, this request is made with the unsigned client.
        Rest.getClient().getPriceInfo(mBaseCurrency, mCounterCurrency).enqueue(baseCallBack);
    }

    /**
     * Counts the digits after the point in the plain string form, keeping trailing zeros:
     * "123.4500" gives 4, "100" gives 0. With no price it falls back to 2.
     */
    private void updateTriggerPriceDecimalPlace() {
        if (mTriggerPrice != null) {
            String triggerPriceTxt = mTriggerPrice.toPlainString();
            String[] splitted = triggerPriceTxt.split("\\.");
            boolean isIntegerValue = splitted.length < 2 || (splitted.length == 2 && splitted[1].isEmpty());
            if (isIntegerValue) {
                mTriggerPriceDecimalPlace = 0;
            } else {
                String decimal = splitted[1];
                if (decimal != null)
                    mTriggerPriceDecimalPlace = decimal.length();
                else
                    mTriggerPriceDecimalPlace = 2;
            }
        } else {
            mTriggerPriceDecimalPlace = 2;
        }
    }

    private void setAmountEditDecimalInputFilter() {
        triggerPriceEdt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(mTriggerPriceDecimalPlace)});
    }

    @OnClick(R.id.add_alarm_btn)
    public void onAddAlarmBtnClicked() {
        if (mBaseCurrency == null) {
            Constant.showExceptionDialog(AlarmActivity.this, getString(R.string.select_base_currency));
            return;
        }
        if (mCounterCurrency == null) {
            Constant.showExceptionDialog(AlarmActivity.this, getString(R.string.select_counter_currency));
            return;
        }

        String trigerPriceStr = triggerPriceEdt.getText().toString().trim();
        if (trigerPriceStr.isEmpty()) {
            Constant.showExceptionDialog(AlarmActivity.this, getString(R.string.trigger_price_cannot_be_empty));
            return;
        }
        BigDecimal tiggerPrice;
        try {
            // A decimal comma is turned into a point, so "12,5" parses as 12.5. Text that still
            // does not parse gets the same message as a non-positive price.
            tiggerPrice = new BigDecimal(trigerPriceStr.replace(",", "."));
        } catch (NumberFormatException e) {
            Constant.showExceptionDialog(AlarmActivity.this, getString(R.string.trigger_price_must_be_greater_than_zero));
            return;
        }
        if (tiggerPrice.compareTo(BigDecimal.ZERO) <= 0) {
            Constant.showExceptionDialog(AlarmActivity.this, getString(R.string.trigger_price_must_be_greater_than_zero));
            return;
        }

        // Only the "continually" radio button is read, so any state other than checked counts as a
        // one-time alarm.
        boolean isContinual = densityContinuallyRadioBtn.isChecked();

        triggerAlarmApiCall(tiggerPrice.toPlainString(), isContinual);
    }

    private void triggerAlarmApiCall(String triggerPrice, boolean isContinual) {
        Constant.showLoadingDialog(AlarmActivity.this);

        // The pair is sent as one joined symbol, for example "BTC" + "TRY" gives "BTCTRY".
        TriggerAlarmRequestModel requestModel = new TriggerAlarmRequestModel(mBaseCurrency + mCounterCurrency, triggerPrice, isContinual);
        // The body is serialized once and that exact JSON is appended to the signed text. The
        // signature therefore depends on Gson's field order and escaping for this model.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String postData = gson.toJson(requestModel);

        String timestamp = String.valueOf(System.currentTimeMillis());
        String beforeSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + postData;

        // Any escaped forward slash in the text to be signed is turned into a plain slash before
        // encoding.
        beforeSign = beforeSign.replace("\\/", "/");

        String signed = null;
        try {
            signed = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), beforeSign);
            signed = signed.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseCallBack<JsonObject> baseCallBack = new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject successResponseModel) {
                // Once the activity is finishing, the callback does nothing further, so no dialog
                // or list update touches a closing screen.
                if (AlarmActivity.this.isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                // Home and this screen's list reload the server's alarms.
                EventBus.getDefault().post(new RefreshHomeEventBusModel(true));
                getTriggerAlarmsApiCall();
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                if (AlarmActivity.this.isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(AlarmActivity.this, errorMessage);
            }
        };

        Rest.getClient(timestamp, signed).triggerAlarm(requestModel).enqueue(baseCallBack);
    }

    /**
     * The adapter is created once and later refreshed through swapItems, so the delete listener
     * and list binding persist. The empty-state text is shown instead of the list when the server
     * returns no alarms.
     */
    private void updateListView(List<TriggerAlarmResponseModel> successResponseModel) {
        if (mAlarmAdapter == null) {
            HomeAlarmAdapterListener listener = (model, position) -> {
                new AlertDialog.Builder(AlarmActivity.this)
                        .setTitle(getString(R.string.uyari))
                        .setMessage(getString(R.string.alarm_sil_uyari))
                        .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(getString(R.string.tamam), (dialog, which) -> {
                            dialog.dismiss();
                            // Deletion needs confirmation first, then sends the alarm number as a
                            // plain string (no exponent form) for the server to identify the
                            // alarm.
                            cancelTriggerAlarmApiCall(model.getAlarmNumber().toPlainString());

                        }).show();
            };

            mAlarmAdapter = new HomeAlarmAdapter(AlarmActivity.this, successResponseModel, false, true, listener);
            alarmsListview.setAdapter(mAlarmAdapter);
        } else {
            mAlarmAdapter.swapItems(successResponseModel);
        }

        if (successResponseModel.size() > 0) {
            alarmsListview.setVisibility(View.VISIBLE);
            noAlarmsFoundTxt.setVisibility(View.GONE);
        } else {
            alarmsListview.setVisibility(View.GONE);
            noAlarmsFoundTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signed like the list request, with "{}" as the body part, since the alarm id travels in the
     * call itself rather than in a body. A success triggers the same home refresh and list reload
     * as alarm creation.
     */
    private void cancelTriggerAlarmApiCall(String itemID) {
        Constant.showLoadingDialog(AlarmActivity.this);

        String timestamp = String.valueOf(System.currentTimeMillis());
        String beforeSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";

        String signed = null;
        try {
            signed = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), beforeSign);
            signed = signed.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseCallBack<JsonObject> baseCallBack = new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject successResponseModel) {
                if (AlarmActivity.this.isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                EventBus.getDefault().post(new RefreshHomeEventBusModel(true));
                getTriggerAlarmsApiCall();
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                if (AlarmActivity.this.isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(AlarmActivity.this, errorMessage);
            }
        };

        Rest.getClient(timestamp, signed).cancelTriggerAlarm(itemID).enqueue(baseCallBack);
    }
}

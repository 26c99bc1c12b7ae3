/*
 * Shows a searchable list of markets grouped by base currency, built from ticker rows pushed over
 * a socket, and records the market the user picks. onCreate builds the throttled socket listener,
 * wires the search box and fetches market info over REST, which is cached as JSON in shared
 * preferences. onResume attaches the listener and subscribes, and onPause detaches it and
 * unsubscribes. Each accepted ticker batch replaces mMarketTickerResponseModels on the UI thread,
 * then configAdapter filters, groups and flattens it into list items. A
 * SelectedMarketCodeEventBusModel event saves the chosen codes, plus that market's decimals and
 * order limits from the cached JSON, then closes the screen.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.SelectMarketAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.ResponseModel.MarketInfoApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;
import com.brivevia.exchange.model.SelectMarketGroupModel;
import com.brivevia.exchange.model.SelectMarketModel;
import com.brivevia.exchange.model.SelectedMarketCodeEventBusModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectMarketActivity extends BaseActivity {

    @BindView(R.id.search_edt)
    AppCompatEditText searchEdt;
    @BindView(R.id.select_market_listview)
    ListView selectMarketListview;

    /**
     * Created on the first configAdapter call; later calls only swap its items.
     */
    private SelectMarketAdapter adapter;
    /**
     * Built once in onCreate; the same instance is passed to both on and off, so off removes
     * exactly this listener.
     */
    private Emitter.Listener onMarketInfoEmitListener = null;
    /**
     * Latest ticker snapshot; written only on the UI thread by convertDataModelToAdapterModel and
     * read by configAdapter, also on the UI thread.
     */
    private List<MarketTickerResponseModel> mMarketTickerResponseModels = new ArrayList<>();
    /**
     * elapsedRealtime in ms of the last accepted ticker batch; starting at 0, the first batch
     * passes as long as more than 1500 ms have passed since boot.
     */
    long lastTickerTime = 0;

    @Override
    public void onStart() {
        // EventBus throws if the same subscriber registers twice, so onStart and onResume both
        // check before registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // Registering Event Bus.
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the posting thread, EventBus's default mode. The three codes are saved first;
     * decimals and order limits are then taken from the cached market list. If there is no cache
     * or no market matches, those values are left as they were.
     */
    @Subscribe
    public void onEvent(SelectedMarketCodeEventBusModel selectedMarketCodeEventBusModel) {
        SharedPrefUtil.saveToPrefs(this, SharedPrefUtil.SELECTED_MARKET_CODE, selectedMarketCodeEventBusModel.getSELECTED_MARKET_CODE());
        SharedPrefUtil.saveToPrefs(this, SharedPrefUtil.SELECTED_COIN_CODE, selectedMarketCodeEventBusModel.getSELECTED_COIN_CODE());
        SharedPrefUtil.saveToPrefs(this, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, selectedMarketCodeEventBusModel.getSELECTED_COIN_COUNTER_CODE());

        Gson gson = new Gson();
        Type type = new TypeToken<List<MarketInfoResponseModel>>() {
        }.getType();
        // The JSON is written by getMarketInfoApiCall; Gson yields null for null or empty input,
        // which the next check turns into an empty list.
        List<MarketInfoResponseModel> marketInfoResponseModels = gson.fromJson(SharedPrefUtil.getFromPrefs(this, Constant.MARKET_INFO_JSON_STRING), type);
        if (marketInfoResponseModels == null) {
            marketInfoResponseModels = new ArrayList<>();
        }

        // A market matches only when both base and counter codes are equal; if several entries
        // match, the last one's values are the ones kept.
        for (MarketInfoResponseModel marketInfoResponseModel : marketInfoResponseModels) {
            if (marketInfoResponseModel.getBaseCurrency().equals(selectedMarketCodeEventBusModel.getSELECTED_COIN_CODE()) && marketInfoResponseModel.getCounterCurrency().equals(selectedMarketCodeEventBusModel.getSELECTED_COIN_COUNTER_CODE())) {
                SharedPrefUtil.saveToPrefsInt(this, Constant.BASE_DECIMAL, marketInfoResponseModel.getBaseCurrencyDecimal());
                SharedPrefUtil.saveToPrefsInt(this, Constant.COUNTER_DECIMAL, marketInfoResponseModel.getCounterCurrencyDecimal());
                SharedPrefUtil.saveToPrefs(this, Constant.MAX_ORDER_AMOUNT, marketInfoResponseModel.getMaximumOrderAmount());
                SharedPrefUtil.saveToPrefs(this, Constant.MIN_ORDER_AMOUNT, marketInfoResponseModel.getMinimumOrderAmount());
            }
        }

        Log.d("MARKETERRAAA","222222222");

        // Closes the picker only after every preference has been written.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_market);
        ButterKnife.bind(this);
        setTitle(getString(R.string.market_secimi));

        if (onMarketInfoEmitListener == null) {
            onMarketInfoEmitListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // Throttle ticker updates to at most one per 1.5 seconds
                    if (SystemClock.elapsedRealtime() - lastTickerTime < 1500){
                        Log.d("MARKETERRAAA","return");
                        return;
                    }
                    // The time is stored only for accepted batches, so gaps are measured from the
                    // last accepted one: accepted at 10000 ms, one at 11200 ms is dropped (1200 <
                    // 1500), one at 11600 ms is accepted. Dropped batches are discarded, not
                    // queued.
                    lastTickerTime = SystemClock.elapsedRealtime();

                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    // The payload is expected to be a JSON array of string arrays, one per market;
                    // String.valueOf turns it into text that Gson can parse.
                    List<List<String>> tickerRows = gson.fromJson(String.valueOf(args[0]), type);

                    List<MarketTickerResponseModel> marketTickerResponseModels = new ArrayList<>();

                    for (List<String> tickerRow : tickerRows) {
                        // Only rows with 13 or more fields are kept; shorter rows are skipped, not
                        // reported.
                        if (tickerRow.size() > 12){
                            marketTickerResponseModels.add(new MarketTickerResponseModel(tickerRow));
                        }
                    }

                    // This callback runs on the socket's thread, so the list is handed to the UI
                    // thread rather than applied here.
                    convertDataModelToAdapterModel(marketTickerResponseModels);

                }
            };
        }

        // Each keystroke rebuilds the list from the current snapshot, so filtering works without
        // waiting for a new ticker.
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                configAdapter();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fills the market-info cache that onEvent reads; the call is asynchronous, so a pick made
        // before it completes reads whatever was cached earlier.
        getMarketInfoApiCall(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // Registering Event Bus.
        }
        // Subscribes on every resume, matching the unsubscribe in onPause.
        connectToUpdateMarketSocketv2();
    }

    private void connectToUpdateMarketSocketv2() {
        if (getSocketInstance().connected()) {
            // Skips attaching when any listener for that event is already on the socket, so
            // batches are not delivered twice.
            if (getSocketInstance().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA).size() == 0) {
                getSocketInstance().on(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA, onMarketInfoEmitListener);
            }

            // An ack whose first argument reads "200" means the subscription succeeded; any other
            // value shows the connection dialog.
            getSocketInstance().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_TICKER, new io.socket.client.Ack() {
                @Override
                public void call(Object... args) {
                    if (args[0].toString().equals("200")) {
                        Log.d("MARKETERRAAA","200");
                    } else {
                        Constant.showExceptionDialog(SelectMarketActivity.this, getString(R.string.baglanti_saglanamadi));
                    }
                }
            });

        } else {
            // When not connected, no subscription is tried and the same dialog is shown.
            Constant.showExceptionDialog(SelectMarketActivity.this, getString(R.string.baglanti_saglanamadi));
        }
    }

    @Override
    protected void onPause() {
        // Once paused, selection events are not received until onStart or onResume registers
        // again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // Unregistering Event Bus.
        }
        // Unsubscribing is only tried on a connected socket.
        if (getSocketInstance().connected()) {
            unSubscribeUpdateTickerSocket();
        }
        super.onPause();
    }

    private void unSubscribeUpdateTickerSocket() {
        // Detaches the listener before asking the server to stop, so batches that arrive late are
        // ignored.
        getSocketInstance().off(SocketEvents.SERVER_TO_CLIENT.SEND_TICKER_DATA, onMarketInfoEmitListener);

        // The ack is only logged; a failed unsubscribe is not shown to the user.
        getSocketInstance().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_TICKER, new io.socket.client.Ack() {
            @Override
            public void call(Object... args) {
                Log.d("MARKETERRAAA","1111" + args[0].toString());
                if (args[0].toString().equals("200")) {
                    Log.d("MARKETERRAAA","22222");
                }
            }
        });

    }


    /**
     * On success, the markets go into StaticData and are stored as JSON for onEvent; no failure
     * handling is added here beyond what BaseCallBack does.
     */
    private void getMarketInfoApiCall(final Context context) {
        Rest.getClient().getMarketsInfo().enqueue(new BaseCallBack<MarketInfoApiResponseModel>() {
            @Override
            protected void onSuccess(MarketInfoApiResponseModel body) {
                StaticData.setMarketInfoList(body.getMarkets());

                Gson gson = new Gson();
                String marketInfoJsonString = gson.toJson(body.getMarkets());
                SharedPrefUtil.saveToPrefs(context, Constant.MARKET_INFO_JSON_STRING, marketInfoJsonString);
            }
        });
    }


    /**
     * Receives a fresh list built on the socket thread; clear plus addAll swaps the whole snapshot
     * at once on the main thread, where the adapter is also updated.
     */
    private void convertDataModelToAdapterModel(final List<MarketTickerResponseModel> marketTickerResponseModels) {
        Log.d("MARKETERRAAA","ticker geldi");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMarketTickerResponseModels.clear();
                mMarketTickerResponseModels.addAll(marketTickerResponseModels);
                configAdapter();
            }
        });
    }

    /**
     * Filter, then group by base currency, then flatten into list items. The snapshot is copied
     * first because filter returns its input unchanged when the query is empty.
     */
    private void configAdapter(){
        String query = searchEdt.getText().toString().trim();
        List<SelectMarketModel> list = getSelectMarketList(getSelectMarketGroupList(filter(new ArrayList<>(mMarketTickerResponseModels), query)));
        if (adapter == null){
            adapter = new SelectMarketAdapter(SelectMarketActivity.this, list);
            selectMarketListview.setAdapter(adapter);
        }else {
            adapter.swapItems(list);
        }
    }

    /**
     * Groups keep the order in which each base code first appears: tickers A/X, B/X, A/Y give
     * groups A [A/X, A/Y] and B [B/X]. Each lookup scans the groups built so far.
     */
    private List<SelectMarketGroupModel> getSelectMarketGroupList(List<MarketTickerResponseModel> marketTickerResponseModels) {
        List<SelectMarketGroupModel> selectMarketGroupModels = new ArrayList<>();
        for (MarketTickerResponseModel marketTickerResponseModel : marketTickerResponseModels) {
            int groupIndex = getAdapterModelContainsCurrency(selectMarketGroupModels, marketTickerResponseModel.getMarket().getBaseCurrencyCode());
            if (groupIndex == -1) {
                // A base code not seen yet starts a new group, and this ticker is passed to its
                // constructor.
                selectMarketGroupModels.add(new SelectMarketGroupModel(marketTickerResponseModel.getMarket().getBaseCurrencyCode(), marketTickerResponseModel));
            } else {
                selectMarketGroupModels.get(groupIndex).getMarketTickerResponseModels().add(marketTickerResponseModel);
            }
        }
        return selectMarketGroupModels;
    }

    /**
     * Flattens each group into one header item followed by its tickers, each carrying its index
     * within the group; a group A with two tickers gives header A, row 0, row 1.
     */
    private List<SelectMarketModel> getSelectMarketList(List<SelectMarketGroupModel> selectMarketGroupModels) {
        List<SelectMarketModel> selectMarketModels = new ArrayList<>();
        for (SelectMarketGroupModel selectMarketGroupModel : selectMarketGroupModels) {
            selectMarketModels.add(new SelectMarketModel(selectMarketGroupModel.getBaseCurrency()));
            for (int i = 0; i < selectMarketGroupModel.getMarketTickerResponseModels().size(); i++) {
                selectMarketModels.add(new SelectMarketModel(selectMarketGroupModel.getMarketTickerResponseModels().get(i), i));
            }
        }
        return selectMarketModels;
    }

    /**
     * An empty query returns the list as is. Otherwise, base-code matches come first, followed by
     * counter-code matches whose base code did not match, so no ticker appears twice. Both sides
     * are normalized with convertLowerCaseTurkishText; the query is already trimmed by
     * configAdapter.
     */
    private List<MarketTickerResponseModel> filter(List<MarketTickerResponseModel> models, String query) {
        if (!query.isEmpty()) {

            query = convertLowerCaseTurkishText(query);
            final List<MarketTickerResponseModel> filteredModelList = new ArrayList<>();

            for (final MarketTickerResponseModel model : models) {
                final String text = convertLowerCaseTurkishText(model.getMarket().getBaseCurrencyCode());

                if (text.contains(query)) {
                    filteredModelList.add(model);
                }
            }

            for (final MarketTickerResponseModel model : models) {
                final String text = convertLowerCaseTurkishText(model.getMarket().getCounterCurrencyCode());

                if (text.contains(query) && !convertLowerCaseTurkishText(model.getMarket().getBaseCurrencyCode()).contains(query)) {
                    filteredModelList.add(model);
                }
            }

            return filteredModelList;

        } else {
            return models;
        }
    }

    /**
     * Maps Turkish letters to plain ASCII before lowercasing, so "İŞ" and "is" compare equal. The
     * English locale keeps "I" from turning into a dotless i, as it would under a Turkish default
     * locale.
     */
    private String convertLowerCaseTurkishText(String text) {
        text = text.replace("Ç", "c");
        text = text.replace("ç", "c");
        text = text.replace("Ğ", "g");
        text = text.replace("ğ", "g");
        text = text.replace("I", "i");
        text = text.replace("ı", "i");
        text = text.replace("İ", "i");
        text = text.replace("Ö", "o");
        text = text.replace("ö", "o");
        text = text.replace("Ş", "s");
        text = text.replace("ş", "s");
        text = text.replace("Ü", "u");
        text = text.replace("ü", "u");
        text = text.toLowerCase(new Locale("en"));

        return text;
    }


    /**
     * Returns the index of the first group whose base code is exactly equal (case-sensitive), or
     * -1 if there is none.
     */
    private int getAdapterModelContainsCurrency(List<SelectMarketGroupModel> selectMarketGroupModels, String baseCurrency) {
        for (int i = 0; i < selectMarketGroupModels.size(); i++) {
            if (selectMarketGroupModels.get(i).getBaseCurrency().equals(baseCurrency)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every socket call here re-fetches the socket through this method; off only removes the
     * listener if this returns the same socket that on was called on.
     */
    private Socket getSocketInstance() {
        return ((MyApplication) getApplication()).getNewSocket();
    }

}

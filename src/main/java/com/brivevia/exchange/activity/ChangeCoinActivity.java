/*
 * Shows a searchable list of coins for the user to pick from and returns the pick to the caller as
 * an activity result. Intent extras set the side, an optional filter coin and an alarm mode.
 * Account lines come from StaticData, or from a signed API call when that cache is empty.
 * initListView builds two lists from them: filtered account lines and, outside alarm mode, all
 * tradable coins ordered by volume. The search box narrows one of those lists in place. A pick
 * arrives as a ChangeCoinEventBusModel event, so the activity stays registered with EventBus from
 * onStart until onDestroy.
 */
package com.brivevia.exchange.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.ChangeInstantTradeCoinAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.CurrencyType;
import com.brivevia.exchange.model.EventBusModel.ChangeCoinEventBusModel;
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangeCoinActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.search_edt)
    EditText searchEdt;

    ChangeInstantTradeCoinAdapter adapter;
    /**
     * Precedence of filterCoin, looked up before initListView runs. It stays null when there is no
     * filter, when the filter is TRY, or when the code is not in the coin list.
     */
    Integer filterCoinPrecedence;

    String side;
    String filterCoin;
    /**
     * When true, only account lines are listed and searched, and coinDetails stays empty.
     */
    boolean isAlarm = false;

    /**
     * Account lines that passed initListView's filters. In alarm mode, searches hand the adapter
     * filtered copies of this list.
     */
    private List<MyAccountLinesReponseModel> accountLinesReponseModels = new ArrayList<>();

    private List<CoinDetailsResponseModel> coinDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_coin);
        ButterKnife.bind(this);

        side = getIntent().getStringExtra("side");

        filterCoin = getIntent().getStringExtra("filter_coin");

        isAlarm = getIntent().getBooleanExtra("is_alarm", false);

        setTitle(getString(R.string.coin_sec));



        // With cached account lines the list is built at once. Otherwise the API call fills the
        // cache and builds the list in its success callback. Both paths set the precedence first
        // because initListView's filter reads it.
        if (StaticData.getAccountLines().isEmpty()){
            getAccountLinesApiCall();
        }else {
            if (filterCoin != null && !filterCoin.equals("TRY")) {
                filterCoinPrecedence = getPrecedence(filterCoin);
            }

            initListView();
        }

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing while the API call is still running does nothing, because the adapter is
                // only created by initListView.
                if (accountLinesReponseModels == null || adapter == null) {
                    return;
                }

                // Alarm mode filters account lines by currency. Otherwise the account lines stay
                // whole and only the coin list is filtered. An empty query matches every row,
                // since every string contains the empty string.
                if (isAlarm) {
                    List<MyAccountLinesReponseModel> filteredList =
                            filterAccountLines(accountLinesReponseModels, String.valueOf(s));
                    adapter.swapItems(filteredList, new ArrayList<>());
                } else {
                    List<CoinDetailsResponseModel> filteredCoinDetails =
                            filterCoinDetails(coinDetails, String.valueOf(s));
                    adapter.swapItems(accountLinesReponseModels, filteredCoinDetails);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Coin listesinden verilen kodun precedence değerini döndürür, bulunamazsa null.
     */
    private Integer getPrecedence(String currencyCode) {
        // Linear search over all coins, in which the first exact, case-sensitive code match wins.
        for (CoinDetailsResponseModel model : StaticData.getAllCoinList()) {
            if (model.getCurrencyCode().equals(currencyCode)) {
                return model.getPrecedence();
            }
        }
        return null;
    }

    private void initListView() {
        if (accountLinesReponseModels == null) {
            accountLinesReponseModels = new ArrayList<>();
        }
        accountLinesReponseModels.clear();

        // An account line is kept only if its currency is in the currency list and its coin type
        // is neither D nor I.
        for (MyAccountLinesReponseModel lineModel : StaticData.getAccountLines()) {
            CoinDetailsResponseModel coinModel = StaticData.getFromCurrencyList(lineModel.getCurrency());

            if (StaticData.inCurrencyList(lineModel.getCurrency())
                    && coinModel != null
                    && !coinModel.getCurrencyType().equals(CurrencyType.D.toString())
                    && !coinModel.getCurrencyType().equals(CurrencyType.I.toString())) {

                // Filtre coinin kendisini, TRY dışındaki filtrelerde daha yüksek precedence'lı coinleri atla
                if (filterCoin != null) {
                    // A TRY filter drops only TRY itself. Any other filter drops the filter coin
                    // and every coin whose precedence number is larger than the filter's: with
                    // filter precedence 3, a coin at 5 is skipped and a coin at 2 is kept. When
                    // the precedence is null, only the code match applies.
                    if (filterCoin.equals("TRY")) {
                        if (filterCoin.equals(coinModel.getCurrencyCode())) {
                            continue;
                        }
                    } else if (filterCoinPrecedence != null
                            && filterCoinPrecedence < coinModel.getPrecedence()
                            || filterCoin.equals(coinModel.getCurrencyCode())) {
                        continue;
                    }
                }

                accountLinesReponseModels.add(lineModel);
            }
        }

        if (coinDetails == null) {
            coinDetails = new ArrayList<>();
        }
        coinDetails.clear();

        // The full coin list is built only outside alarm mode.
        if (!isAlarm) {
            List<CoinDetailsResponseModel> sourceList = new ArrayList<>();

            // With volume data, popular coins come first, followed by the whole currency list
            // sorted by volume.
            if (StaticData.isVolumeOrderedResellFilled()) {
                // Önce popüler coinler gelsin
                if (StaticData.popularCurrencyList != null && StaticData.popularCurrencyList.size() > 0) {
                    sourceList.addAll(StaticData.popularCurrencyList);
                }

                // Sonra allCurrencyList volume'a göre azalan, eşitlikte koda göre sıralı
                if (StaticData.allCurrencyList != null && StaticData.allCurrencyList.size() > 0) {
                    List<CoinDetailsResponseModel> allSorted = new ArrayList<>(StaticData.allCurrencyList);

                    // Sorts by volume in descending order, with ties broken by ascending code. If
                    // ETH has volume 9 and BTC has 5, ETH comes first; with equal volumes, ADA
                    // comes before BTC. Sorting a copy leaves StaticData.allCurrencyList in its
                    // own order.
                    Collections.sort(allSorted, (c1, c2) -> {
                        BigDecimal v1 = StaticData.getVolumeOrderedResell(c1.getCurrencyCode());
                        BigDecimal v2 = StaticData.getVolumeOrderedResell(c2.getCurrencyCode());
                        return v1.compareTo(v2) == 0
                                ? c1.getCurrencyCode().compareTo(c2.getCurrencyCode())
                                : v2.compareTo(v1);
                    });

                    sourceList.addAll(allSorted);
                }
            } else {
                // Volume info yoksa orijinal sırayı kullan
                sourceList.addAll(StaticData.getAllCoinList());
            }

            for (CoinDetailsResponseModel model : sourceList) {
                if (!model.getCurrencyType().equals(CurrencyType.D.toString())
                        && !model.getCurrencyType().equals(CurrencyType.I.toString())) {
                    coinDetails.add(model);
                }
            }
        }

        // A new adapter is set on each build. Once it is non-null, the search watcher starts
        // acting.
        adapter = new ChangeInstantTradeCoinAdapter(this, accountLinesReponseModels, coinDetails, isAlarm);
        listview.setAdapter(adapter);
    }

    private void getAccountLinesApiCall() {
        Constant.showLoadingDialog(ChangeCoinActivity.this);

        String payload;

        // The payload joins the API key, username, current time in milliseconds and the empty JSON
        // body "{}". It is encoded with the access token and upper-cased. The same time string
        // goes to Rest.getClient with the signature. If encoding throws, the trace is printed and
        // the signature stays null.
        String currentTime = String.valueOf(System.currentTimeMillis());
        payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTime + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(currentTime, signature).getMyAccountLines().enqueue(new BaseCallBack<AccountLinesApiResponseModel>() {
            @Override
            protected void onSuccess(AccountLinesApiResponseModel response) {
                // Callbacks that arrive after the activity began finishing are ignored, so no
                // dialog or view is touched then.
                if (isFinishing()) return;
                Constant.dissmisLoadingDialog();

                // Storing the lines in the shared cache lets a later opening take the cached path
                // in onCreate.
                StaticData.setAccountLines(response.getAccountLines());

                if (filterCoin != null && !filterCoin.equals("TRY")) {
                    filterCoinPrecedence = getPrecedence(filterCoin);
                }

                initListView();
            }

            @Override
            protected void onFailed(String message) {
                if (isFinishing()) return;
                Constant.dissmisLoadingDialog();
                try {
                    // A 401 restarts at the splash screen only when the stored access token is
                    // "0". Any other 401 just closes the loading dialog. Other messages show an
                    // error dialog. Exceptions from this handling are printed, and super.onFailed
                    // still runs.
                    if (message.equals("401")) {
                        if (KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")) {
                            startActivity(new Intent(ChangeCoinActivity.this, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    } else {
                        Constant.showExceptionDialog(ChangeCoinActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onFailed(message);
            }
        });
    }

    @Override
    public void onStart() {
        // onStart runs again after every stop, while registration lasts until onDestroy. EventBus
        // throws if the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        super.onStart();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final ChangeCoinEventBusModel changeCoinEventBusModel) {
        // The event may be posted from any thread, so the result and finish run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                returnSelectedCoin(changeCoinEventBusModel.getSelectedCoinCode());
            }
        });
    }

    private void returnSelectedCoin(String coinCode) {
        Intent intent = new Intent();

        // Returns the chosen code and echoes back the side extra this screen was started with.
        intent.putExtra("result", coinCode);
        intent.putExtra("side", side);

        setResult(RESULT_OK, intent);

        finish();
    }

    private List<MyAccountLinesReponseModel> filterAccountLines(
            List<MyAccountLinesReponseModel> source,
            String query) {

        List<MyAccountLinesReponseModel> result = new ArrayList<>();

        for (MyAccountLinesReponseModel model : source) {
            // Both strings go through toLowerCaseTR, so matching ignores case and the listed
            // accents. A null currency becomes empty and matches only an empty query.
            String currency = toLowerCaseTR(model.getCurrency());
            String q = toLowerCaseTR(query);

            if (currency.contains(q)) {
                result.add(model);
            }
        }
        return result;
    }

    private List<CoinDetailsResponseModel> filterCoinDetails(
            List<CoinDetailsResponseModel> source,
            String query) {

        List<CoinDetailsResponseModel> result = new ArrayList<>();

        for (CoinDetailsResponseModel model : source) {
            String code = toLowerCaseTR(model.getCurrencyCode());
            String q = toLowerCaseTR(query);

            if (code.contains(q)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * i / İ / ı sorunu çözer
     */
    private String toLowerCaseTR(String input) {
        if (input == null) {
            return "";
        }

        // İ is mapped to i before lower-casing, because lower-casing it under an English locale
        // gives i plus a combining dot, which a typed i would not match. Example: " İş " trims to
        // "İş", becomes "iş", then becomes "is". A null input returns an empty string.
        return input.trim()
                .replace("İ", "i")
                .toLowerCase(new Locale("en"))
                .replace("ç", "c")
                .replace("ğ", "g")
                .replace("ì", "i")
                .replace("ī", "i")
                .replace("ı", "i")
                .replace("ö", "o")
                .replace("ş", "s")
                .replace("ü", "u");
    }
}

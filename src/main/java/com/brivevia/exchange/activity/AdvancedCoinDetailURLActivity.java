/*
 * Shows a coin's advanced chart page in an embedded WebView and turns the page's own navigation
 * into native screens. The coin, name and first code arrive as intent extras set by start.
 * onCreate reads them, requests the user's favorites in the background, and loads the chart URL.
 * The WebViewClient then watches each history update and works out a coin/counter pair from the
 * last URL segment. At most one recognised instant-trade or advanced-market path opens a native
 * activity, after which this screen finishes.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import im.delight.android.webview.AdvancedWebView;

public class AdvancedCoinDetailURLActivity extends BaseActivity {
    @BindView(R.id.advanced)
    AdvancedWebView advanced;

    String coinCode, coinName, firstCoinCode;

    Boolean isOpen = false, isFirstOpen = true;

    /**
     * The extra keys used here must match the ones onCreate reads; the first code is stored under
     * "firstCode", not "firstCoinCode".
     */
    public static void start(Context context, String coinCode, String coinName, String firstCoinCode) {
        Intent intent = new Intent(context, AdvancedCoinDetailURLActivity.class);
        intent.putExtra("coinCode", coinCode);
        intent.putExtra("coinName", coinName);
        intent.putExtra("firstCode", firstCoinCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_coin_detail_u_r_l);
        ButterKnife.bind(this);
        // A missing key yields an empty string rather than null, so the later equals and
        // startsWith calls on coinCode have a value to work with.
        coinCode = getIntent().getExtras().getString("coinCode", "");
        coinName = getIntent().getExtras().getString("coinName", "");
        firstCoinCode = getIntent().getExtras().getString("firstCode", "");

        setTitle(coinName);

        // Any exception from the favorites request is swallowed so the chart still loads when
        // signing or the client setup fails.
        try {
            getFavoritesApiCall();
        } catch (Exception e) {

        }

        advanced.getSettings().setJavaScriptEnabled(true);

        advanced.loadUrl(StaticLinkManager.getChartAdvancedCoinInfoPath(coinCode));

        advanced.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Only the URL path is compared against the trade and market routes below, so the
                // host and query string play no part in routing.
                String urlpath = Uri.parse(url).getPath();
                String separatedCode = "";
                String separatedCounterCode = "";

                String baseUrl = StaticLinkManager.getRestBaseUrlPath().replace("/p/v1", "");

                // When the page moves to another coin's info page, coinCode follows it. For
                // example, ".../coin_info/ETH" while showing BTC sets coinCode to ETH and uses its
                // listed name as the title, if one is known.
                if (getLastElement(url.split("/")) != null && url.contains("coin_info") && !getLastElement(url.split("/")).equals(coinCode)) {
                    separatedCode = getLastElement(url.split("/"));
                    coinCode = getLastElement(url.split("/"));
                    if (StaticData.getFromCurrencyList(coinCode) != null && StaticData.getFromCurrencyList(coinCode).getName() != null) {
                        setTitle(StaticData.getFromCurrencyList(coinCode).getName());
                    }
                }
                // A last segment with exactly one underscore is read as a pair and ordered so
                // separatedCode is the current coin. With coinCode BTC, both "BTC_TRY" and
                // "TRY_BTC" give code BTC and counter TRY.
                if (getLastElement(url.split("/")).split("_") != null && getLastElement(url.split("/")).split("_").length == 2) {
                    if (coinCode.equals(getLastElement(url.split("/")).split("_")[0])) {
                        separatedCode = getLastElement(url.split("/")).split("_")[0];
                        separatedCounterCode = getLastElement(url.split("/")).split("_")[1];

                    } else {
                        separatedCode = getLastElement(url.split("/")).split("_")[1];
                        separatedCounterCode = getLastElement(url.split("/")).split("_")[0];

                    }
                }

                // isOpen makes sure only the first matching route launches a screen. Later
                // updates, which can still arrive before finish takes effect, fall through to the
                // default handling.
                if (!isOpen) {
                    // This is a counter-first trade path such as "/instant/trade/TRY_BTC". A
                    // logged-in user gets the instant trade screen, and anyone else is sent to the
                    // login welcome screen.
                    if (urlpath.startsWith("/instant/trade/" + separatedCounterCode + "_" + separatedCode)) {
                        isOpen = true;
                        if (AccountUtils.isLoggedInUser())
                            InstantTradeActivity.start(AdvancedCoinDetailURLActivity.this, separatedCounterCode, separatedCode, true, "");
                        else
                            startActivity(new Intent(AdvancedCoinDetailURLActivity.this, MustLoginWelcomeActivity.class));
                        finish();

                    } else if (urlpath.startsWith("/instant/trade/" + separatedCode + "_" + separatedCounterCode)) {
                        isOpen = true;
                        if (AccountUtils.isLoggedInUser())
                            if (StaticData.isIEOSwapCoin(coinCode)) {
                                String swapCoin = StaticData.ieoSwapCoins.get(coinCode);
                                InstantTrade2Activity.start(AdvancedCoinDetailURLActivity.this, separatedCode, swapCoin, false);
                            } else
                                InstantTradeActivity.start(AdvancedCoinDetailURLActivity.this, separatedCounterCode, separatedCode, true, "");
                        else
                            startActivity(new Intent(AdvancedCoinDetailURLActivity.this, MustLoginWelcomeActivity.class));
                        finish();

                    } else if (urlpath.startsWith("/market/advanced/" + coinCode + "TRY")) {
                        isOpen = true;
                        SharedPrefUtil.saveToPrefs(AdvancedCoinDetailURLActivity.this, SharedPrefUtil.SELECTED_MARKET_CODE, coinCode + "TRY");
                        SharedPrefUtil.saveToPrefs(AdvancedCoinDetailURLActivity.this, SharedPrefUtil.SELECTED_COIN_CODE, coinCode);
                        SharedPrefUtil.saveToPrefs(AdvancedCoinDetailURLActivity.this, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, "TRY");
                        MarketDetailsActivity.start(AdvancedCoinDetailURLActivity.this);
                        finish();
                    }

                } else {
                    super.doUpdateVisitedHistory(view, url, isReload);

                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView and only leaves the
        // activity when there is no page history left.
        if (advanced.canGoBack()) {
            advanced.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History is cleared before destroy because the WebView cannot be used once destroy has
        // run.
        advanced.clearHistory();
        advanced.destroy();
    }

    private void getFavoritesApiCall() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String signature = null;
        String data = "{}";
        // The signed payload is the API key, username, millisecond timestamp and an empty JSON
        // body, joined in that order. The same timestamp is passed to the client so both sides use
        // one value.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + data;
        try {
            /*
             * Sign the request data.
             */
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            // The signature is uppercased before it is sent.
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timeStamp, signature).getFavorites().enqueue(new BaseCallBack<FavoritesReponseModel>() {
            @Override
            protected void onSuccess(FavoritesReponseModel model) {
                // A successful response replaces the shared favorites in StaticData. Nothing here
                // waits for it, so the chart may show before favorites arrive.
                StaticData.setFavoritesArray(model.getFavorites());
            }

            @Override
            protected void onFailed(String errorString) {
                super.onFailed(errorString);
            }
        });
    }

    public static <T> T getLastElement(T[] array) {
        return array != null && array.length > 0 ? array[array.length - 1] : null;
    }
}

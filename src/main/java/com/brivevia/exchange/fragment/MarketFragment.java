/*
 * Shows the ticker for the selected market above a chart page in an AdvancedWebView. onResume
 * builds the chart URL from StaticLinkManager, the language and the selected market code in
 * SharedPrefUtil. It reloads the page only when that code differs from loadedMarketCode, so coming
 * back from SelectMarketActivity with another market loads a new chart. Ticker values come as
 * sticky TickerResponseModel events on the default EventBus and are written to the bound views on
 * the UI thread. HelpClient decides which links the WebView follows.
 */
package com.brivevia.exchange.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.SelectMarketActivity;
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;

import im.delight.android.webview.AdvancedWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketFragment extends Fragment implements AdvancedWebView.Listener {

    @BindView(R.id.selected_market_name_txt)
    TextView selectedMarketNameTxt;
    @BindView(R.id.select_market_layout)
    LinearLayout selectMarketLayout;
    @BindView(R.id.coin_price_txt)
    TextView coinPriceTxt;
    @BindView(R.id.coin_change_status_img)
    ImageView coinChangeStatusImg;
    @BindView(R.id.coin_change_txt)
    TextView coinChangeTxt;
    @BindView(R.id.coin_24_hour_volume_price_txt)
    TextView coin24HourVolumePriceTxt;
    @BindView(R.id.coin_highest_price_txt)
    TextView coinHighestPriceTxt;
    @BindView(R.id.coin_lowest_price_txt)
    TextView coinLowestPriceTxt;
    @BindView(R.id.coin_avg_price_txt)
    TextView coinAvgPriceTxt;
    @BindView(R.id.webView)
    AdvancedWebView webView;
    Unbinder unbinder;

    /**
     * Upper-cased code of the market whose chart is in the WebView; onResume compares it with the
     * selected code to decide whether to reload.
     */
    private String loadedMarketCode = "";
    public MarketFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment can outlive its view, and the new WebView starts with no page. Resetting
        // here keeps a market loaded into an earlier view from matching the comparison in
        // onResume.
        loadedMarketCode = "";
        webView.getSettings().setJavaScriptEnabled(true);
        // HelpClient replaces the default client so that its link check in
        // shouldOverrideUrlLoading applies to this WebView.
        webView.setWebViewClient(new HelpClient());
        webView.clearCache(true);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes results on so the AdvancedWebView can finish requests it started through the
        // activity.
        webView.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both sides are upper-cased, so the comparison ignores case; a stored "abc" and a loaded
        // "ABC" cause no reload.
        if(!loadedMarketCode.toUpperCase().equals(SharedPrefUtil.getSelectedMarketCode().toUpperCase())){
            webView.clearCache(true);
            // The URL is the chart base path, then the upper-cased language, then "&market_code="
            // and the upper-cased market code, so the base path must end where the language value
            // goes.
            webView.loadUrl(StaticLinkManager.getChartUrlPath() + LanguageUtil.getLanguage().toUpperCase() + "&market_code=" + SharedPrefUtil.getSelectedMarketCode().toUpperCase());
            loadedMarketCode = SharedPrefUtil.getSelectedMarketCode().toUpperCase();
        }

        // The WebView is resumed here and paused in onPause before the fragment itself pauses.
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before unbind sets the field to null.
        webView.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.select_market_layout})
    public void onSelectMarkerLayoutClicked() {
        startActivity(new Intent(getContext(), SelectMarketActivity.class));
    }

    /**
     * Sticky: on register, EventBus at once delivers the last TickerResponseModel that was posted,
     * so a new view shows the last ticker without waiting for a new one.
     */
    @Subscribe(sticky = true)
    public void onEvent(final TickerResponseModel tickerResponseModel) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The subscription lasts until onDestroy, so events can arrive after onDestroyView
                // has unbound the views; the null field shows that case.
                if (selectedMarketNameTxt == null || getContext() == null) {
                    return;
                }
                // The title pairs the selected coin code with its counter code; coin X and counter
                // Y give "X/Y".
                selectedMarketNameTxt.setText(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode());
                updateTickerViews(getContext(), tickerResponseModel);
            }
        });

    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Registration lasts from onStart to onDestroy, unlike the view bindings, which end in
        // onDestroyView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
     * Ticker değerlerini set ediyoruz ..
     * */
    private void updateTickerViews(Context context, TickerResponseModel tickerResponseModel) {
        // Volume is shown with the base currency code; the price fields below use the counter
        // currency code.
        coin24HourVolumePriceTxt.setText(getContext().getString(R.string.hacim) + " " + Constant.formatStringLeftSide(tickerResponseModel.getVolume24h()) + " " + tickerResponseModel.getMarket().getBaseCurrencyCode());
        coinPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLastPrice()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinHighestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getHigh24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinLowestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLow24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinAvgPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getAvg24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
        coinChangeTxt.setText("% " + tickerResponseModel.getChange24h());
        // The sign of the change picks the colors and icon. For example, "-1.5" gives the sell
        // color and the fall icon, "2" gives the buy color and the raise icon, and "0" hides the
        // icon. A string that is not a number makes parseDouble throw.
        double changeValue = Double.parseDouble(tickerResponseModel.getChange24h());
        // negatif ise ..
        if (changeValue < 0) {
            coinChangeTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
            coinPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
            coinChangeStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_fall));
            coinChangeStatusImg.setVisibility(View.VISIBLE);
            // pozitif ise ..
        } else if (changeValue > 0) {
            coinChangeTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
            coinPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
            coinChangeStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_raise));
            coinChangeStatusImg.setVisibility(View.VISIBLE);
            // sabit ise ..
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // the change is zero.
            coinChangeStatusImg.setVisibility(View.INVISIBLE);
            coinPriceTxt.setTextColor(context.getResources().getColor(R.color.white));
            coinChangeTxt.setTextColor(context.getResources().getColor(R.color.tabPassiveTextColor));
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    private class HelpClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links whose host is the checked domain or one of its subdomains load inside the
            // WebView. For any other host, or a URL without a host, the method returns true, so the
            // WebView does not load the link.
            String host = Uri.parse(url).getHost();
            return host == null || !(host.equalsIgnoreCase("brivevia.com") || host.toLowerCase().endsWith(".brivevia.com"));
        }
    }


    @OnClick(R.id.trade_txt)
    public void onViewClicked() {

    }
}

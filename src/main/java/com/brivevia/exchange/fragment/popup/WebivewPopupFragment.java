/*
 * Shows a chart web page in a borderless dialog fragment. On creating its view it binds the web
 * view and full-screen icon, styles the dialog window, and loads a chart URL. That URL is built
 * from the chart path, the saved language code and the selected market code. Tapping the icon
 * opens FullScreenChartActivity with the same URL. HelpClient keeps in-page navigation to the
 * chart host.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.FullScreenChartActivity;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;

import im.delight.android.webview.AdvancedWebView;

public class WebivewPopupFragment extends DialogFragment implements AdvancedWebView.Listener {

    Dialog dialogParent;
    Unbinder unbinder;
    @BindView(R.id.webView)
    AdvancedWebView webView;
    @BindView(R.id.full_screen_img)
    AppCompatImageView fullScreenImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedState
    ) {
        // Views are bound before use. Every access to webView or fullScreenImg below relies on
        // this bind having succeeded.
        View rootView = inflater.inflate(R.layout.popup_webview_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        StaticData.lastFullScreenLoadedUrl = "";

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and is
        // only as tall as its content.
        getDialog().getWindow().setLayout(-1, -2);

        try {
            webView.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ignored) {

        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HelpClient());


        // Passing true also drops cached disk files, so each opening fetches the chart again.
        webView.clearCache(true);

        // The chart path must end with a parameter waiting for a value. With language "en" and
        // market "btc_try" the URL ends in "EN&market_code=BTC_TRY". Locale.ROOT keeps the
        // upper-casing the same whatever the device language.
        webView.loadUrl(StaticLinkManager.getChartUrlPath() + SharedPrefUtil.getFromPrefs(getActivity(), Constant.SELECTED_LANG_CODE).toUpperCase(Locale.ROOT) + "&market_code=" + SharedPrefUtil.getSelectedMarketCode().toUpperCase(Locale.ROOT));

        webView.onResume();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, webView and fullScreenImg are null and the icon no longer calls
        // onViewClicked().
        unbinder.unbind();
    }


    /**
     * The URL is built the same way as in onCreateView. Any exception while building it or
     * starting the activity is swallowed, so the tap then does nothing.
     */
    @OnClick(R.id.full_screen_img)
    public void onViewClicked() {
        try {
            FullScreenChartActivity.start(webView.getContext(), StaticLinkManager.getChartUrlPath() + SharedPrefUtil.getFromPrefs(getActivity(), Constant.SELECTED_LANG_CODE).toUpperCase(Locale.ROOT) + "&market_code=" + SharedPrefUtil.getSelectedMarketCode().toUpperCase(Locale.ROOT));
        } catch (Exception ignored) {
        }
    }

    /**
     * Every listener callback here is empty, so page and download events trigger no action in this
     * fragment.
     */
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

    /**
     * Returning true from shouldOverrideUrlLoading stops the web view from loading the URL.
     * Returning false lets it load.
     */
    private class HelpClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only pages on the chart host are loaded; URLs without a host are blocked too
            String host = Uri.parse(url).getHost();
            return host == null || !isChartHost(host, StaticLinkManager.getChartBaseUrlPath());
        }

        /**
         * The leading dot limits suffix matches to real subdomains. With chart host "chart.test",
         * "api.chart.test" matches but "xchart.test" does not. An empty or null chart host matches
         * nothing, so every navigation is blocked.
         */
        private boolean isChartHost(String host, String chartHost) {
            if (chartHost == null || chartHost.isEmpty()) {
                return false;
            }
            String h = host.toLowerCase(Locale.ROOT);
            String c = chartHost.toLowerCase(Locale.ROOT);
            return h.equals(c) || h.endsWith("." + c);
        }
    }
}

/*
 * Shows a caller-supplied chart URL in a full-screen AdvancedWebView, with an image that closes
 * the screen. start puts the URL in the intent. onCreate hides the status bar, enables JavaScript
 * and installs ChartClient to restrict navigation, then loads the URL or finishes if it is
 * missing. The activity's lifecycle callbacks are forwarded to the web view.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.StaticLinkManager;

import java.util.Locale;

import im.delight.android.webview.AdvancedWebView;

/**
 * The pro chart web page over the whole screen. The caller builds the URL (chart path, language
 * and market code); navigation is kept on the chart host. The full-screen image leaves it.
 */
public class FullScreenChartActivity extends AppCompatActivity implements AdvancedWebView.Listener {

    /**
     * Intent extra key under which start passes the page URL.
     */
    private static final String ARG_URL = "url";

    @BindView(R.id.advanced_full_screen)
    AdvancedWebView advancedFullScreen;
    @BindView(R.id.full_screen_img)
    AppCompatImageView fullScreenImg;

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, FullScreenChartActivity.class);
        starter.putExtra(ARG_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_chart);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(ARG_URL);

        // The activity receives the page events, but onPageFinished is the only handler that does
        // anything.
        advancedFullScreen.setListener(this, this);
        advancedFullScreen.setBackgroundColor(Color.TRANSPARENT);
        advancedFullScreen.getSettings().setJavaScriptEnabled(true);
        advancedFullScreen.setWebViewClient(new ChartClient());

        // A null or empty URL closes the screen at once instead of showing a blank page.
        if (url != null && !url.isEmpty()) {
            advancedFullScreen.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding the lifecycle lets the web view resume and pause page activity along with the
        // screen.
        advancedFullScreen.onResume();
    }

    @Override
    protected void onPause() {
        advancedFullScreen.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the web view before the activity is torn down.
        advancedFullScreen.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.full_screen_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    /**
     * Remembers the page shown last; the chart popup clears it when it opens.
     */
    @Override
    public void onPageFinished(String url) {
        StaticData.lastFullScreenLoadedUrl = url;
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
     * Loads only pages on the chart host or its subdomains; other URLs are cancelled.
     */
    private static class ChartClient extends WebViewClient {
        /**
         * Returning true cancels the load. A URL with no host, or a chart base URL with no host,
         * blocks every navigation. Both hosts are lowercased with Locale.ROOT, so case does not
         * matter. The leading dot keeps out a host that only ends in the same letters: with chart
         * host c, both c and x.c load, but xc does not.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            String chartHost = Uri.parse(StaticLinkManager.getChartBaseUrlPath()).getHost();
            if (host == null || chartHost == null || chartHost.isEmpty())
                return true;
            String h = host.toLowerCase(Locale.ROOT);
            String c = chartHost.toLowerCase(Locale.ROOT);
            return !(h.equals(c) || h.endsWith("." + c));
        }
    }
}

package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.databinding.ActivityPaparaWebViewBinding;

/**
 * Shows the Papara payment page for a TRY deposit. When the page sends the user back to the
 * redirect address, that address carries the payment's "paymentId" and its "status" (1 for a
 * completed payment) as query parameters. The activity then returns RESULT_OK with the extras
 * "success" (boolean) and "paymentId", which the deposit screen confirms with the server. Leaving
 * before that returns RESULT_CANCELED.
 */
public class PaparaWebViewActivity extends BaseActivity {

    private static final String ARG_PAYMENT_URL = "payment_url";
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_PAYMENT_ID = "paymentId";

    private ActivityPaparaWebViewBinding binding;
    private boolean isResultSent = false;

    public static Intent getIntent(Context context, String paymentUrl) {
        Intent intent = new Intent(context, PaparaWebViewActivity.class);
        intent.putExtra(ARG_PAYMENT_URL, paymentUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaparaWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.papara_ile_yatir));

        setResult(Activity.RESULT_CANCELED);

        String paymentUrl = getIntent().getStringExtra(ARG_PAYMENT_URL);
        if (paymentUrl == null || paymentUrl.isEmpty()) {
            finish();
            return;
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new PaparaClient());
        binding.webView.loadUrl(paymentUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webView.onDestroy();
        super.onDestroy();
    }

    /**
     * True when the URL was the redirect back from Papara and the result has been sent.
     */
    private boolean handleRedirect(String url) {
        if (isResultSent || url == null)
            return isResultSent;
        Uri uri = Uri.parse(url);
        String paymentId;
        String status;
        try {
            paymentId = uri.getQueryParameter(EXTRA_PAYMENT_ID);
            status = uri.getQueryParameter("status");
        } catch (UnsupportedOperationException e) {
            return false;
        }
        if (paymentId == null)
            return false;

        isResultSent = true;
        Intent data = new Intent();
        data.putExtra(EXTRA_SUCCESS, "1".equals(status) || "true".equalsIgnoreCase(status));
        data.putExtra(EXTRA_PAYMENT_ID, paymentId);
        setResult(Activity.RESULT_OK, data);
        finish();
        return true;
    }

    private class PaparaClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleRedirect(url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!handleRedirect(url))
                super.onPageStarted(view, url, favicon);
        }
    }
}

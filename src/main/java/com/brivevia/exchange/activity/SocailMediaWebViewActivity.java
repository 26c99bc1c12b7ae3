/*
 * Loads a URL passed by the caller into a JavaScript-enabled web view and returns a result once
 * the page flow ends. start puts the URL in an extra and launches for a result, and onCreate reads
 * the extra and then loads the page. When a finished page's URL contains the success or error page
 * name, a result carrying a "success" flag and a message is set and the screen closes.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;

import im.delight.android.webview.AdvancedWebView;

public class SocailMediaWebViewActivity extends BaseActivity {

    /**
     * Extra key shared by start, which writes it, and initExras, which reads it.
     */
    private static final String SOCIAL_MEDIA_URL = "socialMediaURL";
    @BindView(R.id.wvSocialMedia)
    AdvancedWebView wvSocialMedia;

    private String socialMediaUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_web_view);
        ButterKnife.bind(this);
        initExras();
        initWebView();
    }

    private void initWebView() {
        wvSocialMedia.getSettings().setJavaScriptEnabled(true);
        // With no URL, nothing is loaded and the view stays blank.
        if (socialMediaUrl != null) {
            wvSocialMedia.loadUrl(socialMediaUrl);
        }

        wvSocialMedia.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Finish with a result once the flow lands on its success or error page
                if (url.contains("sm_success.html") || url.contains("sm_error.html")) {
                    // The success page sets "success" to true with the success message; the error
                    // page sets it to false with the failure message. If a URL contains both
                    // names, success wins.
                    Intent intent = new Intent();
                    if (url.contains("sm_success.html")) {
                        intent.putExtra("success", true);
                    } else {
                        intent.putExtra("success", false);
                    }

                    if (!url.contains("sm_success.html")) {
                        intent.putExtra("message", "İşleminiz gerçekleştirilemedi. Lütfen daha sonra tekrar deneyiniz");
                    } else {
                        intent.putExtra("message", "İşleminiz başarıyla gerçekleştirilmiştir.");
                    }

                    // The result code is RESULT_OK for both outcomes, so the caller must read the
                    // "success" extra to tell them apart.
                    setResult(RESULT_OK, intent);
                    // Stops any further loading before the screen closes.
                    view.stopLoading();
                    finish();
                }
            }
        });
    }

    private void initExras() {
        // getExtras returns null when the intent has no extras, so this expects to be launched
        // through start, which always adds one.
        socialMediaUrl = getIntent().getExtras().getString(SOCIAL_MEDIA_URL);
    }

    /**
     * The context is cast to Activity, so it must be one; the result comes back to that activity's
     * onActivityResult with request code 1.
     */
    public static void start(Context context, String socialMediaUrl) {
        Intent intent = new Intent(context, SocailMediaWebViewActivity.class);
        intent.putExtra(SOCIAL_MEDIA_URL, socialMediaUrl);
        ((Activity) context).startActivityForResult(intent, 1);
    }

}

/*
 * Hosts the lucky wheel web page and turns the URLs it visits or reports into an activity result.
 * onCreate sets up the web view and its client, then loadWheelUrl builds the page address from the
 * stored token and credentials. Page starts, page finishes, link navigations and the JavaScript
 * bridge all feed URLs into handleUrlChange. That method toggles the progress bar from a loading
 * parameter. Once a success parameter appears, it either refreshes the token and reloads on a 401,
 * or finishes with the outcome. The isRefreshingToken flag keeps overlapping 401 reports from
 * starting more than one refresh.
 */
package com.brivevia.exchange.activity.briveviaClub.luckyWheel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager

import im.delight.android.webview.AdvancedWebView

class LuckyWheelWebViewActivity : BaseActivity() {

    private lateinit var webView: AdvancedWebView
    private lateinit var progressBar: View
    /**
     * Set when a refresh starts and cleared in both refresh callbacks; while it is true, further
     * 401 results are ignored.
     */
    private var isRefreshingToken = false

    companion object {
        private const val WHEEL_BASE_URL = "https://spin.example/tr"
        fun getIntent(context: Context): Intent {
            return Intent(context, LuckyWheelWebViewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_wheel_web_view)

        setTitle(getString(R.string.up_lucky_wheel))

        val wv = findViewById<AdvancedWebView>(R.id.webView)
        val pb = findViewById<View>(R.id.progressBar)
        // Finishes instead of failing if the layout lacks either view, which leaves the lateinit
        // fields unset. This is why onDestroy and onBackPressed check isInitialized.
        if (wv == null || pb == null) {
            finish()
            return
        }
        webView = wv
        progressBar = pb

        // Scripts and DOM storage are enabled before the bridge is added and the page is loaded.
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDomStorageEnabled(true)

        // JavaScript bridge the page uses to report a result URL
        webView.addJavascriptInterface(WheelResultBridge(), "Android")

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                handleUrlChange(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                handleUrlChange(url)
            }

            // Returning false lets the web view load the URL itself; the override only inspects
            // it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    handleUrlChange(url)
                }
                return false
            }
        })

        loadWheelUrl()
    }

    private fun loadWheelUrl() {
        // Without a token or credentials the activity closes with no result set. This also applies
        // to the reload after a token refresh.
        val token = BriveviaClubManager.token
        if (token == null) {
            finish()
            return
        }
        val creds = BriveviaClubManager.credentials
        if (creds == null) {
            finish()
            return
        }
        // The address is rebuilt on each call, so a reload after a refresh picks up the current
        // token. Uri.Builder encodes every appended value.
        val url = Uri.parse(WHEEL_BASE_URL)
            .buildUpon()
            .appendQueryParameter("os", "android")
            .appendQueryParameter("token", token)
            .appendQueryParameter("a", creds.apiKey)
            .appendQueryParameter("s", creds.secretKey)
            .appendQueryParameter("p", creds.passPhrase)
            .appendQueryParameter("u", creds.username)
            .appendQueryParameter("cn", creds.customerNumber)
            .appendQueryParameter("d", "A")
            .build()
            .toString()
        webView.loadUrl(url)
    }

    private fun handleUrlChange(url: String?) {
        // The same URL can arrive from several callbacks, so repeats must be harmless. Once
        // finishing starts, further URLs are dropped.
        if (url.isNullOrEmpty() || isFinishing) return
        val uri = Uri.parse(url)

        // Loading state reported by the page
        val loadingStatus = uri.getQueryParameter("loading")
        if (loadingStatus == "start") {
            progressBar.visibility = View.VISIBLE
        } else if (loadingStatus == "ok") {
            progressBar.visibility = View.GONE
        }

        // URLs without a success parameter only affect the progress bar.
        val success = uri.getQueryParameter("success") ?: return
        val message = uri.getQueryParameter("message")

        if (success == "false") {
            // Example: success=false with message=401 triggers a refresh, while success=false with
            // message=limit finishes with success false and message "limit".
            if (message == "401") {
                // Token expired: refresh it and load the wheel again
                if (isRefreshingToken) return
                isRefreshingToken = true
                BriveviaClubLoginHelper.refreshToken(
                    { isRefreshingToken = false; loadWheelUrl() },
                    { isRefreshingToken = false; finish() }
                )
            } else {
                val resultIntent = Intent()
                resultIntent.putExtra("success", false)
                resultIntent.putExtra("message", message)
                // Both outcomes return RESULT_OK, so the caller must read the success extra to
                // tell them apart.
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        } else if (success == "true") {
            val resultIntent = Intent()
            resultIntent.putExtra("success", true)
            resultIntent.putExtra("message", message)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onDestroy() {
        // Teardown runs only if onCreate got as far as assigning the view.
        if (this::webView.isInitialized) {
            webView.clearHistory()
            webView.clearCache(true)
            webView.loadUrl("about:blank")
            webView.onPause()
            webView.removeAllViews()
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first moves through the page's own history and leaves the activity only when there
        // is none.
        if (this::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * JavaScript bridge that passes a URL from the page to [handleUrlChange] on the UI thread.
     */
    private inner class WheelResultBridge {
        @JavascriptInterface
        fun showToast(returnUrl: String) {
            // Bridge calls arrive off the main thread, so they are posted to the UI thread before
            // any views are touched.
            runOnUiThread {
                handleUrlChange(returnUrl)
            }
        }
    }
}

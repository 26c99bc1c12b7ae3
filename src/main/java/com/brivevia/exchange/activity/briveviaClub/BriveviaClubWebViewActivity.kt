/*
 * Shows a web page in its own activity, with a title, a progress indicator while pages load, and
 * back navigation through the page's history. Callers use start or one of its two preset wrappers,
 * which put the URL and title into Intent extras that onCreate reads back. If there is no URL, the
 * activity finishes at once.
 */
package com.brivevia.exchange.activity.briveviaClub

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import im.delight.android.webview.AdvancedWebView

class BriveviaClubWebViewActivity : BaseActivity() {

    private lateinit var webView: AdvancedWebView
    private lateinit var progressBar: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brivevia_club_web_view)

        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)

        // The views are already looked up, but with no URL nothing is loaded and the activity
        // closes.
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            finish()
            return
        }

        val title = intent.getStringExtra(EXTRA_TITLE)
        setTitle(title ?: "")

        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
        // The indicator is shown at every page start and hidden at every finish, including pages
        // reached through links or goBack.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the web view's own history and closes the activity only when
        // there is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        private const val URL_UP_NEDIR = "https://rewards-api.example/statics/up-rewards-program/"
        private const val URL_HOW_TO_EARN = "https://rewards-api.example/statics/how-i-win/"

        /**
         * The extra keys are private, so this method is the only code shown that builds a valid
         * Intent for this activity.
         */
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BriveviaClubWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }

        fun startUpNedir(context: Context) {
            start(context, URL_UP_NEDIR, context.getString(R.string.up_nedir))
        }

        fun startHowToEarn(context: Context) {
            start(context, URL_HOW_TO_EARN, context.getString(R.string.up_nasil_kazanirim))
        }
    }
}

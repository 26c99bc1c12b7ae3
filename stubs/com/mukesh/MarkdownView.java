// Stand-in for MarkdownView (com.mukesh; not served by the registry): a WebView that renders Markdown
// text as HTML with commonmark-java (org.commonmark:commonmark, served); raw HTML in the text, such as
// an iframe, passes through. With setOpenUrlInBrowser(true) a tapped link opens in the browser app.
package com.mukesh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {
    private boolean openUrlInBrowser;

    public MarkdownView(Context context) {
        this(context, null);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!openUrlInBrowser) return false;
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }
        });
    }

    public void setMarkDownText(String markdown) {
        Parser parser = Parser.builder().build();
        String body = HtmlRenderer.builder().build().render(parser.parse(markdown == null ? "" : markdown));
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img,iframe{max-width:100%;}</style></head><body>" + body + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public void setOpenUrlInBrowser(boolean openUrlInBrowser) {
        this.openUrlInBrowser = openUrlInBrowser;
    }
}

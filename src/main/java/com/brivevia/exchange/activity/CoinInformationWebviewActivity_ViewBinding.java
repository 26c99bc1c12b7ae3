/*
 * Binds the views of CoinInformationWebviewActivity by id and wires its two click handlers, then
 * undoes this in unbind. The constructor fills every field from a source view. It keeps the two
 * clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared. unbind may run only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.TouchyWebView;

public class CoinInformationWebviewActivity_ViewBinding implements Unbinder {
  private CoinInformationWebviewActivity target;

  private View websiteTxtView;

  private View whitePagerTxtView;

  public CoinInformationWebviewActivity_ViewBinding(CoinInformationWebviewActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public CoinInformationWebviewActivity_ViewBinding(final CoinInformationWebviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // description string names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.coinNameCodeTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_code_txt, "field 'coinNameCodeTxt'", AppCompatTextView.class);
    target.foundersTxt = Utils.findRequiredViewAsType(source, R.id.founders_txt, "field 'foundersTxt'", AppCompatTextView.class);
    target.publishDateTxt = Utils.findRequiredViewAsType(source, R.id.publish_date_txt, "field 'publishDateTxt'", AppCompatTextView.class);
    target.maximumTxt = Utils.findRequiredViewAsType(source, R.id.maximum_txt, "field 'maximumTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.website_txt, "field 'websiteTxt' and method 'onWebsiteTxtClicked'");
    target.websiteTxt = Utils.castView(view, R.id.website_txt, "field 'websiteTxt'", AppCompatTextView.class);
    websiteTxtView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsiteTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_pager_txt, "field 'whitePagerTxt' and method 'onWhitePagerTxtClicked'");
    target.whitePagerTxt = Utils.castView(view, R.id.white_pager_txt, "field 'whitePagerTxt'", AppCompatTextView.class);
    whitePagerTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhitePagerTxtClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TouchyWebView.class);
  }

  @Override
  public void unbind() {
    CoinInformationWebviewActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.coinNameCodeTxt = null;
    target.foundersTxt = null;
    target.publishDateTxt = null;
    target.maximumTxt = null;
    target.websiteTxt = null;
    target.whitePagerTxt = null;
    target.webview = null;

    // Listeners are removed through the stored views, because the activity's fields were just set
    // to null.
    websiteTxtView.setOnClickListener(null);
    websiteTxtView = null;
    whitePagerTxtView.setOnClickListener(null);
    whitePagerTxtView = null;
  }
}

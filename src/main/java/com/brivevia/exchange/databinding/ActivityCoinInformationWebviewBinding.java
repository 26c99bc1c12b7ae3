/*
 * Binds the activity_coin_information_webview layout to typed references. inflate builds the view
 * tree from the layout and hands its root to bind. bind finds eight required child views by ID and
 * stores them, with the root, in one object whose fields are all final. Callers use an inflate
 * overload when the views still need creating, or bind when the tree already exists. Either way, a
 * missing child stops construction with a NullPointerException naming the first absent ID, so a
 * returned binding has every field set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.TouchyWebView;

public final class ActivityCoinInformationWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView coinNameCodeTxt;

  @NonNull
  public final AppCompatTextView foundersTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView maximumTxt;

  @NonNull
  public final AppCompatTextView publishDateTxt;

  @NonNull
  public final AppCompatTextView websiteTxt;

  /**
   * Typed as TouchyWebView, so the view carrying R.id.webview must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final TouchyWebView webview;

  @NonNull
  public final AppCompatTextView whitePagerTxt;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityCoinInformationWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView coinNameCodeTxt, @NonNull AppCompatTextView foundersTxt,
      @NonNull ImageView img, @NonNull AppCompatTextView maximumTxt,
      @NonNull AppCompatTextView publishDateTxt, @NonNull AppCompatTextView websiteTxt,
      @NonNull TouchyWebView webview, @NonNull AppCompatTextView whitePagerTxt) {
    this.rootView = rootView;
    this.coinNameCodeTxt = coinNameCodeTxt;
    this.foundersTxt = foundersTxt;
    this.img = img;
    this.maximumTxt = maximumTxt;
    this.publishDateTxt = publishDateTxt;
    this.websiteTxt = websiteTxt;
    this.webview = webview;
    this.whitePagerTxt = whitePagerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinInformationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and its layout_* attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinInformationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, while parent still supplies layout params. Attaching is done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coin_information_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinInformationWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.coin_name_code_txt;
      AppCompatTextView coinNameCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameCodeTxt == null) {
        break missingId;
      }

      id = R.id.founders_txt;
      AppCompatTextView foundersTxt = ViewBindings.findChildViewById(rootView, id);
      if (foundersTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.maximum_txt;
      AppCompatTextView maximumTxt = ViewBindings.findChildViewById(rootView, id);
      if (maximumTxt == null) {
        break missingId;
      }

      id = R.id.publish_date_txt;
      AppCompatTextView publishDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (publishDateTxt == null) {
        break missingId;
      }

      id = R.id.website_txt;
      AppCompatTextView websiteTxt = ViewBindings.findChildViewById(rootView, id);
      if (websiteTxt == null) {
        break missingId;
      }

      id = R.id.webview;
      TouchyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.white_pager_txt;
      AppCompatTextView whitePagerTxt = ViewBindings.findChildViewById(rootView, id);
      if (whitePagerTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException, and only after all eight lookups have succeeded.
      return new ActivityCoinInformationWebviewBinding((LinearLayout) rootView, coinNameCodeTxt,
          foundersTxt, img, maximumTxt, publishDateTxt, websiteTxt, webview, whitePagerTxt);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was not found.
    // For example, if both img and webview are absent, the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the popup_webview_fragment layout: a full-screen image view and an
 * AdvancedWebView under a RelativeLayout root. Callers either inflate through one of the overloads
 * or call bind on an existing view. Both paths reach the lookup in bind, which fails at once if
 * the layout lacks either view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public final class PopupWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenImg;

  @NonNull
  public final AdvancedWebView webView;

  private PopupWebviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fullScreenImg, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.fullScreenImg = fullScreenImg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. The view joins the parent
    // only through the addView below.
    View root = inflater.inflate(R.layout.popup_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // full_screen_img is looked up before webView, which decides which id the exception reports
    // when both are absent.
    missingId: {
      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed as a RelativeLayout, so a root of any other type throws
      // ClassCastException before the binding is built.
      return new PopupWebviewFragmentBinding((RelativeLayout) rootView, fullScreenImg, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

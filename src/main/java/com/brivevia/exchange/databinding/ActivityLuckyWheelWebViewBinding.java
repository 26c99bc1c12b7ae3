/*
 * Binds the activity_lucky_wheel_web_view layout: a FrameLayout root holding a ProgressBar and an
 * AdvancedWebView. inflate builds the layout and hands the root to bind, which finds both children
 * by ID and returns them with the root in final fields. If a child is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityLuckyWheelWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webView;

  private ActivityLuckyWheelWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root, not parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lucky_wheel_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If progressBar exists but webView does not, the break
    // leaves id at R.id.webView and the message names it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a root of another type
      // throws ClassCastException rather than the missing-ID message.
      return new ActivityLuckyWheelWebViewBinding((FrameLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

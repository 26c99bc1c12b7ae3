/*
 * Binds R.layout.activity_advanced_coin_detail_u_r_l, a LinearLayout root that holds one
 * AdvancedWebView, reached through the advanced field. inflate builds the tree and delegates to
 * bind, which throws with the id's name if that web view is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityAdvancedCoinDetailURLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedWebView advanced;

  private ActivityAdvancedCoinDetailURLBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView advanced) {
    this.rootView = rootView;
    this.advanced = advanced;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedCoinDetailURLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedCoinDetailURLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens below. Calling with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_advanced_coin_detail_u_r_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedCoinDetailURLBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.advanced;
      // A view under R.id.advanced that is not an AdvancedWebView fails the assignment with
      // ClassCastException rather than reaching the null check.
      AdvancedWebView advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      // This cast succeeds only if the bound root is a LinearLayout.
      return new ActivityAdvancedCoinDetailURLBinding((LinearLayout) rootView, advanced);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

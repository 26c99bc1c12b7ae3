/*
 * Binds the activity_full_screen_chart layout, a RelativeLayout root holding an AdvancedWebView
 * from the im.delight webview library and an AppCompatImageView. Both inflate overloads produce a
 * detached root, add it to the parent only on request, and pass it to bind. bind resolves the two
 * children by id and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ActivityFullScreenChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvancedWebView advancedFullScreen;

  @NonNull
  public final AppCompatImageView fullScreenImg;

  private ActivityFullScreenChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvancedWebView advancedFullScreen, @NonNull AppCompatImageView fullScreenImg) {
    this.rootView = rootView;
    this.advancedFullScreen = advancedFullScreen;
    this.fullScreenImg = fullScreenImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while keeping the return value the root, which bind requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_full_screen_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The web view is looked up before the image, so a layout missing both reports
      // advanced_full_screen.
      id = R.id.advanced_full_screen;
      AdvancedWebView advancedFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (advancedFullScreen == null) {
        break missingId;
      }

      id = R.id.full_screen_img;
      AppCompatImageView fullScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImg == null) {
        break missingId;
      }

      return new ActivityFullScreenChartBinding((RelativeLayout) rootView, advancedFullScreen,
          fullScreenImg);
    }
    // getResourceName turns the int id into its full resource name for the message; this line runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

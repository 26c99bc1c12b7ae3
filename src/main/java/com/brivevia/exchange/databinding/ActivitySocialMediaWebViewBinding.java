/*
 * Binds the activity_social_media_web_view layout. bind finds one AdvancedWebView by id under a
 * ConstraintLayout root and stores both, and inflate builds the tree and passes its root to bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivitySocialMediaWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvancedWebView wvSocialMedia;

  /**
   * Only bind constructs this, after it has found the web view.
   */
  private ActivitySocialMediaWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvancedWebView wvSocialMedia) {
    this.rootView = rootView;
    this.wvSocialMedia = wvSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_social_media_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // There is a single lookup, so any error from this method names wvSocialMedia.
    missingId: {
      id = R.id.wvSocialMedia;
      AdvancedWebView wvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (wvSocialMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySocialMediaWebViewBinding((ConstraintLayout) rootView, wvSocialMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_base, a LinearLayout root with a FrameLayout under id activityContent
 * and a toolbar view. bind finds the toolbar as a plain View and hands it to ToolbarBinding.bind.
 * The toolbar field therefore holds a nested binding rather than a view, and the toolbar's own
 * views are resolved in the same call.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  /**
   * A binding, not a view; the toolbar's views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityContent, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.activityContent;
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; ToolbarBinding.bind
      // decides what the toolbar's contents must be.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs outside the missingId break path, so any exception thrown while binding the
      // toolbar's views propagates unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBaseBinding((LinearLayout) rootView, activityContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

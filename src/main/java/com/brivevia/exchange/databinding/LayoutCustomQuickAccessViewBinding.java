/*
 * Wraps an inflated layout_custom_quick_access_view tree whose ConstraintLayout root holds a
 * single RecyclerView. Both inflate methods lead to bind, and bind constructs the instance only
 * when that RecyclerView is found under the root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutCustomQuickAccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFeatures;

  private LayoutCustomQuickAccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFeatures) {
    this.rootView = rootView;
    this.rvFeatures = rvFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomQuickAccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_quick_access_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomQuickAccessViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With only one lookup, the failure path can report only this id.
      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here.
      return new LayoutCustomQuickAccessViewBinding((ConstraintLayout) rootView, rvFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_search_string layout: a CoordinatorLayout root with a RecyclerView and a
 * MaterialToolbar under it. inflate builds the tree and calls bind, which resolves both children
 * once and stores them in final fields for the caller.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySearchStringBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchStringBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so the caller needs no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySearchStringBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from XML have no parent to apply them, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStringBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The recycler is looked up before the toolbar; if both were missing, only recyclerView's id
      // would be reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivitySearchStringBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
    }
    // id holds the id of the first view not found, turned into its full package:id/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_exen_profile_without_login layout: a LinearLayout root with a
 * ListView and a SwipeRefreshLayout, the same view types and ids as FragmentExenProfileBinding
 * binds. inflate creates the views, optionally attaches them to a parent and then calls bind. bind
 * finds both children in turn and throws on the first one that is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentExenProfileWithoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentExenProfileWithoutLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExenProfileWithoutLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExenProfileWithoutLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // while still returning the layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_exen_profile_without_login, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExenProfileWithoutLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Reached only after listview was found; id now holds swipeRefreshLayout, so a failure here
      // is reported under that name.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentExenProfileWithoutLoginBinding((LinearLayout) rootView, listview,
          swipeRefreshLayout);
    }
    // id is the last value assigned before the break, which names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

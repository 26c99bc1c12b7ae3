/*
 * Binds the fragment_exen_distribution_table layout, a LinearLayout root with one required
 * WrapContentListview child. inflate creates the layout and passes its root to bind, which checks
 * that the child exists and wraps both views. getRoot returns the root so the fragment can display
 * it.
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
import com.brivevia.exchange.customView.WrapContentListview;

public final class FragmentExenDistributionTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapContentListview listView;

  private FragmentExenDistributionTableBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentListview listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExenDistributionTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExenDistributionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so root is the layout's own top
    // view even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_exen_distribution_table, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExenDistributionTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if a view of another type is passed as
      // the root.
      return new FragmentExenDistributionTableBinding((LinearLayout) rootView, listView);
    }
    // Reached only when listView was not found; the numeric id is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_exen_info layout: a LinearLayout root and one WrapContentListview found by
 * the id listView. Both inflate overloads end in bind, which checks that the list exists before
 * building the holder, so a binding never has a null field.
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

public final class FragmentExenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapContentListview listView;

  private FragmentExenInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentExenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back unattached and without layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_exen_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExenInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentExenInfoBinding((LinearLayout) rootView, listView);
    }
    // getResourceName turns the numeric id into its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

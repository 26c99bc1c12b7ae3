/*
 * Binds the activity_select_market layout. bind finds an AppCompatEditText and a ListView by id
 * under the LinearLayoutCompat root and keeps both in an immutable object. inflate builds the tree
 * from the layout before calling bind. The class only exposes the two views and does not connect
 * them to each other.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivitySelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText searchEdt;

  @NonNull
  public final ListView selectMarketListview;

  /**
   * Reached only through bind, once both views are found.
   */
  private ActivitySelectMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText searchEdt, @NonNull ListView selectMarketListview) {
    this.rootView = rootView;
    this.searchEdt = searchEdt;
    this.selectMarketListview = selectMarketListview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it without attaching. Attaching, when asked
    // for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMarketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // search_edt is checked first, so when both views are absent the error names search_edt.
    missingId: {
      id = R.id.search_edt;
      AppCompatEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.select_market_listview;
      ListView selectMarketListview = ViewBindings.findChildViewById(rootView, id);
      if (selectMarketListview == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayoutCompat.
      return new ActivitySelectMarketBinding((LinearLayoutCompat) rootView, searchEdt,
          selectMarketListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

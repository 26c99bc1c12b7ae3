/*
 * Holds typed references to the root RelativeLayout and three child views of the reference-history
 * layout, so callers avoid repeated view lookups. Both inflate overloads inflate the layout and
 * hand its root to bind, and bind is the only caller of the private constructor. bind looks up
 * each required child id in a fixed order and throws NullPointerException naming the first id it
 * cannot find, so an instance exists only when all three views were found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityReferenceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView noDataTxt;

  @NonNull
  public final ListView referenceHistoryListview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityReferenceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView noDataTxt, @NonNull ListView referenceHistoryListview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataTxt = noDataTxt;
    this.referenceHistoryListview = referenceHistoryListview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferenceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferenceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when attachToParent is true, so that bind
    // receives the layout's own root rather than the parent. A non-null parent still supplies the
    // root's layout params. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_reference_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferenceHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.no_data_txt;
      AppCompatTextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.reference_history_listview;
      ListView referenceHistoryListview = ViewBindings.findChildViewById(rootView, id);
      if (referenceHistoryListview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ActivityReferenceHistoryBinding((RelativeLayout) rootView, noDataTxt,
          referenceHistoryListview, swipeRefreshLayout);
    }
    // id still holds the lookup that failed. For example, with no_data_txt present and
    // reference_history_listview absent, the message names reference_history_listview, and
    // swipeRefreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_announcement_history, a RelativeLayout root that holds a ListView, a
 * text view and a SwipeRefreshLayout. inflate builds the tree, and bind collects the three views
 * by id into final fields. If one is missing, bind throws with that id's name, so an instance
 * always has all three set.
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

public final class ActivityAnnouncementHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final AppCompatTextView notFoundTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAnnouncementHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull AppCompatTextView notFoundTxt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.notFoundTxt = notFoundTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement_history, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so each id
      // must belong to a view inside the root.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.not_found_txt;
      AppCompatTextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camelCase, so the layout must declare exactly
      // swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is handed a root of another
      // class.
      return new ActivityAnnouncementHistoryBinding((RelativeLayout) rootView, listview, notFoundTxt,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

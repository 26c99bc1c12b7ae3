/*
 * Binds the order history layout, a RelativeLayout root holding a not-found TextView, a ListView
 * and a SwipeRefreshLayout. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the three children by ID in that order and builds the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notFoundTxt;

  @NonNull
  public final ListView orderHistroyListview;

  /**
   * Last of the three lookups, so it is reported missing only when both notFoundTxt and the list
   * were found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind with all three views already non-null.
   */
  private ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notFoundTxt, @NonNull ListView orderHistroyListview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.notFoundTxt = notFoundTxt;
    this.orderHistroyListview = orderHistroyListview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView below attaches it, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports not_found_txt.
      id = R.id.not_found_txt;
      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      id = R.id.order_histroy_listview;
      ListView orderHistroyListview = ViewBindings.findChildViewById(rootView, id);
      if (orderHistroyListview == null) {
        break missingId;
      }

      // The ID is swipeRefreshLayout in camel case, unlike the two before it, and must match the
      // layout's spelling exactly.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, notFoundTxt,
          orderHistroyListview, swipeRefreshLayout);
    }
    // Maps the failed ID to its full resource name so the message identifies which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the transfer history layout and keeps its RelativeLayout root with three
 * required children: a text view, a SwipeRefreshLayout and a ListView. bind looks each one up in
 * turn and throws, naming the first absent id, unless all three exist.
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

public final class ActivityTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView notFoundTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ListView transferHistoryListview;

  private ActivityTransferHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView notFoundTxt, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ListView transferHistoryListview) {
    this.rootView = rootView;
    this.notFoundTxt = notFoundTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transferHistoryListview = transferHistoryListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is handled by addView after a non-attaching inflate, so the parent only supplies
   * layout params here; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks not_found_txt, swipeRefreshLayout and transfer_history_listview in that order. The ids
   * mix snake_case and camelCase, and each must match the layout exactly. If only the list view is
   * missing, id holds R.id.transfer_history_listview when the block is left.
   */
  @NonNull
  public static ActivityTransferHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.not_found_txt;
      AppCompatTextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transfer_history_listview;
      ListView transferHistoryListview = ViewBindings.findChildViewById(rootView, id);
      if (transferHistoryListview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new ActivityTransferHistoryBinding((RelativeLayout) rootView, notFoundTxt,
          swipeRefreshLayout, transferHistoryListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

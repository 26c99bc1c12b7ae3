/*
 * Gives typed access to the three required views of the fragment_transactions layout. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each view by id, throws naming
 * the first absent one, and otherwise builds the object through the private constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notFoundTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ListView transactionsListview;

  /**
   * Reached only from bind after all three lookups succeed, so no field can be null.
   */
  private FragmentTransactionsBinding(@NonNull LinearLayout rootView, @NonNull TextView notFoundTxt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ListView transactionsListview) {
    this.rootView = rootView;
    this.notFoundTxt = notFoundTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionsListview = transactionsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it; attaching happens
    // below, and only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.not_found_txt;
      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactions_listview;
      ListView transactionsListview = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentTransactionsBinding((LinearLayout) rootView, notFoundTxt,
          swipeRefreshLayout, transactionsListview);
    }
    // For example, a missing list would be reported as
    // com.brivevia.exchange:id/transactions_listview.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named. A layout missing both not_found_txt and
    // the list reports not_found_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

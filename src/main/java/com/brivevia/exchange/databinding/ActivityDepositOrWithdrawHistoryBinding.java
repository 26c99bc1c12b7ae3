/*
 * Gives typed access to the views of the activity_deposit_or_withdraw_history layout: a DetailView
 * root holding a RecyclerView and a text view. Either inflate builds the tree and passes its root
 * to bind, or a caller passes an already inflated root to bind directly. bind finds each child by
 * id and returns the binding, or throws naming the first child it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityDepositOrWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final RecyclerView rvDepositWithdraw;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  private ActivityDepositOrWithdrawHistoryBinding(@NonNull DetailView rootView,
      @NonNull RecyclerView rvDepositWithdraw, @NonNull AppCompatTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvDepositWithdraw = rvDepositWithdraw;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositOrWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositOrWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params; the
    // root is added on the next line only when asked, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_or_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositOrWithdrawHistoryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rvDepositWithdraw;
      // The search covers the root's descendants, not the root itself, and the result is cast to
      // RecyclerView on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      RecyclerView rvDepositWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositWithdraw == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new ActivityDepositOrWithdrawHistoryBinding((DetailView) rootView, rvDepositWithdraw,
          tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_prize_orders layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which finds the progress bar, the order list and
 * the empty-state text under a DetailView root. Callers keep the returned object and read its
 * final fields; no view is looked up again after bind returns.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityPrizeOrdersBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvEmpty;

  private ActivityPrizeOrdersBinding(@NonNull DetailView rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    // The return type is narrowed from View to DetailView, so callers can use DetailView methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPrizeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a given parent only supplies layout
    // parameters; addView does the attaching, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prize_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeOrdersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be a DetailView; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityPrizeOrdersBinding((DetailView) rootView, progressBar, rvOrders,
          tvEmpty);
    }
    // If only tvEmpty were missing, id would still hold R.id.tvEmpty here, and the message would
    // end with its full resource name in package:id/tvEmpty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

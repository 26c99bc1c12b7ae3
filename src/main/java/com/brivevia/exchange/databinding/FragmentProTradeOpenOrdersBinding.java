/*
 * Binds the three child views of the fragment_pro_trade_open_orders layout, which has a
 * LinearLayoutCompat root, to final fields. inflate creates the layout and passes its root to
 * bind. bind checks ivEmpty, rvOpenOrders and tvEmpty in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentProTradeOpenOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvOpenOrders;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private; bind calls it only after all three lookups are non-null.
   */
  private FragmentProTradeOpenOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvOpenOrders,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvOpenOrders = rvOpenOrders;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProTradeOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProTradeOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pro_trade_open_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProTradeOpenOrdersBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvOpenOrders;
      RecyclerView rvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenOrders == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three views were found, so no field of the instance is null.
      return new FragmentProTradeOpenOrdersBinding((LinearLayoutCompat) rootView, ivEmpty,
          rvOpenOrders, tvEmpty);
    }
    // id holds the failed lookup, e.g. "com.brivevia.exchange:id/tvEmpty" once resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // With ivEmpty and tvEmpty both absent, the message names ivEmpty, because that lookup runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

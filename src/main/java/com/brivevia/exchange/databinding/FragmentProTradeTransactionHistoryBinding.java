/*
 * Binds the transaction history layout, whose root is a LinearLayoutCompat, to typed fields for an
 * empty-state image, a list and an empty-state text. Callers either inflate the layout, which
 * funnels into bind, or hand an already inflated view straight to bind. Both paths end in the
 * private constructor, so an instance exists only when all three child views were found. A missing
 * child stops binding with a NullPointerException that names that view's resource.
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

public final class FragmentProTradeTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentProTradeTransactionHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvTransactionHistory,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProTradeTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is inflated without parent layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProTradeTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the parent only supplies layout parameters; the view
    // is added below when asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pro_trade_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProTradeTransactionHistoryBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentProTradeTransactionHistoryBinding((LinearLayoutCompat) rootView, ivEmpty,
          rvTransactionHistory, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

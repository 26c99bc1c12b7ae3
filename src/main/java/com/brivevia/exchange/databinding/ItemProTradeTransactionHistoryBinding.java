/*
 * Binds a transaction history row with a title container, four value text views and four title
 * text views. inflate builds the row from its layout resource and delegates to bind. bind searches
 * for all nine children by ID in a fixed order and stops at the first one that is missing,
 * throwing an exception that names it. When every child is found, it returns a binding that
 * exposes each view through a public final field, so callers can set text without searching again.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * a binding exists.
 */
public final class ItemProTradeTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A container found by ID like the text views; its absence makes bind fail before any text view
   * is searched.
   */
  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleAmount;

  @NonNull
  public final AppCompatTextView tvTitlePrice;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Assigns the references without checks, relying on bind having already rejected any null
   * result.
   */
  private ItemProTradeTransactionHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTitle, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitleAmount, @NonNull AppCompatTextView tvTitlePrice,
      @NonNull AppCompatTextView tvTitleTime, @NonNull AppCompatTextView tvTitleType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleType = tvTitleType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProTradeTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the row stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProTradeTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; addView below attaches, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pro_trade_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProTradeTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. id always holds the ID most recently searched, so the exception
    // names exactly the first missing view. For example, if the first four views are present but
    // tvTitleAmount is absent, the break happens with id equal to R.id.tvTitleAmount, and
    // tvTitlePrice, tvTitleTime, tvTitleType and tvType are never searched.
    missingId: {
      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The four title views are searched after the four value views, so a layout missing both
      // kinds reports the value view.
      id = R.id.tvTitleAmount;
      AppCompatTextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      AppCompatTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ItemProTradeTransactionHistoryBinding((LinearLayoutCompat) rootView, llTitle,
          tvAmount, tvPrice, tvTime, tvTitleAmount, tvTitlePrice, tvTitleTime, tvTitleType, tvType);
    }
    // Only the failure path converts the numeric ID to its resource name, which is appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

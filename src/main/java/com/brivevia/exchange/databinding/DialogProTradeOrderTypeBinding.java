/*
 * Binds the dialog_pro_trade_order_type layout to four rows: limit, market, stop limit and stop
 * market. Each row is a LinearLayoutCompat container paired with an AppCompatImageView checkmark.
 * inflate builds the tree and hands its root to bind, which finds all eight children or throws.
 * The binding holds no selection state of its own; which checkmark shows is decided by whatever
 * code sets these views.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogProTradeOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the four checkmark fields matches a container below by suffix, for example
   * ivCheckmarkStopLimit with llStopLimit. The binding links them only by name and in no other
   * way.
   */
  @NonNull
  public final AppCompatImageView ivCheckmarkLimit;

  @NonNull
  public final AppCompatImageView ivCheckmarkMarket;

  @NonNull
  public final AppCompatImageView ivCheckmarkStopLimit;

  @NonNull
  public final AppCompatImageView ivCheckmarkStopMarket;

  /**
   * These are the containers for the four order-type rows. They share the root's
   * LinearLayoutCompat type but are found by their own IDs.
   */
  @NonNull
  public final LinearLayoutCompat llLimit;

  @NonNull
  public final LinearLayoutCompat llMarket;

  @NonNull
  public final LinearLayoutCompat llStopLimit;

  @NonNull
  public final LinearLayoutCompat llStopMarket;

  /**
   * The constructor is private, so an instance exists only after bind has found every one of the
   * eight views.
   */
  private DialogProTradeOrderTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheckmarkLimit,
      @NonNull AppCompatImageView ivCheckmarkMarket,
      @NonNull AppCompatImageView ivCheckmarkStopLimit,
      @NonNull AppCompatImageView ivCheckmarkStopMarket,
      @NonNull LinearLayoutCompat llLimit, @NonNull LinearLayoutCompat llMarket,
      @NonNull LinearLayoutCompat llStopLimit, @NonNull LinearLayoutCompat llStopMarket) {
    this.rootView = rootView;
    this.ivCheckmarkLimit = ivCheckmarkLimit;
    this.ivCheckmarkMarket = ivCheckmarkMarket;
    this.ivCheckmarkStopLimit = ivCheckmarkStopLimit;
    this.ivCheckmarkStopMarket = ivCheckmarkStopMarket;
    this.llLimit = llLimit;
    this.llMarket = llMarket;
    this.llStopLimit = llStopLimit;
    this.llStopMarket = llStopMarket;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProTradeOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProTradeOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and does not attach; the addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pro_trade_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProTradeOrderTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run through the checkmarks first and then the containers. A layout missing both a
    // checkmark and a container therefore reports the checkmark.
    missingId: {
      id = R.id.ivCheckmarkLimit;
      AppCompatImageView ivCheckmarkLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkLimit == null) {
        break missingId;
      }

      id = R.id.ivCheckmarkMarket;
      AppCompatImageView ivCheckmarkMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkMarket == null) {
        break missingId;
      }

      id = R.id.ivCheckmarkStopLimit;
      AppCompatImageView ivCheckmarkStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkStopLimit == null) {
        break missingId;
      }

      id = R.id.ivCheckmarkStopMarket;
      AppCompatImageView ivCheckmarkStopMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmarkStopMarket == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayoutCompat llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llMarket;
      LinearLayoutCompat llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.llStopLimit;
      LinearLayoutCompat llStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (llStopLimit == null) {
        break missingId;
      }

      id = R.id.llStopMarket;
      LinearLayoutCompat llStopMarket = ViewBindings.findChildViewById(rootView, id);
      if (llStopMarket == null) {
        break missingId;
      }

      // All eight views were found, and the cast needs the root to be a LinearLayoutCompat.
      return new DialogProTradeOrderTypeBinding((LinearLayoutCompat) rootView, ivCheckmarkLimit,
          ivCheckmarkMarket, ivCheckmarkStopLimit, ivCheckmarkStopMarket, llLimit, llMarket,
          llStopLimit, llStopMarket);
    }
    // Example: if the four checkmarks and llLimit are found but llMarket is not, id is
    // R.id.llMarket when control reaches here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

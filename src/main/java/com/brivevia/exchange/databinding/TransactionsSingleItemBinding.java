/*
 * Binds the transactions_single_item row and exposes five text views for amount, hour, price,
 * status and total, plus the row layout. That layout field is the root view itself, so only the
 * five texts are looked up by id. inflate always goes through bind. A missing text id aborts
 * binding with a NullPointerException that names it.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class TransactionsSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionsAmountTxt;

  @NonNull
  public final TextView transactionsHourTxt;

  @NonNull
  public final TextView transactionsPriceTxt;

  @NonNull
  public final LinearLayout transactionsSingleLayout;

  @NonNull
  public final TextView transactionsStatusTxt;

  @NonNull
  public final TextView transactionsTotalTxt;

  private TransactionsSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionsAmountTxt, @NonNull TextView transactionsHourTxt,
      @NonNull TextView transactionsPriceTxt, @NonNull LinearLayout transactionsSingleLayout,
      @NonNull TextView transactionsStatusTxt, @NonNull TextView transactionsTotalTxt) {
    this.rootView = rootView;
    this.transactionsAmountTxt = transactionsAmountTxt;
    this.transactionsHourTxt = transactionsHourTxt;
    this.transactionsPriceTxt = transactionsPriceTxt;
    this.transactionsSingleLayout = transactionsSingleLayout;
    this.transactionsStatusTxt = transactionsStatusTxt;
    this.transactionsTotalTxt = transactionsTotalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.transactions_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order: amount, hour, price, status, total. If transactions_hour_txt is
    // absent, the break leaves id at R.id.transactions_hour_txt, and price, status and total are
    // never searched.
    missingId: {
      id = R.id.transactions_amount_txt;
      TextView transactionsAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsAmountTxt == null) {
        break missingId;
      }

      id = R.id.transactions_hour_txt;
      TextView transactionsHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHourTxt == null) {
        break missingId;
      }

      id = R.id.transactions_price_txt;
      TextView transactionsPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsPriceTxt == null) {
        break missingId;
      }

      // This field is taken by cast, not lookup, because findChildViewById only searches below the
      // root. id is not updated here and no break follows, so this step can never be the one
      // reported missing.
      LinearLayout transactionsSingleLayout = (LinearLayout) rootView;

      id = R.id.transactions_status_txt;
      TextView transactionsStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsStatusTxt == null) {
        break missingId;
      }

      id = R.id.transactions_total_txt;
      TextView transactionsTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTotalTxt == null) {
        break missingId;
      }

      // The root and transactionsSingleLayout are passed the same object, so changes made through
      // either field affect the same view.
      return new TransactionsSingleItemBinding((LinearLayout) rootView, transactionsAmountTxt,
          transactionsHourTxt, transactionsPriceTxt, transactionsSingleLayout, transactionsStatusTxt,
          transactionsTotalTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

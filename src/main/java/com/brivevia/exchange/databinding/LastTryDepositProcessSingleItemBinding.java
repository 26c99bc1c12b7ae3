/*
 * Wraps the last deposit attempt row layout, a LinearLayout root with amount and bank name text
 * views. Both inflate overloads expand the layout and end in bind. Bind finds the two text views
 * by id and sets layout to the root itself.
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

public final class LastTryDepositProcessSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView bankNameTxt;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout layout;

  private LastTryDepositProcessSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTxt, @NonNull TextView bankNameTxt, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.bankNameTxt = bankNameTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTryDepositProcessSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTryDepositProcessSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.last_try_deposit_process_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTryDepositProcessSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // If amount_txt is absent, the block exits with id still set to it. So bank_name_txt is never
    // looked up, and the message names amount_txt.
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bank_name_txt;
      TextView bankNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTxt == null) {
        break missingId;
      }

      // The cast runs only after both text views were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      return new LastTryDepositProcessSingleItemBinding((LinearLayout) rootView, amountTxt,
          bankNameTxt, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

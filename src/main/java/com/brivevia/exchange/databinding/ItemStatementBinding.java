/*
 * Maps the item_statement layout, a CardView root, to a LinearLayout named btnDownload and two
 * text views. Inflation runs through bind, which checks the three children in order. bind either
 * returns the binding or throws NullPointerException naming the first child not found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatementNo;

  private ItemStatementBinding(@NonNull CardView rootView, @NonNull LinearLayout btnDownload,
      @NonNull TextView tvPeriod, @NonNull TextView tvStatementNo) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.tvPeriod = tvPeriod;
    this.tvStatementNo = tvStatementNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; adding to it happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // e.g. if btnDownload is found but tvPeriod is not, id is R.id.tvPeriod when the block exits
    // and tvStatementNo is never looked up.
    missingId: {
      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvStatementNo;
      TextView tvStatementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementNo == null) {
        break missingId;
      }

      return new ItemStatementBinding((CardView) rootView, btnDownload, tvPeriod, tvStatementNo);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the transfer_history_single_item layout to typed fields. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * eight child ids in order and takes one more field straight from the root. It builds the holder
 * only if nothing is missing; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class TransferHistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final TextView canceTxt;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView feeTxt;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView statusTxt;

  /**
   * Called only from bind, after each looked-up view has proved non-null.
   */
  private TransferHistorySingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull TextView canceTxt,
      @NonNull LinearLayout cancelLayout, @NonNull AppCompatTextView coinNameTxt,
      @NonNull View colorView, @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView feeTxt,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView statusTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.canceTxt = canceTxt;
    this.cancelLayout = cancelLayout;
    this.coinNameTxt = coinNameTxt;
    this.colorView = colorView;
    this.dateTxt = dateTxt;
    this.feeTxt = feeTxt;
    this.layout = layout;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not applied until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams. Attaching happens below, so
    // bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.transfer_history_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHistorySingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.cance_txt;
      TextView canceTxt = ViewBindings.findChildViewById(rootView, id);
      if (canceTxt == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.color_view;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.fee_txt;
      AppCompatTextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can't break out of the block. A root that isn't a LinearLayout
      // throws ClassCastException here, before the status_txt lookup runs.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.status_txt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      return new TransferHistorySingleItemBinding((LinearLayout) rootView, amountTxt, canceTxt,
          cancelLayout, coinNameTxt, colorView, dateTxt, feeTxt, layout, statusTxt);
    }
    // Example: a layout lacking fee_txt passes the first six lookups and breaks with id set to
    // fee_txt. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

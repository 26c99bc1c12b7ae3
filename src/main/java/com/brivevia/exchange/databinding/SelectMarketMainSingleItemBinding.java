/*
 * Binds the select_market_main_single_item layout. inflate builds the view tree, then bind looks
 * up the coin name text and an inner layout by id and keeps them with the root. If a child is
 * missing, binding stops with a NullPointerException that names that id. A layout edit that drops
 * or renames one of these ids therefore fails here, at bind time.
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

public final class SelectMarketMainSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final LinearLayoutCompat layout;

  private SelectMarketMainSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView coinNameTxt, @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.coinNameTxt = coinNameTxt;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMarketMainSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarketMainSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, and handed to bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.select_market_main_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMarketMainSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      // Checks run in field order, so only the first missing id is reported. If coin_name_txt is
      // present and layout is absent, id still holds R.id.layout when the break happens.
      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast. The layout field is a separate
      // descendant found by id, not the root.
      return new SelectMarketMainSingleItemBinding((LinearLayoutCompat) rootView, coinNameTxt,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

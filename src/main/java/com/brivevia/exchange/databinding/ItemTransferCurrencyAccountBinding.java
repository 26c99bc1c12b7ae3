/*
 * Gives typed access to the ivCheck image and tvName text of the item_transfer_currency_account
 * layout, whose root is a LinearLayoutCompat. Both inflate overloads end in bind, which looks up
 * ivCheck and then tvName. The binding is built only when both exist; otherwise bind throws
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemTransferCurrencyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTransferCurrencyAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attaching to the step below; with true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_transfer_currency_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferCurrencyAccountBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // With ivCheck missing, the block exits at once with id equal to R.id.ivCheck, so tvName is
    // not checked.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayoutCompat.
      return new ItemTransferCurrencyAccountBinding((LinearLayoutCompat) rootView, ivCheck,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

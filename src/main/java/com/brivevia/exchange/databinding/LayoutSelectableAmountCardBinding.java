/*
 * Inflates the layout_selectable_amount_card resource and gives typed access to its root
 * LinearLayoutCompat, one image view and three text views. Both inflate overloads end in bind,
 * which looks the four children up by id under the root. It builds the holder only once all four
 * are found. A failed lookup stops the search and raises a NullPointerException naming the missing
 * id.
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

public final class LayoutSelectableAmountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvPercent;

  private LayoutSelectableAmountCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectableAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the explicit addView below, so when attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_selectable_amount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableAmountCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id still holds the view that
    // was missing. For example, a layout without tvAmount exits here with id set to R.id.tvAmount
    // and ivCoin already found.
    missingId: {
      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new LayoutSelectableAmountCardBinding((LinearLayoutCompat) rootView, ivCoin, tvAmount,
          tvCurrency, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

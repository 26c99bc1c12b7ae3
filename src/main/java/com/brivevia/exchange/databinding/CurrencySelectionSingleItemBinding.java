/*
 * Binds the currency_selection_single_item layout, a LinearLayoutCompat root with an image, four
 * text views and a plain View. The inflate overloads inflate the layout without attaching it and
 * hand the root to bind. bind resolves each id among the root's descendants in field order. All
 * six views must exist for a binding to be returned; otherwise the resource name of the first
 * missing id goes into a NullPointerException.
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

public final class CurrencySelectionSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCurrency;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvAvailableBalanceTRY;

  @NonNull
  public final AppCompatTextView tvCurrencyFullName;

  @NonNull
  public final AppCompatTextView tvCurrencyName;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; it is the one field
   * with no type requirement beyond View.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private CurrencySelectionSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCurrency, @NonNull AppCompatTextView tvAvailableBalance,
      @NonNull AppCompatTextView tvAvailableBalanceTRY,
      @NonNull AppCompatTextView tvCurrencyFullName, @NonNull AppCompatTextView tvCurrencyName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceTRY = tvAvailableBalanceTRY;
    this.tvCurrencyFullName = tvCurrencyFullName;
    this.tvCurrencyName = tvCurrencyName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelectionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.currency_selection_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking tvAvailableBalanceTRY passes the ivCurrency and tvAvailableBalance
   * lookups. It then breaks with id set to R.id.tvAvailableBalanceTRY, which is the name in the
   * exception.
   */
  @NonNull
  public static CurrencySelectionSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCurrency;
      AppCompatImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceTRY;
      AppCompatTextView tvAvailableBalanceTRY = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceTRY == null) {
        break missingId;
      }

      id = R.id.tvCurrencyFullName;
      AppCompatTextView tvCurrencyFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      AppCompatTextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat.
      return new CurrencySelectionSingleItemBinding((LinearLayoutCompat) rootView, ivCurrency,
          tvAvailableBalance, tvAvailableBalanceTRY, tvCurrencyFullName, tvCurrencyName,
          viewDivider);
    }
    // Reached only via a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_transfer_currency_detail layout and keeps final, typed references
 * to nine views found by id under a DetailView root, among them a SelectableAmountGroup and a
 * CoinInputView. A further field, main, is that root. Each inflate overload produces the root view
 * and passes it to bind. bind resolves the ids in declaration order, casts the root, and either
 * constructs the binding or throws for the first absent view. Construction happens only after
 * every lookup succeeds, so no field of a returned instance is null.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.CoinInputView;
import com.brivevia.exchange.customView.DetailView;
import com.brivevia.exchange.customView.amountView.SelectableAmountGroup;

public final class ActivityTransferCurrencyDetailBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final SelectableAmountGroup amountGroup;

  @NonNull
  public final AppCompatButton btnTransfer;

  @NonNull
  public final CoinInputView civAmount;

  @NonNull
  public final LinearLayoutCompat llTransferCode;

  @NonNull
  public final LinearLayoutCompat llUserName;

  /**
   * Set in bind from the root itself, never by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final DetailView main;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvTransferCode;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWarningAmount;

  /**
   * Private. bind is the only caller, and it passes the same root as both rootView and main.
   */
  private ActivityTransferCurrencyDetailBinding(@NonNull DetailView rootView,
      @NonNull SelectableAmountGroup amountGroup, @NonNull AppCompatButton btnTransfer,
      @NonNull CoinInputView civAmount, @NonNull LinearLayoutCompat llTransferCode,
      @NonNull LinearLayoutCompat llUserName, @NonNull DetailView main,
      @NonNull AppCompatTextView tvAvailableBalance, @NonNull AppCompatTextView tvTransferCode,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView tvWarningAmount) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.btnTransfer = btnTransfer;
    this.civAmount = civAmount;
    this.llTransferCode = llTransferCode;
    this.llUserName = llUserName;
    this.main = main;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvTransferCode = tvTransferCode;
    this.tvUserName = tvUserName;
    this.tvWarningAmount = tvWarningAmount;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTransferCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only supplies the root's layout params. A true
   * flag adds the root to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityTransferCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so that the call returns the layout root for bind. Attaching,
    // when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_transfer_currency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. Example: with amountGroup and btnTransfer present but civAmount
   * absent, id is R.id.civAmount when the block is left, the exception message carries that id's
   * resource name, and nothing after it is searched.
   */
  @NonNull
  public static ActivityTransferCurrencyDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.amountGroup;
      SelectableAmountGroup amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.civAmount;
      CoinInputView civAmount = ViewBindings.findChildViewById(rootView, id);
      if (civAmount == null) {
        break missingId;
      }

      id = R.id.llTransferCode;
      LinearLayoutCompat llTransferCode = ViewBindings.findChildViewById(rootView, id);
      if (llTransferCode == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // The root is cast before the later lookups run. A root of another type therefore fails here
      // with ClassCastException once the first five views have been found.
      DetailView main = (DetailView) rootView;

      id = R.id.tvAvailableBalance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvTransferCode;
      AppCompatTextView tvTransferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWarningAmount;
      AppCompatTextView tvWarningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningAmount == null) {
        break missingId;
      }

      return new ActivityTransferCurrencyDetailBinding((DetailView) rootView, amountGroup,
          btnTransfer, civAmount, llTransferCode, llUserName, main, tvAvailableBalance,
          tvTransferCode, tvUserName, tvWarningAmount);
    }
    // id still holds the value set just before the failing lookup, so the message names the
    // missing view rather than the last one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

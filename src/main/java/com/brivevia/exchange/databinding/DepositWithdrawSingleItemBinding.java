/*
 * Binds the deposit_withdraw_single_item layout, a LinearLayout root, to eleven typed children:
 * nine AppCompatTextViews, one ImageView and one LinearLayoutCompat. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves the ids in the order the fields are
 * declared. The binding is constructed only when all eleven are found. The first missing id ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DepositWithdrawSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balanceTxt;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final AppCompatTextView currencyNameTxt;

  @NonNull
  public final AppCompatTextView depositTxt;

  /**
   * A container inside the row, unlike the other children, which are text or image views; it is
   * held as a LinearLayoutCompat, so the view behind locked_amount_layout must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat lockedAmountLayout;

  @NonNull
  public final AppCompatTextView lockedBalance;

  @NonNull
  public final AppCompatTextView nearlyTryAmountTxt;

  @NonNull
  public final AppCompatTextView tradeTxt;

  @NonNull
  public final AppCompatTextView usefulBalanceTxt;

  @NonNull
  public final AppCompatTextView waitingOrdersTxt;

  @NonNull
  public final AppCompatTextView withdrawTxt;

  private DepositWithdrawSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balanceTxt, @NonNull ImageView coinImg,
      @NonNull AppCompatTextView currencyNameTxt, @NonNull AppCompatTextView depositTxt,
      @NonNull LinearLayoutCompat lockedAmountLayout, @NonNull AppCompatTextView lockedBalance,
      @NonNull AppCompatTextView nearlyTryAmountTxt, @NonNull AppCompatTextView tradeTxt,
      @NonNull AppCompatTextView usefulBalanceTxt, @NonNull AppCompatTextView waitingOrdersTxt,
      @NonNull AppCompatTextView withdrawTxt) {
    this.rootView = rootView;
    this.balanceTxt = balanceTxt;
    this.coinImg = coinImg;
    this.currencyNameTxt = currencyNameTxt;
    this.depositTxt = depositTxt;
    this.lockedAmountLayout = lockedAmountLayout;
    this.lockedBalance = lockedBalance;
    this.nearlyTryAmountTxt = nearlyTryAmountTxt;
    this.tradeTxt = tradeTxt;
    this.usefulBalanceTxt = usefulBalanceTxt;
    this.waitingOrdersTxt = waitingOrdersTxt;
    this.withdrawTxt = withdrawTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root ignores its layout_ attributes and is not attached.
   */
  @NonNull
  public static DepositWithdrawSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositWithdrawSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below runs only when attachToParent is
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.deposit_withdraw_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositWithdrawSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each assignment casts the found view to the declared type;
    // a view with the right id but another class fails with ClassCastException, not with the
    // missing-view exception below.
    missingId: {
      id = R.id.balance_txt;
      AppCompatTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.currency_name_txt;
      AppCompatTextView currencyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTxt == null) {
        break missingId;
      }

      id = R.id.deposit_txt;
      AppCompatTextView depositTxt = ViewBindings.findChildViewById(rootView, id);
      if (depositTxt == null) {
        break missingId;
      }

      // Lookups go on from deposit_txt to locked_amount_layout; if both this id and trade_txt were
      // absent, only locked_amount_layout would be named, since the break skips every later
      // lookup.
      id = R.id.locked_amount_layout;
      LinearLayoutCompat lockedAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedAmountLayout == null) {
        break missingId;
      }

      id = R.id.locked_balance;
      AppCompatTextView lockedBalance = ViewBindings.findChildViewById(rootView, id);
      if (lockedBalance == null) {
        break missingId;
      }

      id = R.id.nearly_try_amount_txt;
      AppCompatTextView nearlyTryAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (nearlyTryAmountTxt == null) {
        break missingId;
      }

      id = R.id.trade_txt;
      AppCompatTextView tradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tradeTxt == null) {
        break missingId;
      }

      id = R.id.useful_balance_txt;
      AppCompatTextView usefulBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (usefulBalanceTxt == null) {
        break missingId;
      }

      id = R.id.waiting_orders_txt;
      AppCompatTextView waitingOrdersTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitingOrdersTxt == null) {
        break missingId;
      }

      id = R.id.withdraw_txt;
      AppCompatTextView withdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTxt == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new DepositWithdrawSingleItemBinding((LinearLayout) rootView, balanceTxt, coinImg,
          currencyNameTxt, depositTxt, lockedAmountLayout, lockedBalance, nearlyTryAmountTxt,
          tradeTxt, usefulBalanceTxt, waitingOrdersTxt, withdrawTxt);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

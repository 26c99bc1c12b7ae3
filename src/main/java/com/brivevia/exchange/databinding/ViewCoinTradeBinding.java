/*
 * Gives typed references to the root and eighteen child views of the view_coin_trade layout, so
 * callers skip repeated id lookups and casts. Both inflate overloads lead to bind, which resolves
 * every child once and then either returns a complete binding or throws, so a binding with a
 * missing view never exists. The instance holds no other state, and its fields are final, so each
 * reference points to the same view for as long as the binding is kept. Callers reach the tree
 * through getRoot and the public fields.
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
import com.brivevia.exchange.customView.AvailableBalanceView;
import com.brivevia.exchange.customView.CoinExchangeRateView;
import com.brivevia.exchange.customView.CoinInputView;
import com.brivevia.exchange.customView.TradeButton;

/**
 * Can only be built from bind, through the private constructor, after every lookup has succeeded.
 */
public final class ViewCoinTradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayoutCompat, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null, because bind
   * refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final AvailableBalanceView bottomAvailableBalanceView;

  @NonNull
  public final CoinInputView bottomInputView;

  @NonNull
  public final LinearLayoutCompat btnPro;

  @NonNull
  public final TradeButton btnTrade;

  @NonNull
  public final CoinExchangeRateView cerExchangeRate;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final LinearLayoutCompat llOrderPrice;

  @NonNull
  public final CoinInputView orderPriceInputView;

  @NonNull
  public final AvailableBalanceView topAvailableBalanceView;

  @NonNull
  public final CoinInputView topInputView;

  @NonNull
  public final AppCompatTextView tvBottomCoinTitle;

  @NonNull
  public final AppCompatTextView tvMaxBuyingAmount;

  @NonNull
  public final AppCompatTextView tvMaxSpendingAmount;

  @NonNull
  public final AppCompatTextView tvMinBuyingAmount;

  @NonNull
  public final AppCompatTextView tvMinSpendingAmount;

  @NonNull
  public final AppCompatTextView tvOrderPriceChange;

  @NonNull
  public final AppCompatTextView tvTopCoinTitle;

  @NonNull
  public final View vProButtonMirror;

  /**
   * Only stores references, since bind has already checked every one; the argument order must
   * match the call in bind field for field.
   */
  private ViewCoinTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AvailableBalanceView bottomAvailableBalanceView,
      @NonNull CoinInputView bottomInputView, @NonNull LinearLayoutCompat btnPro,
      @NonNull TradeButton btnTrade, @NonNull CoinExchangeRateView cerExchangeRate,
      @NonNull AppCompatImageView ivSwap, @NonNull LinearLayoutCompat llOrderPrice,
      @NonNull CoinInputView orderPriceInputView,
      @NonNull AvailableBalanceView topAvailableBalanceView, @NonNull CoinInputView topInputView,
      @NonNull AppCompatTextView tvBottomCoinTitle, @NonNull AppCompatTextView tvMaxBuyingAmount,
      @NonNull AppCompatTextView tvMaxSpendingAmount, @NonNull AppCompatTextView tvMinBuyingAmount,
      @NonNull AppCompatTextView tvMinSpendingAmount,
      @NonNull AppCompatTextView tvOrderPriceChange, @NonNull AppCompatTextView tvTopCoinTitle,
      @NonNull View vProButtonMirror) {
    this.rootView = rootView;
    this.bottomAvailableBalanceView = bottomAvailableBalanceView;
    this.bottomInputView = bottomInputView;
    this.btnPro = btnPro;
    this.btnTrade = btnTrade;
    this.cerExchangeRate = cerExchangeRate;
    this.ivSwap = ivSwap;
    this.llOrderPrice = llOrderPrice;
    this.orderPriceInputView = orderPriceInputView;
    this.topAvailableBalanceView = topAvailableBalanceView;
    this.topInputView = topInputView;
    this.tvBottomCoinTitle = tvBottomCoinTitle;
    this.tvMaxBuyingAmount = tvMaxBuyingAmount;
    this.tvMaxSpendingAmount = tvMaxSpendingAmount;
    this.tvMinBuyingAmount = tvMinBuyingAmount;
    this.tvMinSpendingAmount = tvMinSpendingAmount;
    this.tvOrderPriceChange = tvOrderPriceChange;
    this.tvTopCoinTitle = tvTopCoinTitle;
    this.vProButtonMirror = vProButtonMirror;
  }

  /**
   * Returns the object that was passed to bind, with the covariant override giving callers the
   * narrower LinearLayoutCompat type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ViewCoinTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach (false), and the root is added by hand when
   * attachToParent is true. parent is still passed so the root's layout params are built for that
   * parent. With attachToParent true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewCoinTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_coin_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id beneath rootView in field order, and the labeled block lets the first
   * failed lookup break straight to the error path, skipping the return. For example, if btnTrade
   * is absent, the three earlier lookups succeed, id is left as R.id.btnTrade, and the message
   * ends with that resource's full name in the form package:id/btnTrade. Only the first missing id
   * is reported.
   */
  @NonNull
  public static ViewCoinTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomAvailableBalanceView;
      AvailableBalanceView bottomAvailableBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvailableBalanceView == null) {
        break missingId;
      }

      id = R.id.bottomInputView;
      CoinInputView bottomInputView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputView == null) {
        break missingId;
      }

      id = R.id.btnPro;
      LinearLayoutCompat btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnTrade;
      TradeButton btnTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnTrade == null) {
        break missingId;
      }

      id = R.id.cerExchangeRate;
      CoinExchangeRateView cerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (cerExchangeRate == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      AppCompatImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.llOrderPrice;
      LinearLayoutCompat llOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.orderPriceInputView;
      CoinInputView orderPriceInputView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceInputView == null) {
        break missingId;
      }

      id = R.id.topAvailableBalanceView;
      AvailableBalanceView topAvailableBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (topAvailableBalanceView == null) {
        break missingId;
      }

      id = R.id.topInputView;
      CoinInputView topInputView = ViewBindings.findChildViewById(rootView, id);
      if (topInputView == null) {
        break missingId;
      }

      id = R.id.tvBottomCoinTitle;
      AppCompatTextView tvBottomCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxBuyingAmount;
      AppCompatTextView tvMaxBuyingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyingAmount == null) {
        break missingId;
      }

      id = R.id.tvMaxSpendingAmount;
      AppCompatTextView tvMaxSpendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpendingAmount == null) {
        break missingId;
      }

      id = R.id.tvMinBuyingAmount;
      AppCompatTextView tvMinBuyingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBuyingAmount == null) {
        break missingId;
      }

      id = R.id.tvMinSpendingAmount;
      AppCompatTextView tvMinSpendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSpendingAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceChange;
      AppCompatTextView tvOrderPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceChange == null) {
        break missingId;
      }

      id = R.id.tvTopCoinTitle;
      AppCompatTextView tvTopCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCoinTitle == null) {
        break missingId;
      }

      id = R.id.vProButtonMirror;
      View vProButtonMirror = ViewBindings.findChildViewById(rootView, id);
      if (vProButtonMirror == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, so bind must be given this layout's root.
      return new ViewCoinTradeBinding((LinearLayoutCompat) rootView, bottomAvailableBalanceView,
          bottomInputView, btnPro, btnTrade, cerExchangeRate, ivSwap, llOrderPrice,
          orderPriceInputView, topAvailableBalanceView, topInputView, tvBottomCoinTitle,
          tvMaxBuyingAmount, tvMaxSpendingAmount, tvMinBuyingAmount, tvMinSpendingAmount,
          tvOrderPriceChange, tvTopCoinTitle, vProButtonMirror);
    }
    // getResourceName turns the stored int into a readable name, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

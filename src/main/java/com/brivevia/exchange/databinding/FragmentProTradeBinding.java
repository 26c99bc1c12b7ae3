/*
 * Binds the views of the fragment_pro_trade layout to typed, final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up nineteen ids in a fixed order and
 * hands the results, with the root cast to LinearLayoutCompat, to the private constructor. One
 * entry, llBuyWithBonusGift, is stored as a FrameBuyWithBonusGiftForProTradeBinding built by that
 * class's bind from the found view, not as a plain view. A missing id ends bind with a
 * NullPointerException naming it, so no instance is built with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.fragment.protrade.custom.ProTradeTabLayout;
import com.brivevia.exchange.fragment.protrade.custom.ProTradeTabViews;
import com.brivevia.exchange.fragment.protrade.order.ProTradeOrderView;
import com.brivevia.exchange.fragment.protrade.orderbook.ProTradeOrderbookView;

public final class FragmentProTradeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind obtains it by casting the view it was given to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is final and set once in the constructor from a lookup bind has checked for
   * null.
   */
  @NonNull
  public final FragmentContainerView fcvChart;

  @NonNull
  public final AppCompatImageView ivAlarm;

  @NonNull
  public final AppCompatImageView ivChartArrow;

  @NonNull
  public final AppCompatImageView ivCompetitions;

  @NonNull
  public final AppCompatImageView ivMarketDetail;

  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * Holds a nested binding, not a view; bind builds it by passing the view found under id
   * llBuyWithBonusGift to that binding's own bind.
   */
  @NonNull
  public final FrameBuyWithBonusGiftForProTradeBinding llBuyWithBonusGift;

  @NonNull
  public final LinearLayoutCompat llChartParent;

  @NonNull
  public final LinearLayoutCompat llChartTitleLayout;

  /**
   * These four fields use the app's own view classes; bind assigns each lookup to that class, so a
   * layout entry of another class with the same id fails with ClassCastException.
   */
  @NonNull
  public final ProTradeOrderView proTradeOrderView;

  @NonNull
  public final ProTradeOrderbookView proTradeOrderbookView;

  @NonNull
  public final ProTradeTabLayout proTradeTabLayout;

  @NonNull
  public final ProTradeTabViews proTradeTabViews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvChange24h;

  @NonNull
  public final AppCompatTextView tvChange24hHigh;

  @NonNull
  public final AppCompatTextView tvChange24hLow;

  @NonNull
  public final AppCompatTextView tvChartTitle;

  @NonNull
  public final AppCompatTextView tvCurrency;

  /**
   * Private, so instances come only from bind after all of its checks; the constructor stores its
   * arguments without checks of its own.
   */
  private FragmentProTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcvChart, @NonNull AppCompatImageView ivAlarm,
      @NonNull AppCompatImageView ivChartArrow, @NonNull AppCompatImageView ivCompetitions,
      @NonNull AppCompatImageView ivMarketDetail, @NonNull AppCompatImageView ivSwitch,
      @NonNull FrameBuyWithBonusGiftForProTradeBinding llBuyWithBonusGift,
      @NonNull LinearLayoutCompat llChartParent,
      @NonNull LinearLayoutCompat llChartTitleLayout,
      @NonNull ProTradeOrderView proTradeOrderView,
      @NonNull ProTradeOrderbookView proTradeOrderbookView,
      @NonNull ProTradeTabLayout proTradeTabLayout,
      @NonNull ProTradeTabViews proTradeTabViews, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvChange24h, @NonNull AppCompatTextView tvChange24hHigh,
      @NonNull AppCompatTextView tvChange24hLow, @NonNull AppCompatTextView tvChartTitle,
      @NonNull AppCompatTextView tvCurrency) {
    this.rootView = rootView;
    this.fcvChart = fcvChart;
    this.ivAlarm = ivAlarm;
    this.ivChartArrow = ivChartArrow;
    this.ivCompetitions = ivCompetitions;
    this.ivMarketDetail = ivMarketDetail;
    this.ivSwitch = ivSwitch;
    this.llBuyWithBonusGift = llBuyWithBonusGift;
    this.llChartParent = llChartParent;
    this.llChartTitleLayout = llChartTitleLayout;
    this.proTradeOrderView = proTradeOrderView;
    this.proTradeOrderbookView = proTradeOrderbookView;
    this.proTradeTabLayout = proTradeTabLayout;
    this.proTradeTabViews = proTradeTabViews;
    this.scrollView = scrollView;
    this.tvChange24h = tvChange24h;
    this.tvChange24hHigh = tvChange24hHigh;
    this.tvChange24hLow = tvChange24hLow;
    this.tvChartTitle = tvChartTitle;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params, and attaching is left to
    // the addView below, so the root is added once at most.
    View root = inflater.inflate(R.layout.fragment_pro_trade, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProTradeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fcvChart;
      FragmentContainerView fcvChart = ViewBindings.findChildViewById(rootView, id);
      if (fcvChart == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivChartArrow;
      AppCompatImageView ivChartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChartArrow == null) {
        break missingId;
      }

      id = R.id.ivCompetitions;
      AppCompatImageView ivCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitions == null) {
        break missingId;
      }

      id = R.id.ivMarketDetail;
      AppCompatImageView ivMarketDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDetail == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llBuyWithBonusGift;
      // Kept as a plain View because only its presence matters here; typed access to its contents
      // comes from the nested binding built next.
      View llBuyWithBonusGift = ViewBindings.findChildViewById(rootView, id);
      if (llBuyWithBonusGift == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind propagates out
      // of this method unchanged, and llChartParent and the later ids are never checked.
      FrameBuyWithBonusGiftForProTradeBinding binding_llBuyWithBonusGift = FrameBuyWithBonusGiftForProTradeBinding.bind(llBuyWithBonusGift);

      id = R.id.llChartParent;
      LinearLayoutCompat llChartParent = ViewBindings.findChildViewById(rootView, id);
      if (llChartParent == null) {
        break missingId;
      }

      id = R.id.llChartTitleLayout;
      LinearLayoutCompat llChartTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChartTitleLayout == null) {
        break missingId;
      }

      id = R.id.proTradeOrderView;
      ProTradeOrderView proTradeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (proTradeOrderView == null) {
        break missingId;
      }

      id = R.id.proTradeOrderbookView;
      ProTradeOrderbookView proTradeOrderbookView = ViewBindings.findChildViewById(rootView, id);
      if (proTradeOrderbookView == null) {
        break missingId;
      }

      id = R.id.proTradeTabLayout;
      ProTradeTabLayout proTradeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (proTradeTabLayout == null) {
        break missingId;
      }

      id = R.id.proTradeTabViews;
      ProTradeTabViews proTradeTabViews = ViewBindings.findChildViewById(rootView, id);
      if (proTradeTabViews == null) {
        break missingId;
      }

      // The order decides which id gets reported, e.g. with scrollView and tvCurrency both absent,
      // only scrollView is named, because its lookup comes first.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChange24h;
      AppCompatTextView tvChange24h = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24h == null) {
        break missingId;
      }

      id = R.id.tvChange24hHigh;
      AppCompatTextView tvChange24hHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24hHigh == null) {
        break missingId;
      }

      id = R.id.tvChange24hLow;
      AppCompatTextView tvChange24hLow = ViewBindings.findChildViewById(rootView, id);
      if (tvChange24hLow == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      AppCompatTextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; binding_llBuyWithBonusGift, not the raw view,
      // fills the seventh position, matching the field's nested-binding type.
      return new FragmentProTradeBinding((LinearLayoutCompat) rootView, fcvChart, ivAlarm,
          ivChartArrow, ivCompetitions, ivMarketDetail, ivSwitch, binding_llBuyWithBonusGift,
          llChartParent, llChartTitleLayout, proTradeOrderView, proTradeOrderbookView,
          proTradeTabLayout, proTradeTabViews, scrollView, tvChange24h, tvChange24hHigh,
          tvChange24hLow, tvChartTitle, tvCurrency);
    }
    // Runs only after a break, with id holding the failed lookup. The name has the full form, e.g.
    // "com.brivevia.exchange:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller gets an instance with a null field; the message is the fixed
    // prefix followed by the full resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

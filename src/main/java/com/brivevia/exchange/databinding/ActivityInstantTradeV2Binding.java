/*
 * Gives typed access to the nineteen child views of the activity_instant_trade_v2 layout, plus the
 * DetailView root, which is exposed a second time as detailView. inflate builds the tree
 * unattached, optionally adds it to parent, and hands the root to bind. bind looks up each child
 * by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. A child of the wrong class, or a
 * root that is not a DetailView, fails with ClassCastException instead.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;
import com.brivevia.exchange.customView.LockEarnAmountView;
import com.brivevia.exchange.customView.TradeButton;
import com.brivevia.exchange.customView.coinTrade.CoinTradeView;
import com.brivevia.exchange.customView.instantTradeTab.bottom.InstantTradeBottomTabLayout;
import com.brivevia.exchange.customView.instantTradeTab.orderTab.InstantTradeOrderTabLayout;
import com.brivevia.exchange.customView.submarketInfo.SubmarketInfoView;
import com.brivevia.exchange.customView.viewInfo.InfoView;
import com.brivevia.exchange.util.NonSwipeableViewPagerWrapContent;

public final class ActivityInstantTradeV2Binding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final InstantTradeBottomTabLayout bottomTabLayout;

  @NonNull
  public final TradeButton btnTradeLockReward;

  @NonNull
  public final CoinTradeView coinTradeView;

  /**
   * Same object as rootView and as getRoot's result; bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final DetailView detailView;

  @NonNull
  public final FragmentContainerView fcvChart;

  @NonNull
  public final InfoView infoViewAnnouncement;

  @NonNull
  public final InfoView infoViewDetail;

  @NonNull
  public final InfoView infoViewList;

  @NonNull
  public final InfoView infoViewReward;

  @NonNull
  public final InfoView infoViewRisk;

  @NonNull
  public final InfoView infoViewStake;

  @NonNull
  public final AppCompatImageView ivAlarmActionBar;

  @NonNull
  public final AppCompatImageView ivChartActionBar;

  @NonNull
  public final AppCompatImageView ivMenuActionBar;

  @NonNull
  public final LockEarnAmountView lockEarnAmountView;

  @NonNull
  public final InstantTradeOrderTabLayout orderTabLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SubmarketInfoView submarketInfoView;

  @NonNull
  public final LinearLayoutCompat tradeButtonLayout;

  /**
   * Declared as the project's own pager class, so the view with id vpBottom must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPagerWrapContent vpBottom;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null; every
   * field is final and keeps the same view for the binding's life.
   */
  private ActivityInstantTradeV2Binding(@NonNull DetailView rootView,
      @NonNull InstantTradeBottomTabLayout bottomTabLayout,
      @NonNull TradeButton btnTradeLockReward, @NonNull CoinTradeView coinTradeView,
      @NonNull DetailView detailView, @NonNull FragmentContainerView fcvChart,
      @NonNull InfoView infoViewAnnouncement, @NonNull InfoView infoViewDetail,
      @NonNull InfoView infoViewList, @NonNull InfoView infoViewReward,
      @NonNull InfoView infoViewRisk, @NonNull InfoView infoViewStake,
      @NonNull AppCompatImageView ivAlarmActionBar, @NonNull AppCompatImageView ivChartActionBar,
      @NonNull AppCompatImageView ivMenuActionBar, @NonNull LockEarnAmountView lockEarnAmountView,
      @NonNull InstantTradeOrderTabLayout orderTabLayout, @NonNull NestedScrollView scrollView,
      @NonNull SubmarketInfoView submarketInfoView, @NonNull LinearLayoutCompat tradeButtonLayout,
      @NonNull NonSwipeableViewPagerWrapContent vpBottom) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.btnTradeLockReward = btnTradeLockReward;
    this.coinTradeView = coinTradeView;
    this.detailView = detailView;
    this.fcvChart = fcvChart;
    this.infoViewAnnouncement = infoViewAnnouncement;
    this.infoViewDetail = infoViewDetail;
    this.infoViewList = infoViewList;
    this.infoViewReward = infoViewReward;
    this.infoViewRisk = infoViewRisk;
    this.infoViewStake = infoViewStake;
    this.ivAlarmActionBar = ivAlarmActionBar;
    this.ivChartActionBar = ivChartActionBar;
    this.ivMenuActionBar = ivMenuActionBar;
    this.lockEarnAmountView = lockEarnAmountView;
    this.orderTabLayout = orderTabLayout;
    this.scrollView = scrollView;
    this.submarketInfoView = submarketInfoView;
    this.tradeButtonLayout = tradeButtonLayout;
    this.vpBottom = vpBottom;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached, leaving its
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantTradeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching during inflation, so parent only supplies layout
    // params; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instant_trade_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields are declared, and the first absent one stops the
   * search. Example: if infoViewRisk and vpBottom are both missing, id is left at
   * R.id.infoViewRisk and only that name appears in the message; vpBottom is reported only after
   * infoViewRisk is restored.
   */
  @NonNull
  public static ActivityInstantTradeV2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.bottomTabLayout;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast on assignment to the local's type.
      InstantTradeBottomTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.btnTradeLockReward;
      TradeButton btnTradeLockReward = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeLockReward == null) {
        break missingId;
      }

      id = R.id.coinTradeView;
      CoinTradeView coinTradeView = ViewBindings.findChildViewById(rootView, id);
      if (coinTradeView == null) {
        break missingId;
      }

      // This cast comes before the fcvChart lookup, so a root that is not a DetailView throws
      // ClassCastException here even if later children are missing; the root is cast again when
      // the binding is built.
      DetailView detailView = (DetailView) rootView;

      id = R.id.fcvChart;
      FragmentContainerView fcvChart = ViewBindings.findChildViewById(rootView, id);
      if (fcvChart == null) {
        break missingId;
      }

      id = R.id.infoViewAnnouncement;
      // Six children share the InfoView type and differ only by id, so each field holds whichever
      // view carries its id.
      InfoView infoViewAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (infoViewAnnouncement == null) {
        break missingId;
      }

      id = R.id.infoViewDetail;
      InfoView infoViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoViewDetail == null) {
        break missingId;
      }

      id = R.id.infoViewList;
      InfoView infoViewList = ViewBindings.findChildViewById(rootView, id);
      if (infoViewList == null) {
        break missingId;
      }

      id = R.id.infoViewReward;
      InfoView infoViewReward = ViewBindings.findChildViewById(rootView, id);
      if (infoViewReward == null) {
        break missingId;
      }

      id = R.id.infoViewRisk;
      InfoView infoViewRisk = ViewBindings.findChildViewById(rootView, id);
      if (infoViewRisk == null) {
        break missingId;
      }

      id = R.id.infoViewStake;
      InfoView infoViewStake = ViewBindings.findChildViewById(rootView, id);
      if (infoViewStake == null) {
        break missingId;
      }

      // The three action-bar icons are looked up one by one like every other child; none is
      // optional, so dropping any of them from the layout makes bind throw.
      id = R.id.ivAlarmActionBar;
      AppCompatImageView ivAlarmActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmActionBar == null) {
        break missingId;
      }

      id = R.id.ivChartActionBar;
      AppCompatImageView ivChartActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivChartActionBar == null) {
        break missingId;
      }

      id = R.id.ivMenuActionBar;
      AppCompatImageView ivMenuActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuActionBar == null) {
        break missingId;
      }

      id = R.id.lockEarnAmountView;
      LockEarnAmountView lockEarnAmountView = ViewBindings.findChildViewById(rootView, id);
      if (lockEarnAmountView == null) {
        break missingId;
      }

      id = R.id.orderTabLayout;
      InstantTradeOrderTabLayout orderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submarketInfoView;
      SubmarketInfoView submarketInfoView = ViewBindings.findChildViewById(rootView, id);
      if (submarketInfoView == null) {
        break missingId;
      }

      id = R.id.tradeButtonLayout;
      LinearLayoutCompat tradeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonLayout == null) {
        break missingId;
      }

      id = R.id.vpBottom;
      NonSwipeableViewPagerWrapContent vpBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpBottom == null) {
        break missingId;
      }

      // rootView is passed twice, once cast again for the private root field and once as the
      // already cast detailView, so both fields point at the same view.
      return new ActivityInstantTradeV2Binding((DetailView) rootView, bottomTabLayout,
          btnTradeLockReward, coinTradeView, detailView, fcvChart, infoViewAnnouncement,
          infoViewDetail, infoViewList, infoViewReward, infoViewRisk, infoViewStake,
          ivAlarmActionBar, ivChartActionBar, ivMenuActionBar, lockEarnAmountView, orderTabLayout,
          scrollView, submarketInfoView, tradeButtonLayout, vpBottom);
    }
    // getResourceName gives the full package:type/entry name of the id left over from the failed
    // step, and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_instant_trade_core layout to 26 typed child-view fields plus its
 * LinearLayoutCompat root. Either inflate overload builds the tree from that layout and passes its
 * root to bind. bind looks up each child by id under that root and stops at the first one not
 * found. Only when all 26 are present does it call the private constructor, which stores them.
 * Instances share no state, and every field is final and set once, so a binding never changes
 * after bind returns.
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
import com.brivevia.exchange.customView.LockEarnAmountView;
import com.brivevia.exchange.customView.TradeButton;
import com.brivevia.exchange.customView.coinTrade.CoinTradeView;
import com.brivevia.exchange.customView.instantTradeTab.bottom.InstantTradeBottomTabLayout;
import com.brivevia.exchange.customView.instantTradeTab.orderTab.InstantTradeOrderTabLayout;
import com.brivevia.exchange.customView.submarketInfo.SubmarketInfoView;
import com.brivevia.exchange.customView.viewInfo.InfoView;
import com.brivevia.exchange.util.NonSwipeableViewPagerWrapContent;

public final class FragmentInstantTradeCoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InstantTradeBottomTabLayout bottomTabLayout;

  @NonNull
  public final TradeButton btnTradeLockReward;

  @NonNull
  public final CoinTradeView coinTradeView;

  /**
   * Holds the container view only, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fcvChart;

  @NonNull
  public final AppCompatImageView imgCloseCard;

  /**
   * Six fields share the InfoView type, so swapping two of them in the constructor's parameter
   * list or in the call in bind would still compile. Keep both orders in step.
   */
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
  public final LinearLayoutCompat llCompetition;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LockEarnAmountView lockEarnAmountView;

  @NonNull
  public final InstantTradeOrderTabLayout orderTabLayout;

  /**
   * This is found as a descendant of the root, not as the root itself, so getRoot still returns
   * the outer LinearLayoutCompat.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SubmarketInfoView submarketInfoView;

  @NonNull
  public final LinearLayoutCompat tradeButtonLayout;

  @NonNull
  public final AppCompatTextView tvActiveCompetition;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReward;

  /**
   * Declared with its own class rather than a plain view type, so callers can use that class's
   * methods without a cast.
   */
  @NonNull
  public final NonSwipeableViewPagerWrapContent vpBottom;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already been checked
   * for null there. The 27 parameters are positional, and several share a type.
   */
  private FragmentInstantTradeCoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InstantTradeBottomTabLayout bottomTabLayout, @NonNull TradeButton btnTradeLockReward,
      @NonNull CoinTradeView coinTradeView, @NonNull FragmentContainerView fcvChart,
      @NonNull AppCompatImageView imgCloseCard, @NonNull InfoView infoViewAnnouncement,
      @NonNull InfoView infoViewDetail, @NonNull InfoView infoViewList,
      @NonNull InfoView infoViewReward, @NonNull InfoView infoViewRisk,
      @NonNull InfoView infoViewStake, @NonNull AppCompatImageView ivAlarmActionBar,
      @NonNull AppCompatImageView ivChartActionBar, @NonNull AppCompatImageView ivMenuActionBar,
      @NonNull LinearLayoutCompat llCompetition, @NonNull LinearLayoutCompat llDetail,
      @NonNull LockEarnAmountView lockEarnAmountView,
      @NonNull InstantTradeOrderTabLayout orderTabLayout, @NonNull NestedScrollView scrollView,
      @NonNull SubmarketInfoView submarketInfoView, @NonNull LinearLayoutCompat tradeButtonLayout,
      @NonNull AppCompatTextView tvActiveCompetition, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReward,
      @NonNull NonSwipeableViewPagerWrapContent vpBottom) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.btnTradeLockReward = btnTradeLockReward;
    this.coinTradeView = coinTradeView;
    this.fcvChart = fcvChart;
    this.imgCloseCard = imgCloseCard;
    this.infoViewAnnouncement = infoViewAnnouncement;
    this.infoViewDetail = infoViewDetail;
    this.infoViewList = infoViewList;
    this.infoViewReward = infoViewReward;
    this.infoViewRisk = infoViewRisk;
    this.infoViewStake = infoViewStake;
    this.ivAlarmActionBar = ivAlarmActionBar;
    this.ivChartActionBar = ivChartActionBar;
    this.ivMenuActionBar = ivMenuActionBar;
    this.llCompetition = llCompetition;
    this.llDetail = llDetail;
    this.lockEarnAmountView = lockEarnAmountView;
    this.orderTabLayout = orderTabLayout;
    this.scrollView = scrollView;
    this.submarketInfoView = submarketInfoView;
    this.tradeButtonLayout = tradeButtonLayout;
    this.tvActiveCompetition = tvActiveCompetition;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvReward = tvReward;
    this.vpBottom = vpBottom;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayoutCompat, so callers get the
   * root's real type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTradeCoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTradeCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. Attaching happens by hand just
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_instant_trade_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 26 lookups in a fixed order and returns a binding only if every one finds a view.
   * Otherwise it throws with the name of the first id that failed, and views found before that
   * point are dropped.
   */
  @NonNull
  public static FragmentInstantTradeCoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomTabLayout;
      // The found view is assigned to a typed local, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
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

      id = R.id.fcvChart;
      FragmentContainerView fcvChart = ViewBindings.findChildViewById(rootView, id);
      if (fcvChart == null) {
        break missingId;
      }

      id = R.id.imgCloseCard;
      AppCompatImageView imgCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCard == null) {
        break missingId;
      }

      id = R.id.infoViewAnnouncement;
      // The six InfoView lookups run one after another. Each has its own id, so a layout that
      // reuses one id for two of them would bind the same view to both fields.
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

      id = R.id.llCompetition;
      LinearLayoutCompat llCompetition = ViewBindings.findChildViewById(rootView, id);
      if (llCompetition == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.lockEarnAmountView;
      // lockEarnAmountView is a custom view class. A view under this id of any other class fails
      // the typed assignment instead of breaking to the missing-id path.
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

      id = R.id.tvActiveCompetition;
      AppCompatTextView tvActiveCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCompetition == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 26 locals are non-null, which the
      // constructor's NonNull parameters rely on.
      id = R.id.vpBottom;
      NonSwipeableViewPagerWrapContent vpBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpBottom == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's order exactly. The root must
      // be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FragmentInstantTradeCoreBinding((LinearLayoutCompat) rootView, bottomTabLayout,
          btnTradeLockReward, coinTradeView, fcvChart, imgCloseCard, infoViewAnnouncement,
          infoViewDetail, infoViewList, infoViewReward, infoViewRisk, infoViewStake,
          ivAlarmActionBar, ivChartActionBar, ivMenuActionBar, llCompetition, llDetail,
          lockEarnAmountView, orderTabLayout, scrollView, submarketInfoView, tradeButtonLayout,
          tvActiveCompetition, tvCurrency, tvDate, tvReward, vpBottom);
    }
    // Worked case: if tvDate is absent, the lookups from bottomTabLayout through tvCurrency
    // succeed, and id is set to R.id.tvDate. The break then skips tvReward and vpBottom, so the
    // message names tvDate even if vpBottom is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

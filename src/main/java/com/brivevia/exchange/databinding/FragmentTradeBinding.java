/*
 * Gives typed access to the views of the fragment_trade layout so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up all 26 required child views in a fixed order, binds the nested gift frame through
 * FrameBuyWithBonusGiftBinding.bind, and passes everything to the private constructor. Because the
 * constructor is private, an instance exists only after every lookup has succeeded. The first
 * absent view ends binding with a NullPointerException that names its id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.NonSwipeableViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was made from; inflating again yields a new instance.
 */
public final class FragmentTradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied root to LinearLayoutCompat,
   * so the layout's top-level element must be that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView alarmsImg;

  /**
   * A child binding rather than a view: its root is reached with buyWithBonusGiftLayout.getRoot()
   * and its text through buyWithBonusGiftTxt.
   */
  @NonNull
  public final FrameBuyWithBonusGiftBinding buyWithBonusGiftLayout;

  @NonNull
  public final AppCompatTextView coin24HourVolumeTxt;

  @NonNull
  public final AppCompatImageView coinChangeStatusImg;

  @NonNull
  public final AppCompatTextView coinChangeTxt;

  @NonNull
  public final AppCompatTextView coinHighestPriceTxt;

  @NonNull
  public final AppCompatTextView coinLowestPriceTxt;

  @NonNull
  public final AppCompatTextView coinPriceTxt;

  @NonNull
  public final AppCompatImageView competitionImg;

  /**
   * One of seven list_count_down views, each a separate required lookup in bind, so removing any
   * one of them from the layout makes binding throw.
   */
  @NonNull
  public final CardView listCountDownCardView;

  @NonNull
  public final AppCompatTextView listCountDownDescriptionTxt;

  @NonNull
  public final AppCompatTextView listCountDownHourColonTxt;

  @NonNull
  public final AppCompatTextView listCountDownHourTxt;

  @NonNull
  public final AppCompatTextView listCountDownMinuteTxt;

  @NonNull
  public final AppCompatTextView listCountDownSecondTxt;

  @NonNull
  public final AppCompatTextView listCountDownTitleTxt;

  @NonNull
  public final AppCompatTextView marketCodeTxt;

  @NonNull
  public final LinearLayoutCompat openSelectMarketLayout;

  /**
   * Declared as the app's NonSwipeableViewPagerWrapContent, so the element with id pager must be
   * that class or a subclass; pagerBottom likewise must be a CustomPager.
   */
  @NonNull
  public final NonSwipeableViewPagerWrapContent pager;

  @NonNull
  public final CustomPager pagerBottom;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final CardView riskGroupCard;

  @NonNull
  public final AppCompatTextView riskGroupShortText;

  @NonNull
  public final AppCompatTextView selectedMarketNameTxt;

  /**
   * tabLayout and tabLayoutBottom are two distinct instances with separate ids; nothing in this
   * class connects either one to a pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutBottom;

  private FragmentTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView alarmsImg,
      @NonNull FrameBuyWithBonusGiftBinding buyWithBonusGiftLayout,
      @NonNull AppCompatTextView coin24HourVolumeTxt,
      @NonNull AppCompatImageView coinChangeStatusImg, @NonNull AppCompatTextView coinChangeTxt,
      @NonNull AppCompatTextView coinHighestPriceTxt, @NonNull AppCompatTextView coinLowestPriceTxt,
      @NonNull AppCompatTextView coinPriceTxt, @NonNull AppCompatImageView competitionImg,
      @NonNull CardView listCountDownCardView,
      @NonNull AppCompatTextView listCountDownDescriptionTxt,
      @NonNull AppCompatTextView listCountDownHourColonTxt,
      @NonNull AppCompatTextView listCountDownHourTxt,
      @NonNull AppCompatTextView listCountDownMinuteTxt,
      @NonNull AppCompatTextView listCountDownSecondTxt,
      @NonNull AppCompatTextView listCountDownTitleTxt, @NonNull AppCompatTextView marketCodeTxt,
      @NonNull LinearLayoutCompat openSelectMarketLayout,
      @NonNull NonSwipeableViewPagerWrapContent pager, @NonNull CustomPager pagerBottom,
      @NonNull ScrollView parentScrollView, @NonNull CardView riskGroupCard,
      @NonNull AppCompatTextView riskGroupShortText,
      @NonNull AppCompatTextView selectedMarketNameTxt, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutBottom) {
    this.rootView = rootView;
    this.alarmsImg = alarmsImg;
    this.buyWithBonusGiftLayout = buyWithBonusGiftLayout;
    this.coin24HourVolumeTxt = coin24HourVolumeTxt;
    this.coinChangeStatusImg = coinChangeStatusImg;
    this.coinChangeTxt = coinChangeTxt;
    this.coinHighestPriceTxt = coinHighestPriceTxt;
    this.coinLowestPriceTxt = coinLowestPriceTxt;
    this.coinPriceTxt = coinPriceTxt;
    this.competitionImg = competitionImg;
    this.listCountDownCardView = listCountDownCardView;
    this.listCountDownDescriptionTxt = listCountDownDescriptionTxt;
    this.listCountDownHourColonTxt = listCountDownHourColonTxt;
    this.listCountDownHourTxt = listCountDownHourTxt;
    this.listCountDownMinuteTxt = listCountDownMinuteTxt;
    this.listCountDownSecondTxt = listCountDownSecondTxt;
    this.listCountDownTitleTxt = listCountDownTitleTxt;
    this.marketCodeTxt = marketCodeTxt;
    this.openSelectMarketLayout = openSelectMarketLayout;
    this.pager = pager;
    this.pagerBottom = pagerBottom;
    this.parentScrollView = parentScrollView;
    this.riskGroupCard = riskGroupCard;
    this.riskGroupShortText = riskGroupShortText;
    this.selectedMarketNameTxt = selectedMarketNameTxt;
    this.tabLayout = tabLayout;
    this.tabLayoutBottom = tabLayoutBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view, so the manual addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alarms_img;
      // The found view is cast to the local's declared type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      AppCompatImageView alarmsImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmsImg == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_gift_layout;
      View buyWithBonusGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusGiftLayout == null) {
        break missingId;
      }
      // Binding the nested frame here also checks its own required child. If
      // buy_with_bonus_gift_txt is absent, the exception comes from
      // FrameBuyWithBonusGiftBinding.bind and names that id.
      FrameBuyWithBonusGiftBinding binding_buyWithBonusGiftLayout = FrameBuyWithBonusGiftBinding.bind(buyWithBonusGiftLayout);

      id = R.id.coin_24_hour_volume_txt;
      AppCompatTextView coin24HourVolumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coin24HourVolumeTxt == null) {
        break missingId;
      }

      id = R.id.coin_change_status_img;
      AppCompatImageView coinChangeStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeStatusImg == null) {
        break missingId;
      }

      id = R.id.coin_change_txt;
      AppCompatTextView coinChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeTxt == null) {
        break missingId;
      }

      id = R.id.coin_highest_price_txt;
      AppCompatTextView coinHighestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinHighestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_lowest_price_txt;
      AppCompatTextView coinLowestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinLowestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_price_txt;
      AppCompatTextView coinPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceTxt == null) {
        break missingId;
      }

      id = R.id.competition_img;
      AppCompatImageView competitionImg = ViewBindings.findChildViewById(rootView, id);
      if (competitionImg == null) {
        break missingId;
      }

      id = R.id.list_count_down_card_view;
      CardView listCountDownCardView = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownCardView == null) {
        break missingId;
      }

      id = R.id.list_count_down_description_txt;
      AppCompatTextView listCountDownDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.list_count_down_hour_colon_txt;
      AppCompatTextView listCountDownHourColonTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownHourColonTxt == null) {
        break missingId;
      }

      id = R.id.list_count_down_hour_txt;
      AppCompatTextView listCountDownHourTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownHourTxt == null) {
        break missingId;
      }

      id = R.id.list_count_down_minute_txt;
      AppCompatTextView listCountDownMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownMinuteTxt == null) {
        break missingId;
      }

      id = R.id.list_count_down_second_txt;
      AppCompatTextView listCountDownSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownSecondTxt == null) {
        break missingId;
      }

      id = R.id.list_count_down_title_txt;
      AppCompatTextView listCountDownTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (listCountDownTitleTxt == null) {
        break missingId;
      }

      id = R.id.market_code_txt;
      AppCompatTextView marketCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketCodeTxt == null) {
        break missingId;
      }

      id = R.id.open_select_market_layout;
      LinearLayoutCompat openSelectMarketLayout = ViewBindings.findChildViewById(rootView, id);
      if (openSelectMarketLayout == null) {
        break missingId;
      }

      // The pager id must resolve to the custom pager class, by the same cast rule as the other
      // lookups.
      id = R.id.pager;
      NonSwipeableViewPagerWrapContent pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_bottom;
      CustomPager pagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottom == null) {
        break missingId;
      }

      id = R.id.parent_scroll_view;
      ScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.risk_group_card;
      CardView riskGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (riskGroupCard == null) {
        break missingId;
      }

      id = R.id.risk_group_short_text;
      AppCompatTextView riskGroupShortText = ViewBindings.findChildViewById(rootView, id);
      if (riskGroupShortText == null) {
        break missingId;
      }

      id = R.id.selected_market_name_txt;
      AppCompatTextView selectedMarketNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarketNameTxt == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_bottom;
      TabLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottom == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root cast assumes the top element of
      // fragment_trade is a LinearLayoutCompat.
      return new FragmentTradeBinding((LinearLayoutCompat) rootView, alarmsImg,
          binding_buyWithBonusGiftLayout, coin24HourVolumeTxt, coinChangeStatusImg, coinChangeTxt,
          coinHighestPriceTxt, coinLowestPriceTxt, coinPriceTxt, competitionImg, listCountDownCardView,
          listCountDownDescriptionTxt, listCountDownHourColonTxt, listCountDownHourTxt,
          listCountDownMinuteTxt, listCountDownSecondTxt, listCountDownTitleTxt, marketCodeTxt,
          openSelectMarketLayout, pager, pagerBottom, parentScrollView, riskGroupCard,
          riskGroupShortText, selectedMarketNameTxt, tabLayout, tabLayoutBottom);
    }
    // getResourceName gives the full package:type/entry name. If alarms_img were the absent view,
    // the message would end in com.brivevia.exchange:id/alarms_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the market details layout in one object that holds its root LinearLayout and sixteen child
 * views as fields, so callers read fields instead of searching the view tree. Both inflate
 * overloads inflate the layout and pass the resulting root to bind. bind looks up every child by
 * ID in a fixed order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. All fields are final, so a binding keeps
 * the same view references for its whole lifetime.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after each
 * lookup has returned a view.
 */
public final class ActivityMarketDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so binding a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alarmImg;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final TextView buyTxt;

  @NonNull
  public final TextView changeMarketTxt;

  @NonNull
  public final TextView coin24HourVolumeTxt;

  @NonNull
  public final ImageView coinChangeStatusImg;

  @NonNull
  public final TextView coinChangeTxt;

  @NonNull
  public final TextView coinHighestPriceTxt;

  @NonNull
  public final TextView coinLowestPriceTxt;

  @NonNull
  public final TextView coinPriceTxt;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TextView marketCodeTxt;

  /**
   * Declared as CustomPager, so the view under pager_bottom must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomPager pagerBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sellTxt;

  @NonNull
  public final TabLayout tabLayoutBottom;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * found a view.
   */
  private ActivityMarketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alarmImg, @NonNull AppCompatImageView backImg,
      @NonNull TextView buyTxt, @NonNull TextView changeMarketTxt,
      @NonNull TextView coin24HourVolumeTxt, @NonNull ImageView coinChangeStatusImg,
      @NonNull TextView coinChangeTxt, @NonNull TextView coinHighestPriceTxt,
      @NonNull TextView coinLowestPriceTxt, @NonNull TextView coinPriceTxt,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull TextView marketCodeTxt,
      @NonNull CustomPager pagerBottom, @NonNull ScrollView scrollView, @NonNull TextView sellTxt,
      @NonNull TabLayout tabLayoutBottom) {
    this.rootView = rootView;
    this.alarmImg = alarmImg;
    this.backImg = backImg;
    this.buyTxt = buyTxt;
    this.changeMarketTxt = changeMarketTxt;
    this.coin24HourVolumeTxt = coin24HourVolumeTxt;
    this.coinChangeStatusImg = coinChangeStatusImg;
    this.coinChangeTxt = coinChangeTxt;
    this.coinHighestPriceTxt = coinHighestPriceTxt;
    this.coinLowestPriceTxt = coinLowestPriceTxt;
    this.coinPriceTxt = coinPriceTxt;
    this.fragmentContainerView = fragmentContainerView;
    this.marketCodeTxt = marketCodeTxt;
    this.pagerBottom = pagerBottom;
    this.scrollView = scrollView;
    this.sellTxt = sellTxt;
    this.tabLayoutBottom = tabLayoutBottom;
  }

  /**
   * Returns the same LinearLayout reference that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no parent to build layout params from,
   * and the caller must place the root, for example through getRoot.
   */
  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the inflater can build
    // layout params for the root; attaching happens in the explicit addView below, which keeps
    // root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_market_details, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws from here after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree contains the expected IDs, not only one produced
   * by inflate.
   */
  @NonNull
  public static ActivityMarketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump with one break to the shared error path
    // below, while a complete set of views returns from inside the block.
    missingId: {
      // Lookups run in this order and stop at the first null: if both buy_txt and sell_txt are
      // absent, id still holds buy_txt when the break fires, so only that ID is reported.
      id = R.id.alarm_img;
      AppCompatImageView alarmImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmImg == null) {
        break missingId;
      }

      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.buy_txt;
      TextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.change_market_txt;
      TextView changeMarketTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeMarketTxt == null) {
        break missingId;
      }

      id = R.id.coin_24_hour_volume_txt;
      TextView coin24HourVolumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coin24HourVolumeTxt == null) {
        break missingId;
      }

      id = R.id.coin_change_status_img;
      ImageView coinChangeStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeStatusImg == null) {
        break missingId;
      }

      id = R.id.coin_change_txt;
      TextView coinChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeTxt == null) {
        break missingId;
      }

      id = R.id.coin_highest_price_txt;
      TextView coinHighestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinHighestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_lowest_price_txt;
      TextView coinLowestPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinLowestPriceTxt == null) {
        break missingId;
      }

      id = R.id.coin_price_txt;
      TextView coinPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceTxt == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.market_code_txt;
      TextView marketCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (marketCodeTxt == null) {
        break missingId;
      }

      id = R.id.pager_bottom;
      CustomPager pagerBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagerBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sell_txt;
      TextView sellTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellTxt == null) {
        break missingId;
      }

      id = R.id.tab_layout_bottom;
      TabLayout tabLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBottom == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast to LinearLayout is the last
      // check that can still fail.
      return new ActivityMarketDetailsBinding((LinearLayout) rootView, alarmImg, backImg, buyTxt,
          changeMarketTxt, coin24HourVolumeTxt, coinChangeStatusImg, coinChangeTxt,
          coinHighestPriceTxt, coinLowestPriceTxt, coinPriceTxt, fragmentContainerView,
          marketCodeTxt, pagerBottom, scrollView, sellTxt, tabLayoutBottom);
    }
    // Turns the numeric ID left from the failed lookup into its full resource name, for example
    // com.brivevia.exchange:id/alarm_img, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so code that handles a
    // layout mismatch here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

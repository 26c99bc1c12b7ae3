/*
 * Attaches the trade screen's views to a TradeFragment and routes taps on three of them to its
 * handler methods, then undoes all of it in unbind. The constructor finds each view by id under
 * the given root, casts it to the field's type and writes it straight into the fragment's fields,
 * so those fields cannot be private. The three clickable views are also kept here so that unbind
 * can remove their listeners. unbind runs at most once after construction, and a second call
 * throws.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.NonSwipeableViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can clear it; null means the bindings are already cleared.
   */
  private TradeFragment target;

  /**
   * Kept so that unbind can remove its click listener; the fragment also holds the same view as
   * alarmsImg.
   */
  private View alarmsImgView;

  private View competitionImgView;

  /**
   * Unlike the two image views, this layout is bound only for its click and has no matching field
   * in the fragment.
   */
  private View openSelectMarketLayoutView;

  /**
   * source is the inflated root view. Each required lookup fails with the quoted description when
   * the id is missing or the view has another type.
   */
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    target.selectedMarketNameTxt = Utils.findRequiredViewAsType(source, R.id.selected_market_name_txt, "field 'selectedMarketNameTxt'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPagerWrapContent.class);
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_bottom, "field 'tabLayoutBottom'", TabLayout.class);
    target.pagerBottom = Utils.findRequiredViewAsType(source, R.id.pager_bottom, "field 'pagerBottom'", CustomPager.class);
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parent_scroll_view, "field 'parentScrollView'", ScrollView.class);
    target.marketCodeTxt = Utils.findRequiredViewAsType(source, R.id.market_code_txt, "field 'marketCodeTxt'", AppCompatTextView.class);
    target.coinChangeStatusImg = Utils.findRequiredViewAsType(source, R.id.coin_change_status_img, "field 'coinChangeStatusImg'", AppCompatImageView.class);
    target.coinChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_change_txt, "field 'coinChangeTxt'", AppCompatTextView.class);
    target.coinPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_price_txt, "field 'coinPriceTxt'", AppCompatTextView.class);
    target.coin24HourVolumeTxt = Utils.findRequiredViewAsType(source, R.id.coin_24_hour_volume_txt, "field 'coin24HourVolumeTxt'", AppCompatTextView.class);
    target.coinLowestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_lowest_price_txt, "field 'coinLowestPriceTxt'", AppCompatTextView.class);
    target.coinHighestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_highest_price_txt, "field 'coinHighestPriceTxt'", AppCompatTextView.class);
    // This local is reused for each clickable view in turn: find it once, cast it into the
    // fragment field if there is one, store it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.alarms_img, "field 'alarmsImg' and method 'onAlarmsImgClicked'");
    target.alarmsImg = Utils.castView(view, R.id.alarms_img, "field 'alarmsImg'", AppCompatImageView.class);
    alarmsImgView = view;
    // The listener only forwards doClick to the fragment's handler. The debouncing base drops a
    // tap that arrives before it has re-enabled after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlarmsImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_img, "field 'competitionImg' and method 'onCompetitionImgClicked'");
    target.competitionImg = Utils.castView(view, R.id.competition_img, "field 'competitionImg'", AppCompatImageView.class);
    competitionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompetitionImgClicked();
      }
    });
    target.listCountDownCardView = Utils.findRequiredViewAsType(source, R.id.list_count_down_card_view, "field 'listCountDownCardView'", CardView.class);
    target.listCountDownTitleTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_title_txt, "field 'listCountDownTitleTxt'", AppCompatTextView.class);
    target.listCountDownDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_description_txt, "field 'listCountDownDescriptionTxt'", AppCompatTextView.class);
    target.listCountDownHourTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_hour_txt, "field 'listCountDownHourTxt'", AppCompatTextView.class);
    target.listCountDownHourColonTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_hour_colon_txt, "field 'listCountDownHourColonTxt'", AppCompatTextView.class);
    target.listCountDownMinuteTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_minute_txt, "field 'listCountDownMinuteTxt'", AppCompatTextView.class);
    target.listCountDownSecondTxt = Utils.findRequiredViewAsType(source, R.id.list_count_down_second_txt, "field 'listCountDownSecondTxt'", AppCompatTextView.class);
    target.buyWithBonusGiftLayout = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_gift_layout, "field 'buyWithBonusGiftLayout'", LinearLayoutCompat.class);
    target.riskGroupCard = Utils.findRequiredViewAsType(source, R.id.risk_group_card, "field 'riskGroupCard'", CardView.class);
    target.riskGroupShortText = Utils.findRequiredViewAsType(source, R.id.risk_group_short_text, "field 'riskGroupShortText'", AppCompatTextView.class);
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.open_select_market_layout, "method 'onOpenSelectMarketLayoutClicked'");
    openSelectMarketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenSelectMarketLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. The rest of the method still
    // works on it, while a repeated unbind sees null and throws.
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the destroyed view tree be collected while the fragment
    // object itself lives on.
    target.selectedMarketNameTxt = null;
    target.tabLayout = null;
    target.pager = null;
    target.tabLayoutBottom = null;
    target.pagerBottom = null;
    target.parentScrollView = null;
    target.marketCodeTxt = null;
    target.coinChangeStatusImg = null;
    target.coinChangeTxt = null;
    target.coinPriceTxt = null;
    target.coin24HourVolumeTxt = null;
    target.coinLowestPriceTxt = null;
    target.coinHighestPriceTxt = null;
    target.alarmsImg = null;
    target.competitionImg = null;
    target.listCountDownCardView = null;
    target.listCountDownTitleTxt = null;
    target.listCountDownDescriptionTxt = null;
    target.listCountDownHourTxt = null;
    target.listCountDownHourColonTxt = null;
    target.listCountDownMinuteTxt = null;
    target.listCountDownSecondTxt = null;
    target.buyWithBonusGiftLayout = null;
    target.riskGroupCard = null;
    target.riskGroupShortText = null;

    // Listeners are removed before the references are dropped. Each listener captures target, so a
    // view that kept its listener would still reach the fragment.
    alarmsImgView.setOnClickListener(null);
    alarmsImgView = null;
    competitionImgView.setOnClickListener(null);
    competitionImgView = null;
    openSelectMarketLayoutView.setOnClickListener(null);
    openSelectMarketLayoutView = null;
  }
}

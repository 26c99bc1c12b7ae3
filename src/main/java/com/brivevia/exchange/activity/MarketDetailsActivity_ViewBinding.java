/*
 * Binds the market details screen's views to MarketDetailsActivity's fields and routes taps on the
 * alarm icon to onAlarmImgClicked, then undoes both on unbind. The constructor looks up each view
 * by id in the given root view (the window's decor view by default), checks its type and stores it
 * on the target. The alarm view is also kept in this object so its listener can be removed later.
 * unbind may run only once: a second call throws because target is already null.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.CustomPager;
import com.google.android.material.tabs.TabLayout;

public class MarketDetailsActivity_ViewBinding implements Unbinder {
  private MarketDetailsActivity target;

  private View alarmImgView;

  /**
   * Searching the whole window only finds views once the activity's content view is in place,
   * since every lookup below is required.
   */
  public MarketDetailsActivity_ViewBinding(MarketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketDetailsActivity_ViewBinding(final MarketDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type, so a mismatched layout fails here rather than as a later null field.
    target.marketCodeTxt = Utils.findRequiredViewAsType(source, R.id.market_code_txt, "field 'marketCodeTxt'", TextView.class);
    target.coinChangeStatusImg = Utils.findRequiredViewAsType(source, R.id.coin_change_status_img, "field 'coinChangeStatusImg'", ImageView.class);
    target.coinChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_change_txt, "field 'coinChangeTxt'", TextView.class);
    target.coin24HourVolumeTxt = Utils.findRequiredViewAsType(source, R.id.coin_24_hour_volume_txt, "field 'coin24HourVolumeTxt'", TextView.class);
    target.coinHighestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_highest_price_txt, "field 'coinHighestPriceTxt'", TextView.class);
    target.coinLowestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_lowest_price_txt, "field 'coinLowestPriceTxt'", TextView.class);
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_bottom, "field 'tabLayoutBottom'", TabLayout.class);
    target.pagerBottom = Utils.findRequiredViewAsType(source, R.id.pager_bottom, "field 'pagerBottom'", CustomPager.class);
    target.buyTxt = Utils.findRequiredViewAsType(source, R.id.buy_txt, "field 'buyTxt'", TextView.class);
    target.sellTxt = Utils.findRequiredViewAsType(source, R.id.sell_txt, "field 'sellTxt'", TextView.class);
    target.coinPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_price_txt, "field 'coinPriceTxt'", TextView.class);
    target.changeMarketTxt = Utils.findRequiredViewAsType(source, R.id.change_market_txt, "field 'changeMarketTxt'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", AppCompatImageView.class);
    // The alarm icon is looked up once as a plain View and then cast for the field. Keeping the
    // same view in alarmImgView lets unbind detach the listener that is attached below.
    view = Utils.findRequiredView(source, R.id.alarm_img, "field 'alarmImg' and method 'onAlarmImgClicked'");
    target.alarmImg = Utils.castView(view, R.id.alarm_img, "field 'alarmImg'", AppCompatImageView.class);
    alarmImgView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onAlarmImgClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlarmImgClicked();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MarketDetailsActivity target = this.target;
    // A null target means unbind already ran, and throwing makes a double unbind visible instead
    // of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.marketCodeTxt = null;
    target.coinChangeStatusImg = null;
    target.coinChangeTxt = null;
    target.coin24HourVolumeTxt = null;
    target.coinHighestPriceTxt = null;
    target.coinLowestPriceTxt = null;
    target.tabLayoutBottom = null;
    target.pagerBottom = null;
    target.buyTxt = null;
    target.sellTxt = null;
    target.coinPriceTxt = null;
    target.changeMarketTxt = null;
    target.backImg = null;
    target.alarmImg = null;
    target.scrollView = null;

    // The anonymous listener captures the target activity, so it is removed from the view as well
    // as the field being cleared.
    alarmImgView.setOnClickListener(null);
    alarmImgView = null;
  }
}

/*
 * Wires MarketFragment's views and click handlers from the inflated layout and undoes this in
 * unbind. Each findRequiredView call throws if the id is missing, and the cast and AsType variants
 * also throw if the view has another type. The select-market layout is both a field and a click
 * target. The trade text is only a click target, so it is kept just in view7f0a071c to remove its
 * listener later. Clicks go through DebouncingOnClickListener, which ignores further clicks until
 * the current one has been handled.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import im.delight.android.webview.AdvancedWebView;

public class MarketFragment_ViewBinding implements Unbinder {
    private MarketFragment target;

    /**
     * Keeps the view that got the select-market listener so that unbind can remove it;
     * view7f0a071c does the same for the trade text.
     */
    private View view7f0a060b;
    private View view7f0a071c;

    public MarketFragment_ViewBinding(final MarketFragment target, View source) {
        this.target = target;

        target.selectedMarketNameTxt = Utils.findRequiredViewAsType(source, R.id.selected_market_name_txt, "field 'selectedMarketNameTxt'", TextView.class);
        // The description names both the field and the method, so a missing view produces an error
        // that says what needed it.
        View view = Utils.findRequiredView(source, R.id.select_market_layout, "field 'selectMarketLayout' and method 'onSelectMarkerLayoutClicked'");
        target.selectMarketLayout = Utils.castView(view, R.id.select_market_layout, "field 'selectMarketLayout'", LinearLayout.class);
        view7f0a060b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener calls the fragment directly, so it holds a reference to it until
                // unbind removes the listener.
                target.onSelectMarkerLayoutClicked();
            }
        });
        target.coinPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_price_txt, "field 'coinPriceTxt'", TextView.class);
        target.coinChangeStatusImg = Utils.findRequiredViewAsType(source, R.id.coin_change_status_img, "field 'coinChangeStatusImg'", ImageView.class);
        target.coinChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_change_txt, "field 'coinChangeTxt'", TextView.class);
        target.coin24HourVolumePriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_24_hour_volume_price_txt, "field 'coin24HourVolumePriceTxt'", TextView.class);
        target.coinHighestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_highest_price_txt, "field 'coinHighestPriceTxt'", TextView.class);
        target.coinLowestPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_lowest_price_txt, "field 'coinLowestPriceTxt'", TextView.class);
        target.coinAvgPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_avg_price_txt, "field 'coinAvgPriceTxt'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
        // The same local variable is reused for the second click target once the first has been
        // stored.
        view = Utils.findRequiredView(source, R.id.trade_txt, "method 'onViewClicked'");
        view7f0a071c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MarketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any second unbind throw on the check above.
        this.target = null;

        target.selectedMarketNameTxt = null;
        target.selectMarketLayout = null;
        target.coinPriceTxt = null;
        target.coinChangeStatusImg = null;
        target.coinChangeTxt = null;
        target.coin24HourVolumePriceTxt = null;
        target.coinHighestPriceTxt = null;
        target.coinLowestPriceTxt = null;
        target.coinAvgPriceTxt = null;
        target.webView = null;

        // Removing the listeners drops their references to the fragment; clicks after unbind do
        // nothing.
        view7f0a060b.setOnClickListener(null);
        view7f0a060b = null;
        view7f0a071c.setOnClickListener(null);
        view7f0a071c = null;
    }
}

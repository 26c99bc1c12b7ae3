/*
 * Connects an InstantTradeAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor fills every holder field by looking up its view id in the row and casting
 * it to the declared type. unbind reverses this by nulling those same fields. Both lists of fields
 * must stay in step with the holder's @BindView fields and with the ids in the row layout. unbind
 * succeeds once per instance, and a second call throws.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.haozhang.lib.SlantedTextView;

public class InstantTradeAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound. It is set in the constructor and set to null by unbind, and that null
     * also marks the bindings as already cleared.
     */
    private InstantTradeAdapter.ViewHolder target;

    public InstantTradeAdapter$ViewHolder_ViewBinding(InstantTradeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's required variant. If the id is absent from source, or the
        // view is not of the given class, it throws and names the field from the description
        // string. A layout change that drops one of these ids therefore fails here, when the row
        // is first bound, rather than later with a null view.
        target.cellBgImage = Utils.findRequiredViewAsType(source, R.id.cell_bg_image, "field 'cellBgImage'", AppCompatImageView.class);
        target.favImg = Utils.findRequiredViewAsType(source, R.id.fav_img, "field 'favImg'", AppCompatImageView.class);
        target.coinImg = Utils.findRequiredViewAsType(source, R.id.coin_img, "field 'coinImg'", AppCompatImageView.class);
        target.coinCodeTxt = Utils.findRequiredViewAsType(source, R.id.coin_code_txt, "field 'coinCodeTxt'", AppCompatTextView.class);
        target.coinPriceTxt = Utils.findRequiredViewAsType(source, R.id.coin_price_txt, "field 'coinPriceTxt'", AppCompatTextView.class);
        target.coinChangeImg = Utils.findRequiredViewAsType(source, R.id.coin_change_img, "field 'coinChangeImg'", AppCompatImageView.class);
        target.coin24sChangeTxt = Utils.findRequiredViewAsType(source, R.id.coin_24s_change_txt, "field 'coin24sChangeTxt'", AppCompatTextView.class);
        target.coinNameTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_txt, "field 'coinNameTxt'", AppCompatTextView.class);
        target.hasInfoView = Utils.findRequiredViewAsType(source, R.id.has_info_view, "field 'hasInfoView'", AppCompatImageView.class);
        target.coinDetailOpenLayout = Utils.findRequiredViewAsType(source, R.id.coin_detail_open_layout, "field 'coinDetailOpenLayout'", LinearLayoutCompat.class);
        target.infoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'infoTxt'", AppCompatTextView.class);
        target.proTradeTxt = Utils.findRequiredViewAsType(source, R.id.pro_trade_txt, "field 'proTradeTxt'", AppCompatTextView.class);
        target.buyTradeTxt = Utils.findRequiredViewAsType(source, R.id.buy_trade_txt, "field 'buyTradeTxt'", AppCompatTextView.class);
        target.buyWithBonusTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_bonus_txt, "field 'buyWithBonusTxt'", AppCompatTextView.class);
        target.buyWithStakeTxt = Utils.findRequiredViewAsType(source, R.id.buy_with_stake_txt, "field 'buyWithStakeTxt'", LinearLayoutCompat.class);
        target.tvLock = Utils.findRequiredViewAsType(source, R.id.tvLock, "field 'tvLock'", AppCompatTextView.class);
        target.sellTradeTxt = Utils.findRequiredViewAsType(source, R.id.sell_trade_txt, "field 'sellTradeTxt'", AppCompatTextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayoutCompat.class);
        target.newDelistStatusSlantedTxt = Utils.findRequiredViewAsType(source, R.id.new_delist_status_slanted_txt, "field 'newDelistStatusSlantedTxt'", SlantedTextView.class);
        target.chartImg = Utils.findRequiredViewAsType(source, R.id.chart_img, "field 'chartImg'", AppCompatImageView.class);
        target.llTopArea = Utils.findRequiredViewAsType(source, R.id.llTopArea, "field 'llTopArea'", LinearLayoutCompat.class);
        target.llBottomArea = Utils.findRequiredViewAsType(source, R.id.llBottomArea, "field 'llBottomArea'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        InstantTradeAdapter.ViewHolder target = this.target;
        // The field is copied to a local and cleared before the views are nulled, so a repeated
        // unbind is rejected here instead of running over an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view reference means the holder no longer keeps the row's views reachable
        // through these fields.
        target.cellBgImage = null;
        target.favImg = null;
        target.coinImg = null;
        target.coinCodeTxt = null;
        target.coinPriceTxt = null;
        target.coinChangeImg = null;
        target.coin24sChangeTxt = null;
        target.coinNameTxt = null;
        target.hasInfoView = null;
        target.coinDetailOpenLayout = null;
        target.infoTxt = null;
        target.proTradeTxt = null;
        target.buyTradeTxt = null;
        target.buyWithBonusTxt = null;
        target.buyWithStakeTxt = null;
        target.tvLock = null;
        target.sellTradeTxt = null;
        target.parentLayout = null;
        target.newDelistStatusSlantedTxt = null;
        target.chartImg = null;
        target.llTopArea = null;
        target.llBottomArea = null;
    }
}

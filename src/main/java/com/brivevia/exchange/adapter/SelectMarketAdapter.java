/*
 * Lists markets for the picker as a mix of header rows showing a base currency and market rows
 * showing a ticker's currencies, volume, last price and 24-hour change. getView picks the row kind
 * from each model's item type and reuses a recycled view only when its tag holds the matching
 * holder. Market rows are striped by sub-position, coloured by the sign of the change, marked when
 * their code equals the one saved in SharedPrefUtil, and post a SelectedMarketCodeEventBusModel on
 * the default EventBus when tapped.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.SelectMarketModel;
import com.brivevia.exchange.model.SelectedMarketCodeEventBusModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMarketAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter's own copy of the rows; the constructor fills it without notifying, while
     * swapItems also calls notifyDataSetChanged.
     */
    private List<SelectMarketModel> mList = new ArrayList<>();

    public SelectMarketAdapter(Context context, List<SelectMarketModel> list){
        this.context = context;
        this.mList.clear();
        this.mList.addAll(list);
    }


    public void swapItems(List<SelectMarketModel> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SelectMarketModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class SubViewHolder {
        @BindView(R.id.base_currency_txt)
        AppCompatTextView baseCurrencyTxt;
        @BindView(R.id.counter_currency_txt)
        AppCompatTextView counterCurrencyTxt;
        @BindView(R.id.volume_txt)
        AppCompatTextView volumeTxt;
        @BindView(R.id.is_selected_img)
        AppCompatImageView isSelectedImg;
        @BindView(R.id.coin_usd_price_txt)
        AppCompatTextView coinUsdPriceTxt;
        @BindView(R.id.coin_usd_change_txt)
        AppCompatTextView coinUsdChangeTxt;
        @BindView(R.id.layout)
        LinearLayoutCompat layout;

        SubViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class MainViewHolder {
        @BindView(R.id.coin_name_txt)
        AppCompatTextView coinNameTxt;
        @BindView(R.id.layout)
        LinearLayoutCompat layout;

        MainViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        // There are two row kinds: the MainItem type gets a header row, and every other type falls
        // into the market row branch.
        if (mList.get(position).getSelectMarketItemType().equals(SelectMarketModel.SelectMarketItemType.MainItem)) {
            final MainViewHolder viewHolder;
            // The instanceof test is needed because the list view can hand back a view built for
            // the other row kind, and casting it would fail; such a view is discarded and a new
            // one inflated.
            if (v != null && v.getTag() != null && v.getTag() instanceof MainViewHolder) {
                viewHolder = (MainViewHolder) v.getTag();
            }
            else {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = mInflater.inflate(R.layout.select_market_main_single_item, parent, false);

                viewHolder = new MainViewHolder(v);
                v.setTag(viewHolder);
            }
            LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) viewHolder.layout.getLayoutParams();
            // Every header except the first gets a 12 dp gap above it, and position 0 resets the
            // margin to 0, which also clears a margin left on a recycled header.
            lp.topMargin = (position != 0) ? (int) Constant.convertDpToPixel(12, context) : 0;
            viewHolder.layout.setLayoutParams(lp);

            viewHolder.coinNameTxt.setText(mList.get(position).getBaseCurrency());
        } else {
            final SubViewHolder viewHolder;
            if (v != null && v.getTag() != null && v.getTag() instanceof SubViewHolder) {
                viewHolder = (SubViewHolder) v.getTag();
            }
            else {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = mInflater.inflate(R.layout.select_market_single_item, parent, false);

                viewHolder = new SubViewHolder(v);
                v.setTag(viewHolder);
            }

            viewHolder.baseCurrencyTxt.setText(mList.get(position).getMarketTicker().getMarket().getBaseCurrencyCode());
            viewHolder.counterCurrencyTxt.setText(mList.get(position).getMarketTicker().getMarket().getCounterCurrencyCode());
            // The volume is shortened by formatUsingAbbrevation and put after the localized hacim
            // string, joined by a space.
            viewHolder.volumeTxt.setText(String.format("%s %s", context.getString(R.string.hacim), Constant.formatUsingAbbrevation(mList.get(position).getMarketTicker().getVolume24h())));
            viewHolder.coinUsdPriceTxt.setText(mList.get(position).getMarketTicker().getLastPrice());
            // %% prints a literal percent sign before the value, so a change of 1.5 shows as %1.5.
            viewHolder.coinUsdChangeTxt.setText(String.format("%%%s", mList.get(position).getMarketTicker().getChange24h()));

            // Striping follows the model's sub-item position, not the list position: even values
            // such as 0 and 2 get settingsUserInfoBG, odd ones grey.
            if(mList.get(position).getSubItemPosition() % 2 == 0){
                viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
            }else {
                viewHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));
            }

            // The change string is parsed to pick colours by sign: above zero uses buyColor and
            // the positive background, below zero sellColor and the negative one, and exactly zero
            // white with the inactive background.
            double dailyPrice = Double.parseDouble(mList.get(position).getMarketTicker().getChange24h());

            if(dailyPrice > 0){
                viewHolder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
                viewHolder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_positive);
            }else if(dailyPrice < 0){
                viewHolder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
                viewHolder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_negative);
            }else {
                viewHolder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_inactive);
            }

            // The mark shows only on the row whose market code equals the saved code; the else
            // branch hides it again on recycled rows.
            if (SharedPrefUtil.getSelectedMarketCode().equals(mList.get(position).getMarketTicker().getMarket().getMarketCode())){
                viewHolder.isSelectedImg.setVisibility(View.VISIBLE);
            }else {
                viewHolder.isSelectedImg.setVisibility(View.GONE);
            }

            // The listener reads the list at click time and posts the row's market, base and
            // counter currency codes; the adapter itself changes neither the saved code nor its
            // rows here.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SelectedMarketCodeEventBusModel(mList.get(position).getMarketTicker().getMarket().getMarketCode(),
                            mList.get(position).getMarketTicker().getMarket().getBaseCurrencyCode(),
                            mList.get(position).getMarketTicker().getMarket().getCounterCurrencyCode()));
                }
            });
        }

        return v;
    }
}

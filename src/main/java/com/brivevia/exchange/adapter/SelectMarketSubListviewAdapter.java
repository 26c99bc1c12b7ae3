/*
 * Lists market tickers in a ListView for market selection. Each row shows the base and counter
 * currency codes, the 24-hour volume, the last price and the change, with price and change colored
 * by the sign of the change. A check icon marks the market whose code matches the one stored by
 * SharedPrefUtil. Tapping a row posts a SelectedMarketCodeEventBusModel with that market's codes
 * on the default EventBus, and any reaction is left to subscribers. Rows are reused through a
 * ViewHolder kept as the view's tag.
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
import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;
import com.brivevia.exchange.model.SelectedMarketCodeEventBusModel;
import com.brivevia.exchange.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectMarketSubListviewAdapter extends BaseAdapter {

    private List<MarketTickerResponseModel> mList = new ArrayList<>();
    private Context context;

    /**
     * The constructor copies models into its own list, but swapItems keeps the passed list itself,
     * so after a swap the adapter reads the caller's list directly.
     */
    public SelectMarketSubListviewAdapter(Context context, List<MarketTickerResponseModel> models) {
        this.context = context;
        mList.clear();
        mList.addAll(models);
    }

    public void swapItems(List<MarketTickerResponseModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MarketTickerResponseModel getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.select_market_single_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.baseCurrencyTxt.setText(mList.get(position).getMarket().getBaseCurrencyCode());
        holder.counterCurrencyTxt.setText(mList.get(position).getMarket().getCounterCurrencyCode());
        // The volume is prefixed with the hacim string resource and a space.
        holder.volumeTxt.setText(String.format("%s %s", context.getString(R.string.hacim), mList.get(position).getVolume24h()));
        holder.coinUsdPriceTxt.setText(mList.get(position).getLastPrice());
        // "%%" is a literal percent sign, so a change of "2.5" reads "%2.5".
        holder.coinUsdChangeTxt.setText(String.format("%%%s",mList.get(position).getChange24h()));

        // The striping is the reverse of RevenueAdapter: even rows get settingsUserInfoBG and odd
        // rows get grey.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.settingsUserInfoBG));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        // Change24h is parsed as a double, and a non-numeric string throws NumberFormatException.
        // Example: "2.5" gets buyColor and the positive background, "-1" gets sellColor and the
        // negative background, and "0.00" gets white text with the inactive background.
        if(Double.parseDouble(mList.get(position).getChange24h()) > 0){
            holder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
            holder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_positive);
        } else if(Double.parseDouble(mList.get(position).getChange24h()) < 0){
            holder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
            holder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_negative);
        } else {
            holder.coinUsdPriceTxt.setTextColor(context.getResources().getColor(R.color.white));
            holder.coinUsdChangeTxt.setBackgroundResource(R.drawable.bg_market_change_inactive);
        }

        // Visibility is set in both branches so a recycled row does not keep the icon of the
        // market it showed before.
        if (SharedPrefUtil.getSelectedMarketCode().equals(mList.get(position).getMarket().getMarketCode())) {
            holder.isSelectedImg.setVisibility(View.VISIBLE);
        } else {
            holder.isSelectedImg.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and reads mList at click time with the captured
        // position, so it uses whatever list is current when the tap happens.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectedMarketCodeEventBusModel(
                        mList.get(position).getMarket().getMarketCode(),
                        mList.get(position).getMarket().getBaseCurrencyCode(),
                        mList.get(position).getMarket().getCounterCurrencyCode()));
            }
        });

        return view;
    }

    static class ViewHolder {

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

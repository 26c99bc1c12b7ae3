/*
 * Backs an AdapterView list of popular coins built from ticker data, showing at most seven rows.
 * Each row shows the coin code, the counter currency, the ask price and a 24-hour change badge
 * coloured by its sign. Rows are reused through convertView, with a ViewHolder stored as the
 * view's tag. The ticker list and the counter currency shared by every row are set together, first
 * in the constructor and again in swapItems. Tapping a row hands the coin code to the listener.
 */
package com.brivevia.exchange.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.HomePopulerCoinListAdapterListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class HomePopulerCoinListAdapter extends BaseAdapter {

    private Context context;
    private HomePopulerCoinListAdapterListener mListener;

    /**
     * The counter currency shared by every row; it is used both as the row label and as the price
     * suffix.
     */
    private String mTickerCurrency;

    private List<InstantTradeSocketResponseModel> mList = new ArrayList<>();

    public HomePopulerCoinListAdapter(Context context, List<InstantTradeSocketResponseModel> tickerModels, String tickerCurrency, HomePopulerCoinListAdapterListener mListener) {
        this.context = context;
        if (tickerModels != null){
            this.mList.addAll(tickerModels);
        }
        this.mTickerCurrency = tickerCurrency;
        this.mListener = mListener;
    }

    /**
     * The list and the counter currency are replaced together, so rows never pair new tickers with
     * the old currency; a null list empties the adapter.
     */
    public void swapItems(List<InstantTradeSocketResponseModel> tickerModels, String tickerCurrency) {
        mList.clear();
        if (tickerModels != null) {
            mList.addAll(tickerModels);
        }
        this.mTickerCurrency = tickerCurrency;
        notifyDataSetChanged();
    }

    // Show at most seven coins
    @Override
    public int getCount() {
        return mList.size() > 7 ? 7 : mList.size();
    }

    @Override
    public InstantTradeSocketResponseModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a coin across swapItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no recycled view; the holder rides along in the
        // view's tag, so reused rows skip the findViewById lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.home_order_single_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final InstantTradeSocketResponseModel ticker = getItem(position);
        if (ticker == null) return convertView;

        holder.baseCurrencyTxt.setText(ticker.getCurrencyCode());
        holder.counterCurrencyTxt.setText(mTickerCurrency);
        // The ask price is formatted by Constant.formatPriceStringFor5Digit from its plain-string
        // form, then suffixed with the counter currency.
        holder.priceTxt.setText(Constant.formatPriceStringFor5Digit(ticker.getAsk().toPlainString()) + " " + mTickerCurrency);

        // The change is rounded to two places with HALF_DOWN, so 1.235 shows "1.23 %". The badge
        // colour is chosen from this rounded value, so a change of 0.004 becomes 0.00 and gets the
        // neutral colour, matching its "0.00 %" text.
        BigDecimal change24h = BigDecimal.valueOf(ticker.getChange24h().doubleValue()).setScale(2, RoundingMode.HALF_DOWN);
        holder.change24hTxt.setText(change24h.toPlainString() + " %");

        // A positive change uses buyColor, a negative one sellColor, and exactly zero colorAccent;
        // each colour is resolved against the context theme.
        if (change24h.doubleValue() > 0.0) {
            int color = ResourcesCompat.getColor(context.getResources(), R.color.buyColor, context.getTheme());
            holder.change24hCard.setCardBackgroundColor(ColorStateList.valueOf(color));
        } else if (change24h.doubleValue() < 0.0) {
            int color = ResourcesCompat.getColor(context.getResources(), R.color.sellColor, context.getTheme());
            holder.change24hCard.setCardBackgroundColor(ColorStateList.valueOf(color));
        } else {
            int color = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, context.getTheme());
            holder.change24hCard.setCardBackgroundColor(ColorStateList.valueOf(color));
        }

        // The listener sits on the inner layout and captures the ticker bound in this call; a null
        // listener makes taps do nothing.
        holder.layout.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(ticker.getCurrencyCode());
        });

        return convertView;
    }

    /**
     * Caches the row's child views; it is stored as the row view's tag in getView.
     */
    static class ViewHolder {

        LinearLayoutCompat layout;
        AppCompatTextView baseCurrencyTxt;
        AppCompatTextView counterCurrencyTxt;
        AppCompatTextView priceTxt;
        CardView change24hCard;
        AppCompatTextView change24hTxt;

        ViewHolder(View view) {
            layout = view.findViewById(R.id.layout);
            baseCurrencyTxt = view.findViewById(R.id.base_currency_txt);
            counterCurrencyTxt = view.findViewById(R.id.counter_currency_txt);
            priceTxt = view.findViewById(R.id.price_txt);
            change24hCard = view.findViewById(R.id.change_24h_card);
            change24hTxt = view.findViewById(R.id.change_24h_txt);
        }

    }

}

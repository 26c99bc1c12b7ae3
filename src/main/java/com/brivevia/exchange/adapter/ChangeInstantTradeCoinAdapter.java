/*
 * Lists coins for a coin picker in one of two modes fixed at construction. With mIsAlarm set, rows
 * show the currencies of the account lines; otherwise rows show the coin details, each with the
 * available balance looked up in the account lines by currency code. Both lists are copies held by
 * the adapter and replaced together by swapItems. A tap posts a ChangeCoinEventBusModel with the
 * row's currency code on the default EventBus, so only subscribers registered there learn of the
 * choice.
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
import com.brivevia.exchange.model.EventBusModel.ChangeCoinEventBusModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangeInstantTradeCoinAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Both lists start non-null, so the constructor's null checks on them always pass and only the
     * argument checks matter.
     */
    private List<MyAccountLinesReponseModel> mAccountLines = new ArrayList<>();
    private List<CoinDetailsResponseModel> mCoinDetails = new ArrayList<>();
    private final boolean mIsAlarm;

    /**
     * Null arguments leave the matching list empty.
     */
    public ChangeInstantTradeCoinAdapter(Context context, List<MyAccountLinesReponseModel> mAccountLines, List<CoinDetailsResponseModel> mCoinDetails, boolean mIsAlarm) {
        this.context = context;
        if(this.mAccountLines != null){
            this.mAccountLines.clear();
            if(mAccountLines != null)
                this.mAccountLines.addAll(mAccountLines);
        }
        if(this.mCoinDetails != null){
            this.mCoinDetails.clear();
            if(mCoinDetails != null)
                this.mCoinDetails.addAll(mCoinDetails);
        }
        this.mIsAlarm = mIsAlarm;
        notifyDataSetChanged();
    }

    public void swapItems(List<MyAccountLinesReponseModel> mAccountLines, List<CoinDetailsResponseModel> mCoinDetails) {

        // Re-creating a missing list keeps clear and addAll from failing.
        if(this.mAccountLines == null)this.mAccountLines = new ArrayList<>();
        this.mAccountLines.clear();
        if(mAccountLines != null) this.mAccountLines.addAll(mAccountLines);

        if(this.mCoinDetails == null)this.mCoinDetails = new ArrayList<>();
        this.mCoinDetails.clear();
        if(mCoinDetails != null) this.mCoinDetails.addAll(mCoinDetails);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The mode decides which list drives the rows; in the other mode, account lines serve only
        // for balance lookup.
        if (mIsAlarm) return mAccountLines.size();
        return mCoinDetails.size();
    }

    @Override
    public Object getItem(int position) {
        if (mIsAlarm) return mAccountLines.get(position);
        return mCoinDetails.get(position);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.change_instant_trade_coin_single_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        String currencyCode = "";
        if (mIsAlarm) {
            currencyCode = mAccountLines.get(position).getCurrency();
        } else {
            currencyCode = mCoinDetails.get(position).getCurrencyCode();
        }

        // A final copy is needed so the anonymous click and image callbacks below can capture the
        // code.
        final String viewCurrencyCode = currencyCode;


        // In alarm mode the balance is hidden with INVISIBLE, so the row keeps the same layout as
        // in the other mode.
        if (mIsAlarm)
            holder.avaibleBalanceLayout.setVisibility(View.INVISIBLE);
        else {
            holder.avaibleBalanceLayout.setVisibility(View.VISIBLE);
            // For a coin "BTC" with an account line for "BTC" whose available balance is "0.5",
            // the row shows "0.5"; with no matching line it shows "0".
            holder.avaibleBalanceTxt.setText(getAvailableBalanceInAccountLines(mCoinDetails.get(position).getCurrencyCode()));
        }

        holder.coinCodeTxt.setText(currencyCode);

        final ViewHolder viewHolder = holder;

        // The first load reads only the cache; onError retries over the network, with dark grey as
        // placeholder and error image both times.
        Picasso.with(context)
                .load(StaticLinkManager.getCoinIconPath(currencyCode))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.color.darkGrey2)
                .error(R.color.darkGrey2)
                .into(holder.coinImg, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        Picasso.with(context)
                                .load(StaticLinkManager.getCoinIconPath(viewCurrencyCode))
                                .placeholder(R.color.darkGrey2)
                                .error(R.color.darkGrey2)
                                .into(viewHolder.coinImg);
                    }
                });

        // The click handler is reset on every bind so a recycled row posts the currency code of
        // its current position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ChangeCoinEventBusModel(viewCurrencyCode));
            }
        });

        return view;
    }

    /**
     * Scans the account lines in order and returns the first exact, case-sensitive currency match,
     * or "0" when none matches.
     */
    private String getAvailableBalanceInAccountLines(String currCode) {
        for (MyAccountLinesReponseModel model : mAccountLines) {
            if (model.getCurrency().equals(currCode))
                return model.getAvailableBalance();
        }
        return "0";
    }

    /**
     * Fields are filled by ButterKnife through the generated binding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.coin_img)
        AppCompatImageView coinImg;
        @BindView(R.id.coin_code_txt)
        AppCompatTextView coinCodeTxt;
        @BindView(R.id.avaible_balance_txt)
        AppCompatTextView avaibleBalanceTxt;
        @BindView(R.id.layout)
        LinearLayoutCompat layout;
        @BindView(R.id.avaible_balance_layout)
        LinearLayoutCompat avaibleBalanceLayout;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

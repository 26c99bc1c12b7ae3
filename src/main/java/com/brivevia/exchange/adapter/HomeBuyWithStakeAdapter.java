/*
 * Lists currencies that can be bought with staking on the home screen. Each card shows the
 * currency on the side opposite the platform coin, its icon, and short day and ratio texts in the
 * app language. Icons come from StaticLinkManager paths through Picasso, first from cache and then
 * from the network. A tap opens InstantTradeActivity with the pair for a logged-in user, and the
 * login welcome screen otherwise.
 */
package com.brivevia.exchange.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MustLoginWelcomeActivity;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeBuyWithStakeAdapter extends RecyclerView.Adapter<HomeBuyWithStakeAdapter.ViewHolder> {

    /**
     * Final, so only its contents change, through swapItems.
     */
    private final List<BuyWithStakeCurrencyResponseModel> mList;

    /**
     * Copies the given items into the adapter's own list. A null list gives an empty adapter.
     */
    public HomeBuyWithStakeAdapter(List<BuyWithStakeCurrencyResponseModel> list) {
        mList = new ArrayList<>();
        if(list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Replaces every item and redraws all cards. A null list empties the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void swapItems(List<BuyWithStakeCurrencyResponseModel> list) {
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_buy_with_stake_single_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final BuyWithStakeCurrencyResponseModel buyWithStakeCurrencyResponseModel = mList.get(position);

        // The buy currency code must not be null. When it equals the platform coin, the card shows
        // the sell currency with a sellColor placeholder; otherwise it shows the buy currency with
        // buyColor. For a pair selling ABC for the platform coin, the card shows ABC.
        if(buyWithStakeCurrencyResponseModel.getBuyCurrencyCode().equals(Constant.BRIVEVIA_COIN_NAME)) {
            holder.coinNameTxt.setText(buyWithStakeCurrencyResponseModel.getSellCurrencyCode());
            loadImage(holder.itemView.getContext(), holder.coinIconImg, buyWithStakeCurrencyResponseModel.getSellCurrencyCode(), R.color.sellColor);
        } else {
            holder.coinNameTxt.setText(buyWithStakeCurrencyResponseModel.getBuyCurrencyCode());
            loadImage(holder.itemView.getContext(), holder.coinIconImg, buyWithStakeCurrencyResponseModel.getBuyCurrencyCode(), R.color.buyColor);
        }

        // Both texts stay null when the model has no text, or no block for the current language.
        // setText(null) then shows an empty label.
        String stakeText = null;
        String ratioText = null;
        if(buyWithStakeCurrencyResponseModel.getText() != null) {
            // A Turkish app language reads the tr block, and any other language reads en. There is
            // no fallback to the other language.
            if(LanguageUtil.isAppTurkish()) {
                if(buyWithStakeCurrencyResponseModel.getText().getTr() != null) {
                    stakeText = buyWithStakeCurrencyResponseModel.getText().getTr().getDayShort();
                    ratioText = buyWithStakeCurrencyResponseModel.getText().getTr().getRatioShort();
                }
            } else {
                if(buyWithStakeCurrencyResponseModel.getText().getEn() != null) {
                    stakeText = buyWithStakeCurrencyResponseModel.getText().getEn().getDayShort();
                    ratioText = buyWithStakeCurrencyResponseModel.getText().getEn().getRatioShort();
                }
            }
        }

        holder.stakeTxt.setText(stakeText);
        holder.stakeRatioTxt.setText(ratioText);
        // Login state is checked at tap time, not bind time, so a user who logs in later gets the
        // trade screen without a rebind.
        holder.itemView.setOnClickListener(c -> {
            if (AccountUtils.isLoggedInUser()) {
                InstantTradeActivity.start(holder.itemView.getContext(), buyWithStakeCurrencyResponseModel.getSellCurrencyCode(), buyWithStakeCurrencyResponseModel.getBuyCurrencyCode(), false, "buy_with_stake_currencies");
            } else {
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), MustLoginWelcomeActivity.class));
            }
        });
    }

    /**
     * Tries the icon from Picasso's cache only, with the given colour as placeholder and error
     * image. On failure it loads the same path from the network, with dark grey as placeholder and
     * error image.
     */
    private void loadImage(Context context, AppCompatImageView imageView, String symbol, int placeholderResId) {
        Picasso.with(context).load(StaticLinkManager.getCoinIconPath(symbol)).networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(placeholderResId).error(placeholderResId).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() { }

                    @Override
                    public void onError() {
                        Picasso.with(context).load(StaticLinkManager.getCoinIconPath(symbol))
                                .placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(imageView);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView coinIconImg;
        private AppCompatTextView coinNameTxt;
        private AppCompatTextView stakeRatioTxt;
        private AppCompatTextView stakeTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            coinIconImg = itemView.findViewById(R.id.coin_icon_img);
            coinNameTxt = itemView.findViewById(R.id.coin_name_txt);
            stakeRatioTxt = itemView.findViewById(R.id.stake_ratio_txt);
            stakeTxt = itemView.findViewById(R.id.stake_txt);
        }
    }
}

/*
 * Lists currencies that come with a trade bonus as coloured cards on the home screen. Each item's
 * direction depends on whether its buy currency is the platform coin. Such items show as sell
 * cards and all others as buy cards, each with its own colour, label, shown currency and trade
 * tag. The bonus ratio is printed as a percent reward, and icons load from cache first, then from
 * the network. A tap opens InstantTradeActivity for a logged-in user, or the login welcome screen
 * otherwise.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MustLoginWelcomeActivity;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeCoinWithBonusAdapter extends RecyclerView.Adapter<HomeCoinWithBonusAdapter.ViewHolder> {

    private final List<BuyWithBonusCurrencyResponseModel> mList;

    /**
     * Copies the given items into the adapter's own list. A null list gives an empty adapter.
     */
    public HomeCoinWithBonusAdapter(List<BuyWithBonusCurrencyResponseModel> list) {
        mList = new ArrayList<>();
        if(list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Replaces all items and redraws every card. A null list empties the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void swapItems(List<BuyWithBonusCurrencyResponseModel> list) {
        mList.clear();
        if(list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_coin_with_bonus_single_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final BuyWithBonusCurrencyResponseModel buyWithBonusCurrencyResponseModel = mList.get(position);

        // getBuyCurrencyCode must not be null. Buying the platform coin means selling the other
        // currency, so the card takes sellColor, the sell label and the sell code. Otherwise it
        // takes buyColor, the buy label and the buy code.
        if(buyWithBonusCurrencyResponseModel.getBuyCurrencyCode().equals(Constant.BRIVEVIA_COIN_NAME)) {
            holder.cardView.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.sellColor));
            holder.bonusTxt.setText(holder.itemView.getContext().getString(R.string.sat_buyuk));
            holder.coinNameTxt.setText(buyWithBonusCurrencyResponseModel.getSellCurrencyCode());
            loadImage(holder.itemView.getContext(), holder.coinIconImg, buyWithBonusCurrencyResponseModel.getSellCurrencyCode(), R.color.sellColor);
        } else {
            holder.cardView.setCardBackgroundColor(holder.itemView.getResources().getColor(R.color.buyColor));
            holder.bonusTxt.setText(holder.itemView.getContext().getString(R.string.al_buyuk));
            holder.coinNameTxt.setText(buyWithBonusCurrencyResponseModel.getBuyCurrencyCode());
            loadImage(holder.itemView.getContext(), holder.coinIconImg, buyWithBonusCurrencyResponseModel.getBuyCurrencyCode(), R.color.buyColor);
        }

        if(buyWithBonusCurrencyResponseModel.getBonusRatio() != null) {
            // The format puts a literal percent sign before the ratio, rounded to no decimals,
            // then appends the reward text. A ratio of 10 shows "%10 " followed by that text. The
            // reward string becomes part of the format, so a percent sign in it would be read as a
            // specifier. Locale.ENGLISH keeps the digits the same on every device locale.
            final String format = "%%%.0f " +  holder.itemView.getResources().getString(R.string.reward);
            holder.bonusRatioTxt.setText(String.format(Locale.ENGLISH, format, buyWithBonusCurrencyResponseModel.getBonusRatio()));
        } else {
            // Cleared so a reused card does not keep an earlier item's ratio.
            holder.bonusRatioTxt.setText("");
        }

        holder.itemView.setOnClickListener(c -> {
            if (AccountUtils.isLoggedInUser()) {
                // The trade tag follows the same direction rule as the card colour, and the buy
                // code is checked again at tap time.
                if (buyWithBonusCurrencyResponseModel.getBuyCurrencyCode().equals(Constant.BRIVEVIA_COIN_NAME)) {
                    InstantTradeActivity.start(holder.itemView.getContext(), buyWithBonusCurrencyResponseModel.getSellCurrencyCode(), buyWithBonusCurrencyResponseModel.getBuyCurrencyCode(), false, "sellWithBonus");
                } else {
                    InstantTradeActivity.start(holder.itemView.getContext(), buyWithBonusCurrencyResponseModel.getSellCurrencyCode(), buyWithBonusCurrencyResponseModel.getBuyCurrencyCode(), false, "buyWithBonus");
                }
            } else {
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), MustLoginWelcomeActivity.class));
            }
        });
    }

    /**
     * Loads the icon from Picasso's cache only, using the card colour as placeholder and error
     * image. On failure it retries the same path over the network, with dark grey as placeholder
     * and error image.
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

        private CardView cardView;
        private AppCompatImageView coinIconImg;
        private AppCompatTextView coinNameTxt;
        private AppCompatTextView bonusRatioTxt;
        private AppCompatTextView bonusTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's root must be a CardView, or this cast throws when a holder is created.
            cardView = (CardView) itemView;
            coinIconImg = itemView.findViewById(R.id.coin_icon_img);
            coinNameTxt = itemView.findViewById(R.id.coin_name_txt);
            bonusRatioTxt = itemView.findViewById(R.id.bonus_ratio_txt);
            bonusTxt = itemView.findViewById(R.id.bonus_txt);
        }
    }
}

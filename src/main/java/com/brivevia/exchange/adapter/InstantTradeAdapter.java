/*
 * Feeds a list of instant-trade market rows into an Android list view, one row per
 * InstantTradeSocketResponseModel. getView recycles rows through the ViewHolder kept as the row
 * tag. For each position it combines the row model with lookups in StaticData,
 * MainActivity.marketInfoList and shared preferences to choose colors, images and which trade
 * buttons show. Click handlers read mList again at click time and route to detail, IEO,
 * instant-trade or login screens, or to the InstantTradeAdapterClickListener. The coinCode field
 * is the counter currency shared by all rows, and getView can rewrite it.
 */
package com.brivevia.exchange.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.AboutExenCoinActivity;
import com.brivevia.exchange.activity.AdvancedCoinDetailURLActivity;
import com.brivevia.exchange.activity.IeoActivity;
import com.brivevia.exchange.activity.InstantTrade2Activity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.MarketDetailsActivity;
import com.brivevia.exchange.activity.MustLoginWelcomeActivity;
import com.brivevia.exchange.enums.CurrencyType;
import com.brivevia.exchange.model.EventBusModel.FavoritesEventBusRequestModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrencyResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.interfaces.InstantTradeAdapterClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haozhang.lib.SlantedTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InstantTradeAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Read only while binding a row, to show or hide the favorite star. The buttons instead ask
     * AccountUtils at click time, so a login after construction changes button behaviour but not
     * the star unless this field is updated.
     */
    Boolean isLoggedUser;
    /**
     * Counter currency for every row, used in the price text, chart URLs, market lookups and trade
     * navigation. getView replaces the value "SUBMARKET" with "TRY" in this field itself. After
     * the first row with coin details is bound, all later rows and clicks see "TRY".
     */
    String coinCode;
    InstantTradeAdapterClickListener mListener;

    /**
     * Starts as the adapter's own list filled from the constructor items. swapItems replaces it
     * with the caller's list itself, and after that addItems appends into that caller list.
     */
    private List<InstantTradeSocketResponseModel> mList = new ArrayList<>();
    /**
     * Uses English symbols with grouping, so '.' is the decimal mark and ',' groups thousands
     * whatever the device locale is.
     */
    private final DecimalFormat dfPrice;
    private OnMarginLayoutListener onMarginLayoutListener;
    private OnSubmarketTryListener onSubmarketTryListener;

    /**
     * Receives the price view, its formatted text, the coin code and the badge view for each bound
     * row. It runs after the row is fully set up, so anything it changes overrides what getView
     * set.
     */
    public interface OnMarginLayoutListener {
        void onMarginLayout(AppCompatTextView priceText, String price, String code, SlantedTextView slantedTextView);
    }

    /**
     * Receives each row's coin code and badge view, called right after the margin listener for the
     * same row.
     */
    public interface OnSubmarketTryListener {
        void onSubmarketTry(String code, SlantedTextView slantedTextView);
    }

    public void setOnMarginLayoutListener(OnMarginLayoutListener listener) {
        this.onMarginLayoutListener = listener;
    }

    public void setOnSubmarketTryListener(OnSubmarketTryListener listener) {
        this.onSubmarketTryListener = listener;
    }

    /**
     * Formats the 24h change with exactly two decimals, e.g. 3 becomes "3.00" and -1.5 becomes
     * "-1.50". Unlike dfPrice, it uses the device locale's symbols.
     */
    DecimalFormat precision = new DecimalFormat("0.00");

    /**
     * Null items leave the list empty rather than failing. The items are copied into mList, so
     * later changes to the caller's list do not show until swapItems or addItems is called.
     */
    public InstantTradeAdapter(Context context,
                               List<InstantTradeSocketResponseModel> items,
                               String coinCode, Boolean isLoggedUser, InstantTradeAdapterClickListener mListener) {
        this.context = context;
        this.coinCode = coinCode;
        this.isLoggedUser = isLoggedUser;
        if (items != null) {
            mList.addAll(items);
        }
        this.mListener = mListener;
        dfPrice = new DecimalFormat();
        dfPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        dfPrice.setGroupingUsed(true);
    }

    /**
     * Keeps the given list by reference and redraws, so getCount and getView read whatever that
     * list holds at draw time.
     */
    public void swapItems(final List<InstantTradeSocketResponseModel> coinDataModels) {
        mList = coinDataModels;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list mList currently is, which after swapItems is the caller's list,
     * and then redraws.
     */
    public void addItems(final List<InstantTradeSocketResponseModel> coinDataModels) {
        mList.addAll(coinDataModels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same id can name a different coin after swapItems or
        // addItems.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a row is inflated and its
        // ViewHolder is kept in the tag. A recycled row keeps its previous listeners, texts and
        // visibilities, so any view state set below must be set on every path or a previous row's
        // value can show.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.instant_trade_single_itm, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (InstantTradeAdapter.ViewHolder) convertView.getTag();

        // A missing change counts as 0. That takes the neutral branch below: the arrow is hidden,
        // and the text and chart are tinted with the passive color.
        double coin24hChange = 0;
        if (mList.get(position).getChange24h() != null) {
            coin24hChange = mList.get(position).getChange24h();
        }

        if (!isLoggedUser) holder.favImg.setVisibility(View.INVISIBLE);
        else holder.favImg.setVisibility(View.VISIBLE);

        // The sign of the change picks the arrow, text color and chart tint together. For example,
        // 2.5 gives the raise arrow and buyColor, and -0.8 gives the fall arrow and sellColor.
        if (coin24hChange > 0) {
            holder.coinChangeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_raise));
            holder.coin24sChangeTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
            holder.chartImg.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.buyColor)));
            holder.coinChangeImg.setVisibility(View.VISIBLE);
        } else if (coin24hChange < 0) {
            holder.coinChangeImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_fall));
            holder.coin24sChangeTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
            holder.chartImg.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sellColor)));
            holder.coinChangeImg.setVisibility(View.VISIBLE);
        } else {
            holder.coinChangeImg.setVisibility(View.GONE);
            holder.coin24sChangeTxt.setTextColor(context.getResources().getColor(R.color.tabPassiveTextColor));
            holder.chartImg.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabPassiveTextColor)));
        }


        holder.coinDetailOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can come after the list shrank, so the position is checked against the
                // current size before it is read.
                if (mList.size() > position) {
                    // The coin matching Constant.BRIVEVIA_COIN_NAME opens its own about screen only
                    // while that feature flag is on. Otherwise it opens the generic detail screen.
                    if (mList.get(position).getCurrencyCode().equals(Constant.BRIVEVIA_COIN_NAME) && StaticData.getFeatureStatus().isAboutExenActive()) {
                        AboutExenCoinActivity.start(context);
                    } else {
                        AdvancedCoinDetailURLActivity.start(context, mList.get(position).getCurrencyCode(), mList.get(position).getName(), coinCode);
                    }
                }
            }
        });


        if (mList.size() > position && context != null) {

            // The first attempt uses only Picasso's local cache (NetworkPolicy.OFFLINE). On a
            // miss, onError retries with the default policy, which may use the network. The retry
            // checks the size again because the callback runs later, when the list may have
            // changed.
            Picasso.with(context).load(StaticLinkManager.getCoinIconPath(mList.get(position).getCurrencyCode()))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.transparentLocal).error(R.color.transparentLocal)
                    .into(holder.coinImg, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            //Try again online if cache failed
                            try {
                                if (mList.size() > position) {
                                    Picasso.with(context)
                                            .load(StaticLinkManager.getCoinIconPath(mList.get(position).getCurrencyCode()))
                                            .placeholder(R.color.transparentLocal)
                                            .error(R.color.transparentLocal)
                                            .into(holder.coinImg);
                                }
                            } catch (Exception ex) {

                            }
                        }
                    });
        }


        // Coin details come from StaticData by currency code. When they are null, neither the
        // background image nor the chart is loaded here, and the button rules of the outer else
        // branch apply.
        CoinDetailsResponseModel currentCoinDetails = StaticData.getFromCurrencyList(mList.get(position).getCurrencyCode());

        //For showing cell background images
        if (currentCoinDetails != null) {
            // The background image loads and shows only when the details ask for the resell
            // banner. Otherwise the view is hidden.
            if (currentCoinDetails.getShow_resell_banner()) {
                holder.cellBgImage.setVisibility(View.VISIBLE);
                final String cellImageUrl = StaticLinkManager.getCoinBackgroundImagePath(mList.get(position).getCurrencyCode());
                Picasso.with(context).load(cellImageUrl)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(R.color.transparentLocal)
                        .error(R.color.transparentLocal)
                        .into(holder.cellBgImage, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                                //Try again online if cache failed
                                try {
                                    if (mList.size() > position) {
                                        Picasso.with(context)
                                                .load(cellImageUrl)
                                                .placeholder(R.color.transparentLocal)
                                                .error(R.color.transparentLocal)
                                                .into(holder.cellBgImage);
                                    }
                                } catch (Exception ex) {

                                }
                            }
                        });
            } else {
                holder.cellBgImage.setVisibility(View.GONE);
            }

            //For the sparkline chart image
            if ("SUBMARKET".equals(coinCode)) {
                coinCode = "TRY";
            }

            // The chart URL carries a cache key that changes each quarter hour. When the key is
            // new, the offline-only load misses and the onError path fetches the current chart.
            final String chartUrl = getChartUrl(mList.get(position).getCurrencyCode(), coinCode);
            Picasso.with(context).load(chartUrl)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.transparentLocal)
                    .error(R.color.transparentLocal)
                    .into(holder.chartImg, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            //Try again online if cache failed
                            try {
                                if (mList.size() > position) {
                                    Picasso.with(context)
                                            .load(getChartUrl(mList.get(position).getCurrencyCode(), coinCode))
                                            .placeholder(R.color.transparentLocal)
                                            .error(R.color.transparentLocal)
                                            .into(holder.chartImg);
                                }
                            } catch (Exception ex) {

                            }
                        }
                    });
            // Button rules when details exist. An IEO swap coin shows sell and info but no buy. A
            // coin with both buy and sell off and IEO messages present shows only info. A currency
            // of type D keeps sell INVISIBLE, so it still takes its space, and shows buy. Any
            // other coin shows buy and sell.
            if (StaticData.isIEOSwapCoin(mList.get(position).getCurrencyCode())) {
                holder.sellTradeTxt.setVisibility(View.VISIBLE);
                holder.buyTradeTxt.setVisibility(View.GONE);
                holder.infoTxt.setVisibility(View.VISIBLE);
            } else {
                if (currentCoinDetails.getBuyStatus().equals(false) && currentCoinDetails.getSellStatus().equals(false) && currentCoinDetails.getIeoMessages() != null) {
                    holder.sellTradeTxt.setVisibility(View.GONE);
                    holder.buyTradeTxt.setVisibility(View.GONE);
                    holder.infoTxt.setVisibility(View.VISIBLE);
                } else {
                    if (isIEOCurrency(currentCoinDetails)) {
                        holder.sellTradeTxt.setVisibility(View.INVISIBLE);
                        holder.buyTradeTxt.setVisibility(View.VISIBLE);
                        holder.infoTxt.setVisibility(View.GONE);
                    } else {
                        holder.sellTradeTxt.setVisibility(View.VISIBLE);
                        holder.buyTradeTxt.setVisibility(View.VISIBLE);
                        holder.infoTxt.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Without details, sell always shows, and the swap-coin check alone decides between
            // buy and info.
            holder.sellTradeTxt.setVisibility(View.VISIBLE);
            if (StaticData.isIEOSwapCoin(mList.get(position).getCurrencyCode())) {
                holder.buyTradeTxt.setVisibility(View.GONE);
                holder.infoTxt.setVisibility(View.VISIBLE);
            } else {
                holder.buyTradeTxt.setVisibility(View.VISIBLE);
                holder.infoTxt.setVisibility(View.GONE);
            }
        }

        holder.coinCodeTxt.setText("" + mList.get(position).getCurrencyCode());
        holder.coinNameTxt.setText("" + mList.get(position).getName());

        // The ask is passed as a plain string to the five-digit formatter. The price text is that
        // result followed by a space and coinCode.
        String formattedPrice = Constant.formatPriceStringFor5Digit(mList.get(position).getAsk().toPlainString());
        holder.coinPriceTxt.setText(String.format("%s %s", formattedPrice, coinCode));
        holder.coin24sChangeTxt.setText(precision.format(coin24hChange) + " %");

        // The pro button shows only when MainActivity.marketInfoList lists a market with this coin
        // as base and coinCode as counter.
        if (hasProButton(mList.get(position).getCurrencyCode(), coinCode))
            holder.proTradeTxt.setVisibility(View.VISIBLE);
        else
            holder.proTradeTxt.setVisibility(View.GONE);

        holder.hasInfoView.setVisibility(View.VISIBLE);


        //favorite star state
        try {
            // The star reflects StaticData's favorite list. Any exception while reading it leaves
            // the star as the recycled row had it.
            if (StaticData.inFavoriteList(mList.get(position).getCurrencyCode())) {
                //fill
                holder.favImg.setBackgroundResource(R.drawable.bg_star_filled);
            } else {
                //empty
                holder.favImg.setBackgroundResource(R.drawable.bg_star_empty);
            }
        } catch (Exception ex) {

        }


        //favImg click listener
        holder.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only posts a request on the default EventBus. The star is redrawn from
                // StaticData the next time this row is bound, not here.
                if (mList.size() >= position) {
                    try {
                        EventBus.getDefault().post(new FavoritesEventBusRequestModel(mList.get(position).getCurrencyCode()));
                    } catch (Exception ex) {

                    }
                }
            }
        });

        //btn Detay click listener
        holder.proTradeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market code is the two codes joined: "BTC" with coinCode "TRY" gives
                // "BTCTRY". These three values are saved before the loop below, which matches
                // market entries against the selected codes returned by SharedPrefUtil.
                SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_MARKET_CODE, mList.get(position).getCurrencyCode() + coinCode);
                SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_CODE, mList.get(position).getCurrencyCode());
                SharedPrefUtil.saveToPrefs(context, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, coinCode);
                // Market info is parsed from the JSON string stored in preferences. For each entry
                // whose base and counter match the selection, its decimals and order limits are
                // saved before MarketDetailsActivity opens. Every matching entry is written, so a
                // later duplicate overwrites an earlier one.
                List<MarketInfoResponseModel> marketInfoList = new Gson().fromJson(SharedPrefUtil.getFromPrefs(context, Constant.MARKET_INFO_JSON_STRING), new TypeToken<List<MarketInfoResponseModel>>() {
                }.getType());

                for (MarketInfoResponseModel item : marketInfoList) {
                    if (item.getBaseCurrency().equals(SharedPrefUtil.getSelectedCoinCode()) &&
                            item.getCounterCurrency().equals(SharedPrefUtil.getSelectedCoinCounterCode())) {
                        SharedPrefUtil.saveToPrefsInt(context, Constant.BASE_DECIMAL, item.getBaseCurrencyDecimal());
                        SharedPrefUtil.saveToPrefsInt(context, Constant.COUNTER_DECIMAL, item.getCounterCurrencyDecimal());
                        SharedPrefUtil.saveToPrefs(context, Constant.MAX_ORDER_AMOUNT, item.getMaximumOrderAmount());
                        SharedPrefUtil.saveToPrefs(context, Constant.MIN_ORDER_AMOUNT, item.getMinimumOrderAmount());
                    }
                }

                MarketDetailsActivity.start(context);

            }
        });

        //btn info click listener
        holder.infoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) return;
                // The message is picked by the current language code. It shows only when present
                // and at least 3 characters long, so a shorter or missing text makes the click do
                // nothing.
                if (currentCoinDetails != null && currentCoinDetails.getIeoMessages() != null) {

                    String message = currentCoinDetails.getIeoMessages().get(LanguageUtil.getLanguage());
                    if (message != null && message.length() >= 3) {
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.info))
                                .setMessage("" + message)
                                .setPositiveButton(context.getString(R.string.kapat), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }

                }
            }
        });

        //btn buy click listener
        holder.buyTradeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type-D currencies go to the IEO screen before any login check, and null details
                // count as not type D. A logged-in user with a pro market opens
                // InstantTradeActivity directly. Without a pro market, a "SUBMARKET" counter opens
                // it with "TRY", and any other counter is handed to mListener. Logged-out users go
                // to the welcome screen.
                if (isIEOCurrency(currentCoinDetails)) {
                    IeoActivity.start(context, currentCoinDetails.getCurrencyCode());
                    return;
                }

                if (AccountUtils.isLoggedInUser()) {
                    if (mList == null || mList.size() <= position) {
                        return;
                    }

                    if (hasProButton(mList.get(position).getCurrencyCode(), coinCode)) {
                        InstantTradeActivity.start(context, coinCode, mList.get(position).getCurrencyCode(), true, "");
                    } else {
                        if ("SUBMARKET".equals(coinCode)) {
                            InstantTradeActivity.start(context, "TRY", mList.get(position).getCurrencyCode(), true, "");
                        }
                        else {
                            mListener.onClickBuyOrSell(coinCode, mList.get(position).getCurrencyCode(), true, "");
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, MustLoginWelcomeActivity.class));
                }
            }
        });


        //btn Sat click listener
        holder.sellTradeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountUtils.isLoggedInUser()) {
                    if (mList != null && mList.size() > position) {
                        // For a swap coin, the pro path uses its market name from
                        // StaticData.ieoSwapCoins as the counter and opens InstantTrade2Activity.
                        // Other coins open InstantTradeActivity. Without a pro market, both cases
                        // go to mListener with false.
                        if (StaticData.isIEOSwapCoin(mList.get(position).getCurrencyCode())) {
                            String swapCoinMarketName = StaticData.ieoSwapCoins.get(mList.get(position).getCurrencyCode());
                            if (hasProButton(mList.get(position).getCurrencyCode(), coinCode))
                                InstantTrade2Activity.start(context, mList.get(position).getCurrencyCode(), swapCoinMarketName, false);
                            else
                                mListener.onClickBuyOrSell(coinCode, mList.get(position).getCurrencyCode(), false, "");
                        } else {
                            if (hasProButton(mList.get(position).getCurrencyCode(), coinCode))
                                InstantTradeActivity.start(context, mList.get(position).getCurrencyCode(), coinCode, false, "");
                            else
                                mListener.onClickBuyOrSell(coinCode, mList.get(position).getCurrencyCode(), false, "");
                        }

                    }
                } else {
                    context.startActivity(new Intent(context, MustLoginWelcomeActivity.class));
                }

            }
        });

        if (mList.get(position).getCurrencyCode() != null && !mList.get(position).getCurrencyCode().equals(Constant.BRIVEVIA_COIN_NAME)) {
            // The same bonus list is searched twice: once for an entry that sells this coin and
            // once for one that buys it.
            BuyWithBonusCurrencyResponseModel sellWithBonusCurrency = getSellWithBonusCurrency(mList.get(position).getCurrencyCode());
            BuyWithBonusCurrencyResponseModel buyWithBonusCurrency = getBuyWithBonusCurrency(mList.get(position).getCurrencyCode());

            // The button shows when either bonus entry exists and is active. The coin matching
            // Constant.BRIVEVIA_COIN_NAME never shows bonus or stake buttons.
            if( (sellWithBonusCurrency != null && sellWithBonusCurrency.getIsActive()) || (buyWithBonusCurrency != null && buyWithBonusCurrency.getIsActive()) ) {
                holder.buyWithBonusTxt.setVisibility(View.VISIBLE);

                // The label follows which entry is active. An active sell entry wins over the buy
                // entry.
                if (sellWithBonusCurrency != null && sellWithBonusCurrency.getIsActive()) {
                    holder.buyWithBonusTxt.setText(context.getString(R.string.sell_with_reward));
                    holder.buyWithBonusTxt.setBackgroundResource(R.drawable.sell_with_bonus_btn);
                    holder.buyWithBonusTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
                } else {
                    holder.buyWithBonusTxt.setText(context.getString(R.string.buy_with_reward));
                    holder.buyWithBonusTxt.setBackgroundResource(R.drawable.buy_with_bonus_btn);
                    holder.buyWithBonusTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
                }
            } else {
                holder.buyWithBonusTxt.setVisibility(View.GONE);
            }

            // The stake button depends only on an entry existing with this coin as its sell
            // currency. Unlike the bonus entries, no active flag is checked.
            BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency(mList.get(position).getCurrencyCode());

            if(buyWithStakeCurrency != null) {
                holder.buyWithStakeTxt.setVisibility(View.VISIBLE);
                holder.tvLock.setText(StaticData.getBuyWithStakeButtonText());
            }else {
                holder.buyWithStakeTxt.setVisibility(View.GONE);
            }
        }else {
            holder.buyWithBonusTxt.setVisibility(View.GONE);
            holder.buyWithStakeTxt.setVisibility(View.GONE);
        }




        //btn Buy with Bonus click listener
        holder.buyWithBonusTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AccountUtils.isLoggedInUser()) {
                    if (mList != null && mList.size() > position) {
                        BuyWithBonusCurrencyResponseModel sellWithBonus = getSellWithBonusCurrency(mList.get(position).getCurrencyCode());
                        BuyWithBonusCurrencyResponseModel buyWithBonus = getBuyWithBonusCurrency(mList.get(position).getCurrencyCode());

                        // The click uses the same precedence as the label: an active sell entry
                        // first, then the buy entry.
                        if(sellWithBonus != null && sellWithBonus.getIsActive()) {
                            // A sell entry trades this coin into the entry's buy currency with the
                            // tag "sellWithBonus". Otherwise this coin is bought with the buy
                            // entry's sell currency and the tag "buyWithBonus".
                            InstantTradeActivity.start(context, mList.get(position).getCurrencyCode(), sellWithBonus.getBuyCurrencyCode(), false, "sellWithBonus");
                        }else {
                            InstantTradeActivity.start(context, buyWithBonus.getSellCurrencyCode(), mList.get(position).getCurrencyCode() , true, "buyWithBonus");
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, MustLoginWelcomeActivity.class));
                }
            }
        });

        //btn Buy with Stake click listener
        //for clicking layout
        holder.buyWithStakeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AccountUtils.isLoggedInUser()) {
                    if (mList != null && mList.size() > position) {
                        BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency(mList.get(position).getCurrencyCode());

                        if (buyWithStakeCurrency != null) {
                            // The stake entry is looked up again at click time, so a change to the
                            // list since binding is seen. Both codes come from the entry, with the
                            // tag "buy_with_stake_currencies".
                            InstantTradeActivity.start(context, buyWithStakeCurrency.getSellCurrencyCode(), buyWithStakeCurrency.getBuyCurrencyCode(), false, "buy_with_stake_currencies");
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, MustLoginWelcomeActivity.class));
                }
            }
        });
        //specific for click on tvLock
        holder.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AccountUtils.isLoggedInUser()) {
                    if (mList != null && mList.size() > position) {
                        BuyWithStakeCurrencyResponseModel buyWithStakeCurrency = getBuyWithStakeCurrency(mList.get(position).getCurrencyCode());

                        if (buyWithStakeCurrency != null) {
                            // Same navigation as the stake layout's listener above. Keep both in
                            // step when changing either one.
                            InstantTradeActivity.start(context, buyWithStakeCurrency.getSellCurrencyCode(), buyWithStakeCurrency.getBuyCurrencyCode(), false, "buy_with_stake_currencies");
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, MustLoginWelcomeActivity.class));
                }
            }
        });



        //NEW DELIST BAR
        try {
            // The badge is hidden for StaticData.EMPTY and for any status it does not recognise.
            // DELIST uses sellColor and NEW uses colorAccent. A null status makes equals throw,
            // and the catch then hides the badge.
            Integer newDelistStatus = StaticData.getNewDelistStatus(mList.get(position).getCurrencyCode());

            if(newDelistStatus.equals(StaticData.EMPTY)) {
                holder.newDelistStatusSlantedTxt.setVisibility(View.GONE);
            }else if (newDelistStatus.equals(StaticData.DELIST)) {
                holder.newDelistStatusSlantedTxt.setVisibility(View.VISIBLE);
                holder.newDelistStatusSlantedTxt.setText("Delist");
                holder.newDelistStatusSlantedTxt.setSlantedBackgroundColor(context.getResources().getColor(R.color.sellColor));
            }else if (newDelistStatus.equals(StaticData.NEW)) {
                holder.newDelistStatusSlantedTxt.setVisibility(View.VISIBLE);
                holder.newDelistStatusSlantedTxt.setText("Yeni");
                holder.newDelistStatusSlantedTxt.setSlantedBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }else {
                holder.newDelistStatusSlantedTxt.setVisibility(View.GONE);
            }
        }catch (Exception ex) {
            holder.newDelistStatusSlantedTxt.setVisibility(View.GONE);
        }

        // Let the listener adjust the price and badge layout
        if (onMarginLayoutListener != null) {
            // The listener gets the already formatted price, not the raw ask.
            onMarginLayoutListener.onMarginLayout(holder.coinPriceTxt, formattedPrice, mList.get(position).getCurrencyCode(), holder.newDelistStatusSlantedTxt);
        }

        // Notify the submarket listener for this row
        if (onSubmarketTryListener != null) {
            onSubmarketTryListener.onSubmarketTry(mList.get(position).getCurrencyCode(), holder.newDelistStatusSlantedTxt);
        }

        return convertView;
    }
    /**
     * Generate chart URL for the given currency and counter currency
     * @param currencyCode Base currency code
     * @param counterCurrencyCode Counter currency code
     * @return Constructed chart URL
     */
    private String getChartUrl(String currencyCode, String counterCurrencyCode) {
        // With base "BTC" and counter "TRY", the result is the image base URL followed by
        // "/generated-graphics/chart-data/BTC_TRY.png?cacheDate=" and the current key.
        return StaticLinkManager.getImageBaseUrlPath() + "/generated-graphics/chart-data/" +
                String.format("%s_%s.png?cacheDate=%s", currencyCode, counterCurrencyCode, getCacheDateForChart());
    }

    // Cache key changes at minutes 03, 18, 33 and 48 of each hour
    private String getCacheDateForChart() {
        // Joins day, hour and slot into one key, reading the clock three separate times. The slot
        // is the latest of 03, 18, 33 or 48 that is not after now. For example, 14:20 gives hour
        // "14" and slot "18", and 09:05 gives hour "9", because the parsed hour loses its leading
        // zero. Minutes 00 to 02 fall in the previous hour's "48" slot, and at hour 0 in
        // yesterday's "23". If parsing fails, the raw hour and slot "03" are used.
        String day = DateUtil.formatDateToString(new Date(), DateFormatCode.dayMonthYear2);
        String hour = DateUtil.formatDateToString(new Date(), DateFormatCode.hour24);
        String minute = DateUtil.formatDateToString(new Date(), DateFormatCode.minute);
        String slot = "03";
        try {
            int hourInt = Integer.parseInt(hour);
            int minuteInt = Integer.parseInt(minute);

            if (minuteInt < 3) {
                if (hourInt == 0) {
                    day = DateUtil.formatDateToString(DateUtil.getYesterday(), DateFormatCode.dayMonthYear2);
                    hour = "23";
                } else
                    hour = String.valueOf((hourInt - 1));
                slot = "48";
            } else if (minuteInt < 18) {
                hour = String.valueOf(hourInt);
            } else if (minuteInt < 33) {
                slot = "18";
                hour = String.valueOf(hourInt);
            } else if (minuteInt < 48) {
                slot = "33";
                hour = String.valueOf(hourInt);
            } else {
                slot = "48";
                hour = String.valueOf(hourInt);
            }
        } catch (Exception ignore) {
        }
        return day + hour + slot;
    }


    /**
     * True only for non-null details whose currency type equals the string of CurrencyType.D. Null
     * details return false, which lets the buy click call this without a null check.
     */
    private boolean isIEOCurrency(CoinDetailsResponseModel coinDetailsResponseModel) {
        if (coinDetailsResponseModel != null && coinDetailsResponseModel.getCurrencyType().equals(CurrencyType.D.toString())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first bonus entry whose sell currency equals this code, or null for a null code
     * or no match.
     */
    private BuyWithBonusCurrencyResponseModel getSellWithBonusCurrency(String coinCode) {
        if (coinCode != null) {
            for (BuyWithBonusCurrencyResponseModel item : StaticData.getBuyWithBonusCurrencies()) {
                if (coinCode.equals(item.getSellCurrencyCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Same search over the same list as above, but matched on the buy currency.
     */
    private BuyWithBonusCurrencyResponseModel getBuyWithBonusCurrency(String coinCode) {
        if (coinCode != null) {
            for (BuyWithBonusCurrencyResponseModel item : StaticData.getBuyWithBonusCurrencies()) {
                if (coinCode.equals(item.getBuyCurrencyCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Matches stake entries by their sell currency, and the first match wins. A null code or no
     * match gives null.
     */
    private BuyWithStakeCurrencyResponseModel getBuyWithStakeCurrency(String coinCode) {
        if (coinCode != null) {
            for (BuyWithStakeCurrencyResponseModel item : StaticData.getBuyWithStakeCurrencies()) {
                if (coinCode.equals(item.getSellCurrencyCode())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Linear scan that is true when any entry has exactly this base and counter. For example,
     * ("BTC", "TRY") needs a listed BTC/TRY market. It runs several times per bound row and per
     * click.
     */
    private boolean hasProButton(String baseCode, String counterCode) {
        for (MarketInfoResponseModel marketInfoResponseModel : MainActivity.marketInfoList) {
            if (marketInfoResponseModel.getBaseCurrency().equals(baseCode) && marketInfoResponseModel.getCounterCurrency().equals(counterCode))
                return true;
        }
        return false;
    }

    /**
     * Row view holder stored in the row tag. ButterKnife fills its fields from the row's view ids
     * in the constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.cell_bg_image)
        AppCompatImageView cellBgImage;
        @BindView(R.id.fav_img)
        AppCompatImageView favImg;
        @BindView(R.id.coin_img)
        AppCompatImageView coinImg;
        @BindView(R.id.coin_code_txt)
        AppCompatTextView coinCodeTxt;
        @BindView(R.id.coin_price_txt)
        AppCompatTextView coinPriceTxt;
        @BindView(R.id.coin_change_img)
        AppCompatImageView coinChangeImg;
        @BindView(R.id.coin_24s_change_txt)
        AppCompatTextView coin24sChangeTxt;
        @BindView(R.id.coin_name_txt)
        AppCompatTextView coinNameTxt;
        @BindView(R.id.has_info_view)
        AppCompatImageView hasInfoView;
        @BindView(R.id.coin_detail_open_layout)
        LinearLayoutCompat coinDetailOpenLayout;
        @BindView(R.id.info_txt)
        AppCompatTextView infoTxt;
        @BindView(R.id.pro_trade_txt)
        AppCompatTextView proTradeTxt;
        @BindView(R.id.buy_trade_txt)
        AppCompatTextView buyTradeTxt;
        @BindView(R.id.buy_with_bonus_txt)
        AppCompatTextView buyWithBonusTxt;
        @BindView(R.id.buy_with_stake_txt)
        LinearLayoutCompat buyWithStakeTxt;
        @BindView(R.id.tvLock)
        AppCompatTextView tvLock;
        @BindView(R.id.sell_trade_txt)
        AppCompatTextView sellTradeTxt;
        @BindView(R.id.parent_layout)
        LinearLayoutCompat parentLayout;
        @BindView(R.id.new_delist_status_slanted_txt)
        SlantedTextView newDelistStatusSlantedTxt;
        @BindView(R.id.chart_img)
        AppCompatImageView chartImg;
        @BindView(R.id.llTopArea)
        LinearLayoutCompat llTopArea;
        @BindView(R.id.llBottomArea)
        LinearLayoutCompat llBottomArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

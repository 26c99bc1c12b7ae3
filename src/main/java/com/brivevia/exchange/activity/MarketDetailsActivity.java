/*
 * Shows one exchange market in detail: a live ticker header, a price chart, and a bottom pager
 * with the order book and recent trades. onCreate builds socket listeners that parse JSON payloads
 * with Gson into the shared UpdateMarketStaticSocketData holder, and ticker payloads are drawn by
 * updateTickerViews on the UI thread. onResume subscribes the selected market and starts a chart
 * request that re-posts itself every 15 seconds through mHandler. onPause detaches the listeners,
 * unsubscribes and cancels the timer. mLastPrice links ticker updates and chart responses so the
 * chart's last close follows the live price.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adapter.MyPagerAdapter;
import com.brivevia.exchange.api.RestChart;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.fragment.ChartFragment;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel;
import com.brivevia.exchange.model.ResponseModel.UpdateMarketV2ResponseModel;
import com.brivevia.exchange.model.type.SocketEvents;
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.CustomPager;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketDetailsActivity extends AppCompatActivity {
    /**
     * Passes no extras, because the screen reads its market from SharedPrefUtil rather than from
     * the intent.
     */
    public static void start(Context mContext) {
        Intent i = new Intent(mContext, MarketDetailsActivity.class);
        mContext.startActivity(i);
    }

    @BindView(R.id.market_code_txt)
    TextView marketCodeTxt;

    @BindView(R.id.change_market_txt)
    TextView changeMarketTxt;

    @BindView(R.id.back_img)
    AppCompatImageView backImg;

    @BindView(R.id.coin_24_hour_volume_txt)
    TextView coin24HourVolumeTxt;

    @BindView(R.id.pager_bottom)
    CustomPager pagerBottom;

    @BindView(R.id.buy_txt)
    TextView buyTxt;

    @BindView(R.id.sell_txt)
    TextView sellTxt;

    @BindView(R.id.tab_layout_bottom)
    TabLayout tabLayoutBottom;

    MyPagerAdapter adapterBottom;

    /**
     * Read once in initBottomViewPager during onCreate, so these keep the market that was selected
     * when the screen was built. Other code here reads SharedPrefUtil again on each use.
     */
    String baseCode , counterCode;

    Emitter.Listener onUpdateMarketEmitListerMarketDetail = null;
    /**
     * Each listener is created once in onCreate, attached in listenUpdateMarket and removed by
     * event name in unSubscribeMarketTickerSocket.
     */
    Emitter.Listener onUpdateMarketEmitLister = null;
    Emitter.Listener onMarketTickerChangeLister = null;
    Emitter.Listener onMarketBuyerChangeListener = null;
    Emitter.Listener onMarketSellerChangeListener = null;
    Emitter.Listener onMarketLastTransactionsChangeListener = null;

    @BindView(R.id.coin_change_status_img)
    ImageView coinChangeStatusImg;

    @BindView(R.id.coin_change_txt)
    TextView coinChangeTxt;

    @BindView(R.id.coin_price_txt)
    TextView coinPriceTxt;

    @BindView(R.id.coin_highest_price_txt)
    TextView coinHighestPriceTxt;

    @BindView(R.id.coin_lowest_price_txt)
    TextView coinLowestPriceTxt;

    @BindView(R.id.alarm_img)
    AppCompatImageView alarmImg;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private String loadedMarketCode = "";
    private ChartFragment mChartFragment;
    /**
     * Bound to the main looper and used only for the chart polling loop.
     * removeCallbacksAndMessages(null) clears everything queued on it, which makes sure only one
     * poll is ever pending.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Last ticker price seen since the last onResume; null means no ticker has arrived yet.
     */
    private String mLastPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_details);
        ButterKnife.bind(this);

        if (onUpdateMarketEmitLister ==null) {
            onUpdateMarketEmitLister = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // args[0] is turned into a string and parsed as a full market snapshot, which
                    // is stored in the shared holder before the null check. The ticker is then
                    // read back from the holder, not from the parsed object.
                    UpdateMarketV2ResponseModel updateMarketV2ResponseModel = new Gson().fromJson(String.valueOf(args[0]), UpdateMarketV2ResponseModel.class);
                    UpdateMarketStaticSocketData.setUpdateMarketData(updateMarketV2ResponseModel);

                    if (updateMarketV2ResponseModel != null ) {
                        try {
                            // The try covers reading the ticker from the holder and posting the
                            // update. The drawing itself runs later on the UI thread, outside this
                            // try.
                            updateTickerViews(MarketDetailsActivity.this, UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker());
                        } catch (Exception e) {

                        }
                    }
                }
            };
        }

        if (onMarketTickerChangeLister == null) {
            onMarketTickerChangeLister = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    // The ticker payload is a flat JSON array of strings. The holder turns it into
                    // its ticker model, which is read back on the next line.
                    Type type = new TypeToken<List<String>>(){}.getType();
                    UpdateMarketStaticSocketData.setTicker(gson.fromJson(String.valueOf(args[0]), type));

                    updateTickerViews(MarketDetailsActivity.this, UpdateMarketStaticSocketData.updateMarketSocketResponseModel.getTicker());
                }
            };
        }

        if (onMarketBuyerChangeListener == null) {
            onMarketBuyerChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    // Each order-book side arrives as a list of rows, where each row is a list of
                    // strings. The list replaces the holder's buyer side.
                    Type type = new TypeToken<List<List<String>>>(){}.getType();
                    UpdateMarketStaticSocketData.setBuyerList(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }

        if (onMarketSellerChangeListener == null) {
            onMarketSellerChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>(){}.getType();
                    // Same row shape as the buyer list, stored as the seller side.
                    UpdateMarketStaticSocketData.setSellerList(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }

        if (onMarketLastTransactionsChangeListener == null) {
            onMarketLastTransactionsChangeListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<List<String>>>(){}.getType();
                    // Trades are appended to the holder through addToLastTransactions instead of
                    // replacing the stored list.
                    UpdateMarketStaticSocketData.addToLastTransactions(gson.fromJson(String.valueOf(args[0]), type));
                }
            };
        }

        changeMarketTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketDetailsActivity.this.startActivity(new Intent(MarketDetailsActivity.this, SelectMarketActivity.class));
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDetailsActivity.this.finish();
            }
        });

        // The alarm button appears only when alarms are enabled and a user is logged in.
        if (SharedPrefUtil.isAlarmDisabled() || !AccountUtils.isLoggedInUser()) {
            alarmImg.setVisibility(View.GONE);
        } else {
            alarmImg.setVisibility(View.VISIBLE);
        }

        sellTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sell and buy pass nothing back directly. They record the chosen side in
                // preferences and close this screen.
                SharedPrefUtil.setOpenTradeScreenSell();
                MarketDetailsActivity.this.finish();
            }
        });

        buyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefUtil.setOpenTradeScreenBuy();
                MarketDetailsActivity.this.finish();
            }
        });

        initChartFragment();
        initBottomViewPager();
    }

    private void initChartFragment() {
        // The chart title is "BASE/COUNTER" built from the selected coin codes. The scroll view is
        // handed to the fragment along with the Pro view type.
        mChartFragment = ChartFragment.newInstance(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode(), ChartViewType.Pro, 0, 0, 0, scrollView);
        mChartFragment.setChartListener(new ChartFragment.ChartListener() {
            @Override
            public void onApiCall() {
                // The fragment asks for data through this callback. Each call also restarts the
                // 15-second timer in proChartApiCall.
                proChartApiCall();
            }

            @Override
            public void onFullScreenImgClicked() {
                // The URL is plain concatenation, so the chart path must end where a language
                // value belongs. For example, language "tr" and market "btc_try" append
                // "TR&market_code=BTC_TRY".
                FullScreenChartActivity.start(MarketDetailsActivity.this, StaticLinkManager.getChartUrlPath() + LanguageUtil.getLanguage().toUpperCase() + "&market_code=" + SharedPrefUtil.getSelectedMarketCode().toUpperCase());
            }
        });

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction tr = manager.beginTransaction();
        tr.replace(R.id.fragmentContainerView, mChartFragment);
        tr.commit();
    }

    private void proChartApiCall() {
        // The market is the two codes joined with no separator, unlike the slash-separated title.
        String market = SharedPrefUtil.getSelectedCoinCode() + SharedPrefUtil.getSelectedCoinCounterCode();
        String resolution = mChartFragment.getResolution();
        String from = mChartFragment.getFromDate();
        String to = mChartFragment.getToDate();
        RestChart.getClient().proChart(market, resolution, from, to).enqueue(new Callback<ChartResponseModel>() {
            @Override
            public void onResponse(Call<ChartResponseModel> call, Response<ChartResponseModel> response) {
                // Drops responses that arrive after finish() has been called.
                if (isFinishing()) return;
                if (response.isSuccessful() && response.body() != null && mChartFragment != null) {
                    ChartResponseModel body = response.body();
                    // The newest close is overwritten with the live ticker price so the chart's
                    // last candle matches the header. For example, with closes [a, b, c], index 2
                    // becomes mLastPrice. An empty list gives index -1, and the exception is
                    // caught and logged.
                    if (mLastPrice != null)
                        try {
                            body.getC().set(body.getC().size() - 1, mLastPrice);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    mChartFragment.updateData(body);
                    mChartFragment.updateTitle(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode());
                }
            }

            @Override
            public void onFailure(Call<ChartResponseModel> call, Throwable t) {

            }
        });
        // The next poll is scheduled whether or not this request succeeds. Clearing first means
        // calls from onResume and from the fragment both restart the 15-second countdown instead
        // of stacking.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(this::proChartApiCall, 15000);
        }
    }

    private void updateTickerViews(Context context, TickerResponseModel tickerResponseModel) {
        // Called from socket listeners, so all view changes are posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A ticker without a market is ignored entirely, so the header keeps its previous
                // values.
                if (tickerResponseModel != null && tickerResponseModel.getMarket() != null) {
                    marketCodeTxt.setText(tickerResponseModel.getMarket().getBaseCurrencyCode() + "/" + tickerResponseModel.getMarket().getCounterCurrencyCode());

                    coin24HourVolumeTxt.setText(Constant.formatUsingAbbrevation(tickerResponseModel.getVolume24h())+" "+tickerResponseModel.getMarket().getBaseCurrencyCode());
                    coinPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLastPrice()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
                    coinHighestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getHigh24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
                    coinLowestPriceTxt.setText(Constant.formatStringLeftSide(tickerResponseModel.getLow24()) + " " + tickerResponseModel.getMarket().getCounterCurrencyCode());
                    coinChangeTxt.setText("% " + tickerResponseModel.getChange24h());

                    // The sign of the parsed 24h change picks the styling. "-1.25" gives the sell
                    // colour and the fall icon, "2" gives the buy colour and the rise icon. "0" or
                    // "0.00" hides the icon and keeps its space, then uses neutral colours.
                    double change24h = Double.parseDouble(tickerResponseModel.getChange24h());
                    if (change24h < 0) {
                        coinChangeTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
                        coinPriceTxt.setTextColor(context.getResources().getColor(R.color.sellColor));
                        coinChangeStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_fall));
                        coinChangeStatusImg.setVisibility(View.VISIBLE);
                    } else if (change24h > 0) {
                        coinChangeTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
                        coinPriceTxt.setTextColor(context.getResources().getColor(R.color.buyColor));
                        coinChangeStatusImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_main_raise));
                        coinChangeStatusImg.setVisibility(View.VISIBLE);
                    } else {
                        coinChangeStatusImg.setVisibility(View.INVISIBLE);
                        coinPriceTxt.setTextColor(context.getResources().getColor(R.color.white));
                        coinChangeTxt.setTextColor(context.getResources().getColor(R.color.tabPassiveTextColor));
                    }

                    // The price goes to the chart only when it differs from the last one sent. The
                    // first ticker after onResume is always sent, because mLastPrice was reset
                    // there.
                    if (mChartFragment != null) {
                        String lastPrice = tickerResponseModel.getLastPrice();
                        if (mLastPrice == null || !mLastPrice.equals(lastPrice)) {
                            mLastPrice = lastPrice;
                            mChartFragment.updateLastDataByLastPrice(mLastPrice);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Listeners are removed and the market is unsubscribed while the screen is hidden.
        // Clearing the handler stops chart polling until the next onResume.
        unSubscribeMarketTickerSocket();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any poll that could have been queued after onPause.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selected market may have changed while the screen was away, so the old price must
        // not be written into the next chart response.
        mLastPrice = null;
        changeMarketTxt.setText(SharedPrefUtil.getSelectedCoinCode() + "/" + SharedPrefUtil.getSelectedCoinCounterCode());

        // Without a connected socket the screen cannot receive live data and closes. The market is
        // subscribed once the pager has laid out its pages: the server answers with the snapshot at
        // once, and the order book and last trades take it only after they have started.
        if (getSocketInstantce().connected()) {
            pagerBottom.post(this::listenUpdateMarket);
        } else {
            finish();
        }
        // Starts the polling loop. If finish() ran above, responses are dropped by the isFinishing
        // check and onPause clears the timer.
        proChartApiCall();
    }

    private void initBottomViewPager() {
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.order_book));
        tabLayoutBottom.addTab(tabLayoutBottom.newTab().setText(R.string.son_islemler));

        baseCode = SharedPrefUtil.getSelectedCoinCode();
        counterCode = SharedPrefUtil.getSelectedCoinCounterCode();
        // The adapter gets the market as base and counter codes joined with no separator.
        adapterBottom = new MyPagerAdapter(getSupportFragmentManager(), baseCode + counterCode, false);
        pagerBottom.setAdapter(adapterBottom);
        // With two tabs, a limit of 3 keeps both pages created while the other one is shown.
        pagerBottom.setOffscreenPageLimit(3);

        // Syncs both ways: swiping the pager moves the tab indicator, and tapping a tab moves the
        // pager.
        pagerBottom.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayoutBottom));
        tabLayoutBottom.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerBottom.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.alarm_img)
    public void onAlarmImgClicked() {
        AlarmActivity.start(this, SharedPrefUtil.getSelectedCoinCode(), SharedPrefUtil.getSelectedCoinCounterCode());
    }

    private void listenUpdateMarket() {
        // A listener is attached only when the event has none at all. Calling this again on each
        // resume therefore does not register duplicates.
        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA, onUpdateMarketEmitLister);

        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA, onMarketTickerChangeLister);

        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA, onMarketBuyerChangeListener);

        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA, onMarketSellerChangeListener);

        if (getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA).size() == 0)
            getSocketInstantce().on(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA, onMarketLastTransactionsChangeListener);

        // Subscribes the currently selected market code. The acknowledgement is ignored.
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.SUBSCRIBE_MARKET, SharedPrefUtil.getSelectedMarketCode(), new Ack() {
            @Override
            public void call(Object... args) {

            }
        });

    }

    private void unSubscribeMarketTickerSocket() {
        // off(event) removes every listener on that event, not only the ones added here.
        if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_DATA);
        if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_MARKET_TICKER_DATA);
        if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_BUYER_DATA);
        if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_SELLER_DATA);
        if(getSocketInstantce().listeners(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA).size() > 0)
            getSocketInstantce().off(SocketEvents.SERVER_TO_CLIENT.SEND_LAST_TRANSACTİON_DATA);

        // Unsubscribes the market code currently stored in preferences, which is the same code
        // used when subscribing in onResume.
        getSocketInstantce().emit(SocketEvents.CLIENT_TO_SERVER.UNSUBSCRIBE_MARKET, SharedPrefUtil.getSelectedMarketCode(), new Ack() {
            @Override
            public void call(Object... args) {
                if (args[0].toString().equals("200")) {

                }
            }
        });
    }

    private Socket getSocketInstantce(){
        // Each use asks the application for its socket through getNewSocket instead of keeping a
        // reference in this activity.
        return ((MyApplication) MarketDetailsActivity.this.getApplication()).getNewSocket();
    }
}

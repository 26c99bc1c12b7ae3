/*
 * Full-screen chart for one coin pair in instant trade. The opener passes the pair, decimal
 * places, ask, bid, and the chart resolution and type as extras, and the activity hosts a
 * ChartFragment in Instant mode. Data comes from RestChart's instant chart call, using the
 * resolution and date range the fragment reports, and the fragment asks for fresh data through
 * onApiCall. Leaving through the fragment's full-screen button writes the chosen resolution and
 * type to StaticData before finishing, where other screens can read them.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.api.RestChart;
import com.brivevia.exchange.enums.ChartResolution;
import com.brivevia.exchange.enums.ChartType;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.fragment.ChartFragment;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
import com.brivevia.exchange.model.StaticData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullScreenChartInstantTradeActivity extends AppCompatActivity {

    /**
     * Extra keys shared by start and initExtras; both sides must use the same names.
     */
    private static final String ARG_BASE_COIN = "base_coin";
    private static final String ARG_COUNTER_COIN = "counter_coin";
    private static final String ARG_DECIMAL_PLACES = "decimal_places";
    private static final String ARG_ASK = "ask";
    private static final String ARG_BID = "bid";
    private static final String ARG_CHART_RESOLUTION = "chart_resolution";
    private static final String ARG_CHART_TYPE = "chart_type";

    private String mBaseCoin;
    private String mCounterCoin;
    private int mDecimalPlaces;
    private float mAskPrice;
    private float mBidPrice;
    private ChartResolution mChartResolution;
    private ChartType mChartType;

    private ChartFragment mChartFragment;

    public static void start(Context context, String baseCoin, String counterCoin, int decimalPlaces, float ask, float bid, ChartResolution chartResolution, ChartType chartType) {
        Intent starter = new Intent(context, FullScreenChartInstantTradeActivity.class);
        starter.putExtra(ARG_BASE_COIN, baseCoin);
        starter.putExtra(ARG_COUNTER_COIN, counterCoin);
        starter.putExtra(ARG_DECIMAL_PLACES, decimalPlaces);
        starter.putExtra(ARG_ASK, ask);
        starter.putExtra(ARG_BID, bid);
        // Enums are passed as ordinals, so sender and receiver rely on the same constant order;
        // initExtras maps them back through values().
        starter.putExtra(ARG_CHART_RESOLUTION, chartResolution.ordinal());
        starter.putExtra(ARG_CHART_TYPE, chartType.ordinal());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_chart_instant_trade);
        ButterKnife.bind(this);

        // Order matters: the fragment is built from the extras, and the first request reads its
        // resolution and dates from the fragment.
        initExtras();
        initChartFragment();
        getInstantChartApiCall();
    }

    private void initExtras() {
        Intent intent = getIntent();
        mBaseCoin = intent.getStringExtra(ARG_BASE_COIN);
        mCounterCoin = intent.getStringExtra(ARG_COUNTER_COIN);
        // Defaults when an extra is missing: 2 decimal places, prices of 0, Resolution1H and Area.
        mDecimalPlaces = intent.getIntExtra(ARG_DECIMAL_PLACES, 2);
        mAskPrice = intent.getFloatExtra(ARG_ASK, 0);
        mBidPrice = intent.getFloatExtra(ARG_BID, 0);
        // An ordinal outside the enum's range would throw ArrayIndexOutOfBoundsException here.
        mChartResolution = ChartResolution.values()[intent.getIntExtra(ARG_CHART_RESOLUTION, ChartResolution.Resolution1H.ordinal())];
        mChartType = ChartType.values()[intent.getIntExtra(ARG_CHART_TYPE, ChartType.Area.ordinal())];
    }

    private void initChartFragment() {
        // The pair label joins base and counter with a slash, e.g. BTC and USDT give "BTC/USDT".
        mChartFragment = ChartFragment.newInstance((mBaseCoin + "/" + mCounterCoin), ChartViewType.Instant, mDecimalPlaces, mAskPrice, mBidPrice);
        mChartFragment.setChartResolution(mChartResolution);
        mChartFragment.setChartType(mChartType);
        mChartFragment.setChartListener(new ChartFragment.ChartListener() {
            @Override
            public void onFullScreenImgClicked() {
                // The current choices are saved before finish so they outlive this activity.
                StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION = mChartFragment.getChartResolution();
                StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE = mChartFragment.getChartType();
                finish();
            }

            @Override
            public void onApiCall() {
                getInstantChartApiCall();
            }
        });


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace puts the fragment in the container, removing any fragment already there.
        fragmentTransaction.replace(R.id.fragmentContainerView, mChartFragment);
        fragmentTransaction.commit();
    }

    private void getInstantChartApiCall() {
        String resolution = mChartFragment.getResolution();
        String fromDate = mChartFragment.getFromDate();
        String toDate = mChartFragment.getToDate();

        RestChart.getClient().instantChart(mBaseCoin, mCounterCoin, resolution, fromDate, toDate)
                .enqueue(new Callback<ChartResponseModel>() {
                    @Override
                    public void onResponse(Call<ChartResponseModel> call, Response<ChartResponseModel> response) {
                        // Responses that arrive while the activity is finishing are dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // Unsuccessful responses and empty bodies are ignored, so the chart keeps
                        // its current data.
                        if (response.isSuccessful() && response.body() != null && mChartFragment != null) {
                            mChartFragment.updateData(response.body());
                        }
                    }

                    // Network failures are ignored; the chart keeps what it has until onApiCall
                    // asks again.
                    @Override
                    public void onFailure(Call<ChartResponseModel> call, Throwable t) {

                    }
                });
    }
}

/*
 * Shows a price chart for a base/counter coin pair in a bottom sheet that can't be dragged,
 * hosting a ChartFragment and feeding it data from RestChart's instantChart request. onCreateView
 * reads the arguments, places the chart fragment in its container and starts the first request.
 * The chart fragment asks for fresh data through its listener, and each successful response is
 * pushed into it with updateData. The full-screen button opens FullScreenChartInstantTradeActivity
 * with the current resolution and chart type, and a choice made there comes back through two
 * StaticData fields that onResume applies and then clears.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.FullScreenChartInstantTradeActivity;
import com.brivevia.exchange.api.RestChart;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.fragment.ChartFragment;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstantTradeChartBottomSheetDialog extends BottomSheetDialogFragment {

    private static final String ARG_BASE_COIN = "base_coin";
    private static final String ARG_COUNTER_COIN = "counter_coin";
    private static final String ARG_DECIMAL_PLACES = "decimal_places";
    private static final String ARG_ASK = "ask";
    private static final String ARG_BID = "bid";

    private Unbinder unbinder;
    private String mBaseCoin;
    private String mCounterCoin;
    private int mDecimalPlaces;
    private float mAskPrice;
    private float mBidPrice;

    private ChartFragment mChartFragment;

    /**
     * ask and bid are only passed on, to ChartFragment and to the full-screen activity, and never
     * changed here.
     */
    public static InstantTradeChartBottomSheetDialog newInstance(String baseCoin, String counterCoin, int decimalPlaces, float ask, float bid){
        Bundle args = new Bundle();

        args.putString(ARG_BASE_COIN, baseCoin);
        args.putString(ARG_COUNTER_COIN, counterCoin);
        args.putInt(ARG_DECIMAL_PLACES, decimalPlaces);
        args.putFloat(ARG_ASK, ask);
        args.putFloat(ARG_BID, bid);

        InstantTradeChartBottomSheetDialog fragment = new InstantTradeChartBottomSheetDialog();
        fragment.setArguments(args);

        return fragment;
    }

    public InstantTradeChartBottomSheetDialog(){
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_instant_trade_chart_bottom_sheet_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Order matters: the arguments must be read before the chart fragment is built from them,
        // and mChartFragment must exist before getInstantChartApiCall reads its resolution and
        // dates.
        initArguments();

        initChartFragment();

        getInstantChartApiCall();

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if(dialog instanceof BottomSheetDialog){

            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;

            // The sheet can't be moved or dismissed by dragging; it can still be closed by
            // cancelling.
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();

            behavior.setDraggable(false);
        }

        return dialog;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    private void initArguments() {
        Bundle bundle = getArguments();

        if(bundle != null) {

            mBaseCoin = bundle.getString(ARG_BASE_COIN);
            mCounterCoin = bundle.getString(ARG_COUNTER_COIN);
            // Missing keys fall back to 2 decimal places and prices of 0; with no bundle at all
            // the coins stay null and the pair label becomes "null/null".
            mDecimalPlaces = bundle.getInt(ARG_DECIMAL_PLACES, 2);
            mAskPrice = bundle.getFloat(ARG_ASK, 0);
            mBidPrice = bundle.getFloat(ARG_BID, 0);
        }
    }

    private void initChartFragment() {
        // The pair label joins the coins with a slash, for example "BTC" and "USDT" give
        // "BTC/USDT".
        mChartFragment = ChartFragment.newInstance(mBaseCoin + "/" + mCounterCoin, ChartViewType.Instant, mDecimalPlaces, mAskPrice, mBidPrice);

        mChartFragment.setChartListener(new ChartFragment.ChartListener() {
            @Override
            public void onApiCall() {
                // Each request from the chart fragment repeats the fetch with its current
                // resolution and date range.
                getInstantChartApiCall();
            }

            @Override
            public void onFullScreenImgClicked() {
                if(getContext() == null){
                    return;
                }

                // The current resolution and chart type are handed over so the full-screen chart
                // opens in the same state.
                FullScreenChartInstantTradeActivity.start(
                        getContext(),
                        mBaseCoin,
                        mCounterCoin,
                        mDecimalPlaces,
                        mAskPrice,
                        mBidPrice,
                        mChartFragment.getChartResolution(),
                        mChartFragment.getChartType());
            }
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The chart lives in the child fragment manager, so it is tied to this sheet; commit is
        // asynchronous, so the fragment is added only after this method returns.
        transaction.replace(R.id.fragmentContainerView, mChartFragment);
        transaction.commit();
    }

    private void getInstantChartApiCall(){
        // The request window is read from the chart fragment on every call, so it follows the
        // chart's current settings.
        String resolution = mChartFragment.getResolution();
        String fromDate = mChartFragment.getFromDate();
        String toDate = mChartFragment.getToDate();

        RestChart.getClient().instantChart(mBaseCoin, mCounterCoin, resolution, fromDate, toDate).enqueue(new Callback<ChartResponseModel>() {
            @Override
            public void onResponse(Call<ChartResponseModel> call, Response<ChartResponseModel> response) {

                // A response that arrives after the sheet has lost its context or activity, or
                // while the activity is finishing, is dropped.
                if (getContext() == null) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                if (getActivity().isFinishing()) {
                    return;
                }

                // Unsuccessful responses, empty bodies and failures all leave the chart as it was.
                if(response.isSuccessful() && response.body() != null){
                    if(mChartFragment != null){
                        mChartFragment.updateData(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChartResponseModel> call, Throwable t) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on returning from the full-screen activity; either field being set starts the
        // update.
        if (StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION != null ||
                StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE != null) {

            if (mChartFragment != null && mChartFragment.isAdded()) {

                // A new resolution needs new data, so it also refetches; a new chart type only
                // redraws the data already loaded.
                if (StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION != null) {
                    mChartFragment.setChartResolution(StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION);
                    mChartFragment.updateChartResolutionButtons();
                    getInstantChartApiCall();
                }
                if (StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE != null){
                    mChartFragment.setChartType(StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE);
                    mChartFragment.updateChartTypeButtons();
                    mChartFragment.updateChartsView();

                }
            }

            // Both fields are cleared even when the chart fragment wasn't added yet, so a pending
            // choice is discarded rather than applied later.
            StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_RESOLUTION = null;
            StaticData.SELECTED_INSTANT_TRADE_FULLSCREEN_CHART_TYPE = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set in onCreateView, which has run whenever there is a view to destroy.
        unbinder.unbind();
    }
}

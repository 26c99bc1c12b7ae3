/*
 * Draws a market's price history in a lightweight-charts view as a candle, line or area series,
 * with buttons for chart type and bar resolution. Data flows in a loop: the fragment calls
 * ChartListener.onApiCall, the host reads getResolution, getFromDate and getToDate, fetches bars
 * and hands them to updateData. updateData stores or appends the model, may rewrite the last bar,
 * and calls updateChartsView, which swaps or refills the active series. Series are created
 * asynchronously, so data and ask/bid price lines are pushed from the creation callbacks.
 * Scrolling near the oldest bars sets mInfinityLoadingActive, which shifts the date window to
 * before the oldest bar, makes updateData append, and stops the time scale from resetting.
 */
package com.brivevia.exchange.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.chart.ChartV2Tooltip;
import com.brivevia.exchange.enums.ChartResolutionV2;
import com.brivevia.exchange.enums.ChartType;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.fragment.popup.ChartResolutionSelectionBottomSheet;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.tradingview.lightweightcharts.api.chart.models.color.IntColor;
import com.tradingview.lightweightcharts.api.interfaces.SeriesApi;
import com.tradingview.lightweightcharts.api.options.enums.HorizontalAlignment;
import com.tradingview.lightweightcharts.api.options.enums.VerticalAlignment;
import com.tradingview.lightweightcharts.api.options.models.AreaSeriesOptions;
import com.tradingview.lightweightcharts.api.options.models.CandlestickSeriesOptions;
import com.tradingview.lightweightcharts.api.options.models.ChartOptions;
import com.tradingview.lightweightcharts.api.options.models.GridLineOptions;
import com.tradingview.lightweightcharts.api.options.models.GridOptions;
import com.tradingview.lightweightcharts.api.options.models.LayoutOptions;
import com.tradingview.lightweightcharts.api.options.models.LineSeriesOptions;
import com.tradingview.lightweightcharts.api.options.models.LocalizationOptions;
import com.tradingview.lightweightcharts.api.options.models.PriceLineOptions;
import com.tradingview.lightweightcharts.api.options.models.PriceScaleOptions;
import com.tradingview.lightweightcharts.api.options.models.TimeScaleOptions;
import com.tradingview.lightweightcharts.api.options.models.WatermarkOptions;
import com.tradingview.lightweightcharts.api.series.common.PriceLine;
import com.tradingview.lightweightcharts.api.series.enums.LineStyle;
import com.tradingview.lightweightcharts.api.series.enums.LineWidth;
import com.tradingview.lightweightcharts.api.series.models.CandlestickData;
import com.tradingview.lightweightcharts.api.series.models.LineData;
import com.tradingview.lightweightcharts.api.series.models.PriceFormat;
import com.tradingview.lightweightcharts.api.series.models.Time;
import com.tradingview.lightweightcharts.api.series.models.TimeRange;
import com.tradingview.lightweightcharts.runtime.plugins.DateTimeFormat;
import com.tradingview.lightweightcharts.runtime.plugins.TimeFormatter;
import com.tradingview.lightweightcharts.view.ChartsView;
import com.tradingview.lightweightcharts.view.gesture.TouchDelegate;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Meant to be built through newInstance, with setChartListener called before any data is expected,
 * because every refetch goes through that listener.
 */
public class ChartV2Fragment extends Fragment {
    /**
     * Bundle keys read back by initArguments. The view type is stored as its ordinal, so
     * reordering the ChartViewType constants changes which type a saved Bundle restores to.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_CHART_VIEW_TYPE = "chart_view_type";
    private static final String ARG_DECIMAL_PLACES = "decimal_places";
    private static final String ARG_ASK = "ask";
    private static final String ARG_BID = "bid";
    private static final String ARG_INFINITY_LOADING = "infinity_loading";
    /**
     * Number of bars a fresh load asks for; getFromDate steps back this many bars from now, e.g.
     * 400 days at 1D.
     */
    private static final int mInitialBarCount = 400;
    /**
     * Number of extra bars a scroll-triggered load asks for, counted back from the oldest bar
     * already held.
     */
    private static final int mLoadMoreBarCount = 100;
    /**
     * onApiCall asks the host to fetch with the current resolution and dates and then call
     * updateData; onFullScreenImgClicked is sent from the ivFullScreen button.
     */
    public interface ChartListener {
        void onApiCall();
        void onFullScreenImgClicked();
    }
    /**
     * Bound in onCreateView and unbound in onDestroyView; ButterKnife nulls them on unbind, which
     * is why the button-update methods check them for null.
     */
    @BindView(R.id.candle_txt)
    AppCompatTextView candleTxt;
    @BindView(R.id.line_txt)
    AppCompatTextView lineTxt;
    @BindView(R.id.area_txt)
    AppCompatTextView areaTxt;
    @BindView(R.id.resolution_1h_txt)
    AppCompatTextView resolution1HTxt;
    @BindView(R.id.resolution_4h_txt)
    AppCompatTextView resolution4HTxt;
    @BindView(R.id.resolution_1d_txt)
    AppCompatTextView resolution1DTxt;
    @BindView(R.id.resolution_more_txt)
    AppCompatTextView resolutionMoreTxt;
    /**
     * Every option, series and subscription goes through this view's getApi().
     */
    @BindView(R.id.charts_view)
    ChartsView chartsView;
    @BindView(R.id.llChart)
    LinearLayoutCompat llChart;
    @BindView(R.id.chartv2_tooltip)
    ChartV2Tooltip chartv2Tooltip;
    /**
     * Shown by handleTimeRangeEnd once the latest bars scroll out of view; tapping it scrolls back
     * to real time.
     */
    @BindView(R.id.ivChartRealtime)
    AppCompatImageView ivChartRealtime;
    private Unbinder unbinder;
    private String mTitle;
    private ChartViewType mChartViewType;
    private int mDecimalPlaces;
    /**
     * Ask and bid drive the dashed price lines and, in Instant views, the rewrite of the last bar;
     * when both are 0 no price lines are drawn.
     */
    private float mAskPrice;
    private float mBidPrice;
    private boolean mInfinityLoading = false;
    /**
     * Set by updateDecimalPlaces(int) when the count changes; updateChartsView then recreates the
     * active series so the new price format applies, and clears it.
     */
    private  boolean mDecimalPlacesChanged = false;
    /**
     * Only a default; initChartResolution replaces it when the view is created.
     */
    private ChartResolutionV2 mChartResolution = ChartResolutionV2.Resolution60;
    private ChartType mChartType = ChartType.Candle;
    private ChartListener mChartListener;
    /**
     * Parallel lists indexed together: T holds epoch seconds and O, H, L, C hold price strings.
     * Null before the first updateData and after a resolution change in infinity mode.
     */
    private ChartResponseModel mChartResponseModel;
    /**
     * True from the scroll trigger until the next data is applied. While true, getFromDate and
     * getToDate anchor on the oldest bar and updateData appends instead of replacing.
     */
    private boolean mInfinityLoadingActive = false;
    /**
     * Handles arrive through library callbacks. Each stays null until its series exists and is
     * reset on removal and in onDestroyView.
     */
    private SeriesApi mAreaSeriesApi, mLineSeriesApi, mCandleSeriesApi;
    /**
     * Not in the arguments Bundle, so it is null on any instance not made through the
     * seven-argument newInstance, and then no touch delegate is installed.
     */
    private NestedScrollView mParentScrollView;
    /**
     * Price lines belong to whichever series created them, so they are dropped along with that
     * series.
     */
    private PriceLine mAskPriceLine, mBidPriceLine;

    /**
     * Passes no parent scroll view, so the chart does not keep touches away from an enclosing
     * scroller.
     */
    public static ChartV2Fragment newInstance(String title, ChartViewType chartViewType, int decimalPlaces, float askPrice, float bidPrice, boolean infinityLoading) {
        return newInstance(title, chartViewType, decimalPlaces, askPrice, bidPrice, infinityLoading, null);
    }

    /**
     * Everything except the scroll view goes into the Bundle; the scroll view is assigned directly
     * onto the new instance.
     */
    public static ChartV2Fragment newInstance(String title, ChartViewType chartViewType, int decimalPlaces, float askPrice, float bidPrice, boolean infinityLoading, NestedScrollView parentScrollView) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_CHART_VIEW_TYPE, chartViewType.ordinal());
        args.putInt(ARG_DECIMAL_PLACES, decimalPlaces);
        args.putFloat(ARG_ASK, askPrice);
        args.putFloat(ARG_BID, bidPrice);
        args.putBoolean(ARG_INFINITY_LOADING, infinityLoading);
        ChartV2Fragment fragment = new ChartV2Fragment();
        fragment.setArguments(args);
        fragment.mParentScrollView = parentScrollView;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: arguments come first because initChartResolution reads mChartViewType and
        // the watermark reads mTitle. No data is drawn here; the chart stays empty until
        // updateData or updateChartsView runs.
        View view = inflater.inflate(R.layout.fragment_chart_v2, container, false);
        unbinder = ButterKnife.bind(this, view);

        initArguments();
        initChartType();
        initChartResolution();
        initButtons();
        initChartsView();
        subscribeChartTooltip();

        return view;
    }

    /**
     * colorId is a color resource id. The isAdded check avoids requireContext throwing while the
     * fragment is detached.
     */
    public void setChartBackgroundColor(int colorId)
    {
        if (isAdded())
            llChart.setBackgroundColor(ContextCompat.getColor(requireContext(), colorId));
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(ARG_TITLE);
            // Maps the stored ordinal back to its constant, falling back to Instant when the key
            // is missing.
            mChartViewType = ChartViewType.values()[bundle.getInt(ARG_CHART_VIEW_TYPE, ChartViewType.Instant.ordinal())];
            mDecimalPlaces = bundle.getInt(ARG_DECIMAL_PLACES, 2);
            mAskPrice = bundle.getFloat(ARG_ASK, 0);
            mBidPrice = bundle.getFloat(ARG_BID, 0);
            mInfinityLoading = bundle.getBoolean(ARG_INFINITY_LOADING, false);
        }
    }

    /**
     * Each view creation starts as Candle, so a type set through setChartType beforehand is
     * overwritten here.
     */
    private void initChartType() {
        mChartType = ChartType.Candle;
    }

    /**
     * Pro views restore the code saved by the resolution handlers, falling back to 1D for an
     * unknown or missing code; Instant views always start at 1H.
     */
    private void initChartResolution() {
        if (mChartViewType.equals(ChartViewType.Pro))
            mChartResolution = ChartResolutionV2.getByCode(SharedPrefUtil.getFromPrefs(getContext(), SharedPrefUtil.PRO_CHART_RESOLUTION_V2), ChartResolutionV2.Resolution1D);
        else
            mChartResolution = ChartResolutionV2.Resolution60;
    }

    private void initButtons() {
        updateChartTypeButtons();
        updateChartResolutionButtons();
        initRealtimeButton();
    }

    private void initRealtimeButton()
    {
        // The chart's own scroll-to-real-time moves the right edge back to the newest bar.
        ivChartRealtime.setOnClickListener(v -> chartsView.getApi().getTimeScale().scrollToRealTime());
    }

    /**
     * While a finger is down on the chart, the parent scroll view is told not to intercept, so
     * horizontal drags reach the chart; ACTION_UP releases it. Returning false leaves the event to
     * the chart's normal handling.
     */
    private void initChartsView() {
        if (mParentScrollView != null && chartsView != null) {
            chartsView.addTouchDelegate(new TouchDelegate() {
                @Override
                public void beforeTouchEvent(ViewGroup container) {
                }

                @Override
                public boolean onTouchEvent(ViewGroup container, MotionEvent motion) {
                    switch (motion.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mParentScrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            mParentScrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                }
            });
        }

        // All option groups are collected in one ChartOptions and applied in a single call.
        ChartOptions chartOptions = new ChartOptions();

        //Watermark
        chartOptions.setWatermark(watermarkOptions());

        //Layout
        LayoutOptions layoutOptions = new LayoutOptions();
        layoutOptions.setTextColor(new IntColor(getResources().getColor(R.color.gray_passive_v2)));
        chartOptions.setLayout(layoutOptions);

        //Time Formatter
        LocalizationOptions localizationOptions = new LocalizationOptions();
        // Axis and crosshair dates use Turkish or English formatting to follow the app language.
        TimeFormatter timeFormatter = new TimeFormatter(getTimeFormatterLocale(), DateTimeFormat.DATE_TIME);
        localizationOptions.setTimeFormatter(timeFormatter);
        chartOptions.setLocalization(localizationOptions);

        //rightPriceScale
        PriceScaleOptions priceScaleOptions = new PriceScaleOptions();
        // Auto-scaling lets the price axis refit to the visible bars as the user scrolls.
        priceScaleOptions.setAutoScale(true);
        priceScaleOptions.setBorderColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        chartOptions.setRightPriceScale(priceScaleOptions);

        //timeScaleOptions
        TimeScaleOptions timeScaleOptions = new TimeScaleOptions();
        timeScaleOptions.setBorderColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        timeScaleOptions.setTimeVisible(true);
        timeScaleOptions.setSecondsVisible(false);
        chartOptions.setTimeScale(timeScaleOptions);

        //GridOptions
        GridOptions gridOptions = new GridOptions();
        GridLineOptions vertGridLineOptions = new GridLineOptions();
        vertGridLineOptions.setVisible(true);
        vertGridLineOptions.setColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        GridLineOptions horzGridLineOptions = new GridLineOptions();
        horzGridLineOptions.setVisible(true);
        horzGridLineOptions.setColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        gridOptions.setVertLines(vertGridLineOptions);
        gridOptions.setHorzLines(horzGridLineOptions);
        chartOptions.setGrid(gridOptions);

        //Options
        chartsView.getApi().applyOptions(chartOptions);

        //timeScale
        chartsView.getApi().getTimeScale().resetTimeScale();
        // Each visible-range change runs the load-more check and then the realtime-button check.
        // handleTimeRangeEnd reads the model without a null check and indexes size minus 10.
        // Before data arrives, or with fewer than 10 bars, it throws, and the catch here absorbs
        // that.
        chartsView.getApi().getTimeScale().subscribeVisibleTimeRangeChange(timeRange -> {
            if (timeRange == null)
                return null;
            try{
                handleTimeRangeStart(timeRange);
                handleTimeRangeEnd(timeRange);
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * Fires one load-more when the visible range starts before the 11th bar, index 10. With bars
     * at T[10] = 1,000,000 and a range starting at 999,000, the flag is set and onApiCall runs.
     * The flag blocks repeats until data arrives. Without a listener the flag is never set.
     */
    private void handleTimeRangeStart(TimeRange timeRange)
    {
        if (mInfinityLoading) {
            if (!mInfinityLoadingActive) {
                if (mChartResponseModel != null && mChartResponseModel.getT() != null && mChartResponseModel.getT().size() > 10) {
                    Time firstTime = new Time.Utc(mChartResponseModel.getT().get(10));
                    if (timeRange.getFrom().getDate().getTime() < firstTime.getDate().getTime()) {
                        if (mChartListener != null) {
                            mInfinityLoadingActive = true;
                            mChartListener.onApiCall();
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the visible range's right edge with the bar ten from the end. With 400 bars that is
     * index 390, so the realtime button appears once the view ends before that bar.
     */
    private void handleTimeRangeEnd(TimeRange timeRange)
    {
        Time firstTime = new Time.Utc(mChartResponseModel.getT().get(mChartResponseModel.getT().size() - 10));
        if (timeRange.getTo().getDate().getTime() < firstTime.getDate().getTime()) {
            ivChartRealtime.setVisibility(View.VISIBLE);
        }
        else {
            ivChartRealtime.setVisibility(View.GONE);
        }
    }

    /**
     * Only these two codes are produced; any non-Turkish app language gets English formatting.
     */
    private String getTimeFormatterLocale() {
        if (LanguageUtil.isAppTurkish()) {
            return "tr";
        } else {
            return "en";
        }
    }

    /**
     * Removes the series of the other two types and, if the decimal places changed, the active
     * type's own series as well, so that a new one is built with the new price format. Each
     * setChartsViewTo method then either creates its series asynchronously or refills the existing
     * one.
     */
    public void updateChartsView() {
        switch (mChartType) {
            case Line:
                if (mCandleSeriesApi != null)
                    removeCandleSeriesApi();
                if (mAreaSeriesApi != null)
                    removeAreaSeriesApi();

                if (mDecimalPlacesChanged) {
                    if (mLineSeriesApi != null)
                        removeLineSeriesApi();
                    mDecimalPlacesChanged = false;
                }

                setChartsViewToLine();
                break;
            case Area:
                if (mCandleSeriesApi != null)
                    removeCandleSeriesApi();
                if (mLineSeriesApi != null)
                    removeLineSeriesApi();

                if (mDecimalPlacesChanged) {
                    if (mAreaSeriesApi != null)
                        removeAreaSeriesApi();
                    mDecimalPlacesChanged = false;
                }

                setChartsViewToArea();
                break;
            case Candle:
                if (mLineSeriesApi != null)
                    removeLineSeriesApi();
                if (mAreaSeriesApi != null)
                    removeAreaSeriesApi();

                if (mDecimalPlacesChanged) {
                    if (mCandleSeriesApi != null)
                        removeCandleSeriesApi();
                    mDecimalPlacesChanged = false;
                }

                setChartsViewToCandle();
                break;
        }
    }

    /**
     * Hides the tooltip when the crosshair is over no series. Otherwise it rebuilds the full
     * candle list from the model and scans for the bar whose time equals the crosshair time, so
     * OHLC values appear for line and area charts too. If no bar matches, the tooltip keeps its
     * previous text.
     */
    private void subscribeChartTooltip() {
        chartsView.getApi().subscribeCrosshairMove(param -> {
            if (param.getSeriesPrices() == null || param.getSeriesPrices().length == 0) {
                chartv2Tooltip.hideTooltip();
                return null;
            }

            Time time = param.getTime();

            List<CandlestickData> candlestickDataList = getCandlestickData();
            if (!candlestickDataList.isEmpty()){
                for (CandlestickData candlestickData : candlestickDataList)
                {
                    if (candlestickData.getTime().getDate().getTime() == time.getDate().getTime()){
                        String dateStr = DateUtil.formatDateToString(time.getDate(), DateFormatCode.dayMonthYearAndHourAndSecond2);
                        // Values are Float.toString text, not formatted to mDecimalPlaces.
                        chartv2Tooltip.updateTooltip(dateStr, String.valueOf(candlestickData.getOpen()), String.valueOf(candlestickData.getHigh()), String.valueOf(candlestickData.getLow()), String.valueOf(candlestickData.getClose()));
                        break;
                    }
                }
            }

            return null;
        });
    }

    /**
     * Both price lines are nulled with the series because they were attached to it; the next
     * addOrUpdateAskBidLines then creates fresh ones on the new series.
     */
    private void removeCandleSeriesApi()
    {
        chartsView.getApi().removeSeries(mCandleSeriesApi, () -> null);
        mCandleSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    private void removeLineSeriesApi()
    {
        chartsView.getApi().removeSeries(mLineSeriesApi, () -> null);
        mLineSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    private void removeAreaSeriesApi()
    {
        chartsView.getApi().removeSeries(mAreaSeriesApi, () -> null);
        mAreaSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    /**
     * The options are built on every call but only used when the series is first created; an
     * existing series is just refilled with data.
     */
    private void setChartsViewToArea() {
        AreaSeriesOptions chartSeriesOptions = new AreaSeriesOptions();

        // minMove is one unit of the last shown decimal: 4 places gives 10^-4 = 0.0001, and 0
        // places gives 1. The MathContext lets BigDecimal.pow take a negative exponent.
        float minMove = BigDecimal.TEN.pow(-mDecimalPlaces, MathContext.DECIMAL64).floatValue();
        PriceFormat builtInFormat = PriceFormat.Companion.priceFormatBuiltIn(PriceFormat.Type.PRICE, mDecimalPlaces, minMove);
        chartSeriesOptions.setPriceFormat(builtInFormat);
        chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
        chartSeriesOptions.setLastValueVisible(true);

        chartSeriesOptions.setTopColor(new IntColor(getResources().getColor(R.color.buyColor_54)));
        chartSeriesOptions.setBottomColor(new IntColor(getResources().getColor(R.color.buyColor_04)));
        chartSeriesOptions.setLineColor(new IntColor(getResources().getColor(R.color.buyColor)));
        chartSeriesOptions.setLineWidth(LineWidth.TWO);

        if (mAreaSeriesApi == null)
            chartsView.getApi().addAreaSeries(chartSeriesOptions, (areaSeriesApi) -> {
                // If a handle is already stored when this callback runs, the new series is not
                // kept and no data is pushed to it.
                if (this.mAreaSeriesApi != null)
                    return null;
                this.mAreaSeriesApi = areaSeriesApi;
                setAreaDataToChartsView();

                // Ask/bid lines are only drawn on Instant views.
                if (mChartViewType.equals(ChartViewType.Instant)) {
                    addOrUpdateAskBidLines(this.mAreaSeriesApi);
                }
                return null;
            });
        else
            setAreaDataToChartsView();
    }

    private void setAreaDataToChartsView()
    {
        // After a scroll-triggered load the time scale is not reset, so the view stays where the
        // user scrolled while older bars are prepended; the flag is cleared here so the next load
        // starts clean.
        boolean shouldResetTimeScale = true;
        if (mInfinityLoadingActive) {
            shouldResetTimeScale = false;
            mInfinityLoadingActive = false;
        }

        if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
            List<LineData> dataPoints = new ArrayList<>();

            // Bars whose time or close fail to read are skipped with a stack trace, so the series
            // can hold fewer points than the model.
            for (int i = 0; i < mChartResponseModel.getC().size(); i++)
                try {
                    dataPoints.add(createLineData(mChartResponseModel.getT().get(i), mChartResponseModel.getC().get(i)));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            mAreaSeriesApi.setData(dataPoints);

            // With an empty or null model, nothing is set and the time scale is left as is, but
            // the infinity flag has already been cleared.
            if (shouldResetTimeScale)
                if (chartsView != null)
                    chartsView.getApi().getTimeScale().resetTimeScale();
        }
    }

    /**
     * The close string is parsed as a float; a NumberFormatException goes to the caller, whose
     * catch skips the bar.
     */
    private LineData createLineData(Integer time, String close) {
        return new LineData(new Time.Utc(time), Float.parseFloat(close));
    }

    /**
     * Same flow as the area chart, with a single blue line and no fill.
     */
    private void setChartsViewToLine() {
        LineSeriesOptions chartSeriesOptions = new LineSeriesOptions();

        float minMove = BigDecimal.TEN.pow(-mDecimalPlaces, MathContext.DECIMAL64).floatValue();
        PriceFormat builtInFormat = PriceFormat.Companion.priceFormatBuiltIn(PriceFormat.Type.PRICE, mDecimalPlaces, minMove);
        chartSeriesOptions.setPriceFormat(builtInFormat);
        chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
        chartSeriesOptions.setLastValueVisible(true);

        chartSeriesOptions.setColor(new IntColor(getResources().getColor(R.color.blue_line)));
        chartSeriesOptions.setLineWidth(LineWidth.TWO);

        if (mLineSeriesApi == null)
            chartsView.getApi().addLineSeries(chartSeriesOptions, (lineSeriesApi) -> {
                if (mLineSeriesApi != null)
                    return null;
                mLineSeriesApi = lineSeriesApi;
                setLineDataToChartsView();

                if (mChartViewType.equals(ChartViewType.Instant)) {
                    addOrUpdateAskBidLines(this.mLineSeriesApi);
                }
                return null;
            });
        else
            setLineDataToChartsView();
    }

    /**
     * Matches setAreaDataToChartsView step for step, but targets mLineSeriesApi.
     */
    private void setLineDataToChartsView()
    {
        boolean shouldResetTimeScale = true;
        if (mInfinityLoadingActive) {
            shouldResetTimeScale = false;
            mInfinityLoadingActive = false;
        }

        if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
            List<LineData> dataPoints = new ArrayList<>();

            for (int i = 0; i < mChartResponseModel.getC().size(); i++)
                try {
                    dataPoints.add(new LineData(new Time.Utc(mChartResponseModel.getT().get(i)), Float.parseFloat(mChartResponseModel.getC().get(i))));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            mLineSeriesApi.setData(dataPoints);

            if (shouldResetTimeScale)
                if (chartsView != null)
                    chartsView.getApi().getTimeScale().resetTimeScale();
        }
    }

    private void setChartsViewToCandle() {
        // Unlike line and area, the options are only built when a new series is needed; per-bar
        // colors come from createCandlestickData.
        if (mCandleSeriesApi == null) {
            CandlestickSeriesOptions chartSeriesOptions = new CandlestickSeriesOptions();

            float minMove = BigDecimal.TEN.pow(-mDecimalPlaces, MathContext.DECIMAL64).floatValue();
            PriceFormat builtInFormat = PriceFormat.Companion.priceFormatBuiltIn(PriceFormat.Type.PRICE, mDecimalPlaces, minMove);
            chartSeriesOptions.setPriceFormat(builtInFormat);
            chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
            chartSeriesOptions.setLastValueVisible(true);

            chartsView.getApi().addCandlestickSeries(chartSeriesOptions, (candlestickSeriesApi) -> {
                if(mCandleSeriesApi != null)
                    return null;
                mCandleSeriesApi = candlestickSeriesApi;
                setCandleDataToChartsView();

                if (mChartViewType.equals(ChartViewType.Instant)) {
                    addOrUpdateAskBidLines(mCandleSeriesApi);
                }
                return null;
            });
        } else {
            setCandleDataToChartsView();
        }
    }

    /**
     * Rebuilt from the model on every call, including each crosshair move. It returns an empty
     * list when there is no close data, and it skips bars that fail to parse or whose index is
     * missing from another list.
     */
    private List<CandlestickData> getCandlestickData() {
        if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
            List<CandlestickData> dataPoints = new ArrayList<>();

            for (int i = 0; i < mChartResponseModel.getC().size(); i++)
                try {
                    dataPoints.add(createCandlestickData(mChartResponseModel.getT().get(i), mChartResponseModel.getO().get(i), mChartResponseModel.getH().get(i), mChartResponseModel.getL().get(i), mChartResponseModel.getC().get(i)));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            return dataPoints;
        }

        return new ArrayList<>();
    }

    /**
     * Unlike line and area, the data is set even when the list is empty, and the time scale is
     * then still reset unless a scroll-triggered load was pending.
     */
    private void setCandleDataToChartsView()
    {
        boolean shouldResetTimeScale = true;
        if (mInfinityLoadingActive) {
            shouldResetTimeScale = false;
            mInfinityLoadingActive = false;
        }

        mCandleSeriesApi.setData(getCandlestickData());

        if (shouldResetTimeScale)
            if (chartsView != null)
                chartsView.getApi().getTimeScale().resetTimeScale();
    }

    /**
     * A bar is sellColor when open is above close and buyColor otherwise, including when they are
     * equal; open 10, close 9 gives sellColor. The same color fills all three per-bar color slots.
     */
    private CandlestickData createCandlestickData(Integer time, String open, String high, String low, String close) {
        IntColor color;
        if (Float.parseFloat(open) > Float.parseFloat(close)) {
            color = new IntColor(getResources().getColor(R.color.sellColor));
        } else {
            color = new IntColor(getResources().getColor(R.color.buyColor));
        }

        return new CandlestickData(new Time.Utc(time),
                Float.parseFloat(open),
                Float.parseFloat(high),
                Float.parseFloat(low),
                Float.parseFloat(close),
                color,
                color,
                color
        );
    }

    private void addOrUpdateAskBidLines(SeriesApi series) {
        // Needs a context because the labels and colors come from resources.
        if (getContext() == null)
            return;

        // Both must be 0 to skip; if only one is 0, that line is still drawn at price 0.
        if (mAskPrice == 0 && mBidPrice == 0) {
            return;
        }

        // The first call creates each line with its full style. Later calls send only the new
        // price through applyOptions, keeping the line's existing style.
        PriceLineOptions askPriceLineOptions = new PriceLineOptions();
        askPriceLineOptions.setPrice(mAskPrice);
        if (mAskPriceLine == null) {
            askPriceLineOptions.setColor(new IntColor(getResources().getColor(R.color.buyColor)));
            askPriceLineOptions.setLineWidth(LineWidth.ONE);
            askPriceLineOptions.setLineStyle(LineStyle.DASHED);
            askPriceLineOptions.setAxisLabelVisible(true);
            askPriceLineOptions.setTitle(getString(R.string.ask));
            mAskPriceLine = series.createPriceLine(askPriceLineOptions);
        } else {
            mAskPriceLine.applyOptions(askPriceLineOptions);
        }

        PriceLineOptions bidPriceLineOptions = new PriceLineOptions();
        bidPriceLineOptions.setPrice(mBidPrice);
        if (mBidPriceLine == null) {
            bidPriceLineOptions.setColor(new IntColor(getResources().getColor(R.color.sellColor)));
            bidPriceLineOptions.setLineWidth(LineWidth.ONE);
            bidPriceLineOptions.setLineStyle(LineStyle.DASHED);
            bidPriceLineOptions.setAxisLabelVisible(true);
            bidPriceLineOptions.setTitle(getString(R.string.bid));
            mBidPriceLine = series.createPriceLine(bidPriceLineOptions);
        } else
            mBidPriceLine.applyOptions(bidPriceLineOptions);
    }

    /**
     * The fixed buttons update state and continue; More opens the sheet and returns, and the
     * sheet's callback repeats the remaining steps. The current series stays on screen until the
     * refetched data reaches updateData.
     */
    @OnClick({R.id.resolution_1d_txt, R.id.resolution_4h_txt, R.id.resolution_1h_txt, R.id.resolution_more_txt})
    public void onResolutionClicked(View view) {
        switch (view.getId()) {
            case R.id.resolution_1d_txt:
                mChartResolution = ChartResolutionV2.Resolution1D;
                updateChartResolutionButtons();
                break;
            case R.id.resolution_4h_txt:
                mChartResolution = ChartResolutionV2.Resolution240;
                updateChartResolutionButtons();
                break;
            case R.id.resolution_1h_txt:
                mChartResolution = ChartResolutionV2.Resolution60;
                updateChartResolutionButtons();
                break;
            case R.id.resolution_more_txt:
                showMoreResolutionDialog();
                return;
        }

        if (mChartViewType.equals(ChartViewType.Pro))
            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.PRO_CHART_RESOLUTION_V2, mChartResolution.getCode());

        // Dropping the model makes the next updateData replace instead of append, and lets
        // getFromDate anchor on now rather than on old bars.
        if(mInfinityLoading){
            mInfinityLoadingActive = false;
            mChartResponseModel = null;
        }

        if (mChartListener != null) {
            mChartListener.onApiCall();
        }
    }

    /**
     * An unrecognized code from the sheet falls back to 1H. Otherwise it runs the same persist,
     * reset and refetch steps as onResolutionClicked.
     */
    public void showMoreResolutionDialog() {
        ChartResolutionSelectionBottomSheet.newInstance((resolutionValue) -> {
            mChartResolution = ChartResolutionV2.getByCode(resolutionValue, ChartResolutionV2.Resolution60);
            updateChartResolutionButtons();

            if (mChartViewType.equals(ChartViewType.Pro))
                SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.PRO_CHART_RESOLUTION_V2, mChartResolution.getCode());

            if(mInfinityLoading){
                mInfinityLoadingActive = false;
                mChartResponseModel = null;
            }

            if (mChartListener != null) {
                mChartListener.onApiCall();
            }
            return null;
        }).show(getChildFragmentManager(), "ChartResolutionSelectionBottomSheet");
    }

    /**
     * Resets all four buttons to passive, then highlights one. Any resolution other than 1D, 4H or
     * 1H highlights More and replaces its label with that resolution's short text; the passive
     * reset restores the "more" label.
     */
    public void updateChartResolutionButtons() {
        if (resolution1DTxt == null || resolution4HTxt == null || resolution1HTxt == null || resolutionMoreTxt == null)
            return;

        resolution1DTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        resolution4HTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        resolution1HTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        resolutionMoreTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);

        resolution1DTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        resolution4HTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        resolution1HTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        resolutionMoreTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        resolutionMoreTxt.setText(R.string.more);
        setDrawableTint(resolutionMoreTxt, ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));

        switch (Objects.requireNonNull(mChartResolution)) {
            case Resolution1D:
                resolution1DTxt.setBackgroundResource(R.drawable.chart_active_shape);
                resolution1DTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
            case Resolution240:
                resolution4HTxt.setBackgroundResource(R.drawable.chart_active_shape);
                resolution4HTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
            case Resolution60:
                resolution1HTxt.setBackgroundResource(R.drawable.chart_active_shape);
                resolution1HTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
            default:
                resolutionMoreTxt.setText(mChartResolution.getShortTextId());
                resolutionMoreTxt.setBackgroundResource(R.drawable.chart_active_shape);
                resolutionMoreTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                setDrawableTint(resolutionMoreTxt, ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
        }
    }

    /**
     * getCompoundDrawablesRelative returns four slots in the order start, top, end, bottom, and
     * null slots are kept as null. mutate keeps the tint from reaching other views that share the
     * same drawable resource.
     */
    public static void setDrawableTint(AppCompatTextView appCompatTextView, int tintColor) {
        Drawable[] drawables = appCompatTextView.getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable != null) {
                // Create a copy of the drawable so that we can modify its color
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
                DrawableCompat.setTint(wrappedDrawable, tintColor);
                // Replace the original drawable with the modified one
                drawables[i] = wrappedDrawable;
            }
        }
        // Setting the drawables again with their intrinsic bounds makes the view show the tinted
        // copies.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Each type button updates the highlight first, then redraws the held data in the new type
     * without a refetch.
     */
    @OnClick(R.id.candle_txt)
    public void onCandleTxtClicked() {
        mChartType = ChartType.Candle;
        updateChartTypeButtons();
        updateChartsView();
    }

    @OnClick(R.id.line_txt)
    public void onLineTxtClicked() {
        mChartType = ChartType.Line;
        updateChartTypeButtons();
        updateChartsView();
    }

    @OnClick(R.id.area_txt)
    public void onAreaTxtClicked() {
        mChartType = ChartType.Area;
        updateChartTypeButtons();
        updateChartsView();
    }

    /**
     * Guarded like the resolution buttons, because it is public and can be called while the view
     * is unbound.
     */
    public void updateChartTypeButtons() {
        if (candleTxt == null || lineTxt == null || areaTxt == null)
            return;

        candleTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        lineTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        areaTxt.setBackgroundResource(R.drawable.chart_disable_shape_v2);

        candleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        lineTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
        areaTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));

        switch (mChartType) {
            case Line:
                lineTxt.setBackgroundResource(R.drawable.chart_active_shape);
                lineTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
            case Area:
                areaTxt.setBackgroundResource(R.drawable.chart_active_shape);
                areaTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
            case Candle:
                candleTxt.setBackgroundResource(R.drawable.chart_active_shape);
                candleTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
                break;
        }
    }

    /**
     * The code string that the host sends with its request.
     */
    public String getResolution() {
        return mChartResolution.getCode();
    }

    /**
     * Returns epoch seconds as a string. A fresh load goes 400 bars back from now: at 4H that is
     * 1,600 hours. A load-more goes 100 bars back from the oldest bar: at 1H with T[0] = 1,000,000
     * that gives 640,000. A resolution not listed leaves the anchor unchanged.
     */
    public String getFromDate() {
        Calendar calendar = Calendar.getInstance();
        int barCount = mInitialBarCount;
        if(mInfinityLoadingActive && mChartResponseModel != null && mChartResponseModel.getT() != null && !mChartResponseModel.getT().isEmpty()) {
            calendar.setTime(new Time.Utc(mChartResponseModel.getT().get(0)).getDate());
            barCount = mLoadMoreBarCount;
        }

        switch (mChartResolution) {
            case Resolution1D:
                calendar.add(Calendar.DAY_OF_MONTH, -barCount);
                break;
            case Resolution240:
                calendar.add(Calendar.HOUR_OF_DAY, -barCount * 4);
                break;
            case Resolution60:
                calendar.add(Calendar.HOUR_OF_DAY, -barCount);
                break;
            case Resolution30:
                calendar.add(Calendar.MINUTE, -barCount * 30);
                break;
            case Resolution15:
                calendar.add(Calendar.MINUTE, -barCount * 15);
                break;
            case Resolution10:
                calendar.add(Calendar.MINUTE, -barCount * 10);
                break;
            case Resolution5:
                calendar.add(Calendar.MINUTE, -barCount * 5);
                break;
            case Resolution1:
                calendar.add(Calendar.MINUTE, -barCount);
                break;
            default:
                break;
        }

        return String.valueOf(calendar.getTimeInMillis()/1000);
    }

    /**
     * Now for a fresh load; the oldest bar's time during a load-more, so the request ends where
     * the held data begins.
     */
    public String getToDate() {
        Calendar calendar = Calendar.getInstance();
        if(mInfinityLoadingActive && mChartResponseModel != null && mChartResponseModel.getT() != null && !mChartResponseModel.getT().isEmpty()) {
            calendar.setTime(new Time.Utc(mChartResponseModel.getT().get(0)).getDate());
        }
        return String.valueOf(calendar.getTimeInMillis()/1000);
    }

    /**
     * Appends only while a load-more is pending and bars are already held; otherwise the incoming
     * object is stored as is, so later last-bar rewrites change the caller's object. Instant views
     * then fold ask/bid into the last bar, and Pro views take decimals from the first close,
     * before redrawing.
     */
    public void updateData(ChartResponseModel chartResponseModel) {
        if(mInfinityLoadingActive && mChartResponseModel != null && mChartResponseModel.getT() != null && mChartResponseModel.getT().size() > 0) {
            mChartResponseModel.addInfinityValues(chartResponseModel);
        }
        else{
            this.mChartResponseModel = chartResponseModel;
        }

        if (mChartViewType.equals(ChartViewType.Instant)) {
            updateLastDataByAskBid();
        }

        if (mChartViewType.equals(ChartViewType.Pro))
            updateDecimalPlaces();

        updateChartsView();
    }

    /**
     * Sets the last bar's close to lastPrice and widens high or low if it falls outside them. With
     * H 105, L 98 and a last price of 107, C and H become 107. Only that one bar is pushed to the
     * active series, and parse errors are caught and logged.
     */
    public void updateLastDataByLastPrice(String lastPrice) {
        try {
            if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
                int lastElement = mChartResponseModel.getC().size()-1;

                // Comparing as BigDecimal avoids float rounding, and toPlainString keeps the
                // stored strings free of exponent notation.
                BigDecimal lastPriceBigDecimal = new BigDecimal(lastPrice);

                BigDecimal lastHighBigDecimal = new BigDecimal(mChartResponseModel.getH().get(lastElement));
                BigDecimal lastLowBigDecimal = new BigDecimal(mChartResponseModel.getL().get(lastElement));

                mChartResponseModel.getC().set(lastElement, lastPriceBigDecimal.toPlainString());

                if (lastHighBigDecimal.compareTo(lastPriceBigDecimal) < 0)
                    mChartResponseModel.getH().set(lastElement, lastPriceBigDecimal.toPlainString());

                if (lastLowBigDecimal.compareTo(lastPriceBigDecimal) > 0)
                    mChartResponseModel.getL().set(lastElement, lastPriceBigDecimal.toPlainString());

                switch (mChartType) {
                    case Line:
                        if (mLineSeriesApi != null)
                            mLineSeriesApi.update(createLineData(mChartResponseModel.getT().get(lastElement), mChartResponseModel.getC().get(lastElement)));
                        break;
                    case Area:
                        if (mAreaSeriesApi != null)
                            mAreaSeriesApi.update(createLineData(mChartResponseModel.getT().get(lastElement), mChartResponseModel.getC().get(lastElement)));
                        break;
                    case Candle:
                        if (mCandleSeriesApi != null)
                            mCandleSeriesApi.update(createCandlestickData(mChartResponseModel.getT().get(lastElement), mChartResponseModel.getO().get(lastElement), mChartResponseModel.getH().get(lastElement), mChartResponseModel.getL().get(lastElement), mChartResponseModel.getC().get(lastElement)));
                        break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** The title drawn as the chart's watermark. */
    private WatermarkOptions watermarkOptions() {
        WatermarkOptions watermarkOptions = new WatermarkOptions();
        watermarkOptions.setColor(new IntColor(getResources().getColor(R.color.white_60)));
        watermarkOptions.setFontSize(16);
        watermarkOptions.setHorzAlign(HorizontalAlignment.LEFT);
        watermarkOptions.setVertAlign(VerticalAlignment.TOP);
        watermarkOptions.setText(mTitle);
        watermarkOptions.setVisible(true);
        return watermarkOptions;
    }

    /**
     * Reapplies the watermark options, but only when the title really changed, since the title is
     * drawn as the watermark.
     */
    public void updateTitle(String title) {
        // A null current title always applies the watermark, even when the new title is also null.
        if (mTitle == null || !mTitle.equals(title)) {
            mTitle = title;
            ChartOptions chartOptions = new ChartOptions();
            chartOptions.setWatermark(watermarkOptions());
            chartsView.getApi().applyOptions(chartOptions);
        }
    }

    /**
     * Replaces the last close with the ask/bid midpoint, unless it is more than 25% away. With ask
     * 101 and bid 99 the average is 100; a close of 90 gives a ratio of 1.11, so it applies, while
     * a close of 70 gives 1.43 and is skipped. A close of 0 gives an infinite ratio and is also
     * skipped.
     */
    private void updateLastDataByAskBid() {
        try {
            if (mAskPrice != 0 && mBidPrice != 0) {

                int lastElement = mChartResponseModel.getC().size()-1;

                float lastClose = Float.parseFloat(mChartResponseModel.getC().get(lastElement));

                float average = (mAskPrice + mBidPrice) / 2;
                double result = average / lastClose;

                if (average == 0 || result > 1.25 || result < 0.75)
                    return;

                float lastHigh = Float.parseFloat(mChartResponseModel.getH().get(lastElement));
                float lastLow = Float.parseFloat(mChartResponseModel.getL().get(lastElement));

                mChartResponseModel.getC().set(lastElement, String.valueOf(average));

                if (lastHigh < average)
                    mChartResponseModel.getH().set(lastElement, String.valueOf(average));

                if (lastLow > average)
                    mChartResponseModel.getL().set(lastElement, String.valueOf(average));

                // The last bar's time is moved to the current epoch second.
                mChartResponseModel.getT().set(lastElement, (int) (Calendar.getInstance().getTimeInMillis()/1000));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Takes the precision from the first close only; an empty or missing model leaves the decimal
     * places unchanged.
     */
    private void updateDecimalPlaces()
    {
        if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
            updateDecimalPlaces(getDecimalPlaces(mChartResponseModel.getC().get(0)));
        }
    }

    /**
     * Counts the characters after the first dot, so "123.4500" gives 4 and "1.2.3" gives 1. "123"
     * and "123." both split into one part and give 0, and null gives 2.
     */
    private int getDecimalPlaces(String price) {
        if (price == null)
            return 2;

        String[] parts = price.split("\\.");

        if (parts.length < 2)
            return 0;

        if (parts.length == 2 && parts[1].isEmpty())
            return 0;

        String result = parts[1];

        if (result != null)
            return result.length();

        return 2;
    }

    @OnClick(R.id.ivFullScreen)
    public void onViewClicked() {
        if (mChartListener != null) {
            mChartListener.onFullScreenImgClicked();
        }
    }

    /**
     * Handles are nulled so the next onCreateView builds fresh series on the new ChartsView. The
     * model is kept, though nothing draws it until updateChartsView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mAreaSeriesApi = null;
        mLineSeriesApi = null;
        mCandleSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    /**
     * Getters + Setters
     */
    public ChartResolutionV2 getChartResolution() {
        return mChartResolution;
    }

    public ChartType getChartType() {
        return mChartType;
    }

    public void setChartListener(ChartListener chartListener) {
        mChartListener = chartListener;
    }

    /**
     * Neither highlights a button nor saves the preference, and initChartResolution overwrites it
     * when the view is created.
     */
    public void setChartResolution(ChartResolutionV2 chartResolution) {
        mChartResolution = chartResolution;
    }

    /**
     * Does not redraw or update buttons, and initChartType resets it to Candle when the view is
     * created.
     */
    public void setChartType(ChartType chartType) {
        mChartType = chartType;
    }

    /**
     * Only marks a change; the series is rebuilt with the new precision at the next
     * updateChartsView.
     */
    public void updateDecimalPlaces(int decimalPlaces) {
        mDecimalPlacesChanged = decimalPlaces != mDecimalPlaces;
        mDecimalPlaces = decimalPlaces;
    }
}

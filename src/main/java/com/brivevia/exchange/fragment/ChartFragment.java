/*
 * Draws one pair's price history with the lightweight-charts view as candle, line or area series
 * at one of three resolutions, and tracks live prices on the last bar. The host supplies
 * everything: creation arguments fix the title, view type, precision and ask/bid prices, and chart
 * data arrives through updateData, which adjusts the last bar or the precision and then calls
 * updateChartsView. updateChartsView keeps one series for the active chart type, creating it
 * asynchronously through the chart API and filling it from the shared ChartResponseModel. Button
 * clicks change the resolution or type; a resolution change asks the listener to fetch again.
 * updateLastDataByLastPrice edits the stored model in place and pushes only the last point to the
 * active series.
 */
package com.brivevia.exchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.enums.ChartResolution;
import com.brivevia.exchange.enums.ChartType;
import com.brivevia.exchange.enums.ChartViewType;
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;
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
import com.tradingview.lightweightcharts.runtime.plugins.DateTimeFormat;
import com.tradingview.lightweightcharts.runtime.plugins.TimeFormatter;
import com.tradingview.lightweightcharts.view.ChartsView;
import com.tradingview.lightweightcharts.view.gesture.TouchDelegate;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Chart of one pair with three resolutions (1D, 4H, 1H) and three chart types. The fragment does
 * not fetch anything itself: the host reads getResolution, getFromDate and getToDate, calls the
 * chart endpoint and hands the answer to updateData. onApiCall asks the host for a new fetch
 * after the resolution changed.
 */
public class ChartFragment extends Fragment {
    /**
     * Bundle keys read back by initArguments; newInstance and initArguments must use the same
     * keys.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_CHART_VIEW_TYPE = "chart_view_type";
    private static final String ARG_DECIMAL_PLACES = "decimal_places";
    private static final String ARG_ASK = "ask";
    private static final String ARG_BID = "bid";
    /**
     * Bars requested per load; see getFromDate.
     */
    private static final int mBarCount = 400;

    /**
     * Implemented by the host. onApiCall is its cue to read getResolution, getFromDate and
     * getToDate and to fetch again.
     */
    public interface ChartListener {
        void onApiCall();
        void onFullScreenImgClicked();
    }

    @BindView(R.id.charts_view)
    ChartsView chartsView;
    @BindView(R.id.resolution_1d_txt)
    AppCompatTextView resolution1DTxt;
    @BindView(R.id.resolution_4h_txt)
    AppCompatTextView resolution4HTxt;
    @BindView(R.id.resolution_1h_txt)
    AppCompatTextView resolution1HTxt;
    @BindView(R.id.candle_txt)
    AppCompatTextView candleTxt;
    @BindView(R.id.line_txt)
    AppCompatTextView lineTxt;
    @BindView(R.id.area_txt)
    AppCompatTextView areaTxt;
    private Unbinder unbinder;

    /**
     * Drawn as the chart watermark; a null title after view creation is what tells onCreateView
     * that the arguments were never read.
     */
    private String mTitle;
    private ChartViewType mChartViewType = ChartViewType.Instant;
    private int mDecimalPlaces = 2;
    /**
     * Read only from the creation arguments in this class; zero means no price given, and both
     * zero suppresses the ask/bid lines.
     */
    private float mAskPrice;
    private float mBidPrice;
    /**
     * Raised by updateDecimalPlaces and cleared by updateChartsView once it has dropped the series
     * built with the old price format.
     */
    private boolean mDecimalPlacesChanged = false;
    /**
     * Null until the host or the saved preference sets it; initChartResolution fills in the
     * default then, so a value set by the host before the view exists is kept.
     */
    private ChartResolution mChartResolution;
    private ChartType mChartType;
    private ChartListener mChartListener;
    /**
     * Parallel lists T, O, H, L and C indexed by bar. The two updateLastData methods change its
     * last entry in place, so later redraws show the adjusted bar.
     */
    private ChartResponseModel mChartResponseModel;
    /**
     * At most one of these is kept after a callback stores it, matching mChartType; each is nulled
     * when removed or when the view is destroyed.
     */
    private SeriesApi mAreaSeriesApi, mLineSeriesApi, mCandleSeriesApi;
    private ScrollView mParentScrollView;
    /**
     * Belong to whichever series currently exists; they are nulled with that series so the next
     * series gets new lines.
     */
    private PriceLine mAskPriceLine, mBidPriceLine;

    public static ChartFragment newInstance(String title, ChartViewType chartViewType, int decimalPlaces, float askPrice, float bidPrice) {
        return newInstance(title, chartViewType, decimalPlaces, askPrice, bidPrice, null);
    }

    /**
     * The scroll view is kept in a field only; a fragment re-created from its arguments has none
     * and gets no touch delegate.
     */
    public static ChartFragment newInstance(String title, ChartViewType chartViewType, int decimalPlaces, float askPrice, float bidPrice, ScrollView parentScrollView) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // Stored by ordinal, so initArguments maps it back through values(); reordering
        // ChartViewType changes what stored arguments mean.
        args.putInt(ARG_CHART_VIEW_TYPE, chartViewType.ordinal());
        args.putInt(ARG_DECIMAL_PLACES, decimalPlaces);
        args.putFloat(ARG_ASK, askPrice);
        args.putFloat(ARG_BID, bidPrice);
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(args);
        fragment.mParentScrollView = parentScrollView;
        // Reading the arguments here lets the host call getResolution, getFromDate and getToDate
        // before the view exists.
        fragment.initArguments();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A fragment rebuilt by the framework skips newInstance, so its fields are still empty and
        // are filled from the arguments here.
        if (mTitle == null)
            initArguments();
        // Resolution and type must be set before the button updates below, which highlight the
        // current ones.
        initChartResolution();
        if (mChartType == null)
            mChartType = ChartType.Candle;
        updateChartTypeButtons();
        updateChartResolutionButtons();
        // Options are applied before any series is added, so updateChartsView below draws on a
        // configured chart.
        initChartsView();

        // Data that arrived before the view existed is drawn now.
        if (mChartResponseModel != null)
            updateChartsView();

        return view;
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(ARG_TITLE);
            mChartViewType = ChartViewType.values()[bundle.getInt(ARG_CHART_VIEW_TYPE, ChartViewType.Instant.ordinal())];
            mDecimalPlaces = bundle.getInt(ARG_DECIMAL_PLACES, 2);
            mAskPrice = bundle.getFloat(ARG_ASK, 0);
            mBidPrice = bundle.getFloat(ARG_BID, 0);
        }
    }

    /**
     * The Pro chart restores the saved resolution, falling back to one day. The instant chart
     * starts at one hour unless the host already set one.
     */
    private void initChartResolution() {
        if (mChartResolution != null)
            return;
        if (mChartViewType.equals(ChartViewType.Pro))
            mChartResolution = ChartResolution.getByCode(SharedPrefUtil.getFromPrefs(getContext(), SharedPrefUtil.PRO_CHART_RESOLUTION), ChartResolution.Resolution1D);
        else
            mChartResolution = ChartResolution.Resolution1H;
    }

    private void initChartsView() {
        // While a finger is down on the chart, the page's scroll view may not take the gesture.
        if (mParentScrollView != null && chartsView != null) {
            chartsView.addTouchDelegate(new TouchDelegate() {
                @Override
                public void beforeTouchEvent(ViewGroup container) {
                }

                @Override
                public boolean onTouchEvent(ViewGroup container, MotionEvent motion) {
                    // ACTION_UP and ACTION_CANCEL both hand scrolling back to the parent, so a
                    // gesture cut off by the system does not leave the page unable to scroll.
                    switch (motion.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mParentScrollView.requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            mParentScrollView.requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false for every action means this delegate only toggles the
                    // parent's interception.
                    return false;
                }
            });
        }

        ChartOptions chartOptions = new ChartOptions();

        chartOptions.setWatermark(watermarkOptions());

        LayoutOptions layoutOptions = new LayoutOptions();
        layoutOptions.setTextColor(new IntColor(getResources().getColor(R.color.gray_passive_v2)));
        chartOptions.setLayout(layoutOptions);

        LocalizationOptions localizationOptions = new LocalizationOptions();
        // Axis dates follow the app language: Turkish when LanguageUtil reports it, English
        // otherwise.
        TimeFormatter timeFormatter = new TimeFormatter(LanguageUtil.isAppTurkish() ? "tr" : "en", DateTimeFormat.DATE_TIME);
        localizationOptions.setTimeFormatter(timeFormatter);
        chartOptions.setLocalization(localizationOptions);

        PriceScaleOptions priceScaleOptions = new PriceScaleOptions();
        priceScaleOptions.setAutoScale(true);
        priceScaleOptions.setBorderColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        chartOptions.setRightPriceScale(priceScaleOptions);

        TimeScaleOptions timeScaleOptions = new TimeScaleOptions();
        timeScaleOptions.setBorderColor(new IntColor(getResources().getColor(R.color.chart_v2_color)));
        timeScaleOptions.setTimeVisible(true);
        timeScaleOptions.setSecondsVisible(false);
        chartOptions.setTimeScale(timeScaleOptions);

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

        chartsView.getApi().applyOptions(chartOptions);
        // Called after the options so the time scale starts from its default view before any data
        // is set.
        chartsView.getApi().getTimeScale().resetTimeScale();
    }

    /**
     * Keeps only the series of the current chart type. A series is re-created when the decimal
     * places changed, since its price format is set only when it is created. Does nothing while
     * there is no view; onCreateView draws the data then.
     */
    public void updateChartsView() {
        // chartsView is null before onCreateView and after unbinding; the decimal-places flag then
        // stays set until a view can use it.
        if (chartsView == null || mChartType == null)
            return;

        switch (mChartType) {
            case Line:
                if (mCandleSeriesApi != null)
                    removeCandleSeriesApi();
                if (mAreaSeriesApi != null)
                    removeAreaSeriesApi();
                // An existing line series is reused unless the precision changed; then it is
                // removed so setChartsViewToLine builds one with the new price format.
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
                // Same rule as the Line case: the area series survives unless the decimal places
                // changed.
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
                // Same rule again for the candle series.
                if (mDecimalPlacesChanged) {
                    if (mCandleSeriesApi != null)
                        removeCandleSeriesApi();
                    mDecimalPlacesChanged = false;
                }
                setChartsViewToCandle();
                break;
        }
    }

    private void removeCandleSeriesApi() {
        // Each remove method also drops both price-line references, since those lines belong to
        // the removed series.
        chartsView.getApi().removeSeries(mCandleSeriesApi, () -> null);
        mCandleSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    private void removeLineSeriesApi() {
        chartsView.getApi().removeSeries(mLineSeriesApi, () -> null);
        mLineSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    private void removeAreaSeriesApi() {
        chartsView.getApi().removeSeries(mAreaSeriesApi, () -> null);
        mAreaSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
    }

    /**
     * Smallest price step is 10^-decimalPlaces, e.g. 4 places gives 0.0001.
     */
    private PriceFormat getPriceFormat() {
        // A negative power of ten needs a MathContext; with 0 places the result is 1, so prices
        // move in whole units.
        float minMove = BigDecimal.TEN.pow(-mDecimalPlaces, MathContext.DECIMAL64).floatValue();
        return PriceFormat.Companion.priceFormatBuiltIn(PriceFormat.Type.PRICE, mDecimalPlaces, minMove);
    }

    private void setChartsViewToArea() {
        // A series that already exists only gets fresh data; its options, including the price
        // format, are kept.
        if (mAreaSeriesApi != null) {
            setAreaDataToChartsView();
            return;
        }

        AreaSeriesOptions chartSeriesOptions = new AreaSeriesOptions();
        chartSeriesOptions.setPriceFormat(getPriceFormat());
        chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
        chartSeriesOptions.setLastValueVisible(true);
        chartSeriesOptions.setTopColor(new IntColor(getResources().getColor(R.color.buyColor_54)));
        chartSeriesOptions.setBottomColor(new IntColor(getResources().getColor(R.color.buyColor_04)));
        chartSeriesOptions.setLineColor(new IntColor(getResources().getColor(R.color.buyColor)));
        chartSeriesOptions.setLineWidth(LineWidth.TWO);

        // The new series reaches this callback, not the return value. If another call stored an
        // area series first, or the user switched type meanwhile, the extra series is removed so
        // only one of the current type remains.
        chartsView.getApi().addAreaSeries(chartSeriesOptions, (areaSeriesApi) -> {
            if (mAreaSeriesApi != null || mChartType != ChartType.Area) {
                if (chartsView != null)
                    chartsView.getApi().removeSeries(areaSeriesApi, () -> null);
                return null;
            }
            mAreaSeriesApi = areaSeriesApi;
            setAreaDataToChartsView();
            // Ask and bid lines are drawn only on the instant chart, and only once the series
            // exists.
            if (mChartViewType.equals(ChartViewType.Instant))
                addOrUpdateAskBidLines(mAreaSeriesApi);
            return null;
        });
    }

    private void setAreaDataToChartsView() {
        // Guards calls made before the async creation has stored the series.
        if (mAreaSeriesApi == null)
            return;
        mAreaSeriesApi.setData(getLineData());
        resetTimeScale();
    }

    private void setChartsViewToLine() {
        if (mLineSeriesApi != null) {
            setLineDataToChartsView();
            return;
        }

        LineSeriesOptions chartSeriesOptions = new LineSeriesOptions();
        chartSeriesOptions.setPriceFormat(getPriceFormat());
        chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
        chartSeriesOptions.setLastValueVisible(true);
        chartSeriesOptions.setColor(new IntColor(getResources().getColor(R.color.blue_line)));
        chartSeriesOptions.setLineWidth(LineWidth.TWO);

        // Same callback guard as the area series: a stale or duplicate line series is removed
        // rather than kept.
        chartsView.getApi().addLineSeries(chartSeriesOptions, (lineSeriesApi) -> {
            if (mLineSeriesApi != null || mChartType != ChartType.Line) {
                if (chartsView != null)
                    chartsView.getApi().removeSeries(lineSeriesApi, () -> null);
                return null;
            }
            mLineSeriesApi = lineSeriesApi;
            setLineDataToChartsView();
            if (mChartViewType.equals(ChartViewType.Instant))
                addOrUpdateAskBidLines(mLineSeriesApi);
            return null;
        });
    }

    private void setLineDataToChartsView() {
        if (mLineSeriesApi == null)
            return;
        mLineSeriesApi.setData(getLineData());
        resetTimeScale();
    }

    private void setChartsViewToCandle() {
        if (mCandleSeriesApi != null) {
            setCandleDataToChartsView();
            return;
        }

        CandlestickSeriesOptions chartSeriesOptions = new CandlestickSeriesOptions();
        chartSeriesOptions.setPriceFormat(getPriceFormat());
        chartSeriesOptions.setPriceLineWidth(LineWidth.TWO);
        chartSeriesOptions.setLastValueVisible(true);

        // Same guard for candles: a second or no-longer-wanted candlestick series is discarded on
        // arrival.
        chartsView.getApi().addCandlestickSeries(chartSeriesOptions, (candlestickSeriesApi) -> {
            if (mCandleSeriesApi != null || mChartType != ChartType.Candle) {
                if (chartsView != null)
                    chartsView.getApi().removeSeries(candlestickSeriesApi, () -> null);
                return null;
            }
            mCandleSeriesApi = candlestickSeriesApi;
            setCandleDataToChartsView();
            if (mChartViewType.equals(ChartViewType.Instant))
                addOrUpdateAskBidLines(mCandleSeriesApi);
            return null;
        });
    }

    private void setCandleDataToChartsView() {
        if (mCandleSeriesApi == null)
            return;
        // Candles need all of T, O, H, L and C, unlike line and area data, which use T and C only.
        mCandleSeriesApi.setData(getCandlestickData());
        resetTimeScale();
    }

    private void resetTimeScale() {
        if (chartsView != null)
            chartsView.getApi().getTimeScale().resetTimeScale();
    }

    /**
     * T and C are parallel lists; an entry that fails to parse is skipped.
     */
    private List<LineData> getLineData() {
        List<LineData> dataPoints = new ArrayList<>();
        if (mChartResponseModel != null && mChartResponseModel.getC() != null) {
            // The loop runs over the close list, so a shorter T list throws for the extra indexes
            // and those entries are dropped by the catch.
            for (int i = 0; i < mChartResponseModel.getC().size(); i++)
                try {
                    dataPoints.add(createLineData(mChartResponseModel.getT().get(i), mChartResponseModel.getC().get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return dataPoints;
    }

    private List<CandlestickData> getCandlestickData() {
        List<CandlestickData> dataPoints = new ArrayList<>();
        if (mChartResponseModel != null && mChartResponseModel.getC() != null) {
            // Same skip-on-failure rule; an entry also drops when any of its O, H or L values is
            // missing or unparsable.
            for (int i = 0; i < mChartResponseModel.getC().size(); i++)
                try {
                    dataPoints.add(createCandlestickData(mChartResponseModel.getT().get(i), mChartResponseModel.getO().get(i), mChartResponseModel.getH().get(i), mChartResponseModel.getL().get(i), mChartResponseModel.getC().get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return dataPoints;
    }

    private LineData createLineData(Integer time, String close) {
        // Time values are Unix seconds, as set by updateLastDataByAskBid, wrapped as UTC
        // timestamps.
        return new LineData(new Time.Utc(time), Float.parseFloat(close));
    }

    /**
     * Falling bars (open above close) get the sell colour, the others the buy colour.
     */
    private CandlestickData createCandlestickData(Integer time, String open, String high, String low, String close) {
        IntColor color;
        // Equal open and close count as rising, e.g. open 10 and close 10 gets the buy colour.
        if (Float.parseFloat(open) > Float.parseFloat(close)) {
            color = new IntColor(getResources().getColor(R.color.sellColor));
        } else {
            color = new IntColor(getResources().getColor(R.color.buyColor));
        }

        // The one colour is passed for each of the three colour arguments.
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

    /**
     * Dashed ask (buy colour) and bid (sell colour) lines on the instant chart; created once per
     * series, then only moved. Skipped when both prices are zero.
     */
    private void addOrUpdateAskBidLines(SeriesApi series) {
        // getResources and getString below need an attached fragment; this may run from a series
        // callback after detachment.
        if (getContext() == null)
            return;

        if (mAskPrice == 0 && mBidPrice == 0)
            return;

        PriceLineOptions askPriceLineOptions = new PriceLineOptions();
        askPriceLineOptions.setPrice(mAskPrice);
        // On the first call the full style and title are set; later calls only move the line to
        // the new price, keeping its existing style.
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
        } else {
            mBidPriceLine.applyOptions(bidPriceLineOptions);
        }
    }

    @OnClick({R.id.resolution_1d_txt, R.id.resolution_4h_txt, R.id.resolution_1h_txt})
    public void onResolutionClicked(View view) {
        int id = view.getId();
        if (id == R.id.resolution_1d_txt) {
            // The chosen resolution is stored before the buttons and the saved preference read it.
            mChartResolution = ChartResolution.Resolution1D;
        } else if (id == R.id.resolution_4h_txt) {
            mChartResolution = ChartResolution.Resolution4H;
        } else if (id == R.id.resolution_1h_txt) {
            mChartResolution = ChartResolution.Resolution1H;
        } else {
            return;
        }
        updateChartResolutionButtons();

        // Only the Pro chart remembers its resolution between sessions.
        if (mChartViewType.equals(ChartViewType.Pro))
            SharedPrefUtil.saveToPrefs(getContext(), SharedPrefUtil.PRO_CHART_RESOLUTION, mChartResolution.getCode());

        // The old data stays on screen until the host fetches again and calls updateData.
        if (mChartListener != null)
            mChartListener.onApiCall();
    }

    /**
     * All three buttons are reset to the passive look before the current one is highlighted.
     * Returns early when the views are not bound.
     */
    public void updateChartResolutionButtons() {
        if (resolution1DTxt == null || resolution4HTxt == null || resolution1HTxt == null || getContext() == null)
            return;

        setPassive(resolution1DTxt);
        setPassive(resolution4HTxt);
        setPassive(resolution1HTxt);

        // getChartResolution is used rather than the field, so a null resolution is filled in
        // first instead of failing the switch.
        switch (getChartResolution()) {
            case Resolution1D:
                setActive(resolution1DTxt);
                break;
            case Resolution4H:
                setActive(resolution4HTxt);
                break;
            case Resolution1H:
                setActive(resolution1HTxt);
                break;
        }
    }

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

    public void updateChartTypeButtons() {
        // setPassive and setActive call requireContext, which throws when detached; the getContext
        // check here keeps them from running then.
        if (candleTxt == null || lineTxt == null || areaTxt == null || getContext() == null)
            return;

        setPassive(candleTxt);
        setPassive(lineTxt);
        setPassive(areaTxt);

        // getChartType falls back to Candle, so the switch never sees null.
        switch (getChartType()) {
            case Line:
                setActive(lineTxt);
                break;
            case Area:
                setActive(areaTxt);
                break;
            case Candle:
                setActive(candleTxt);
                break;
        }
    }

    private void setPassive(AppCompatTextView textView) {
        textView.setBackgroundResource(R.drawable.chart_disable_shape_v2);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_passive_v2));
    }

    private void setActive(AppCompatTextView textView) {
        textView.setBackgroundResource(R.drawable.chart_active_shape);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_v2));
    }

    /**
     * The resolution as the chart endpoints take it: minutes for hours ("60", "240") and "1D"
     * for a day.
     */
    public String getResolution() {
        // Any resolution not listed falls to the default and is sent as "1D".
        switch (getChartResolution()) {
            case Resolution4H:
                return "240";
            case Resolution1H:
                return "60";
            case Resolution1D:
            default:
                return "1D";
        }
    }

    /**
     * Start of the request window in Unix seconds: 400 bars of the current resolution before
     * now, e.g. 400 days at 1D or 1600 hours at 4H.
     */
    public String getFromDate() {
        // Calendar.add moves back across month and year boundaries, e.g. 400 days back from any
        // date lands in the previous year.
        Calendar calendar = Calendar.getInstance();
        switch (getChartResolution()) {
            case Resolution1D:
                calendar.add(Calendar.DAY_OF_MONTH, -mBarCount);
                break;
            case Resolution4H:
                calendar.add(Calendar.HOUR_OF_DAY, -mBarCount * 4);
                break;
            case Resolution1H:
                calendar.add(Calendar.HOUR_OF_DAY, -mBarCount);
                break;
        }
        // Milliseconds divided by 1000 give whole Unix seconds, the unit createLineData and
        // createCandlestickData wrap as UTC time.
        return String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    /**
     * End of the request window in Unix seconds: now.
     */
    public String getToDate() {
        // Computed on a separate call from getFromDate, so the two readings of the clock can
        // differ by the time between them.
        return String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
    }

    /**
     * Replaces the data and redraws. The instant chart moves its last bar to the ask/bid
     * midpoint; the Pro chart takes its precision from the prices it received.
     */
    public void updateData(ChartResponseModel chartResponseModel) {
        // The model is kept even without a view, so onCreateView can draw it later.
        mChartResponseModel = chartResponseModel;

        // Adjusting the last bar before the redraw means the series gets the midpoint in its first
        // setData.
        if (mChartViewType.equals(ChartViewType.Instant))
            updateLastDataByAskBid();

        // Must run before updateChartsView, which reads the flag it sets to decide whether to
        // rebuild the series.
        if (mChartViewType.equals(ChartViewType.Pro))
            updateDecimalPlaces();

        updateChartsView();
    }

    /**
     * Applies a live price to the last bar: the close becomes the price and high or low widen to
     * include it. Only that point of the active series is updated.
     */
    public void updateLastDataByLastPrice(String lastPrice) {
        try {
            // An empty or missing close list leaves everything unchanged.
            if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
                int lastElement = mChartResponseModel.getC().size() - 1;

                // All three parses come before the first set, so a bad number throws before the
                // model is changed. Example: high 105, low 100, price 107 makes close and high 107
                // and keeps low at 100.
                BigDecimal lastPriceBigDecimal = new BigDecimal(lastPrice);
                BigDecimal lastHighBigDecimal = new BigDecimal(mChartResponseModel.getH().get(lastElement));
                BigDecimal lastLowBigDecimal = new BigDecimal(mChartResponseModel.getL().get(lastElement));

                // toPlainString keeps the stored strings free of exponent notation, so they still
                // parse as plain decimals later.
                mChartResponseModel.getC().set(lastElement, lastPriceBigDecimal.toPlainString());

                if (lastHighBigDecimal.compareTo(lastPriceBigDecimal) < 0)
                    mChartResponseModel.getH().set(lastElement, lastPriceBigDecimal.toPlainString());

                if (lastLowBigDecimal.compareTo(lastPriceBigDecimal) > 0)
                    mChartResponseModel.getL().set(lastElement, lastPriceBigDecimal.toPlainString());

                // The model is updated even when no chart type is set yet; the next full redraw
                // will show it.
                if (mChartType == null)
                    return;
                // update touches only the last point, cheaper than resending all bars; a series
                // still being created is skipped and picks up the edited model when its callback
                // sets the data.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The title drawn as the chart's watermark. */
    private WatermarkOptions watermarkOptions() {
        WatermarkOptions watermarkOptions = new WatermarkOptions();
        // Built from mTitle at the time of the call, so the watermark shows whatever title is
        // current.
        watermarkOptions.setColor(new IntColor(getResources().getColor(R.color.white_60)));
        watermarkOptions.setFontSize(16);
        watermarkOptions.setHorzAlign(HorizontalAlignment.LEFT);
        watermarkOptions.setVertAlign(VerticalAlignment.TOP);
        watermarkOptions.setText(mTitle);
        watermarkOptions.setVisible(true);
        return watermarkOptions;
    }

    /**
     * The title is drawn as the watermark, so the watermark options are reapplied when it changes.
     */
    public void updateTitle(String title) {
        // Without a view the title is only stored; initChartsView reads it through
        // watermarkOptions when the view is built.
        if (mTitle == null || !mTitle.equals(title)) {
            mTitle = title;
            if (chartsView != null) {
                // Fresh ChartOptions holding only the watermark are applied, leaving the rest of
                // the options set in initChartsView in place.
                ChartOptions chartOptions = new ChartOptions();
                chartOptions.setWatermark(watermarkOptions());
                chartsView.getApi().applyOptions(chartOptions);
            }
        }
    }

    /**
     * When both ask and bid are set, the last bar moves to their midpoint, unless that is more
     * than 25% away from the last close.
     */
    private void updateLastDataByAskBid() {
        try {
            if (mAskPrice != 0 && mBidPrice != 0) {
                // A null model or an empty close list throws here (index -1 for empty) and the
                // catch leaves the data unchanged.
                int lastElement = mChartResponseModel.getC().size() - 1;

                float lastClose = Float.parseFloat(mChartResponseModel.getC().get(lastElement));
                float average = (mAskPrice + mBidPrice) / 2;
                // Example: ask 101 and bid 99 give 100; with last close 90 the ratio is about
                // 1.11, inside the 0.75 to 1.25 band, so the bar is moved.
                double result = average / lastClose;

                // A last close of zero makes the ratio infinite for a non-zero midpoint, which
                // fails the upper bound and skips the change.
                if (average == 0 || result > 1.25 || result < 0.75)
                    return;

                float lastHigh = Float.parseFloat(mChartResponseModel.getH().get(lastElement));
                float lastLow = Float.parseFloat(mChartResponseModel.getL().get(lastElement));

                // String.valueOf of a float writes forms such as "100.0", which Float.parseFloat
                // reads back when the series is built.
                mChartResponseModel.getC().set(lastElement, String.valueOf(average));

                if (lastHigh < average)
                    mChartResponseModel.getH().set(lastElement, String.valueOf(average));

                if (lastLow > average)
                    mChartResponseModel.getL().set(lastElement, String.valueOf(average));

                // The last bar is also stamped with the current time in Unix seconds.
                mChartResponseModel.getT().set(lastElement, (int) (Calendar.getInstance().getTimeInMillis() / 1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Precision is taken from the first close: "12.3400" gives 4 places, "12" gives 0.
     */
    private void updateDecimalPlaces() {
        if (mChartResponseModel != null && mChartResponseModel.getC() != null && !mChartResponseModel.getC().isEmpty()) {
            String price = mChartResponseModel.getC().get(0);
            int decimalPlaces = 2;
            // A null first close keeps the default of 2 places.
            if (price != null) {
                String[] parts = price.split("\\.");
                decimalPlaces = parts.length < 2 ? 0 : parts[1].length();
            }
            // Comparing with the old value before overwriting it is what lets updateChartsView
            // know the series' price format is out of date.
            mDecimalPlacesChanged = decimalPlaces != mDecimalPlaces;
            mDecimalPlaces = decimalPlaces;
        }
    }

    @OnClick(R.id.full_screen_img)
    public void onViewClicked() {
        if (mChartListener != null)
            mChartListener.onFullScreenImgClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These handles belong to the destroyed chart view; clearing them makes the next
        // onCreateView create new series, while the model and chart type are kept for the redraw.
        mAreaSeriesApi = null;
        mLineSeriesApi = null;
        mCandleSeriesApi = null;
        mAskPriceLine = null;
        mBidPriceLine = null;
        // Unbinding nulls the bound views, which is what the chartsView and button null checks
        // elsewhere rely on.
        if (unbinder != null)
            unbinder.unbind();
    }

    public ChartResolution getChartResolution() {
        if (mChartResolution == null) {
            // Before the fragment is attached the saved Pro resolution cannot be read yet, so the
            // default is returned without being kept.
            if (getContext() == null)
                return mChartViewType.equals(ChartViewType.Pro) ? ChartResolution.Resolution1D : ChartResolution.Resolution1H;
            // With a context available the default, or the saved Pro value, is stored in the
            // field.
            initChartResolution();
        }
        return mChartResolution;
    }

    public ChartType getChartType() {
        // Candle is reported without being stored, matching the default onCreateView sets.
        return mChartType != null ? mChartType : ChartType.Candle;
    }

    public void setChartListener(ChartListener chartListener) {
        mChartListener = chartListener;
    }

    public void setChartResolution(ChartResolution chartResolution) {
        // Set before the view exists, this value wins over the default in initChartResolution;
        // afterwards neither buttons nor data are refreshed here.
        mChartResolution = chartResolution;
    }

    public void setChartType(ChartType chartType) {
        // Takes effect at the next updateChartsView or onCreateView; the buttons are not updated
        // here.
        mChartType = chartType;
    }
}

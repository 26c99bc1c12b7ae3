// Stand-in for MPAndroidChart's Chart (library not served by the registry): a View that keeps the data,
// settings and listeners the app gives it, draws the data plainly on a Canvas, selects a value on tap
// (reporting it to the value-selected listener and showing the marker) and reports gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private final float[] extraOffsets = new float[4];
    protected Highlight highlighted;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Area left for the data after offsets, legend and axis labels; set before each draw. */
    protected final RectF content = new RectF();

    private float downX;
    private float downY;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() { return mData; }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setNoDataText(String text) { noDataText = text == null ? "" : text; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public MarkerView getMarker() { return marker; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }

    /** Extra space around the chart in dp (negative values enlarge the drawing area). */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public Highlight getHighlighted() { return highlighted; }

    /** Selects the given value (null clears) and tells the listener. */
    public void highlightValue(Highlight h) {
        // This one-argument form always notifies the value-selected listener in this stub. In the
        // library, highlightValue(Highlight) does not call the listener, and only touch-driven
        // selection reports to it.
        highlighted = h;
        Entry e = h == null ? null : entryFor(h);
        if (e == null) highlighted = null;
        if (selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, highlighted);
        }
        invalidate();
    }

    protected boolean hasData() { return mData != null && mData.getEntryCount() > 0; }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    protected Entry entryFor(Highlight h) {
        if (mData == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    protected String formatValue(float value) {
        ValueFormatter f = mData == null ? null : mData.getValueFormatter();
        return f != null ? f.getFormattedValue(value) : String.valueOf(value);
    }

    /** Legend items: label and colour. */
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) items.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return items;
    }

    /** Computes {@link #content}; subclasses add room for their axes. */
    protected void calculateContent() {
        content.set(dp(extraOffsets[0]), dp(extraOffsets[1]),
                getWidth() - dp(extraOffsets[2]), getHeight() - dp(extraOffsets[3]));
        if (legend.isEnabled() && !legendItems().isEmpty()) {
            float h = dp(legend.getTextSize()) + dp(8);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) content.top += h;
            else content.bottom -= h;
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Pixel position of the highlighted value (where the marker goes). */
    protected abstract float[] highlightPosition(Highlight h);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (!noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        calculateContent();
        drawData(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), textPaint);
        }
        if (highlighted != null && drawMarkers && marker != null) {
            Entry e = entryFor(highlighted);
            if (e != null) {
                float[] pos = highlightPosition(highlighted);
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        List<Object[]> items = legendItems();
        if (!legend.isEnabled() || items.isEmpty()) return;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(legend.getTextSize()) * 0.8f;
        float gap = dp(6);
        float total = 0;
        for (Object[] item : items) total += box + gap / 2 + textPaint.measureText((String) item[0]) + gap;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - total) / 2f : dp(4);
        float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(4) + dp(legend.getTextSize()) : getHeight() - dp(4);
        for (Object[] item : items) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((Integer) item[1]);
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box + gap / 2;
            canvas.drawText((String) item[0], x, baseline, textPaint);
            x += textPaint.measureText((String) item[0]) + gap;
        }
    }

    /** Whether a drag moves the selection along (line and bar charts). */
    protected boolean highlightsOnDrag() { return false; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        // Only down, move, up and cancel are handled. This stub reports gesture start, translate,
        // single tap and gesture end, but never sends the double-tap, long-press, fling or scale
        // callbacks that the library's gesture listener also receives.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (gestureListener != null) gestureListener.onChartGestureStart(event, lastGesture);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (lastGesture == ChartTouchListener.ChartGesture.DRAG || Math.hypot(dx, dy) > slop) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (gestureListener != null) gestureListener.onChartTranslate(event, dx, dy);
                    if (highlightsOnDrag() && hasData()) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h != null && (highlighted == null || h.getX() != highlighted.getX()
                                || h.getDataSetIndex() != highlighted.getDataSetIndex())) {
                            highlightValue(h);
                        }
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (lastGesture != ChartTouchListener.ChartGesture.DRAG) {
                    lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (gestureListener != null) gestureListener.onChartSingleTapped(event);
                    if (highlightPerTap && hasData()) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        boolean same = h != null && highlighted != null && h.getX() == highlighted.getX()
                                && h.getY() == highlighted.getY() && h.getDataSetIndex() == highlighted.getDataSetIndex();
                        highlightValue(same ? null : h);
                    }
                    performClick();
                }
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, lastGesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, lastGesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

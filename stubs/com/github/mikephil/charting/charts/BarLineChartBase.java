// Stand-in for MPAndroidChart's BarLineChartBase (library not served): the x/y axes, grid and value
// scaling shared by LineChart and BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis only keeps its settings. This stub never measures or draws it, whereas the
     * library shows a right y axis by default.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * The drag, scale and pinch-zoom flags are only stored, and drag only gates highlight-on-drag.
     * This stub never pans or zooms the view, unlike the library's touch handling.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean highlightPerDrag = true;

    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public boolean isPinchZoomEnabled() { return pinchZoom; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    @Override
    protected boolean highlightsOnDrag() { return highlightPerDrag && dragEnabled; }

    /** Value range to show; bar charts widen it by half a bar and include zero. */
    protected void calculateRange() {
        xMin = mData.getXMin();
        xMax = mData.getXMax();
        yMin = mData.getYMin();
        yMax = mData.getYMax();
        if (axisLeft.isDrawZeroLineEnabled()) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        if (xMin == xMax) { xMin -= 0.5f; xMax += 0.5f; }
        if (yMin == yMax) { yMin -= 1f; yMax += 1f; }
        float pad = (yMax - yMin) * 0.1f;
        yMax += pad;
        if (yMin < 0 || !axisLeft.isDrawZeroLineEnabled()) yMin -= pad;
    }

    protected float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }

    protected float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    protected float xValueAt(float px) { return xMin + (px - content.left) / content.width() * (xMax - xMin); }

    @Override
    protected void calculateContent() {
        super.calculateContent();
        calculateRange();
        if (axisLeft.isEnabled()) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            float w = 0;
            for (float v : yLabels()) w = Math.max(w, textPaint.measureText(axisLeft.format(v)));
            content.left += w + dp(6);
        }
        if (xAxis.isEnabled()) {
            float h = dp(xAxis.getTextSize()) + dp(6);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= h;
            else content.top += h;
        }
        content.right -= dp(4);
    }

    private float[] yLabels() {
        int n = axisLeft.getLabelCount();
        float[] values = new float[n];
        // The labels are spaced evenly from yMin to yMax. The library instead rounds the axis
        // interval to tidy values, so label positions and text differ from it.
        for (int i = 0; i < n; i++) values[i] = yMin + (yMax - yMin) * i / (n - 1);
        return values;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        if (axisLeft.isEnabled()) {
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            paint.setStrokeWidth(dp(0.5f));
            for (float v : yLabels()) {
                float y = py(v);
                canvas.drawText(axisLeft.format(v), content.left - dp(4), y + dp(axisLeft.getTextSize()) / 3, textPaint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
                paint.setColor(axisLeft.getZeroLineColor());
                paint.setStrokeWidth(dp(axisLeft.getZeroLineWidth()));
                canvas.drawLine(content.left, py(0), content.right, py(0), paint);
            }
        }
        if (xAxis.isEnabled()) drawXAxis(canvas);
        drawSeries(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = (xMax - xMin) / (xAxis.getLabelCount() - 1);
        float g = xAxis.getGranularity();
        if (g > 0) step = Math.max(g, (float) Math.ceil(step / g) * g);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float baseline = bottom ? content.bottom + dp(xAxis.getTextSize()) + dp(2) : content.top - dp(4);
        float first = g > 0 ? (float) Math.ceil(xMin / step) * step : xMin;
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(xAxis.getGridColor());
        for (float v = first; v <= xMax + step * 0.001f; v += step) {
            float x = px(v);
            canvas.drawText(xAxis.format(v), x, baseline, textPaint);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    protected abstract void drawSeries(Canvas canvas);

    @Override
    protected float[] highlightPosition(com.github.mikephil.charting.highlight.Highlight h) {
        return new float[]{px(h.getX()), py(h.getY())};
    }
}

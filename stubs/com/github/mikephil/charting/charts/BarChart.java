// Stand-in for MPAndroidChart's BarChart (library not served): draws each BarEntry as a bar from zero,
// coloured per entry, with the tapped bar overlaid in the highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    @Override
    protected void calculateRange() {
        super.calculateRange();
        float half = mData.getBarWidth() / 2f;
        xMin = mData.getXMin() - half;
        xMax = mData.getXMax() + half;
        yMin = Math.min(yMin, 0f);
        yMax = Math.max(yMax, 0f);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (drawBarShadow) {
                    // Shadows are painted in a fixed translucent black in this stub. The library
                    // paints them in the data set's bar shadow colour.
                    paint.setColor(0x33000000);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(py(0), py(e.getY())), right, Math.max(py(0), py(e.getY())), paint);
                boolean selected = highlighted != null && highlighted.getDataSetIndex() == s
                        && highlighted.getX() == e.getX() && highlighted.getY() == e.getY();
                if (selected) {
                    paint.setColor(set.getHighLightColor());
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(left, Math.min(py(0), py(e.getY())), right, Math.max(py(0), py(e.getY())), paint);
                }
                if (set.isDrawValuesEnabled() && mData.getValueTextSize() > 0) {
                    textPaint.setColor(mData.getValueTextColor());
                    textPaint.setTextSize(dp(mData.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(e.getY()), px(e.getX()), py(e.getY()) - dp(4), textPaint);
                }
            }
        }
    }

    /** The bar under the touch x, if any. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calculateContent();
        float xValue = xValueAt(x);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (BarEntry e : mData.getDataSetByIndex(s).getEntries()) {
                if (Math.abs(e.getX() - xValue) <= half) {
                    Highlight h = new Highlight(e.getX(), e.getY(), s);
                    h.setDraw(px(e.getX()), py(e.getY()));
                    return h;
                }
            }
        }
        return null;
    }
}

// Stand-in for MPAndroidChart's LineChart (library not served): draws each LineDataSet as a line
// (straight or smoothed), with optional fill, circles and values, and the highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY());
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points sit level with each end point, a third of the x gap inward.
                    // The library shapes cubic lines from neighbouring points and the data set's
                    // cubic intensity, so the curves differ.
                    float third = (x - prevX) / 3f;
                    line.cubicTo(prevX + third, prevY, x - third, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always runs down to the bottom edge of the plot area. The library fills
                // to the line given by the data set's fill formatter.
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    // Each circle is a plain filled dot with a fixed 4dp radius. The library uses
                    // the data set's circle radius and by default draws a hole in each circle.
                    canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4), paint);
                }
                if (set.isDrawValuesEnabled() && mData.getValueTextSize() > 0) {
                    textPaint.setColor(mData.getValueTextColor());
                    textPaint.setTextSize(dp(mData.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(e.getY()), px(e.getX()), py(e.getY()) - dp(6), textPaint);
                }
            }
        }
        if (highlighted != null && entryFor(highlighted) != null) {
            LineDataSet set = mData.getDataSetByIndex(highlighted.getDataSetIndex());
            float x = px(highlighted.getX());
            float y = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    /** The entry nearest to the touch: nearest x in each line, then the line closest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calculateContent();
        float xValue = xValueAt(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            Entry nearest = null;
            for (Entry e : mData.getDataSetByIndex(s).getEntries()) {
                if (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue)) nearest = e;
            }
            if (nearest == null) continue;
            float d = (float) Math.hypot(px(nearest.getX()) - x, py(nearest.getY()) - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(nearest.getX(), nearest.getY(), s);
            }
        }
        if (best != null) best.setDraw(px(best.getX()), py(best.getY()));
        return best;
    }
}

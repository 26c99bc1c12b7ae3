// Stand-in for MPAndroidChart's PieChart (library not served): draws the PieData slices as wedges over
// maxAngle degrees from rotationAngle, with an optional hole, entry labels and values; a tap selects
// the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    /**
     * Only stored: this stub never rotates the pie when it is dragged, while the library does when
     * rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    /**
     * Only stored: this stub has no centre text and draws none, unlike the library's centre-text
     * support.
     */
    private boolean drawCenterText = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float sizeDp) { entryLabelTextSize = sizeDp; }

    public void setMaxAngle(float degrees) { maxAngle = Math.max(90f, Math.min(360f, degrees)); }

    public void setRotationAngle(float degrees) { rotationAngle = degrees; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) items.add(new Object[]{label, set.getColor(i)});
        }
        return items;
    }

    private float radius() {
        return Math.min(content.width(), content.height()) / 2f - dp(mData.getDataSet().getSelectionShift());
    }

    private float sweep(PieEntry e) {
        float total = mData.getYValueSum();
        return total == 0 ? 0 : Math.abs(e.getValue()) / total * maxAngle;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float cx = content.centerX();
        float cy = content.centerY();
        float r = radius();
        float gap = r > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0;
        float start = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e);
            boolean selected = highlighted != null && highlighted.getX() == i;
            float rr = selected ? r + dp(set.getSelectionShift()) : r;
            paint.setColor(set.getColor(i));
            float drawSweep = sweep > gap ? sweep - gap : sweep;
            canvas.drawArc(new RectF(cx - rr, cy - rr, cx + rr, cy + rr), start + (sweep - drawSweep) / 2, drawSweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(holeColor);
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        drawLabels(canvas, set, cx, cy, r);
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float cx, float cy, float r) {
        boolean values = set.isDrawValuesEnabled() && mData.getValueTextSize() > 0;
        if (!drawEntryLabels && !values) return;
        float inner = drawHole ? r * holeRadius / 100f : 0;
        // Only the entry-label position is read here, and it places both the label and the value.
        // The library positions values by the separate y-value position and draws connector lines
        // to slices for labels outside them.
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float labelRadius = outside ? r * 1.1f : (inner + r) / 2f;
        float total = mData.getYValueSum();
        float start = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e);
            double mid = Math.toRadians(start + sweep / 2);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x, y, textPaint);
                y += dp(entryLabelTextSize);
            }
            if (values) {
                float v = usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
                textPaint.setColor(mData.getValueTextColor());
                textPaint.setTextSize(dp(mData.getValueTextSize()));
                canvas.drawText(formatValue(v), x, y, textPaint);
            }
            start += sweep;
        }
    }

    @Override
    protected float[] highlightPosition(Highlight h) {
        return new float[]{h.getDrawX(), h.getDrawY()};
    }

    /** The slice under the touch point: its angle from the centre falls in the slice's sweep. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calculateContent();
        float cx = content.centerX();
        float cy = content.centerY();
        float r = radius();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > r + dp(mData.getDataSet().getSelectionShift())) return null;
        if (drawHole && distance < r * holeRadius / 100f) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float relative = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e);
            if (relative >= start && relative < start + sweep) {
                // x of a pie highlight is the slice index, as entries carry no x.
                Highlight h = new Highlight(i, e.getValue(), 0);
                double mid = Math.toRadians(rotationAngle + start + sweep / 2);
                h.setDraw(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight h) {
        int index = (int) h.getX();
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}

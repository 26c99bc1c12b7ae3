// Stand-in for MPAndroidChart's LineDataSet (library not served): a line series and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * The library also has STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private int fillColor;
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlight = true;
    private boolean drawVerticalHighlight = true;
    private float highlightLineWidth = 0.5f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        fillColor = getColor();
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getLineWidth() { return lineWidth; }

    /**
     * Stores the width as given; the library limits it to a range and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }

    public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }

    public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }

    public float getHighlightLineWidth() { return highlightLineWidth; }

    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
}

// Stand-in for MPAndroidChart's YAxis (library not served): adds the zero line.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public int getZeroLineColor() { return zeroLineColor; }

    public void setZeroLineColor(int color) { zeroLineColor = color; }

    public float getZeroLineWidth() { return zeroLineWidth; }

    /**
     * Stores the value as given; the library converts it from dp to pixels.
     */
    public void setZeroLineWidth(float widthDp) { zeroLineWidth = widthDp; }
}

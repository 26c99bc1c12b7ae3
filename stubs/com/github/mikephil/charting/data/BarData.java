// Stand-in for MPAndroidChart's BarData (library not served): the bar series of a BarChart and the bar width.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    /** Width of one bar in x units (bars sit one x unit apart). */
    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { barWidth = width; }
}

// Stand-in for MPAndroidChart's PieData (library not served): the one slice set of a PieChart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }

    /** Sum of the absolute slice values. */
    public float getYValueSum() { return getDataSet().total(); }
}

// Stand-in for MPAndroidChart's LineData (library not served): the line series of a LineChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}

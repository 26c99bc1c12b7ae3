// Stand-in for MPAndroidChart's ChartData (library not served): the data sets of a chart and their value text.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    /**
     * Throws for an index out of range, where the library returns null.
     */
    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntryCount();
        return n;
    }

    /**
     * Kept on this object only; the library passes the formatter, text size and colour on to each
     * data set.
     */
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueTextSize(float sizeDp) { valueTextSize = sizeDp; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public int getValueTextColor() { return valueTextColor; }

    public float getYMin() {
        float m = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.min(m, set.yMin());
        return m;
    }

    public float getYMax() {
        float m = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.max(m, set.yMax());
        return m;
    }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.min(m, set.xMin());
        return m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) m = Math.max(m, set.xMax());
        return m;
    }
}

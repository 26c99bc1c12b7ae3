// Stand-in for MPAndroidChart's DataSet (library not served): a labelled list of entries with its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private final List<E> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private int highLightColor = Color.rgb(255, 187, 115);

    protected DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<E> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public E getEntryForIndex(int index) { return entries.get(index); }

    public String getLabel() { return label; }

    public int getColor() { return colors.get(0); }

    /** Colour of the entry at index; the list repeats when there are more entries than colours. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public List<Integer> getColors() { return colors; }

    /**
     * Ignores a null or empty list and copies it; the library stores the given list as is.
     */
    public void setColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) this.colors = new ArrayList<>(colors);
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { highLightColor = color; }

    /**
     * Scans the entries on each call, so later list changes count at once; the library caches the
     * range until recalculated.
     */
    float yMin() {
        float m = Float.MAX_VALUE;
        for (E e : entries) m = Math.min(m, e.getY());
        return m;
    }

    float yMax() {
        float m = -Float.MAX_VALUE;
        for (E e : entries) m = Math.max(m, e.getY());
        return m;
    }

    float xMin() {
        float m = Float.MAX_VALUE;
        for (E e : entries) m = Math.min(m, e.getX());
        return m;
    }

    float xMax() {
        float m = -Float.MAX_VALUE;
        for (E e : entries) m = Math.max(m, e.getX());
        return m;
    }
}

// Stand-in for MPAndroidChart's PieDataSet (library not served): the slices and their spacing.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 18f;
    private boolean drawIcons = true;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Kept as given; the library caps it at 0 to 20 dp and converts it to pixels, as for the
     * selection shift.
     */
    public void setSliceSpace(float spaceDp) { sliceSpace = spaceDp; }

    public float getSliceSpace() { return sliceSpace; }

    public void setSelectionShift(float shiftDp) { selectionShift = shiftDp; }

    public float getSelectionShift() { return selectionShift; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return drawIcons; }

    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }

    public ValuePosition getXValuePosition() { return xValuePosition; }

    float total() {
        float sum = 0f;
        for (PieEntry e : getEntries()) sum += Math.abs(e.getValue());
        return sum;
    }
}

// Stand-in for MPAndroidChart's ValueFormatter (library not served): turns a value or axis position into text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat plain = new DecimalFormat("#,##0.##");

    public String getFormattedValue(float value) {
        return plain.format(value);
    }
}

/*
 * Holds optional min and max bounds built from a varargs list; with null or no values, both
 * getters return null.
 */
package com.ralnevio.facesdk.detection.request;

import com.ralnevio.facesdk.api.DoubleRounding;

public class ImageQualityRange {
    private Double max;
    private Double min;

    public ImageQualityRange(double... values) {
        if (values == null || values.length == 0) return;

        // One value sets both bounds unrounded; otherwise only the first two count, ordered and
        // rounded.
        if (values.length < 2) {
            max = min = values[0];
            return;
        }

        max = DoubleRounding.roundToFourDecimals(Math.max(values[0], values[1]));
        min = DoubleRounding.roundToFourDecimals(Math.min(values[0], values[1]));
    }

    public Double getMax() {
        return max;
    }

    public Double getMin() {
        return min;
    }
}

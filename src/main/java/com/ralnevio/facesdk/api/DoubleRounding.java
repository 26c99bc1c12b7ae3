package com.ralnevio.facesdk.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Utility class for rounding double values
 */
public final class DoubleRounding {

    /**
     * Round double value to four decimal places
     * @param value Double value to be rounded, may be null
     * @return Double value rounded to 4 decimal places, null or NaN argument is returned as is
     */
    public static Double roundToFourDecimals(final Double value) {
        if (value == null || value.isNaN()) return value;
        return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }
}

/*
 * Chart resolutions, each paired with a text code, plus a lookup from a code back to its constant.
 */
package com.brivevia.exchange.enums;

public enum ChartResolution {
    Resolution1D("1D"),
    Resolution4H("4H"),
    Resolution1H("1H");

    private final String code;

    ChartResolution(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() and returns the first constant whose code equals the argument. For example
     * "4H" gives Resolution4H, while null or "15m" gives the fallback.
     */
    public static ChartResolution getByCode(String code, ChartResolution fallback) {
        for (ChartResolution cr : ChartResolution.values()) {
            if (cr.getCode().equals(code)) {
                return cr;
            }
        }

        return fallback;
    }
}

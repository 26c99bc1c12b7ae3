package com.ralnevio.common.enums;

/**
 * Stand-in for the vendor SDKs' screen layout orientation: the capture screen's orientation codes
 * (0 portrait, 1 device turned right, 2 device turned left) and their rotation in degrees.
 */
public enum LayoutOrientation {
    PORTRAIT(0, 0),
    LANDSCAPE_RIGHT(1, 270),
    LANDSCAPE_LEFT(2, 90);

    private final int code;
    private final int degrees;

    LayoutOrientation(int code, int degrees) {
        this.code = code;
        this.degrees = degrees;
    }

    public static int getDegreeValue(int code) {
        for (LayoutOrientation value : values()) {
            if (value.code == code) return value.degrees;
        }
        return 0;
    }
}

package com.ralnevio.documentreader.api.internal.ledlights;

import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

/**
 * Stand-in for the document reader's LED control of the vendor's own capture devices (UV and IR
 * lights). Such devices are not here: the calls only keep the requested state, so the capture
 * screen's checks see what it asked for.
 */
public final class LedUtil {

    public static volatile boolean isUvFlashing;
    public static volatile boolean isRequestFlashing;
    private static volatile boolean isIrFlashing;

    private LedUtil() {
    }

    public static void startFlashing(BleManagerCallback callback) {
        isRequestFlashing = false;
        isUvFlashing = true;
        if (callback != null) callback.onStartFlashing();
    }

    public static void stopUvFlashing() {
        isUvFlashing = false;
    }

    public static void startIrFlashing() {
        isIrFlashing = true;
    }

    public static void stopIrFlashing() {
        isIrFlashing = false;
    }
}

package com.ralnevio.common.utils;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the vendor SDKs' shared logger: writes to logcat (and to the java.util.logging
 * logger the document reader installs for its log file) while logging is on.
 */
public final class RegulaLog {

    private static final String TAG = "RegulaSDK";

    public static volatile boolean isEnableLog = false;
    private static volatile Logger logger;

    private RegulaLog() {
    }

    public static void setLogger(Logger fileLogger) {
        logger = fileLogger;
    }

    public static void d(String message) {
        if (!isEnableLog) return;
        Log.d(TAG, String.valueOf(message));
        Logger current = logger;
        if (current != null) current.log(Level.INFO, message);
    }

    public static void d(Throwable throwable) {
        d(Log.getStackTraceString(throwable));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
        Logger current = logger;
        if (current != null) current.log(Level.SEVERE, message);
    }

    public static void e(Throwable throwable) {
        e(Log.getStackTraceString(throwable));
    }
}

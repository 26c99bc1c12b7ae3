package com.obsalio;

import android.util.Log;

/**
 * Stand-in for the push SDK's logger; writes to logcat under the "Obsalio" tag. Debug lines are
 * written only when logging is turned on in ObsalioConfiguration.
 */
public class ObsalioLogger {

    private static final String TAG = "Obsalio";

    private volatile boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public void e(String message) {
        Log.e(TAG, message);
    }
}

package com.ralnevio.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the vendor SDKs' holder of the application context: the context of the running
 * application, found through the activity thread as the SDK does.
 */
public final class ApplicationUtil {

    private ApplicationUtil() {
    }

    public static Context getApplicationContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

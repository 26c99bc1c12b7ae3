package com.obsalio;

import android.content.Context;

/**
 * Stand-in for the push SDK's main module; it exposes the application context that
 * NMInitializer.initializeComponents was given.
 */
public final class NMMainModule {

    private static Context context;

    private NMMainModule() {
    }

    static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("NMInitializer.initializeComponents was not called");
        }
        return context;
    }
}

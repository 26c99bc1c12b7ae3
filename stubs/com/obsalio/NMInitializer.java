package com.obsalio;

import android.content.Context;

/**
 * Stand-in for the push SDK's component initializer: it registers the SDK's single instances
 * (push manager, carousel manager, logger) in the container that ObsalioPushBroadcastReceiver
 * reads, and keeps the application context for NMMainModule.
 */
public final class NMInitializer {

    private NMInitializer() {
    }

    public static synchronized void initializeComponents(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NMMainModule.setContext(appContext);
        ObsalioLogger logger = new ObsalioLogger();
        ObsalioKoinJavaComponent.register(ObsalioLogger.class, logger);
        ObsalioKoinJavaComponent.register(b0.class, new b0(appContext, logger));
        ObsalioKoinJavaComponent.register(NMCarouselManager.class, new NMCarouselManager(appContext));
    }
}

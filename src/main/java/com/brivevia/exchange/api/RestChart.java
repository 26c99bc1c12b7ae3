package com.brivevia.exchange.api;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.util.StaticLinkManager;

/**
 * Builds the Retrofit client for the chart data root (StaticLinkManager.getRestChartBaseUrlPath).
 * Chart history needs no signature, so one unsigned client is built and kept.
 */
public class RestChart {
    private static RestChartAPI retrofit = null;

    public static RestChartAPI getClient() {
        if (retrofit == null) {
            retrofit = UnsignedClient.create(MyApplication.getAppContext(), StaticLinkManager.getRestChartBaseUrlPath(), RestChartAPI.class);
        }
        return retrofit;
    }
}

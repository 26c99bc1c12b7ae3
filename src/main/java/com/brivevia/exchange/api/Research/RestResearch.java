package com.brivevia.exchange.api.Research;

import com.brivevia.exchange.api.UnsignedClient;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.util.StaticLinkManager;

/**
 * Builds the Retrofit client for the research root (StaticLinkManager.getRestResearchBaseUrlPath).
 * Research content is public, so one unsigned client is built and kept.
 */
public class RestResearch {
    private static RestAPIResearch retrofit = null;

    public static RestAPIResearch getClient() {
        if (retrofit == null) {
            retrofit = UnsignedClient.create(MyApplication.getAppContext(), StaticLinkManager.getRestResearchBaseUrlPath(), RestAPIResearch.class);
        }
        return retrofit;
    }
}

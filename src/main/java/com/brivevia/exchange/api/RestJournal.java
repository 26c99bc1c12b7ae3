package com.brivevia.exchange.api;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.util.StaticLinkManager;

/**
 * Builds the Retrofit client for the journal root (StaticLinkManager.getRestJournalBaseUrlPath).
 * Journal content is public, so one unsigned client is built and kept.
 */
public class RestJournal {
    private static RestAPIJournal retrofit = null;

    public static RestAPIJournal getClient() {
        if (retrofit == null) {
            retrofit = UnsignedClient.create(MyApplication.getAppContext(), StaticLinkManager.getRestJournalBaseUrlPath(), RestAPIJournal.class);
        }
        return retrofit;
    }
}

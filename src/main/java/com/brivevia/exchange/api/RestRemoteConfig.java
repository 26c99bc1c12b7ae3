package com.brivevia.exchange.api;

import android.content.Context;

import com.brivevia.exchange.util.StaticLinkManager;

/**
 * Builds the Retrofit client that fetches the runtime config from
 * StaticLinkManager.getRestRemoteConfigBaseUrlPath(). It runs once at start-up, before the other
 * base URLs are known, so it is built per call from the caller's context and not kept.
 */
public class RestRemoteConfig {

    public static RestAPIRemoteConfig getClient(Context context) {
        return UnsignedClient.create(context, StaticLinkManager.getRestRemoteConfigBaseUrlPath(), RestAPIRemoteConfig.class);
    }
}

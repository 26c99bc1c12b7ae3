package com.obsalio;

import android.content.Context;

/**
 * Stand-in for the push SDK's configuration: the API key, the Firebase sender id and the logging
 * switch that MyApplication sets, bound to the application context by build(Context).
 */
public class ObsalioConfiguration {

    private final Context context;
    private final String apiKey;
    private final String firebaseSenderId;
    private final boolean logging;

    private ObsalioConfiguration(Context context, String apiKey, String firebaseSenderId, boolean logging) {
        this.context = context;
        this.apiKey = apiKey;
        this.firebaseSenderId = firebaseSenderId;
        this.logging = logging;
    }

    Context getContext() {
        return context;
    }

    String getApiKey() {
        return apiKey;
    }

    String getFirebaseSenderId() {
        return firebaseSenderId;
    }

    boolean isLogging() {
        return logging;
    }

    public static class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private boolean logging;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder firebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public ObsalioConfiguration build(Context context) {
            if (apiKey == null || apiKey.isEmpty()) {
                throw new IllegalArgumentException("apiKey is required");
            }
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            return new ObsalioConfiguration(appContext, apiKey, firebaseSenderId, logging);
        }
    }
}

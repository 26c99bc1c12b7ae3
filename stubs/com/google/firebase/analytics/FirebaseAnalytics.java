// Stand-in for Firebase Analytics (Google's analytics service): logged events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    public static class Event {
        public static final String SIGN_UP = "sign_up";
        public static final String LOGIN = "login";
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final List<String> loggedEvents = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only the event name is kept and the params bundle is dropped, whereas Firebase Analytics
     * uploads each event with its parameters.
     */
    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}

package com.obsalio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Stand-in for the push SDK's entry point. There is no push service here: it records events,
 * the user and the push token in the SDK's preferences ("obsalio"), and a push message that
 * MyFirebaseMessagingService hands it (an FCM message whose data has an "obsalio" push id) is
 * shown as a notification and broadcast to ObsalioPushBroadcastReceiver, as the SDK would.
 */
public final class Obsalio {

    private static final Gson gson = new Gson();
    private static ObsalioConfiguration configuration;
    private static String pushProvider;
    private static boolean popupPresentationEnabled;
    private static int lastNotificationId;

    private Obsalio() {
    }

    public static synchronized void init(ObsalioConfiguration config) {
        configuration = config;
        ObsalioKoinJavaComponent.get(ObsalioLogger.class).setEnabled(config.isLogging());
        prefs().edit().putString("apiKey", config.getApiKey()).apply();
    }

    /** Called by NMFCMProviderInitializer. */
    public static synchronized void setPushProvider(String provider) {
        pushProvider = provider;
    }

    public static synchronized void enablePopupPresentation() {
        popupPresentationEnabled = true;
    }

    public static synchronized void sendEvent(ObsalioEvent event) {
        if (configuration == null) {
            return;
        }
        JsonObject json = gson.toJsonTree(event).getAsJsonObject();
        json.addProperty("en", event.eventCode());
        json.addProperty("ts", System.currentTimeMillis());
        String userId = prefs().getString("userId", null);
        if (userId != null) {
            json.addProperty("uid", userId);
        }
        SharedPreferences prefs = prefs();
        JsonArray events = JsonParser.parseString(prefs.getString("events", "[]")).getAsJsonArray();
        events.add(json);
        prefs.edit().putString("events", events.toString()).apply();
        log("Event sent: " + json);
    }

    public static synchronized void updateUser(ObsalioUser user) {
        if (configuration == null) {
            throw new IllegalStateException("Obsalio.init was not called");
        }
        prefs().edit().putString("userId", user.getUserId()).apply();
    }

    public static boolean isObsalioRemoteMessage(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey(x.KEY_PUSH_ID);
    }

    public static synchronized void onObsalioPushMessageReceived(RemoteMessage remoteMessage) {
        if (configuration == null || !isObsalioRemoteMessage(remoteMessage)) {
            return;
        }
        Context context = configuration.getContext();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        bundle.putInt("key.notification.id", ++lastNotificationId);
        ObsalioKoinJavaComponent.get(b0.class).show(bundle);
        b0.record(context, "received", bundle.getString(x.KEY_PUSH_ID));
        Intent intent = new Intent(ObsalioPushBroadcastReceiver.ACTION_PUSH_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    public static synchronized void onObsalioNewToken(String token) {
        if (configuration == null) {
            return;
        }
        Context context = configuration.getContext();
        prefs().edit().putString("token", token).putString("pushProvider", pushProvider).apply();
        Intent intent = new Intent(ObsalioPushBroadcastReceiver.ACTION_PUSH_REGISTER);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key.sender.id", configuration.getFirebaseSenderId());
        intent.putExtra("key.token", token);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs() {
        return configuration.getContext().getSharedPreferences(b0.PREFS, Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        ObsalioKoinJavaComponent.get(ObsalioLogger.class).d(message);
    }
}

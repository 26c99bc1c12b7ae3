package com.obsalio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for the push SDK's (obfuscated) push manager. It shows a received push as a
 * notification whose taps, dismissal and buttons come back to ObsalioPushBroadcastReceiver, and
 * handles what the receiver hands it: open (b), carousel open, dismiss and button click (a). Each
 * is recorded in the SDK's preferences; opening starts the app (with the push's deep link, if it
 * has one).
 */
public class b0 {

    static final String CHANNEL_ID = "obsalio_push";
    static final String PREFS = "obsalio";

    private final Context context;
    private final ObsalioLogger logger;

    b0(Context context, ObsalioLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Shows the push in the bundle; carousel pushes are built by the carousel manager. */
    void show(Bundle bundle) {
        ObsalioPushObject push = x.a(bundle);
        if (push == null) {
            logger.e("Push without id was not shown");
            return;
        }
        if (!push.getCarouselItems().isEmpty()) {
            ObsalioKoinJavaComponent.get(NMCarouselManager.class).build(bundle);
            return;
        }
        int notificationId = bundle.getInt("key.notification.id");
        Notification.Builder builder = builder(context, bundle, push.getTitle(), push.getMessage(), notificationId);
        for (int i = 0; i < push.getInteractiveActions().size(); i++) {
            Bundle extras = new Bundle(bundle);
            extras.putInt("key.clicked.button.index", i);
            builder.addAction(new Notification.Action.Builder(null, push.getInteractiveActions().get(i).getTitle(),
                    broadcast(context, ObsalioPushBroadcastReceiver.ACTION_PUSH_BUTTON_CLICKED, extras, notificationId * 10 + i + 1)).build());
        }
        notificationManager(context).notify(notificationId, builder.build());
    }

    /** Push opened: recorded, and the app is started. */
    public void b(Context context, ObsalioPushObject pushObject) {
        if (pushObject == null) {
            return;
        }
        record(context, "opened", pushObject.getPushId());
        startApp(context, pushObject.getUrl(), pushObject);
    }

    /** Carousel item opened: the notification is removed and the app started with the item's link. */
    public void a(Context context, ObsalioPushObject pushObject, int notificationId, int carouselIndex) {
        notificationManager(context).cancel(notificationId);
        if (pushObject == null) {
            return;
        }
        record(context, "opened", pushObject.getPushId() + "#" + carouselIndex);
        String url = pushObject.getUrl();
        if (carouselIndex >= 0 && carouselIndex < pushObject.getCarouselItems().size()) {
            url = pushObject.getCarouselItems().get(carouselIndex).getUrl();
        }
        startApp(context, url, pushObject);
    }

    /** Push dismissed: recorded, and the notification removed. */
    public void a(ObsalioPushObject pushObject, int notificationId) {
        notificationManager(context).cancel(notificationId);
        if (pushObject != null) {
            record(context, "dismissed", pushObject.getPushId());
        }
    }

    /** Push button clicked: recorded with the button id, the notification removed and the app started. */
    public void a(Context context, ObsalioPushObject pushObject, ObsalioInteractiveAction action, int notificationId) {
        notificationManager(context).cancel(notificationId);
        if (pushObject == null) {
            return;
        }
        record(context, "clicked", pushObject.getPushId() + (action != null ? ":" + action.getId() : ""));
        startApp(context, pushObject.getUrl(), pushObject);
    }

    private void startApp(Context context, String url, ObsalioPushObject pushObject) {
        Intent intent;
        if (url != null && !url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            logger.e("No activity to open the push with");
            return;
        }
        intent.putExtra("obsalio.pushId", pushObject.getPushId());
        intent.putExtra("obsalio.customJson", pushObject.getCustomJson());
        intent.putExtra("obsalio.actionId", pushObject.getActionId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            logger.e("Cannot open push: " + e.getMessage());
        }
    }

    static void record(Context context, String what, String id) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String list = prefs.getString(what, "");
        prefs.edit().putString(what, list.isEmpty() ? id : list + "," + id).apply();
    }

    static Notification.Builder builder(Context context, Bundle bundle, String title, String text, int notificationId) {
        NotificationManager manager = notificationManager(context);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        return builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(broadcast(context, ObsalioPushBroadcastReceiver.ACTION_PUSH_OPEN, bundle, notificationId * 10))
                .setDeleteIntent(broadcast(context, ObsalioPushBroadcastReceiver.ACTION_PUSH_DISMISS, bundle, notificationId * 10 + 9));
    }

    static PendingIntent broadcast(Context context, String action, Bundle extras, int requestCode) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

package com.obsalio;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the push SDK's carousel notification manager: build(Bundle) shows the carousel
 * item at the bundle's start index, with previous/next buttons that come back (through
 * ObsalioPushBroadcastReceiver) with the neighbouring index, and a tap that opens that item.
 */
public class NMCarouselManager {

    private static final String KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index";

    private final Context context;

    NMCarouselManager(Context context) {
        this.context = context;
    }

    public static String getKEY_CAROUSEL_PUSH_START_INDEX() {
        return KEY_CAROUSEL_PUSH_START_INDEX;
    }

    public void build(Bundle bundle) {
        ObsalioPushObject push = x.a(bundle);
        if (push == null || push.getCarouselItems().isEmpty()) {
            return;
        }
        int count = push.getCarouselItems().size();
        int index = Math.floorMod(bundle.getInt(KEY_CAROUSEL_PUSH_START_INDEX), count);
        int notificationId = bundle.getInt("key.notification.id");
        ObsalioPushObject item = push.getCarouselItems().get(index);

        Bundle current = new Bundle(bundle);
        current.putInt(KEY_CAROUSEL_PUSH_START_INDEX, index);
        Notification.Builder builder = b0.builder(context, current, item.getTitle(), item.getMessage(), notificationId)
                .setSubText((index + 1) + "/" + count)
                .setContentIntent(b0.broadcast(context, ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_OPEN, current, notificationId * 10 + 1));
        if (count > 1) {
            Bundle prev = new Bundle(bundle);
            prev.putInt(KEY_CAROUSEL_PUSH_START_INDEX, Math.floorMod(index - 1, count));
            Bundle next = new Bundle(bundle);
            next.putInt(KEY_CAROUSEL_PUSH_START_INDEX, (index + 1) % count);
            builder.addAction(new Notification.Action.Builder(null, "<",
                    b0.broadcast(context, ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_PREV, prev, notificationId * 10 + 2)).build());
            builder.addAction(new Notification.Action.Builder(null, ">",
                    b0.broadcast(context, ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_NEXT, next, notificationId * 10 + 3)).build());
        }
        b0.notificationManager(context).notify(notificationId, builder.build());
    }
}

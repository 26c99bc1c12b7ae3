/*
 * Receives Firebase Cloud Messaging pushes and refreshed tokens. Any push the Obsalio SDK does not
 * claim goes to sendNotification, which builds a system notification on the general channel, using
 * an id from createID. It then calls addNotificationList, which posts a sticky EventBus event
 * while the app is in the foreground and saves the entry into the JSON list that SharedPrefUtil
 * keeps.
 */
package com.brivevia.exchange.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.SplashScreenActivity;

import com.brivevia.exchange.model.GeneralNotificationSaveModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsalio.Obsalio;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("onMessageReceivedd", " " + remoteMessage.toString());
        // Obsalio pushes are handed to its SDK; only other messages reach sendNotification.
        if (Obsalio.isObsalioRemoteMessage(remoteMessage)) {
            Obsalio.onObsalioPushMessageReceived(remoteMessage);
        } else {

            // Reads four keys from the data payload; a missing key gives null from Map.get, which
            // sendNotification handles.
            if (remoteMessage.getData()!=null){
                sendNotification(remoteMessage.getData().get("body"),remoteMessage.getData().get("message"),remoteMessage.getData().get("trx_code"),remoteMessage.getData().get("title"));
            }
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    /**
     * Turns the current time, formatted as ddHHmmss, into an int. For example, the 5th at 14:03:09
     * gives "05140309", which parses to 5140309. The largest possible value, 31235959, still fits
     * in an int.
     */
    public int createID() {
        Date now = new Date();
        return Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
    }

    /** The general channel MainActivity creates; made here too when a push comes before the app was opened. */
    private static final String CHANNEL_ID = "brivevia_general_channel";

    /**
     * Shows the push to the user (title and body; a tap opens the app at its launcher screen) and
     * keeps its text in the notification list NotificationHistoryActivity shows. Any of the four
     * values may be null: the body falls back to the message, and the kept text to the body, then the title.
     */
    private void sendNotification(String body,String message, String trxCode,String title) {
        String text = body != null ? body : message;
        // Nothing visible to show, so no notification is posted and nothing is saved.
        if (text == null && title == null) {
            return;
        }
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP removes
        // any activities above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isNotification", true);
        // An empty string is stored instead of null so the extra is always a non-null String.
        intent.putExtra("notificationType", trxCode != null ? trxCode : "");
        int id = createID();
        // Using the notification id as the request code gives each notification its own
        // PendingIntent, so FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier one.
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (Android O), and the channel is created
        // only when it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_HIGH));
        }
        // The title falls back to the app name; BigTextStyle lets long text expand; auto-cancel
        // removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(id, builder.build());

        // The saved text prefers message, then the shown text, then the title. For example, with
        // body "A", message null and title "T", the saved text is "A".
        addNotificationList(message != null ? message : text != null ? text : title, System.currentTimeMillis());
    }

    /**
     * Saves one dated entry for the notification list and, while the app is visible, also posts it
     * live.
     */
    private void addNotificationList(String message, long timeNow) {
        List<GeneralNotificationSaveModel> generalNotificationJsonList = new ArrayList<>();
        GeneralNotificationSaveModel model = new GeneralNotificationSaveModel(Constant.getDateFromTimeStamp(timeNow), message);

        if (AppUtils.isAppForeground()) {
            // Because the event is sticky, EventBus keeps it and delivers it to a subscriber that
            // registers later. The model posted is a separate instance with the same values.
            EventBus.getDefault().postSticky(new GeneralNotificationSaveModel(Constant.getDateFromTimeStamp(timeNow), message));
        }
        // The test compares the length of the stored JSON string with 10. When it is shorter, the
        // stored value is replaced by a one-item list holding only the new entry.
        if (SharedPrefUtil.getGeneralNotificationJsonList().length() < 10) {
            generalNotificationJsonList.add(model);
            String json = new Gson().toJson(generalNotificationJsonList);
            SharedPrefUtil.saveGeneralNotificationJsonList(json);
        } else {
            Gson gson = new Gson();
            // Parses the stored list, appends the new entry at its end and writes the whole list
            // back.
            generalNotificationJsonList = gson.fromJson(SharedPrefUtil.getGeneralNotificationJsonList(), new TypeToken<List<GeneralNotificationSaveModel>>() {
            }.getType());
            generalNotificationJsonList.add(model);
            String json = new Gson().toJson(generalNotificationJsonList);
            SharedPrefUtil.saveGeneralNotificationJsonList(json);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Obsalio also receives every refreshed token.
        Obsalio.onObsalioNewToken(token);
    }
}

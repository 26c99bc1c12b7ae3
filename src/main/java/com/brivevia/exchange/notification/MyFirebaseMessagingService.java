package com.brivevia.exchange.notification;

import android.util.Log;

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

            if (remoteMessage.getData()!=null){
                // Map.get returns null for any missing key, so any of the four values may be null.
                sendNotification(remoteMessage.getData().get("body"),remoteMessage.getData().get("message"),remoteMessage.getData().get("trx_code"),remoteMessage.getData().get("title"));
            }
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    /**
     * Builds an ID from day, hour, minute and second. For example, the 5th at 14:03:09 gives
     * 5140309, and the largest, 31235959, fits in an int. IDs repeat each month.
     */
    public int createID() {
        Date now = new Date();
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }

    private void sendNotification(String body,String message, String trxCode,String title) {
    }

    private void addNotificationList(String message, long timeNow) {
        List<GeneralNotificationSaveModel> generalNotificationJsonList = new ArrayList<>();
        GeneralNotificationSaveModel model = new GeneralNotificationSaveModel(Constant.getDateFromTimeStamp(timeNow), message);

        // The foreground UI gets a sticky copy, so a subscriber that registers later still
        // receives it.
        if (AppUtils.isAppForeground()) {
            EventBus.getDefault().postSticky(new GeneralNotificationSaveModel(Constant.getDateFromTimeStamp(timeNow), message));
        }
        // This compares the length of the stored JSON string, not the number of saved entries.
        if (SharedPrefUtil.getGeneralNotificationJsonList().length() < 10) {
            generalNotificationJsonList.add(model);
            String json = new Gson().toJson(generalNotificationJsonList);
            SharedPrefUtil.saveGeneralNotificationJsonList(json);
        } else {
            Gson gson = new Gson();
            // Parses the saved JSON list, then appends the new entry at the end.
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

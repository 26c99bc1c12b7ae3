/*
 * Shows the user's notification settings in a list and sends changes back to the server. onCreate
 * fetches the settings; on success the list gets a push or in-app adapter depending on mCheckId,
 * and the response is kept in model so a segment switch can rebuild the list without a new
 * request. Changes arrive as UpdateNotificationRequestModel events on EventBus, are moved to the
 * UI thread and sent; a successful update sets isUpdate and reloads the settings. The activity is
 * registered with EventBus in onStart and unregistered in onDestroy. Each request is signed with
 * the uppercased result of Constant.encode, keyed by the access token, over the API key, username,
 * timestamp and body.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.InAppNotificationSettingsAdapter;
import com.brivevia.exchange.adapter.PushNotificationSettingsAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.UpdateNotificationRequestModel;
import com.brivevia.exchange.model.ResponseModel.NotificationSettingsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

public class NotificationSettingsActivity extends BaseActivity {

    @BindView(R.id.notification_settings_listview)
    ListView notificationSettingsListview;
    PushNotificationSettingsAdapter adapter;
    InAppNotificationSettingsAdapter adapterInApp;
    NotificationSettingsResponseModel model;
    @BindView(R.id.segmented_notificatio_type)
    SegmentedGroup segmentedNotificatioType;
    /**
     * Starts at the push button id, so the first load shows push settings even though no segment
     * has been checked.
     */
    Integer mCheckId = R.id.radio_btn_push;
    /**
     * Becomes true after the first successful update and stays true, so every later reload skips
     * opening a loading dialog and reuses the one the update opened.
     */
    boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        ButterKnife.bind(this);
        setTitle(getString(R.string.bildirim_ayarlari));
        notificationSettingsApiCall(NotificationSettingsActivity.this);
        // With the control hidden the user cannot switch segments by tapping, so mCheckId keeps
        // its push default.
        segmentedNotificatioType.setVisibility(View.GONE);
        segmentCheck();
    }

    private void segmentCheck() {
        // Builds the adapter from the cached model instead of fetching again; both adapters get
        // the same list and only the adapter type differs.
        segmentedNotificatioType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            mCheckId = checkedId;
            if(checkedId == R.id.radio_btn_push){
                adapter = new PushNotificationSettingsAdapter(NotificationSettingsActivity.this,model.getNotificationSettingsList());
                notificationSettingsListview.setAdapter(adapter);
            }
            if(checkedId == R.id.radio_btn_inapp){
                adapterInApp = new InAppNotificationSettingsAdapter(NotificationSettingsActivity.this,model.getNotificationSettingsList());
                notificationSettingsListview.setAdapter(adapterInApp);
            }

        });
    }

    @Override
    public void onStart() {
        // EventBus throws if an already registered subscriber registers again, and onStart can run
        // again after onStop while registration lasts until onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }
    @Override
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final UpdateNotificationRequestModel updateNotificationRequestModel) {
        // With no thread mode set, EventBus calls this on the posting thread, so the update is
        // moved to the UI thread because it shows a dialog and later replaces the list adapter.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateNotificationSettings(NotificationSettingsActivity.this,updateNotificationRequestModel);
            }
        });
    }


    private void notificationSettingsApiCall(Context context){
        if(!isUpdate) {
            Constant.showLoadingDialog(context);
        }
        // signature holds the uppercased result of Constant.encode. If encode throws, it stays
        // null.
        String signature = null;
        String hmacHex = null;
        // The same timestamp string is signed and passed to Rest.getClient, so both carry the same
        // value. The signed body is the literal {} because getNotificationInfos sends no body.
        String currentTime = String.valueOf(System.currentTimeMillis());
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username)+ currentTime +"{}" ;
        try {
            hmacHex = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken),  signatureData);
            signature = hmacHex.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<BaseResponseModel<NotificationSettingsResponseModel>> getNotificationsSettings = Rest.getClient(currentTime,signature).getNotificationInfos();

        getNotificationsSettings.enqueue(new BaseCallBack<NotificationSettingsResponseModel>() {
            @Override
            protected void onSuccess(NotificationSettingsResponseModel notificationSettingsResponseModel) {
                Constant.dissmisLoadingDialog();
                // An id matching neither button leaves the current adapter in place.
                if (mCheckId == R.id.radio_btn_push) {
                    adapter = new PushNotificationSettingsAdapter(NotificationSettingsActivity.this,notificationSettingsResponseModel.getNotificationSettingsList());
                    notificationSettingsListview.setAdapter(adapter);
                }else if(mCheckId == R.id.radio_btn_inapp){
                    adapterInApp = new InAppNotificationSettingsAdapter(NotificationSettingsActivity.this,notificationSettingsResponseModel.getNotificationSettingsList());
                    notificationSettingsListview.setAdapter(adapterInApp);
                }
                // Kept so a later segment switch can build its adapter without another request.
                model = notificationSettingsResponseModel;
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context,message);
                super.onFailed(message);
            }
        });
    }

    private void updateNotificationSettings(Context context, UpdateNotificationRequestModel updateNotificationRequestModel){
        Constant.showLoadingDialog(context);
        String signature = null;
        String hmacHex = null;
        String currentTime = String.valueOf(System.currentTimeMillis());
        // The signed body here is the request model's toJSON text, in place of the empty {} used
        // for the fetch.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username)+ currentTime + updateNotificationRequestModel.toJSON();
        try {
            hmacHex = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken),  signatureData);
            signature = hmacHex.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<BaseResponseModel<JSONObject>> updateNotificationSettingsCall = Rest.getClient(currentTime,signature).updateNotification(updateNotificationRequestModel);

        updateNotificationSettingsCall.enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Set before the reload so it keeps this call's loading dialog, which the reload's
                // callbacks then dismiss.
                isUpdate=true;
                notificationSettingsApiCall(NotificationSettingsActivity.this);
            }

            @Override
            protected void onFailed(String message) {
                // On failure the dialog opened at the start of this call is dismissed before the
                // error is shown.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context,message);
                super.onFailed(message);
            }
        });
    }

    private void startSplashClearFlag(Context context){
        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_NEW_TASK closes the activities above an
        // existing splash screen in its task, so the splash screen ends up on top.
        Intent i = new Intent(context, SplashScreenActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

}

/*
 * Shows three switches for email, SMS and phone-call contact permissions, loads their state from
 * the server and sends each toggle back as its own request. Both calls sign the request the same
 * way: API key, username, a millisecond timestamp and the JSON body are joined and encoded with
 * the access token, and the timestamp and signature are passed to Rest.getClient. Change listeners
 * are attached only after the loaded values are applied, and a failed update detaches them and
 * reloads, so only user toggles reach updateCommunicationSettings.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.UpdateCommunicationRequestModel;
import com.brivevia.exchange.model.ResponseModel.CommunicationPermissionsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class ElectronicMessagePermissionsActivity extends BaseActivity {

    /**
     * Bound in onCreate by ButterKnife and null until then, so nothing may touch the switches
     * before setContentView and bind have run.
     */
    @BindView(R.id.email_sw)
    SwitchCompat emailSw;

    @BindView(R.id.sms_sw)
    SwitchCompat smsSw;

    @BindView(R.id.phone_sw)
    SwitchCompat phoneSw;

    /**
     * Launches the screen with no extras; all of its data comes from the server.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ElectronicMessagePermissionsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_message_permissions);
        ButterKnife.bind(this);

        setTitle(getString(R.string.leti_im_ayarlar));

        // The load starts only after binding, because its callback writes to the bound switches.
        getCommunicationPermissionsApiCall();
    }

    private void getCommunicationPermissionsApiCall() {

        // Millisecond time as text, sent with the signature and also part of the signed text, so
        // both refer to the same moment.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // The load request has no body, so the signature covers the literal {} as the body part.
        String jsonString = "{}";

        // Parts are joined with no separators, e.g. key "k", user "u", time "1700" and body "{}"
        // give "ku1700{}"; both calls use this same order.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + jsonString;

        String signString = null;
        // If encoding throws, the exception is only printed and signString is still null when it
        // is passed to Rest.getClient.
        try {
            signString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            // The encoded signature is upper-cased before it is sent.
            signString = signString.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(timeStamp, signString).getCommunicationPermissions()
                .enqueue(new BaseCallBack<CommunicationPermissionsResponseModel>() {
                    @Override
                    protected void onSuccess(CommunicationPermissionsResponseModel result) {
                        // A null result turns all three switches on.
                        if (result == null) {
                            emailSw.setChecked(true);
                            smsSw.setChecked(true);
                            phoneSw.setChecked(true);
                        }
                        // Missing values default to enabled
                        if (result == null || result.geteMAIL() == null) {
                            emailSw.setChecked(true);
                        } else {
                            // The getters return objects that are unboxed here; the null checks
                            // above keep a missing field from throwing.
                            emailSw.setChecked(result.geteMAIL());
                        }
                        if (result == null || result.getpHONECALL() == null) {
                            phoneSw.setChecked(true);
                        } else {
                            phoneSw.setChecked(result.getpHONECALL());
                        }
                        if (result == null || result.getsMS() == null) {
                            smsSw.setChecked(true);
                        } else {
                            smsSw.setChecked(result.getsMS());
                        }
                        // Listeners are set only after every switch has its loaded value, so those
                        // setChecked calls do not send updates.
                        emailSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                // The body holds only the changed key, e.g. turning email off
                                // sends {"EMAIL":false}; the other two permissions are left out.
                                JsonObject jsonObject = new JsonObject();
                                try {
                                    jsonObject.addProperty("EMAIL", isChecked);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                updateCommunicationSettings(new UpdateCommunicationRequestModel(jsonObject));
                            }
                        });
                        // Same single-key update, under the key PHONE_CALL.
                        phoneSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                JsonObject jsonObject = new JsonObject();
                                try {
                                    jsonObject.addProperty("PHONE_CALL", isChecked);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                updateCommunicationSettings(new UpdateCommunicationRequestModel(jsonObject));
                            }
                        });
                        // Same single-key update, under the key SMS.
                        smsSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                JsonObject jsonObject = new JsonObject();
                                try {
                                    jsonObject.addProperty("SMS", isChecked);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                updateCommunicationSettings(new UpdateCommunicationRequestModel(jsonObject));
                            }
                        });
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);

                        // A failed load leaves the switches as they are with no listeners
                        // attached, so toggling them then sends nothing.
                        Constant.showExceptionDialog(ElectronicMessagePermissionsActivity.this, message);
                    }

                });
    }

    /**
     * Sends one changed permission, using the model built by a switch listener.
     */
    private void updateCommunicationSettings(UpdateCommunicationRequestModel updateCommunicationRequestModel) {

        String timeStamp = String.valueOf(System.currentTimeMillis());

        // The body is serialized with HTML escaping off, and this exact string is what gets
        // signed.
        String jsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(updateCommunicationRequestModel);

        // Same signing order as the load call, but with the real body in place of {}.
        String payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + jsonString;

        String signString = null;
        try {
            signString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload);
            signString = signString.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On failure the user is told and the switches are reloaded from the server state.
        Rest.getClient(timeStamp, signString).updateCommunicationPermissions(updateCommunicationRequestModel)
                .enqueue(new BaseCallBack<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject result) {
                        // Nothing is updated on success, since the switch already shows the new
                        // value.
                        Log.d("TESTEST", "succes");
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);

                        Log.d("TESTEST", "fail");
                        Constant.showExceptionDialog(ElectronicMessagePermissionsActivity.this, message);
                        // Listeners are removed before reloading so that the reload's setChecked
                        // calls, which may revert the failed toggle, send no new updates; the
                        // reload attaches them again.
                        emailSw.setOnCheckedChangeListener(null);
                        phoneSw.setOnCheckedChangeListener(null);
                        smsSw.setOnCheckedChangeListener(null);
                        getCommunicationPermissionsApiCall();
                    }

                });
    }
}

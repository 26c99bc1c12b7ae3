/*
 * Shows three on/off confirmation settings, loads their current state from the user-detail
 * endpoint, and sends each user toggle to the server. The withdraw and new-device switches send a
 * notification-update request with a transaction code. The internal-transfer switch sends a
 * customer-extensions edit request instead. Every request is signed the same way: api key,
 * username, a millisecond nonce and the JSON body are joined and passed to Constant.encode with
 * the access token. A non-null view tag is state shared between code that sets a switch and that
 * switch's listener: it marks a programmatic change, so the listener clears the tag and sends
 * nothing.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.CNType;
import com.brivevia.exchange.enums.SettingsChannelType;
import com.brivevia.exchange.enums.TRXCode;
import com.brivevia.exchange.model.RequestModel.CustomerExtensionsEditRequestModel;
import com.brivevia.exchange.model.RequestModel.UpdateNotificationRequestModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

public class ConfirmationsSettingsActivity extends BaseActivity {

    @BindView(R.id.withdraw_sw)
    SwitchCompat withdrawSw;
    @BindView(R.id.new_device_sw)
    SwitchCompat newDeviceSw;
    @BindView(R.id.internal_transfer_sw)
    SwitchCompat internalTransferSw;

    /**
     * No extras are passed; all state comes from the user-detail request made in onCreate.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, ConfirmationsSettingsActivity.class );
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_settings);
        // ButterKnife.bind must run after setContentView so the switch fields can be found, and
        // before initViews, which dereferences them.
        ButterKnife.bind(this);
        setTitle(getString(R.string.confirmation_settings));

        // Listeners are attached before the detail request, so only the tag handling in onSuccess
        // keeps the loaded values from being sent back to the server.
        initViews();

        getUserDetailApiCall(this);
    }

    private void initViews() {
        withdrawSw.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged(compoundButton, isChecked));
        newDeviceSw.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged(compoundButton, isChecked));
        internalTransferSw.setOnCheckedChangeListener((compoundButton, isChecked) -> onInternalTransferCheckedChanged(compoundButton, isChecked));
    }

    private void getUserDetailApiCall(Context context) {

        Constant.showLoadingDialog(context);

        // The current time in milliseconds is the nonce; it is part of the signed string and is
        // also handed to Rest.getClient, so both uses must get this same value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // getUserDetail takes no request model, so the literal "{}" is signed in place of a body;
        // for example api key "K", username "u" and nonce "123" give "Ku123{}".
        String to_be_signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), to_be_signed);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<UserDetailResponseModel>> call = Rest.getClient(nonce, signature).getUserDetail();

        call.enqueue(new BaseCallBack<UserDetailResponseModel>() {

            @Override
            protected void onSuccess(UserDetailResponseModel response) {

                // Once the activity is finishing, all UI work is skipped, including dismissing the
                // dialog.
                if(isFinishing()) return;

                Constant.dissmisLoadingDialog();

                boolean wdIsActive = false;
                // A missing settings, C or Wd level leaves the value false, so a partial response
                // shows the switch off.
                if (response != null && response.getSettings() != null && response.getSettings().getC() != null && response.getSettings().getC().getWd() != null) {
                    wdIsActive = response.getSettings().getC().getWd().isE();
                }
                // setChecked notifies the listener only on a real state change; the tag is set
                // only for true, which changes an unchecked switch, and is cleared for false so no
                // stale tag can swallow a later user toggle.
                withdrawSw.setTag(wdIsActive ? true : null);
                withdrawSw.setChecked(wdIsActive);

                boolean niIsActive = false;
                if (response != null && response.getSettings() != null && response.getSettings().getC() != null && response.getSettings().getC().getNi() != null) {
                    niIsActive = response.getSettings().getC().getNi().isE();
                }
                newDeviceSw.setTag(niIsActive ? true : null);
                newDeviceSw.setChecked(niIsActive);

                boolean internalTransferIsActive = false;
                // Internal transfer state comes from the info block, not from the settings block
                // used by the two confirmation switches.
                if (response != null && response.getInfo() != null && response.getInfo().isInternalTransferIsActive()) {
                    internalTransferIsActive = true;
                }
                internalTransferSw.setTag(internalTransferIsActive ? true : null);
                internalTransferSw.setChecked(internalTransferIsActive);

            }

            @Override
            protected void onFailed(String error) {

                if(isFinishing()) return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, error);

                super.onFailed(error);
            }

        });
    }

    /**
     * Shared listener for the withdraw and new-device switches; it builds a notification-update
     * request from the switch id and its new state.
     */
    private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // A set tag marks a programmatic change; skip the request once
        if (compoundButton.getTag() != null) {
            compoundButton.setTag(null);
            return;
        }

        String trx_code = "";
        // Only the new-device id is tested; any other switch using this listener is treated as the
        // withdraw switch.
        if (compoundButton.getId() == R.id.new_device_sw) {
            trx_code = TRXCode.CONFIRMATION_NEW_DEVICE.toString();
        } else {
            trx_code = TRXCode.CONFIRMATION_WITH_DRAW.toString();
        }


        // isChecked is the new checked state and becomes the requested value.
        UpdateNotificationRequestModel requestModel = new UpdateNotificationRequestModel(CNType.Confirmation.toString(), trx_code, SettingsChannelType.E.toString(), isChecked);

        // The request is sent at once; the switch already shows the new state, and only a failure
        // moves it back.
        updateNotificationSettings(ConfirmationsSettingsActivity.this, requestModel);
    }

    private void onInternalTransferCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // A set tag marks a programmatic change; skip the request once
        if (compoundButton.getTag() != null) {
            compoundButton.setTag(null);
            return;
        }

        // The status sent is the switch's new state; onFailed reads it back through
        // getValues().getStatus() to revert the switch.
        CustomerExtensionsEditRequestModel requestModel = new CustomerExtensionsEditRequestModel();
        requestModel.setExtension_type("internal_transfer");
        // Inside the listener, isChecked() already holds the new state, the same as the isChecked parameter.
        requestModel.setValues(new CustomerExtensionsEditRequestModel.Values(internalTransferSw.isChecked()));

        customerExtensionsEditApiCall(ConfirmationsSettingsActivity.this, requestModel);
    }

    /**
     * Signs the string returned by requestModel.toJSON() and sends requestModel; success needs no
     * UI work because the switch already shows the requested value.
     */
    private void updateNotificationSettings(Context context, UpdateNotificationRequestModel requestModel) {

        String nonce = String.valueOf(System.currentTimeMillis());

        String to_be_signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + requestModel.toJSON();

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), to_be_signed);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<JSONObject>> call = Rest.getClient(nonce, signature).updateNotification(requestModel);

        call.enqueue(new BaseCallBack<JSONObject>() {

            @Override
            protected void onSuccess(JSONObject response) {

            }

            @Override
            protected void onFailed(String error) {

                if(isFinishing()) return;

                // A null error shows no dialog, but the switch is still reverted below.
                if (error != null) {
                    Constant.showExceptionDialog(context, error);
                }

                // Revert the switch without triggering another request
                if (requestModel.getTrx_code().equals(TRXCode.CONFIRMATION_WITH_DRAW.toString())) {
                    withdrawSw.setTag(true);
                    withdrawSw.setChecked(!requestModel.isValue());
                }
                if (requestModel.getTrx_code().equals(TRXCode.CONFIRMATION_NEW_DEVICE.toString())) {
                    newDeviceSw.setTag(true);
                    newDeviceSw.setChecked(!requestModel.isValue());
                }


                super.onFailed(error);
            }

        });
    }

    /**
     * Serializes the request with a default Gson and signs that JSON text; Retrofit is given the
     * request model object itself.
     */
    private void customerExtensionsEditApiCall(Context context, CustomerExtensionsEditRequestModel requestModel) {

        Gson gson = new Gson();
        String json = gson.toJson(requestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String to_be_signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce + json;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), to_be_signed);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<JsonObject>> call = Rest.getClient(nonce, signature).customerExtensionsEdit(requestModel);

        call.enqueue(new BaseCallBack<JsonObject>() {

            @Override
            protected void onSuccess(JsonObject response) {

            }

            @Override
            protected void onFailed(String error) {
                // Here super.onFailed runs before the finishing check, unlike the other failure
                // handlers, so it also runs when the activity is closing.
                super.onFailed(error);

                if(isFinishing()) return;

                if (error != null) {
                    Constant.showExceptionDialog(context, error);
                }

                // Revert the switch without triggering another request
                internalTransferSw.setTag(true);
                // Sets the switch to the opposite of the status that was sent; the tag makes the
                // listener skip this change.
                internalTransferSw.setChecked(!requestModel.getValues().getStatus());

            }
        });
    }

}

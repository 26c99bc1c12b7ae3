/*
 * Screen where the user enters a verification code for a phone number and submits it as a signed
 * request. start() passes the number and an isFromRegister flag as intent extras, and onCreate
 * reads them back. The send button handler builds the request, signs it and enqueues it. On
 * success it records sign-up events, then either restarts at the main screen (when reached from
 * registration) or simply closes; on failure it shows the server message.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.RequestModel.VerifyPhoneNumberRequestModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class VerifyPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.token_edt)
    EditText tokenEdt;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.info_txt)
    TextView infoTxt;
    /**
     * Reused across taps; each send overwrites its token before serialising.
     */
    VerifyPhoneNumberRequestModel requestModel = new VerifyPhoneNumberRequestModel();
    String phoneNumber;
    boolean isFromRegister;

    public static void start(Context context,String phoneNumber,boolean isFromRegister) {
        Intent starter = new Intent(context, VerifyPhoneNumberActivity.class);
        starter.putExtra("phoneNumber",phoneNumber);
        starter.putExtra("isFromRegister",isFromRegister);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_number);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("phoneNumber")) {
            // The "0" default applies only when the key is present but maps to null, since
            // hasExtra already confirmed the key.
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "0");
        }

        // getBoolean returns false when the extra is absent, so a plain launch behaves as not
        // coming from registration.
        isFromRegister = getIntent().getExtras().getBoolean("isFromRegister");
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // A code must be at least two characters after trimming; for example " 7 " trims to "7"
        // (length 1) and shows the too-short dialog instead of sending a request.
        if (tokenEdt.getText().toString().trim().length() > 1) {
            requestModel.setToken(tokenEdt.getText().toString().trim());
            String timestamp = String.valueOf(System.currentTimeMillis());
            String postData = requestModel.toJSON();
            // Signed with the access token: apiKey + username + timestamp + body
            String authString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + postData;
            String signature = null;
            try {
                signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), authString);
                // Upper-casing the encoded value gives the signature that is passed with the
                // timestamp to Rest.getClient.
                signature = signature.toUpperCase();
            } catch (Exception e) {
                Constant.dissmisLoadingDialog();
            }
            // The same timestamp appears in the signed string and is handed to the client, so both
            // describe one request.
            Rest.getClient(timestamp, signature).verifyPhoneNumber(requestModel).enqueue(new BaseCallBack<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject jsonObject) {
                    ObsalioEvents.register();
                    AdjustEvents.register();
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(VerifyPhoneNumberActivity.this);
                    mFirebaseAnalytics.logEvent("sign_up", new Bundle());

                    if (isFromRegister) {
                        // Clearing the whole activity stack before opening MainActivity leaves the
                        // main screen as the only one after registration.
                        ActivityUtils.finishAllActivities();
                        Intent i = new Intent(VerifyPhoneNumberActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                    else {
                        finish();
                    }
                }
                @Override
                protected void onFailed(String message) {
                    super.onFailed(message);
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(VerifyPhoneNumberActivity.this, message);
                }
            });
        }
        else {
            Constant.showExceptionDialog(this, getString(R.string.dogrulama_kodu_cok_kisa));
        }
    }
}

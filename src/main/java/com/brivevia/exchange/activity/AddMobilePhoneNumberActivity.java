/*
 * Screen that takes a phone number and a country code, signs the request and submits it, then
 * opens the phone verification screen; it also offers logout. The isFromRegister flag, read in
 * onCreate from the intent built by start(), decides two things: whether leaving restarts the app
 * at the splash screen with all activities closed or just finishes this one, and whether this
 * screen stays under the verification screen after a successful submit. A request is signed by
 * joining the stored API key, the username, the current millisecond time and the request JSON,
 * encoding that with the stored access token through Constant.encode and uppercasing it. The same
 * time value and signature are then passed to Rest.getClient. Logout asks for confirmation, sends
 * a device unregistration from the messaging-token callback, then clears local data, disconnects
 * the socket and restarts at the splash screen.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.RequestModel.AddPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.UnregisterDeviceRequestModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hbb20.CountryCodePicker;

import org.json.JSONObject;

public class AddMobilePhoneNumberActivity extends BaseActivity {

    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.phone_number_edt)
    TextInputEditText phoneNumberEdt;
    @BindView(R.id.add_phone_number_btn)
    Button addPhoneNumberBtn;
    @BindView(R.id.log_out_btn)
    Button logOutBtn;

    /**
     * Set once in onCreate from the "isFromRegister" extra; true makes every exit path go back to
     * the splash screen instead of the previous screen.
     */
    private boolean isFromRegister;

    /**
     * One model is reused across taps; each valid tap overwrites the country code and phone number
     * before the model is serialized for the signature and sent.
     */
    AddPhoneNumberRequestModel requestModel = new AddPhoneNumberRequestModel();

    /**
     * A null context is ignored without error. The extra key must match the one read in onCreate.
     */
    public static void start(Context context, boolean isFromRegister) {
        if (context != null) {
            Intent intent = new Intent(context, AddMobilePhoneNumberActivity.class);
            intent.putExtra("isFromRegister", isFromRegister);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mobile_phone_number);
        ButterKnife.bind(this);
        // Reads the flag that start() put in the intent; the key string has to match it exactly.
        isFromRegister = getIntent().getExtras().getBoolean("isFromRegister");
    }

    /**
     * Every menu item is handled the same way: in the registration flow the app restarts at the
     * splash screen, otherwise this screen closes. Returns false in both cases.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isFromRegister) {
            // Clearing the whole stack before starting the splash screen leaves no earlier
            // registration screen to navigate back to.
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, SplashScreenActivity.class));
        } else
            finish();
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same exit rule as the menu handler above.
        if (isFromRegister) {
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, SplashScreenActivity.class));
        } else
            finish();
    }

    @OnClick(R.id.add_phone_number_btn)
    public void onViewClicked() {
        // The only check is a trimmed length of exactly 10 characters: "5321234567" passes, while
        // 9 characters, or 11 characters such as a number typed with a leading 0, show the error
        // dialog instead.
        if (phoneNumberEdt.getText().toString().trim().length() == 10) {
            requestModel.setCountry_code(ccp.getSelectedCountryCode());
            requestModel.setPhone_number(phoneNumberEdt.getText().toString().trim());

            String retMac;
            //GET CURRENT TIME
            String currentTime = String.valueOf(System.currentTimeMillis());

            //CREATE MAC HERE
            final String accessMac = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTime + requestModel.toJSON();

            try {
                // Keyed with the stored access token; on any exception the signature becomes null
                // and the request is still sent.
                retMac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), accessMac);
                retMac = retMac.toUpperCase();
            } catch (Exception e) {
                retMac = null;
                Constant.dissmisLoadingDialog();
            }

            // On success the number as typed, without the country code, is passed to the
            // verification screen along with the flag.
            Rest.getClient(currentTime, retMac).addPhoneNumber(requestModel).enqueue(new BaseCallBack<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject response) {
                    VerifyPhoneNumberActivity.start(AddMobilePhoneNumberActivity.this,
                            phoneNumberEdt.getText().toString().trim(), isFromRegister);
                    // In the registration flow this screen stays on the stack under the
                    // verification screen; otherwise it closes.
                    if (!isFromRegister)
                        finish();
                }

                @Override
                protected void onFailed(String errroMessage) {
                    super.onFailed(errroMessage);
                    // Hides the loading dialog and shows the error text from the callback.
                    Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(AddMobilePhoneNumberActivity.this, errroMessage);
                }
            });


        } else {
            Constant.showExceptionDialog(this, getString(R.string.telefon_no_hata));
        }
    }

    @OnClick(R.id.log_out_btn)
    public void onLogoutClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setMessage(getString(R.string.cikis_yapmak_onay))
                .setCancelable(false)
                .setPositiveButton(R.string.tamam, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The token is fetched asynchronously; the unregistration request is
                            // sent from its completion callback and does not hold up the local
                            // cleanup that follows.
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    // If fetching the token fails, null is sent in its place.
                                    String fcm_token = null;
                                    if (task.isSuccessful()) {
                                        fcm_token = task.getResult();
                                    }

                                    Rest.getClient().unRegisterMobileAccess(new UnregisterDeviceRequestModel(SharedPrefUtil.getFromPrefs(AddMobilePhoneNumberActivity.this, Constant.DEVICE_UNIQ_ID), fcm_token)).enqueue(new BaseCallBack<SingleResultResponseModel>() {
                                        // The response is ignored; logout goes ahead whatever the
                                        // server answers.
                                        @Override
                                        protected void onSuccess(SingleResultResponseModel response) {
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs whether or not the token request could be started, since exceptions
                        // above are only logged.
                        AccountUtils.clearAllLocalData();
                        ((MyApplication) getApplication()).getNewSocket().disconnect();
                        ActivityUtils.finishAllActivities();
                        // Splash screen is started after every activity is finished, giving a
                        // fresh start with no back stack.
                        startActivity(new Intent(AddMobilePhoneNumberActivity.this, SplashScreenActivity.class));
                    }
                })
                .setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // Builds and shows the confirmation; nothing happens until a button is pressed.
        AlertDialog alert = builder.create();
        alert.show();
    }
}

/*
 * Password-reset screen: a valid email is sent to the forgot-password endpoint either directly or
 * after a captcha, depending on the captcha type stored in StaticData. Captcha settings are
 * refetched on every onResume, so each click uses whatever type the latest response set.
 * forgotPasswordApiCall shows a loading dialog and, except for IP bans and suspended accounts,
 * ends in the same "email sent" dialog whether the call succeeded or failed. The GeeTest client is
 * kept in a field so it can be destroyed, replaced and given configuration changes.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.model.RequestModel.ForgotPasswordRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.Gson;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.user_email_edt)
    EditText userEmailEdt;

    /**
     * Time of the last accepted click from elapsedRealtime; it starts at 0, so the first click
     * normally passes the 1500 ms guard.
     */
    private long lastClickTime = 0;

    /**
     * Current GeeTest client, or null before the first GeeTest attempt; each new attempt destroys
     * the previous one.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_my_password);
        ButterKnife.bind(this);

        setTitle(getString(R.string.sifremi_unuttum));
    }

    private void forgotPasswordApiCall(Context context, ForgotPasswordRequestModel forgotPasswordRequestModel) {
        // The loading dialog is shown before the request and dismissed in both callbacks, except
        // where they return early.
        Constant.showLoadingDialog(context);

        Rest.getClient().forgotPassword(forgotPasswordRequestModel)
                .enqueue(new BaseCallBack<SingleResultResponseModel>() {
                    @Override
                    protected void onSuccess(SingleResultResponseModel result) {
                        if (context == null) {
                            return;
                        }

                        // Casts context to Activity; every caller here passes this activity.
                        if(((Activity) context).isFinishing()) {
                            return;
                        }
                        Constant.dissmisLoadingDialog();

                        showEmailSentMessage();
                    }

                    @Override
                    protected void onFailedWithStatusCode(String message, String statusCode) {
                        super.onFailedWithStatusCode(message, statusCode);

                        if (context == null) {
                            return;
                        }

                        // A finishing activity cannot show dialogs, so the callback stops here
                        // without touching the loading dialog.
                        if(isFinishing()) {
                            return;
                        }

                        Constant.dissmisLoadingDialog();

                        // Only these two codes show the error and close the screen once the user
                        // taps OK; a null or any other code falls through to the shared message.
                        if (statusCode != null &&
                                (statusCode.equals(StatusCode.IpBan.toString()) || statusCode.equals(StatusCode.AccountSuspended.toString()))
                        ) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(ForgotPasswordActivity.this);
                            alert.setTitle(R.string.hata)
                                    .setMessage(message)
                                    .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            ForgotPasswordActivity.this.finish();
                                        }
                                    }).show();
                        }else{
                            // Other errors are not disclosed; the user sees the same message as on success
                            showEmailSentMessage();
                        }
                    }
                });
    }

    private void showEmailSentMessage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(ForgotPasswordActivity.this);
        alert.setTitle(R.string.success)
                .setMessage(getString(R.string.sifremi_unuttum_mail))
                .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.reset_password_btn)
    public void onResetPasswordBtnClicked() {
        // Clicks within 1500 ms of the last accepted one are dropped, e.g. with lastClickTime
        // 10000 a click at 11200 returns, while one at 11600 goes on and becomes the new
        // lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The trimmed text is checked here and read from the field again inside each captcha path,
        // so edits made before the captcha finishes change what is sent.
        if (isValidEmail(userEmailEdt.getText().toString().trim())) {
            switch (StaticData.getActiveCaptcha()) {
                case None:
                    forgotPasswordApiCall(ForgotPasswordActivity.this, new ForgotPasswordRequestModel(userEmailEdt.getText().toString().trim()));
                    break;
                case HCaptcha:
                    onHCaptcha();
                    break;
                // Any captcha type other than None and HCaptcha goes to GeeTest.
                default:
                    onGeeTestCaptcha();
                    break;
            }
        }else {
            Constant.showExceptionDialog(ForgotPasswordActivity.this, getString(R.string.eposta_eksik_hata));
        }
    }

    private void onGeeTestCaptcha() {
        // Destroying the previous client keeps only one GeeTest client alive on this screen.
        if(gtCaptcha4Client != null){
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, getString(R.string.gt_captcha_forgot_password_id))
                .addOnSuccessListener((status, response) -> {
                    Log.d("CaptchaLog", "onSuccess: status="+status + " response="+response);
                    // Only a true status sends the request; the response is parsed into
                    // CaptchaResponseModel, and a parse error is printed with no request made.
                    if (status) {
                        try {
                            forgotPasswordApiCall(ForgotPasswordActivity.this, new ForgotPasswordRequestModel(userEmailEdt.getText().toString().trim(), new Gson().fromJson(response, CaptchaResponseModel.class)));
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(error -> {
                    // Captcha failures are only logged, so the user sees no dialog and can tap
                    // again.
                    Log.d("CaptchaLog", "onFailure: error="+error);
                }).verifyWithCaptcha();
    }

    private void onHCaptcha() {
        // The HCaptcha client is not stored, so onDestroy and onConfigurationChanged do not reach
        // it.
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_forgot_password_key))
                .addOnSuccessListener(tokenResponse -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + tokenResponse.getTokenResult());

                    forgotPasswordApiCall(ForgotPasswordActivity.this, new ForgotPasswordRequestModel(userEmailEdt.getText().toString().trim(), tokenResponse.getTokenResult()));
                })
                .addOnFailureListener(exception -> {
                    Log.d("CaptchaLog", "onFailure: error code=" + exception.getStatusCode());
                    Log.d("CaptchaLog", "onFailure: error msg=" + exception.getMessage());
                });
    }

    boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(gtCaptcha4Client != null){
            gtCaptcha4Client.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if(gtCaptcha4Client != null){
            // Forwarded so the GeeTest view can adjust to rotation and other configuration
            // changes.
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a changed captcha type takes effect the next time the screen
        // returns to the front.
        captchaSettingsApiCall();
    }

    private void captchaSettingsApiCall() {
        Rest.getClient().captchaSettings()
                .enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
                    @Override
                    protected void onSuccess(CaptchaSettingsResponseModel result) {
                        if (result != null) {
                            // A null response keeps the captcha type that was stored before.
                            StaticData.setActiveCaptcha(result.getD());
                        }
                    }
                });
    }
}

/*
 * Runs the email-and-password sign-in screen. Input is validated, a captcha chosen by a
 * server-provided setting is solved, and the shared requestModel is posted to the login endpoint
 * carrying the username, password and captcha response. Each onResume refreshes the captcha choice
 * in StaticData, and the login button reads it on its next press. A successful login stores the
 * returned keys through KeyStoreUtils, then either opens the two-factor code screen or shows a
 * mail-approval dialog; if the screen is in the background, that dialog waits on
 * isNeedShowEmailPopup. A second button checks the camera permission and opens a QR scanner
 * screen.
 */
package com.brivevia.exchange.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.fragment.popup.MailApprovalWaitingFragmentDialog;
import com.brivevia.exchange.model.RequestModel.LoginRequestModelWithCaptcha;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.LoginWithUserNameResultModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.TwoFAType;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.user_email_edt)
    EditText userEmailEdt;
    @BindView(R.id.user_password_edt)
    TextInputEditText userPasswordEdt;
    @BindView(R.id.forget_my_password_txt)
    TextView forgetMyPasswordTxt;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code go to the superclass.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * Request code for the scanner screen started with startActivityForResult.
     */
    private static final int SCANED_QR_CODE = 1787;
    /**
     * Elapsed-realtime stamp of the last accepted login press; it starts at 0, so the first press
     * passes once the device has been up at least 1500 ms.
     */
    private long lastClickTime = 0;
    /**
     * One request object reused across attempts: allInputIsValid overwrites username and password,
     * and the captcha callbacks set the captcha response just before the call, so a retry sends
     * fresh values.
     */
    LoginRequestModelWithCaptcha requestModel = new LoginRequestModelWithCaptcha();
    /**
     * True between onResume and onPause; showWaitingMailApprovePopup reads it to decide whether to
     * show the dialog now or defer it.
     */
    private Boolean isAppForeGround = true;
    /**
     * Set when the mail-approval dialog had to be deferred; onResume shows it once and clears it.
     */
    private Boolean isNeedShowEmailPopup = false;
    /**
     * Current GeeTest client, kept so it can be destroyed before a new one is made and in
     * onDestroy, and told of configuration changes; null until the first GeeTest login.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Launches this screen from any context with a plain intent carrying no extras or flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds the annotated views before anything touches them, then runs the root check, which only
     * warns and does not block sign-in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle(getString(R.string.giri_yap));
        rootControl();
    }

    /**
     * Shows a non-cancelable warning when DeviceUtils reports a rooted device; its only button
     * just dismisses it, so the user can carry on.
     */
    private void rootControl() {
        if (DeviceUtils.isDeviceRooted()) {
            new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(R.string.uyari)
                    .setMessage(R.string.root_control_message)
                    .setPositiveButton(getString(R.string.tamam), (dialog1, id) -> dialog1.dismiss())
                    .show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.login_btn)
    public void onLoginBtnClicked() {
        // Mis-clicking prevention, using threshold of 1500 ms
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1500) {
            return;
        }
        // The stamp is taken before validation, so a press that fails validation still starts a
        // new window; e.g. after an accepted press at 10000 ms, one at 11200 ms is dropped (1200 <
        // 1500) and one at 11600 ms is accepted.
        lastClickTime = SystemClock.elapsedRealtime();

        if (allInputIsValid()) {
            // The type comes from the last settings response stored by captchaSettingsApiCall:
            // None logs in directly, HCaptcha uses the token flow, and every other value falls to
            // GeeTest. Because that call is asynchronous, a press right after onResume may still
            // use the previous setting.
            switch (StaticData.getActiveCaptcha()) {
                case HCaptcha:
                    onHCaptcha();
                    break;
                case None:
                    loginWithUserNameApiCall(requestModel);
                    break;
                default: {
                    onGeeTestCaptcha();
                    break;
                }
            }
        }
    }

    /**
     * Destroying the earlier client first keeps at most one GeeTest client alive when the button
     * is pressed again.
     */
    private void onGeeTestCaptcha() {
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, getString(R.string.gt_captcha_sign_in_id))
                .addOnSuccessListener((status, s) -> {
                    Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + s);
                    // A false status, or a response Gson cannot parse into CaptchaResponseModel,
                    // ends here with no login call; the exception is only printed.
                    if (status) {
                        try {
                            requestModel.setCaptcha_response(new Gson().fromJson(s, CaptchaResponseModel.class));
                            loginWithUserNameApiCall(requestModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(error -> Log.d("CaptchaLog", "onFailure: error=" + error))
                .verifyWithCaptcha();
    }

    /**
     * Sends the hCaptcha token string as the captcha response; unlike the GeeTest path no client
     * is kept, and a failure is only logged.
     */
    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_sign_in_key))
                .addOnSuccessListener(hCaptchaTokenResponse -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + hCaptchaTokenResponse.getTokenResult());
                    requestModel.setCaptcha_response(hCaptchaTokenResponse.getTokenResult());
                    loginWithUserNameApiCall(requestModel);
                })
                // Handle HCaptcha Errors
                .addOnFailureListener(hCaptchaException -> {
                    Log.d("CaptchaLog", "onFailure: error code=" + hCaptchaException.getStatusCode());
                    Log.d("CaptchaLog", "onFailure: error msg=" + hCaptchaException.getMessage());
                });
    }

    /**
     * Releases the GeeTest client, if one was ever created, when the screen is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        // Marked foreground before the deferred dialog is shown, because
        // showWaitingMailApprovePopup would otherwise defer it again.
        isAppForeGround = true;

        if (isNeedShowEmailPopup) {
            showWaitingMailApprovePopup();
            isNeedShowEmailPopup = false;
        }

        // Runs on every resume so a captcha change on the server applies the next time the screen
        // comes back.
        captchaSettingsApiCall();

        super.onResume();
    }

    /**
     * A null response leaves the previous StaticData value in place; failures get BaseCallBack's
     * default handling.
     */
    private void captchaSettingsApiCall() {
        Rest.getClient().captchaSettings().enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
            @Override
            protected void onSuccess(CaptchaSettingsResponseModel captchaSettingsResponseModel) {
                if (captchaSettingsResponseModel != null) {
                    StaticData.setActiveCaptcha(captchaSettingsResponseModel.getD());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Cleared here so a login response that arrives while the screen is hidden defers the
        // mail-approval dialog to onResume.
        isAppForeGround = false;
        super.onPause();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.login_with_qr_code_btn)
    public void onLoginWithQrCodeBtnClicked() {
        initCameraPermission();
    }

    boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Checks the trimmed email first, then needs a trimmed password of at least 3 characters ("ab"
     * fails, "abc" passes); the first failure shows its dialog and stops. Only when both checks
     * pass are the values copied into requestModel, so a failed check leaves the earlier values
     * there.
     */
    private boolean allInputIsValid() {
        if (!isValidEmail(userEmailEdt.getText().toString().trim())) {
            Constant.showExceptionDialog(this, getString(R.string.eposta_eksik_hata));
            return false;
        }

        if (userPasswordEdt.getText().toString().trim().length() < 3) {
            Constant.showExceptionDialog(this, getString(R.string.sifre_eksik_hata));
            return false;
        }

        // The password is stored trimmed, so leading or trailing spaces the user typed are not
        // sent.
        requestModel.setPassword(userPasswordEdt.getText().toString().trim());
        requestModel.setUsername(userEmailEdt.getText().toString().trim());
        return true;
    }

    private void initCameraPermission() {
        // With the camera already granted the scanner opens at once; otherwise the rationale toast
        // is only extra feedback, and the permission request is made either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(this, "Permission to use Camera", Toast.LENGTH_SHORT).show();
            }
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION
            );
        } else {
            openQrScannerActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Exactly one result, and that one granted, opens the scanner; an empty array, as a
            // cancelled request delivers, falls to the toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScannerActivity();
            } else {
                Toast.makeText(this, R.string.kamera_izni_vermediniz, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Starts the scanner for a result tagged with SCANED_QR_CODE.
     */
    private void openQrScannerActivity(){
        Intent intent = new Intent(this, ScanQrCodeActivity.class);
        startActivityForResult(intent, SCANED_QR_CODE);
    }

    /**
     * Shows the loading dialog, then posts the shared request; both callbacks return early if the
     * activity is finishing, so no dialog or navigation starts on a closing screen.
     */
    private void loginWithUserNameApiCall(LoginRequestModelWithCaptcha requestModelWithCaptcha) {
        Constant.showLoadingDialog(this);

        Rest.getClient().loginWithCaptcha(requestModelWithCaptcha).enqueue(new BaseCallBack<LoginWithUserNameResultModel>() {
            @Override
            protected void onSuccess(LoginWithUserNameResultModel loginWithUserNameResultModel) {
                if (LoginActivity.this.isFinishing())
                    return;

                Constant.dissmisLoadingDialog();
                // The API key, username and secret are written on every success, while the access
                // token is written only when the response has one; otherwise the stored value is
                // left as it was.
                KeyStoreUtils.setValue(ConstantKeys.apiKey, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getApiKey());
                KeyStoreUtils.setValue(ConstantKeys.username, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getUsername());
                KeyStoreUtils.setValue(ConstantKeys.secretKey, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getSecret());
                if (loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getMobileToken() != null)
                    KeyStoreUtils.setValue(ConstantKeys.accessToken, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getMobileToken());
                // SMS and GOOGLE two-factor types open the code screen with the type and the isLC
                // and isRC flags; any other type leads to the mail-approval dialog.
                if (loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getTwofaType().equals(TwoFAType.SMS) ||
                        loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getTwofaType().equals(TwoFAType.GOOGLE)) {
                    LoginCodeAuthActivity.start(LoginActivity.this, loginWithUserNameResultModel.getLoginWithUserNameResponseModel().getTwofaType(), loginWithUserNameResultModel.getLoginWithUserNameResponseModel().isLC(), loginWithUserNameResultModel.getLoginWithUserNameResponseModel().isRC());
                } else {
                    showWaitingMailApprovePopup();
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base handler runs first, even when the screen is finishing; only then is the
                // loading dialog swapped for an error dialog with the failure message.
                super.onFailed(message);
                if (LoginActivity.this.isFinishing())
                    return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(LoginActivity.this, message);
            }
        });
    }

    /**
     * Removes any fragment already tagged "dialog" in the same transaction so the popup is not
     * shown twice, and adds the transaction to the back stack so Back pops it; in the background
     * only the flag is set.
     */
    private void showWaitingMailApprovePopup() {
        if (isAppForeGround) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            MailApprovalWaitingFragmentDialog.newInstance().show(ft, "dialog");
        } else {
            isNeedShowEmailPopup = true;
        }
    }

    /**
     * Opens the password reset screen; nothing from this screen is passed along.
     */
    @OnClick(R.id.forget_my_password_txt)
    public void onViewClicked() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }
}

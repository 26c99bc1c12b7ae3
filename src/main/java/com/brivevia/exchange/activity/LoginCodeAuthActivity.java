/*
 * Runs the second login step. The user enters a six-digit code from SMS or an authenticator app,
 * the code is sent as a signed request, and on success the returned credentials are stored and a
 * mail-approval waiting dialog is shown. A hidden edit text holds the typed code, and a text
 * watcher mirrors it into six display boxes and submits on its own once six characters are
 * present. For SMS codes, a two-minute countdown controls the resend and continue buttons, and two
 * boolean flags record their state for the click handlers. A captcha may run before a submit or a
 * resend; its provider comes from settings fetched again on every resume, and its token goes into
 * the request.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.fragment.popup.MailApprovalWaitingFragmentDialog;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.RequestModel.LoginRequestModelWithCaptcha;
import com.brivevia.exchange.model.RequestModel.LoginSecondFactorRequestModel;
import com.brivevia.exchange.model.RequestModel.ResendSmsRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.LoginWithUserNameResultModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.type.TwoFAType;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hcaptcha.sdk.HCaptchaException;

import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Launch through start so that all three extras are set. Without them the type is null and both
 * captcha flags read false, so the screen runs the SMS flow with no captcha.
 */
public class LoginCodeAuthActivity extends BaseActivity {
    /**
     * Intent keys shared by start, which writes them, and initExtras, which reads them back.
     */
    private static final String EXTRA_NEED_CAPTCHA_FOR_2FA = "need_captcha_for_2fa";
    private static final String EXTRA_NEED_CAPTCHA_FOR_RESEND_SMS = "need_captcha_for_resend_sms";
    private static final String EXTRA_TWO_FA_TYPE = "two_fa_type";

    @BindView(R.id.code_description_txt)
    AppCompatTextView codeDescriptionTxt;
    @BindView(R.id.code_input_1)
    AppCompatTextView codeInput1;
    @BindView(R.id.code_input_2)
    AppCompatTextView codeInput2;
    @BindView(R.id.code_input_3)
    AppCompatTextView codeInput3;
    @BindView(R.id.code_input_4)
    AppCompatTextView codeInput4;
    @BindView(R.id.code_input_5)
    AppCompatTextView codeInput5;
    @BindView(R.id.code_input_6)
    AppCompatTextView codeInput6;
    @BindView(R.id.remaining_txt)
    AppCompatTextView remainingTxt;
    @BindView(R.id.send_again_btn)
    AppCompatButton sendAgainBtn;
    @BindView(R.id.continue_btn)
    AppCompatButton continueBtn;
    @BindView(R.id.invisible_edittext)
    AppCompatEditText invisibleEdittext;

    /**
     * When true, the next submit runs a captcha first. loginSecondFactorApiCall clears it when a
     * request begins, and some server failure codes set it again.
     */
    private boolean isNeedCaptchaFor2FA;
    /**
     * Same role as the 2FA flag, but for the resend request. resendSmsApiCall clears it, and a
     * captcha-required failure sets it again.
     */
    private boolean isNeedCaptchaForResendSms;

    private static final String TAG = "LoginCode";
    private CountDownTimer countDownTimer;
    /**
     * Counted in seconds. The timer therefore runs 120 * 1000 = 120000 ms, and the label starts at
     * the full value before the first tick.
     */
    private static final int RESEND_TIMEOUT = 2 * 60; // 2 minutes
    /**
     * Mirrors whether the resend button is disabled. The flag is set at once, while the button's
     * look is updated in a posted UI task.
     */
    private boolean isResendSmsButtonDisabled;
    /**
     * Read by the text watcher and the continue handler. Blocking both paths stops a second submit
     * while one is in flight or after the countdown ends.
     */
    private boolean isContinueButtonDisabled;

    private String twoFAType = "";

    /**
     * Set in onResume and cleared in onPause. showWaitingMailApprovePopup reads it to avoid
     * committing a dialog fragment while the screen is paused.
     */
    private Boolean isAppForeGround = true;
    /**
     * Set when the mail-approval popup was due while paused. onResume shows the popup and resets
     * the flag.
     */
    private Boolean isNeedShowEmailPopup = false;

    /**
     * Kept so the previous client can be destroyed before a new one is made, destroyed in
     * onDestroy, and given configuration changes.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Elapsed-realtime time of the last accepted click, shared by both buttons. A continue click
     * therefore also blocks a resend click for the next 1500 ms.
     */
    private long lastClickTime = 0;

    public static void start(Context context, String twoFa, boolean isNeedCaptchaFor2FA, boolean isNeedCaptchaForResendSms) {
        Intent starter = new Intent(context, LoginCodeAuthActivity.class);
        starter.putExtra(EXTRA_TWO_FA_TYPE, twoFa);
        starter.putExtra(EXTRA_NEED_CAPTCHA_FOR_2FA, isNeedCaptchaFor2FA);
        starter.putExtra(EXTRA_NEED_CAPTCHA_FOR_RESEND_SMS, isNeedCaptchaForResendSms);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sms_auth);

        ButterKnife.bind(this);
        // Must run before initViews, which branches on twoFAType.
        initExtras();
        setTitle(getString(R.string.onay_kodu));
        initViews();
    }

    private void initExtras() {
        final Intent intent = getIntent();
        twoFAType = intent.getStringExtra(EXTRA_TWO_FA_TYPE);
        isNeedCaptchaFor2FA = intent.getBooleanExtra(EXTRA_NEED_CAPTCHA_FOR_2FA, false);
        isNeedCaptchaForResendSms = intent.getBooleanExtra(EXTRA_NEED_CAPTCHA_FOR_RESEND_SMS, false);
    }

    private void initViews() {
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCodeInputs(editable);
                // Auto-submit. For example, pasting or typing the sixth digit of "123456" calls
                // login2FA, which disables continue first. Further edits then do not resubmit
                // until continue is enabled again.
                if (editable.toString().trim().length() == 6 && !isContinueButtonDisabled) {
                    login2FA();
                }
            }
        };

        invisibleEdittext.addTextChangedListener(textWatcher);

        // Only an exact match with TwoFAType.GOOGLE hides resend. Any other value, including null,
        // takes the SMS branch with its countdown.
        if (twoFAType != null && twoFAType.equals(TwoFAType.GOOGLE)) {
            codeDescriptionTxt.setText(R.string.google_auth_code_giriniz);
            sendAgainBtn.setVisibility(View.GONE);
        }
        else {
            codeDescriptionTxt.setText(R.string.sms_auth_code_giriniz);
            sendAgainBtn.setVisibility(View.VISIBLE);
            // In the SMS flow, resend starts disabled and continue enabled. The timer's onFinish
            // later swaps these states.
            disableResendSmsButton();
            enableContinueButton();
            startResendSMSTimer(false);
        }
    }

    /**
     * Fills one box per character of the hidden text. For "123", boxes one to three show 1, 2 and
     * 3, and boxes four to six are cleared. Characters past the sixth are not shown.
     */
    private void updateCodeInputs(Editable editable) {
        if (editable == null || editable.toString().isEmpty()) {
            codeInput1.setText("");
            codeInput2.setText("");
            codeInput3.setText("");
            codeInput4.setText("");
            codeInput5.setText("");
            codeInput6.setText("");
            return;
        }

        if (editable.toString().length() >= 1) {
            codeInput1.setText(editable.toString().substring(0, 1));
        } else {
            codeInput1.setText("");
        }

        if (editable.toString().length() >= 2) {
            codeInput2.setText(editable.toString().substring(1, 2));
        } else {
            codeInput2.setText("");
        }

        if (editable.toString().length() >= 3) {
            codeInput3.setText(editable.toString().substring(2, 3));
        } else {
            codeInput3.setText("");
        }

        if (editable.toString().length() >= 4) {
            codeInput4.setText(editable.toString().substring(3, 4));
        } else {
            codeInput4.setText("");
        }

        if (editable.toString().length() >= 5) {
            codeInput5.setText(editable.toString().substring(4, 5));
        } else {
            codeInput5.setText("");
        }

        if (editable.toString().length() >= 6) {
            codeInput6.setText(editable.toString().substring(5, 6));
        } else {
            codeInput6.setText("");
        }
    }

    /**
     * Restarts the countdown. When called from a successful resend, it also re-enables continue
     * and shows an informational dialog; the initial call passes false and shows no dialog.
     */
    private void startResendSMSTimer(boolean isClickedFromResendSmsButton) {
        try {
            if (isClickedFromResendSmsButton) {
                enableContinueButton();
                new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.resent_sms_description)
                    .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            }

            // Cancels any running timer so that only one countdown updates the label and fires
            // onFinish.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Sets the label to the full timeout right away, since the first onTick arrives only
            // after the timer starts.
            runOnUiThread(() -> {
                if (remainingTxt != null) {
                    remainingTxt.setText(String.format("%s %s", getString(R.string.remaining_with_colon),
                            getRemainingTimeFormat(RESEND_TIMEOUT)));
                }
            });

            // Counts RESEND_TIMEOUT seconds in one-second ticks. millisUntilFinished / 1000
            // truncates, so 119400 ms shows as 119 seconds.
            countDownTimer = new CountDownTimer(RESEND_TIMEOUT * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips label updates once the activity is finishing.
                    if (isFinishing()) {
                        return;
                    }

                    runOnUiThread(() -> {
                        try {
                            final long secondsRemaining = millisUntilFinished / 1000;
                            if (remainingTxt != null) {
                                remainingTxt.setText(String.format("%s %s", getString(R.string.remaining_with_colon),
                                        getRemainingTimeFormat(secondsRemaining )));
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) {
                        return;
                    }

                    try {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        // When time runs out, the code can no longer be submitted. Resend becomes
                        // available, and continue stays off until a resend succeeds.
                        enableResendSmsButton();
                        disableContinueButton();
                    } catch (Exception e) {e.printStackTrace();}
                }
            }.start();
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Updates the flag synchronously so that callers see the new state at once. The visual change
     * runs on the UI thread and is skipped if the view is unbound.
     */
    private void enableContinueButton() {
        isContinueButtonDisabled = false;

        runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(true);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.bg_button_accent_ripple, getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {e.printStackTrace();}
        });
    }

    private void disableContinueButton() {
        isContinueButtonDisabled = true;

        runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(false);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.bg_button_grey_disable_ripple, getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                }
            } catch (Exception e) {e.printStackTrace();}
        });
    }

    private void enableResendSmsButton() {
        isResendSmsButtonDisabled = false;

        runOnUiThread(() -> {
            try {
                if (sendAgainBtn != null) {
                    sendAgainBtn.setEnabled(true);
                    sendAgainBtn.setBackground(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.only_border_bg, getTheme()));
                    sendAgainBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            } catch (Exception e) {e.printStackTrace();}
        });
    }

    private void disableResendSmsButton() {
        isResendSmsButtonDisabled = true;

        runOnUiThread(() -> {
            try {
                if (sendAgainBtn != null) {
                    sendAgainBtn.setEnabled(false);
                    sendAgainBtn.setBackground(ResourcesCompat.getDrawable(
                            getResources(), R.drawable.only_border_bg_gray, getTheme()));
                    sendAgainBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                }
            } catch (Exception e) {e.printStackTrace();}
        });
    }

    /**
     * Turns seconds into a two-digit minutes:seconds label using DateUtil's split. For example, a
     * minute of 2 and a second of 5 give "02:05". The English locale keeps the digits Western.
     */
    private String getRemainingTimeFormat(long seconds) {
        final long millis = seconds * 1000;
        final long minute = DateUtil.getCountDownTimeMinute(millis);
        final long second = DateUtil.getCountDownTimeSecond(millis);
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
    }

    @OnClick(R.id.continue_btn)
    public void onContinueBtnClicked() {
        // prevent multiple click on same button
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        // The click is accepted only after 1500 ms or more since the last accepted click.
        lastClickTime = SystemClock.elapsedRealtime();

        // The button can look enabled while this flag is true, because the UI update is posted.
        // This check decides whether the click counts.
        if (isContinueButtonDisabled) {
            Log.d(TAG, "Continue Button dissmissed.");
            return;
        }

        // Continue with fewer than six characters shows an error. Exactly six characters normally
        // submit through the watcher, so this path mostly handles manual taps.
        if (invisibleEdittext.getText().toString().trim().length() < 6) {
            Constant.showExceptionDialog(this, getString(R.string.gecersiz_onay_kodu));
        } else {
            login2FA();
        }
    }

    /**
     * Disables continue before any captcha or request. The captcha failure listeners and the
     * request callbacks re-enable it.
     */
    private void login2FA() {
        disableContinueButton();
        if (isNeedCaptchaFor2FA) {
            // The captcha provider comes from StaticData, which captchaSettingsApiCall refreshes.
            // HCaptcha and None are handled explicitly, and any other value uses GeeTest.
            switch (StaticData.getActiveCaptcha()) {
                case HCaptcha:
                    onHCaptcha(true);
                    break;
                case None:
                    loginSecondFactorApiCall(
                            new LoginSecondFactorRequestModel(invisibleEdittext
                                    .getText().toString().trim(), null));
                    break;
                default:
                    onGeeTestCaptcha(true);
                    break;
            }
        } else {
            loginSecondFactorApiCall(new LoginSecondFactorRequestModel(invisibleEdittext
                    .getText().toString().trim(), null));
        }
    }

    @OnClick(R.id.send_again_btn)
    public void onSendAgainBtnClicked() {
        // prevent multiple click on same button
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (isResendSmsButtonDisabled) {
            Log.d(TAG, "Resend SMS Button dissmissed.");
            return;
        }

        // Resend follows the same provider choice as submit, but with the resend keys.
        if (isNeedCaptchaForResendSms) {
            switch (StaticData.getActiveCaptcha()) {
                case HCaptcha:
                    onHCaptcha(false);
                    break;
                case None:
                    resendSmsApiCall(new ResendSmsRequestModel(null));
                    break;
                default:
                    onGeeTestCaptcha(false);
                    break;
            }
        } else {
            resendSmsApiCall(new ResendSmsRequestModel(null));
        }
    }

    /**
     * The flag picks both the captcha id resource and which request gets the result.
     */
    private void onGeeTestCaptcha(boolean is2faCaptcha) {
        // Only one GeeTest client exists at a time; the previous one is destroyed before
        // replacement.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(
                this,
                is2faCaptcha ? getString(R.string.gt_captcha_2fa_id) :
                        getString(R.string.gt_captcha_resend_sms_id))
        .addOnSuccessListener((status, s) -> {
            Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + s);
            // The GeeTest result string is parsed as JSON into CaptchaResponseModel and sent with
            // the request. A false status means no request is sent.
            if (status) {
                try {
                    if (is2faCaptcha) {
                        loginSecondFactorApiCall(new LoginSecondFactorRequestModel(
                                invisibleEdittext.getText().toString().trim(), new Gson().fromJson(s, CaptchaResponseModel.class)));
                    }
                    else {
                        resendSmsApiCall(new ResendSmsRequestModel(new Gson().fromJson(s, CaptchaResponseModel.class)));
                    }
                }
                catch (Exception e) {
                    // If parsing or building the request throws, continue is re-enabled so that
                    // the user can retry.
                    e.printStackTrace();
                    if (is2faCaptcha) {
                        enableContinueButton();
                    }
                }
            }
            else {
                // Only the 2FA path disabled a button beforehand, so only continue needs restoring
                // here.
                if (is2faCaptcha) {
                    enableContinueButton();
                }
            }
        }).addOnFailureListener(s -> {
            if (is2faCaptcha) {
                enableContinueButton();
            }
            Log.d("CaptchaLog", "onFailure: error=" + s);
        }).verifyWithCaptcha();
    }

    /**
     * Unlike GeeTest, the hCaptcha client is not kept. Its token string goes directly into the
     * request model.
     */
    private void onHCaptcha(boolean is2faCaptcha) {
        CaptchaUtils.newHCaptcha(
                this,
                is2faCaptcha ? getString(R.string.h_captcha_2fa_key) :
                        getString(R.string.h_captcha_resend_sms_key))
                .addOnSuccessListener(response -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + response.getTokenResult());
                    if (is2faCaptcha) {
                        loginSecondFactorApiCall(new LoginSecondFactorRequestModel(
                                invisibleEdittext.getText().toString().trim(), response.getTokenResult()));
                    }
                    else {
                        resendSmsApiCall(new ResendSmsRequestModel(response.getTokenResult()));
                    }
        }).addOnFailureListener((HCaptchaException e) -> {
            // On an hCaptcha failure, the 2FA path restores continue. The resend button was never
            // disabled, so it needs nothing.
            if (is2faCaptcha) {
                enableContinueButton();
            }
            Log.d("CaptchaLog", "onFailure error code=" + e.getStatusCode());
            Log.d("CaptchaLog", "onFailure error msg=" + e.getMessage());
        });
    }

    /**
     * Clears the captcha flag before sending, so a retry skips the captcha unless a failure code
     * sets the flag again.
     */
    private void loginSecondFactorApiCall(final LoginSecondFactorRequestModel requestModel) {
        isNeedCaptchaFor2FA = false;

        Constant.showLoadingDialog(LoginCodeAuthActivity.this);

        // Signs the request. The HMAC-style input is the stored username, then a millisecond
        // nonce, then the request JSON without HTML escaping, keyed by the stored access token.
        // The result is upper-cased and sent with the nonce.
        final String json = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        final String nonce = String.valueOf(System.currentTimeMillis());
        final String text = KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;

        String encodeString = null;
        // If encoding throws, encodeString stays null and the call is still made with it.
        try {
            encodeString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
            encodeString = encodeString.toUpperCase();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        final Call<BaseResponseModel<LoginWithUserNameResultModel>> call =
                Rest.getClient(nonce, encodeString).loginSecondFactor(requestModel);

        call.enqueue(new BaseCallBack<LoginWithUserNameResultModel>() {
            @Override
            protected void onSuccess(LoginWithUserNameResultModel result) {
                // Stores all five returned credentials before the finishing check, so they persist
                // even if the screen is closing.
                KeyStoreUtils.setValue(ConstantKeys.username, result.getLoginWithUserNameResponseModel().getUsername());
                KeyStoreUtils.setValue(ConstantKeys.apiKey, result.getLoginWithUserNameResponseModel().getApiKey());
                KeyStoreUtils.setValue(ConstantKeys.secretKey, result.getLoginWithUserNameResponseModel().getSecret());
                KeyStoreUtils.setValue(ConstantKeys.accessToken, result.getLoginWithUserNameResponseModel().getMobileToken());
                KeyStoreUtils.setValue(ConstantKeys.fullName, result.getLoginWithUserNameResponseModel().getFullName());

                if (isFinishing()) return;
                // The popup is shown before the loading dialog closes. The countdown is cancelled
                // because no further resend is needed.
                showWaitingMailApprovePopup();
                Constant.dissmisLoadingDialog();
                enableContinueButton();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                if (isFinishing()) return;

                enableContinueButton();
                Constant.dissmisLoadingDialog();
                final Context mContext = LoginCodeAuthActivity.this;

                // An IP ban or suspended account cancels the countdown and shows a blocking dialog
                // whose button closes this screen.
                if ((statusCode != null && (statusCode.equals(StatusCode.IpBan.toString()) || statusCode.equals(StatusCode.AccountSuspended.toString())))) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }

                    new AlertDialog.Builder(mContext)
                            .setCancelable(false)
                            .setTitle(R.string.hata)
                            .setMessage(message)
                            .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .show();
                } else if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) ||
                        statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    // Hata durumunda GeeTest onayının alınmadığını işaretle ve GeeTest onayını tekrar al.
                    isNeedCaptchaFor2FA = true;
                    handleError(message);
                } else if (statusCode == null || statusCode.equals(StatusCode.WrongApprove.toString())
                        || statusCode.equals(StatusCode.Sms2FaTimeout.toString())) {
                    // A null code, a wrong code or an SMS timeout leaves the captcha flag false,
                    // so the next submit goes without a captcha.
                    handleError(message);
                } else {
                    // Hata durumunda GeeTest onayının alınmadığını işaretle ve GeeTest onayını tekrar al.
                    isNeedCaptchaFor2FA = true;
                    // Any other code also requires a captcha on the next submit.
                    handleError(message);
                }
            }
        });
    }

    /**
     * Shows the server message in a non-cancelable dialog that only dismisses itself and leaves
     * the screen open.
     */
    private void handleError(String message) {
        new AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.hata)
            .setMessage(message)
            .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
            .show();
    }

    /**
     * When the screen is in the foreground, any existing fragment tagged "dialog" is removed first
     * so that only one popup exists. Otherwise, showing is deferred to onResume.
     */
    private void showWaitingMailApprovePopup() {
        if (isAppForeGround) {
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            final Fragment oldFragment = getSupportFragmentManager().findFragmentByTag("dialog");
            if (oldFragment != null) {
                ft.remove(oldFragment);
            }
            // Adding the transaction to the back stack lets back pop the popup's transaction.
            ft.addToBackStack(null);
            MailApprovalWaitingFragmentDialog.newInstance().show(ft, "dialog");
        } else {
            isNeedShowEmailPopup = true;
        }
    }

    /**
     * Uses the unsigned client. On success it stores only the username and access token, and on
     * failure it shows the message unless the screen is finishing.
     */
    private void loginWithUserNameApiCall(final LoginRequestModelWithCaptcha requestModel) {
        final Call<BaseResponseModel<LoginWithUserNameResultModel>> call =
                Rest.getClient().loginWithCaptcha(requestModel);

        call.enqueue(new BaseCallBack<LoginWithUserNameResultModel>() {
            @Override
            protected void onSuccess(LoginWithUserNameResultModel result) {
                KeyStoreUtils.setValue(ConstantKeys.username, result.getLoginWithUserNameResponseModel().getUsername());
                KeyStoreUtils.setValue(ConstantKeys.accessToken, result.getLoginWithUserNameResponseModel().getMobileToken());
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                if (isFinishing()) return;

                Constant.showExceptionDialog(LoginCodeAuthActivity.this, message);
            }
        });
    }

    /**
     * Signs the request the same way as loginSecondFactorApiCall, with a nonce, the stored
     * username and the access-token key. It clears the resend captcha flag first.
     */
    private void resendSmsApiCall(final ResendSmsRequestModel requestModel) {
        isNeedCaptchaForResendSms = false;

        final String json = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        final String nonce = String.valueOf(System.currentTimeMillis());
        final String text = KeyStoreUtils.getValue(ConstantKeys.username) + nonce + json;

        String encodeString = null;
        try {
            encodeString = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
            encodeString = encodeString.toUpperCase();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The loading dialog opens only after signing, just before the call is queued.
        Constant.showLoadingDialog(this, false);

        final Call<BaseResponseModel<JSONObject>> call =
                Rest.getClient(nonce, encodeString).resendSmsV2(requestModel);

        call.enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(BaseResponseModel<JSONObject> result) {
                // This overload receives the whole envelope so that the refreshed username and
                // token can be read from it. The typed onSuccess below is left empty.
                super.onSuccess(result);

                KeyStoreUtils.setValue(ConstantKeys.username, result.getUsername());
                KeyStoreUtils.setValue(ConstantKeys.accessToken, result.getToken());

                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                // After a successful resend, resend is disabled, continue is enabled, and the
                // input is cleared and refocused. The countdown then restarts with the
                // confirmation dialog.
                disableResendSmsButton();
                enableContinueButton();
                invisibleEdittext.setText("");
                invisibleEdittext.requestFocus();
                startResendSMSTimer(true);
            }

            // Intentionally empty; the envelope overload above handles success.
            @Override
            protected void onSuccess(JSONObject response) {
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                // An IP ban or suspended account ends the screen through the dialog's button, the
                // same as in the submit flow.
                if ((statusCode != null && (statusCode.equals(StatusCode.IpBan.toString()) || statusCode.equals(StatusCode.AccountSuspended.toString())))) {
                    new AlertDialog.Builder(LoginCodeAuthActivity.this)
                        .setCancelable(false)
                        .setTitle(R.string.hata)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();
                } else if(statusCode != null && (statusCode.equals(StatusCode.NeedCaptcha.toString()) ||
                        statusCode.equals(StatusCode.CaptchaRequiredCode.toString()))){
                    // Nothing was sent: the server's message is shown, resend stays available, and
                    // the next resend goes through a captcha.
                    isNeedCaptchaForResendSms = true;
                    handleError(message);
                } else if(message != null && !message.isEmpty()){
                    // Any other failure shows the message only when it is non-empty. An empty
                    // message shows nothing.
                    Constant.showExceptionDialog(LoginCodeAuthActivity.this, message);
                }
            }
        });
    }

    /**
     * Marks the screen as foreground first, so a deferred popup can be shown right away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAppForeGround = true;
        // Reads the clipboard on every resume. A pasted six-digit code triggers the watcher and
        // may submit.
        pasteCode();

        if (isNeedShowEmailPopup) {
            showWaitingMailApprovePopup();
            isNeedShowEmailPopup = false;
        }

        // Refreshes the captcha provider on each resume. The call is asynchronous, so an earlier
        // value is used until the response arrives.
        captchaSettingsApiCall();
    }

    /**
     * Any exception while reading the clipboard is printed and ignored.
     */
    private void pasteCode() {
        try {
            final CharSequence charSequence = ClipboardUtils.getText();
            if (isTextAPassword(charSequence.toString())) {
                invisibleEdittext.setText(charSequence);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Accepts exactly six ASCII-digit characters. "123456" passes, while "12345a" and "1234567"
     * fail.
     */
    private boolean isTextAPassword(String data) {
        return data.length() == 6 && data.matches("\\d+");
    }

    private void captchaSettingsApiCall() {
        final Call<BaseResponseModel<CaptchaSettingsResponseModel>> call =
                Rest.getClient().captchaSettings();

        call.enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
            @Override
            protected void onSuccess(CaptchaSettingsResponseModel result) {
                if (result != null) {
                    // A null result keeps the previous provider.
                    StaticData.setActiveCaptcha(result.getD());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so the popup path defers while pausing.
        isAppForeGround = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here stops onTick and onFinish from touching the views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Releases the GeeTest client. It is not recreated unless another captcha is requested.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so that an open GeeTest view can adapt, for example on
        // rotation.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }
}

/*
 * Runs the phone-verification step of the KYC identity flow. It shows the number the SMS was sent
 * to, collects a six-digit code through a hidden edit text whose characters are mirrored into six
 * display boxes, and submits that code. Each submit or resend first asks the server whether that
 * action needs a captcha. Depending on the answer and StaticData's active captcha, it then goes
 * through hCaptcha, GeeTest, or straight to the signed API call. A 120-second CountDownTimer gates
 * the two buttons: while it runs Continue is on and Resend is off, and when it ends they swap.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.RequestModel.ResendSmsRequestModel;
import com.brivevia.exchange.model.RequestModel.VerificationPhoneNumberRequestModel;
import com.brivevia.exchange.model.RequestModel.VerificationVerifyPhoneNumberRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaStatusResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Opened through start(), which supplies the country code and phone number. All network work is
 * signed the same way: api key + username + nonce + JSON body, encoded with the access token and
 * upper-cased.
 */
public class KycPhoneVerifyActivity extends BaseActivity {
    private static final String TAG = "KycPhoneVerify";
    private static final String EXTRA_COUNTRY_CODE = "country_code";
    private static final String EXTRA_PHONE_NUMBER = "phone_number";
    /**
     * In seconds. It is passed as-is to updateRemainingText and multiplied by 1000 for the
     * CountDownTimer.
     */
    private static final int RESEND_TIMEOUT = 120;

    @BindView(R.id.continue_btn)
    AppCompatButton continueBtn;
    /**
     * Holds the real typed code; the six code_input views below only display one character each of
     * this field's text.
     */
    @BindView(R.id.invisible_edittext)
    AppCompatEditText invisibleEdittext;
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
    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.tvPhoneNumber)
    AppCompatTextView tvPhoneNumber;
    @BindView(R.id.tvPaste)
    AppCompatTextView tvPaste;

    private String mCountryCode;
    private String mPhoneNumber;
    /**
     * Mirrors the Continue button's state so click handlers and the auto-submit watcher can check
     * it synchronously, before the posted UI update has run.
     */
    private boolean isContinueButtonEnabled;
    /**
     * Mirrors the Resend button's state; it is false while the countdown runs and true after it
     * finishes.
     */
    private boolean isResendSmsButtonEnabled;
    /**
     * At most one timer is live at a time: startResendSMSTimer cancels any previous one, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared by both buttons, so a tap on either within 1500 ms of the last accepted tap on either
     * is ignored.
     */
    private long lastClickTime = 0;
    /**
     * Kept in a field so it can be destroyed before a new one is built, destroyed with the
     * activity, and sent configuration changes.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Both extras are read back in initExtras. They are shown as "+" followed by the code and the
     * number, e.g. "44" and "7000000000" display as "+447000000000".
     */
    public static void start(Context context, final String countryCode, final String phoneNumber) {
        Intent intent = new Intent(context, KycPhoneVerifyActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_phone_verify);
        ButterKnife.bind(this);
        setTitle(getString(R.string.phone_verification));
        initExtras();
        initViews();

        // Initial state matches a running countdown: Resend off, Continue on. Passing false skips
        // the "SMS resent" dialog that a manual resend shows.
        disableResendSmsButton(); // First of all make disable resend SMS button.
        enableContinueButton();
        startResendSMSTimer(false);
    }

    private void initExtras() {
        Intent intent = getIntent();
        mCountryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE);
        mPhoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
    }

    private void initViews() {
        // Marks the phone-verification step inside the ID-verification stage of the KYC progress
        // bar.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.PhoneVerification.getKey());

        tvPhoneNumber.setText(String.format("+%s%s", mCountryCode, mPhoneNumber));

        invisibleEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCodeInputs(s);
                // Auto-submits as soon as six characters are present and Continue is enabled.
                // After the countdown expires, typing a full code therefore sends nothing until a
                // resend succeeds.
                if (s.toString().trim().length() == 6 && isContinueButtonEnabled) {
                    captchaSettingsApiCall(true);
                }
            }
        });
    }

    /**
     * Box i shows character i-1 when the text has at least i characters, and is otherwise blank.
     * For example "123" fills boxes 1–3 with "1", "2", "3" and blanks boxes 4–6; characters past
     * the sixth are not shown.
     */
    private void updateCodeInputs(final Editable s) {
        if (s == null || s.toString().isEmpty()) {
            codeInput1.setText("");
            codeInput2.setText("");
            codeInput3.setText("");
            codeInput4.setText("");
            codeInput5.setText("");
            codeInput6.setText("");
        } else {
            if (s.toString().length() >= 1) {
                codeInput1.setText(s.toString().substring(0, 1));
            } else {
                codeInput1.setText("");
            }
            if (s.toString().length() >= 2) {
                codeInput2.setText(s.toString().substring(1, 2));
            } else {
                codeInput2.setText("");
            }
            if (s.toString().length() >= 3) {
                codeInput3.setText(s.toString().substring(2, 3));
            } else {
                codeInput3.setText("");
            }
            if (s.toString().length() >= 4) {
                codeInput4.setText(s.toString().substring(3, 4));
            } else {
                codeInput4.setText("");
            }
            if (s.toString().length() >= 5) {
                codeInput5.setText(s.toString().substring(4, 5));
            } else {
                codeInput5.setText("");
            }
            if (s.toString().length() >= 6) {
                codeInput6.setText(s.toString().substring(5, 6));
            } else {
                codeInput6.setText("");
            }
        }
    }

    /**
     * Restarts the resend countdown. When isManual is true, it first shows a non-cancelable dialog
     * telling the user the SMS was resent.
     */
    private void startResendSMSTimer(final boolean isManual) {
        try {
            if (isManual) {
                new AlertDialog.Builder(this).setCancelable(false)
                        .setMessage(R.string.resent_sms_description)
                        .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }

            // Cancel first, then start a new countdown so that this method can be reused.
            if (countDownTimer != null) {
                // Cancelling the old timer first keeps a stale timer from later firing onFinish
                // and flipping the buttons during the new countdown.
                countDownTimer.cancel();
                countDownTimer = null;
            }


            // Puts the full duration on the label at once, instead of leaving the old text until
            // the first tick is delivered.
            runOnUiThread(() -> updateRemainingText(RESEND_TIMEOUT));
            countDownTimer = new CountDownTimer(RESEND_TIMEOUT * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips work once the activity is finishing, so no views are touched on a
                    // closing screen.
                    if (KycPhoneVerifyActivity.this.isFinishing()) {
                        return;
                    }
                    KycPhoneVerifyActivity.this.runOnUiThread(() -> {
                        try {
                            // Integer division truncates, e.g. 119 600 ms left shows as 119
                            // seconds.
                            long time = millisUntilFinished / 1000;
                            updateRemainingText(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFinish() {
                    if (KycPhoneVerifyActivity.this.isFinishing()) {
                        return;
                    }
                    try {
                        // Clearing the field means onDestroy and the next startResendSMSTimer do
                        // not cancel a timer that has already finished.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        // Expiry swaps the buttons: Resend becomes usable, and Continue is
                        // disabled so the old code cannot be submitted by button or by the
                        // watcher.
                        enableResendSmsButton();
                        disableContinueButton();
                        remainingTxt.setText(getText(R.string.kyc_phone_verify_remaining_finish));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRemainingText(final long time) {
        // Guards against the label being unbound; the timer can call this from a posted runnable.
        if (remainingTxt != null) {
            remainingTxt.setText(String.format(getString(R.string.kyc_phone_remaining_format), getRemainingTimeFormat(time)));
        }
    }

    private void enableContinueButton() {
        // The flag is set immediately while the visual change is posted. Click handlers read the
        // flag, so they see the new state even before the button redraws.
        isContinueButtonEnabled = true; // Important Note: Please use it only in enable and disable methods.
        runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(true);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buy_order_shape, getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void disableContinueButton() {
        // Same split as enableContinueButton: the flag changes at once and the look of the button
        // changes on the UI thread.
        isContinueButtonEnabled = false; // Important Note: Please use it only in enable and disable methods.
        runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(false);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buy_order_shape_disable, getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void enableResendSmsButton() {
        // Set before the posted UI update so onSendAgainBtnClicked accepts taps right away.
        isResendSmsButtonEnabled = true;
        // Important Note: Please use it only in enable and disable methods.
        runOnUiThread(() -> {
            try {
                if (sendAgainBtn != null) {
                    sendAgainBtn.setEnabled(true);
                    sendAgainBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.only_border_bg, getTheme()));
                    sendAgainBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    private void disableResendSmsButton() {
        // Cleared synchronously so a tap arriving before the redraw is still rejected by
        // onSendAgainBtnClicked.
        isResendSmsButtonEnabled = false; // Important Note: Please use it only in enable and disable methods.
        runOnUiThread(() -> {
            try {
                if (sendAgainBtn != null) {
                    sendAgainBtn.setEnabled(false);
                    sendAgainBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.only_border_bg_gray, getTheme()));
                    sendAgainBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Convert time to countdown format.
    private String getRemainingTimeFormat(long time) {
        // The input is in seconds; DateUtil splits milliseconds into minutes and seconds.
        // Locale.ENGLISH keeps the zero-padded digits ASCII, so minute 1 and second 5 give
        // "01:05".
        long milisecond = time * 1000; // convert seconds to milliseconds.
        long minute = DateUtil.getCountDownTimeMinute(milisecond);
        long second = DateUtil.getCountDownTimeSecond(milisecond);
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
    }

    @OnClick(R.id.continue_btn)
    public void onContinueClicked() {
        // Debounce shared with the Resend button; see lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The enabled flag, not the view state, decides whether the click counts.
        if (!isContinueButtonEnabled) {
            Log.d(TAG, "Continue Button dissmissed.");
            return;
        }

        // Holds the SMS code typed into the hidden field.
        final String smsCode = invisibleEdittext.getText().toString().trim();
        // Trimmed codes shorter than six characters get an error dialog, and no request is made.
        if (smsCode.length() < 6) {
            Constant.showExceptionDialog(this, getString(R.string.gecersiz_onay_kodu));
            return;
        }

        // true selects the verify-code path in captchaSettingsApiCall.
        captchaSettingsApiCall(true);
    }

    @OnClick(R.id.send_again_btn)
    public void onSendAgainBtnClicked() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (!isResendSmsButtonEnabled) {
            Log.d(TAG, "Resend SMS Button dissmissed.");
            return;
        }

        // false selects the resend-SMS path in captchaSettingsApiCall.
        captchaSettingsApiCall(false);
    }

    /**
     * Asks the server whether verify and resend need a captcha, then dispatches to the matching
     * path. The loading dialog shown here stays up through the None and no-captcha branches,
     * because the follow-up calls get a null response and do not show it again. The signed body is
     * the literal "{}" because this request has none.
     */
    private void captchaSettingsApiCall(final boolean continueButton) {
        Constant.showLoadingDialog(this);

        // The current time in milliseconds serves as the nonce and is part of the signed string.
        String nonce = String.valueOf(System.currentTimeMillis());
        String messageString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messageString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(nonce, signature).verificationCaptchaStatus().enqueue(new BaseCallBack<CaptchaStatusResponseModel>() {
            @Override
            protected void onSuccess(CaptchaStatusResponseModel captchaStatusResponseModel) {
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                if (continueButton) {
                    // On the verify path, getPhoneVerify decides whether a captcha is needed; on
                    // the resend path, getResendSms does.
                    if (captchaStatusResponseModel.getPhoneVerify()) {
                        switch (StaticData.getActiveCaptcha()) {
                            case HCaptcha:
                                // The loading dialog is dismissed before the captcha widget
                                // appears. The API call that follows a solved captcha shows it
                                // again because its response argument is non-null.
                                Constant.dissmisLoadingDialog();
                                onHCaptcha(true);
                                break;
                            case None:
                                verificationVerifyPhoneNumberApiCall(null);
                                break;
                            // Any active captcha other than HCaptcha or None is handled as
                            // GeeTest.
                            default:
                                Constant.dissmisLoadingDialog();
                                onGeeTestCaptcha(true);
                                break;
                        }
                    } else {
                        verificationVerifyPhoneNumberApiCall(null);
                    }
                } else {
                    if (captchaStatusResponseModel.getResendSms()) {
                        switch (StaticData.getActiveCaptcha()) {
                            case HCaptcha:
                                Constant.dissmisLoadingDialog();
                                onHCaptcha(false);
                                break;
                            case None:
                                resendSmsApiCall(null);
                                break;
                            default:
                                Constant.dissmisLoadingDialog();
                                onGeeTestCaptcha(false);
                                break;
                        }
                    } else {
                        resendSmsApiCall(null);
                    }
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                // A failed status check ends the attempt with an error dialog; neither verify nor
                // resend is sent.
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycPhoneVerifyActivity.this, message);
            }
        });
    }

    /**
     * Builds a fresh GeeTest client, destroying the previous one first. On a successful result it
     * parses the response JSON into a CaptchaResponseModel and passes it as the captcha response.
     * On the Continue path, a parse error, an unsuccessful status or a failure re-enables the
     * Continue button; the Resend path changes no button state.
     */
    private void onGeeTestCaptcha(final boolean continueButton) {
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(KycPhoneVerifyActivity.this, getString(R.string.gt_captcha_phone)).addOnSuccessListener((status, response) -> {
            Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + response);
            if (status) {
                try {
                    if (continueButton) {
                        verificationVerifyPhoneNumberApiCall(new Gson().fromJson(response, CaptchaResponseModel.class));
                    } else {
                        resendSmsApiCall(new Gson().fromJson(response, CaptchaResponseModel.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (continueButton) {
                        enableContinueButton();
                    }
                }
            } else {
                if (continueButton) {
                    enableContinueButton();
                }
            }
        }).addOnFailureListener((msg) -> {
            if (continueButton) {
                enableContinueButton();
            }
            Log.d("CaptchaLog", "onFailure: error=" + msg);
        }).verifyWithCaptcha();
    }

    /**
     * Runs hCaptcha. The token string is passed directly for verification but wrapped in a
     * ResendSmsRequestModel for resend. The client is not stored, so onDestroy and
     * onConfigurationChanged do not reach it.
     */
    private void onHCaptcha(final boolean continueButton) {
        CaptchaUtils.newHCaptcha(this, this.getString(R.string.h_captcha_phone))
                .addOnSuccessListener(response -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + response.getTokenResult());
                    if (continueButton) {
                        verificationVerifyPhoneNumberApiCall(response.getTokenResult());
                    } else {
                        resendSmsApiCall(new ResendSmsRequestModel(response.getTokenResult()));
                    }
                }).addOnFailureListener(e -> {
                    if (continueButton) {
                        enableContinueButton();
                    }
                    Log.d("CaptchaLog", "onFailure error code=" + e.getStatusCode());
                    Log.d("CaptchaLog", "onFailure error msg=" + e.getMessage());
                });
    }

    /**
     * Submits the typed code with an optional captcha response. null means no captcha was shown,
     * and the loading dialog from captchaSettingsApiCall is still up. Non-null means that dialog
     * was dismissed for the widget, so it is shown again here.
     */
    private void verificationVerifyPhoneNumberApiCall(final Object response) {
        if (response != null) {
            Constant.showLoadingDialog(this);
        }

        VerificationVerifyPhoneNumberRequestModel requestModel = new VerificationVerifyPhoneNumberRequestModel();
        requestModel.setToken(invisibleEdittext.getText().toString().trim());
        requestModel.setCaptcha_response(response);

        // The signed string is built from this JSON. With disableHtmlEscaping, characters such as
        // '<', '>', '=' and '&' in the captcha data stay literal instead of becoming unicode
        // escapes.
        String messageJson = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        String nonce = String.valueOf(System.currentTimeMillis());
        String messageString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + messageJson;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messageString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(nonce, signature).verificationVerifyPhoneNumber(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject success) {
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();

                // On success the flow moves to the step after phone verification, then the KYC
                // activities are closed.
                KycUtils.nextStepByIdVerification(KycPhoneVerifyActivity.this, KycIdVerificationStepType.PhoneVerification);
                KycData.closeActivities();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycPhoneVerifyActivity.this, message);
            }
        });
    }

    /**
     * Requests a new SMS for the same country code and number, with an optional captcha response.
     * The null/non-null rule for the loading dialog is the same as in
     * verificationVerifyPhoneNumberApiCall.
     */
    private void resendSmsApiCall(final Object response) {
        if (response != null) {
            Constant.showLoadingDialog(this);
        }

        VerificationPhoneNumberRequestModel requestModel = new VerificationPhoneNumberRequestModel();
        requestModel.setCountry_code(mCountryCode);
        requestModel.setPhone_number(mPhoneNumber);
        requestModel.setCaptcha_response(response);

        // Unlike the verify call, this uses a default Gson, so HTML characters are escaped in the
        // signed JSON.
        String messageJson = new Gson().toJson(requestModel);
        String nonce = String.valueOf(System.currentTimeMillis());
        String messageString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + messageJson;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), messageString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }

        Rest.getClient(nonce, signature).verificationPhoneNumber(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject success) {
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();

                // Returns to the initial state and starts a new 120-second countdown, this time
                // with the "SMS resent" dialog.
                disableResendSmsButton(); // First of all make disable resend SMS button.
                enableContinueButton();
                startResendSMSTimer(true);

                // Clearing the field fires the watcher, which blanks all six boxes; focus returns
                // so the new code can be typed.
                invisibleEdittext.setText(""); // Clear the entered code.
                invisibleEdittext.requestFocus();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (KycPhoneVerifyActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycPhoneVerifyActivity.this, message);
            }
        });
    }

    // region Paste Feature

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the clipboard again each time the screen returns to the foreground, e.g. after
        // the user copies a code from elsewhere.
        initPaste();
    }

    // Show the paste option if the clipboard holds a 6-digit code.
    private void initPaste() {
        // Tries ClipboardUtils first and falls back to the system ClipboardManager only when that
        // gives null or empty text.
        CharSequence clip = ClipboardUtils.getText();
        if (clip == null || clip.toString().isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip = clipboard.getText();
        }

        // Only text that passes isTextAPassword shows the paste shortcut; anything else hides it.
        if (clip != null && isTextAPassword(clip.toString())) {
            tvPaste.setVisibility(View.VISIBLE);
            final CharSequence code = clip;
            tvPaste.setOnClickListener(v -> {
                // setText triggers the watcher, so pasting fills the six boxes and auto-submits
                // when Continue is enabled.
                invisibleEdittext.setText(code);
            });
        } else {
            tvPaste.setVisibility(View.GONE);
        }
    }

    private boolean isTextAPassword(final String text) {
        // True only for exactly six characters, all digits: "123456" passes, while "12345a" and
        // "1234567" fail.
        return text.length() == 6 && text.matches("\\d+");
    }

    // endregion

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from running against a destroyed
        // activity.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (gtCaptcha4Client != null) {
            // Releases the GeeTest client built in onGeeTestCaptcha.
            gtCaptcha4Client.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (gtCaptcha4Client != null) {
            // Passes configuration changes to the live GeeTest client.
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }
}

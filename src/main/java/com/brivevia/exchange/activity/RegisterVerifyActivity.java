/*
 * Runs the email-verification step of sign-up. The user types a six-character code into a hidden
 * edit text, and six text views mirror it one character per box. Six characters start verification
 * on their own, and a tap on continue does the same. Depending on StaticData.getActiveCaptcha(),
 * the code is sent with an hCaptcha token, with a parsed GeeTest result or with no captcha. On
 * success the returned credentials go to KeyStoreUtils and the app restarts at MainActivity. A
 * CountDownTimer and two boolean flags gate the continue button and the resend link, and the
 * resend link calls the resend API with the email and refresh token received through the intent.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.RequestModel.RegisterVerifyCodeRequestModel;
import com.brivevia.exchange.model.RequestModel.ResendEmailCodeRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.RegisterVerifyCodeResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.hcaptcha.sdk.HCaptchaException;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Screen state lives in the flags and the single timer below, and it is mutated from UI callbacks,
 * timer ticks and network callbacks.
 */
public class RegisterVerifyActivity extends BaseActivity {

    /**
     * Countdown length in seconds. A resend starts the full 120-second window. onCreate uses
     * 120/8, which is 15 after integer division. onFinish compares the running time against this
     * constant to decide whether continue is switched off.
     */
    private static final int RESEND_TIMEOUT = 120;

    /**
     * Intent keys written by start() and read back by initExtras(); they must stay identical in
     * both places.
     */
    private static final String EXTRA_USER_NAME = "user_name";
    private static final String EXTRA_REFRESH_TOKEN = "refresh_token";
    private static final String EXTRA_MESSAGE = "message";

    private static final String TAG = "RegisterVerify";

    /**
     * tvSendAgain holds the resend text, and its trailing span is rebuilt on every timer tick.
     */
    @BindView(R.id.tvSendAgain) AppCompatTextView tvSendAgain;
    @BindView(R.id.continue_btn) AppCompatButton continueBtn;
    /**
     * invisibleEdittext holds the real code; the six codeInput views are display-only copies of
     * its characters.
     */
    @BindView(R.id.invisible_edittext) AppCompatEditText invisibleEdittext;
    @BindView(R.id.code_input_1) AppCompatTextView codeInput1;
    @BindView(R.id.code_input_2) AppCompatTextView codeInput2;
    @BindView(R.id.code_input_3) AppCompatTextView codeInput3;
    @BindView(R.id.code_input_4) AppCompatTextView codeInput4;
    @BindView(R.id.code_input_5) AppCompatTextView codeInput5;
    @BindView(R.id.code_input_6) AppCompatTextView codeInput6;
    @BindView(R.id.code_description_txt) AppCompatTextView codeDescriptionTxt;
    @BindView(R.id.tvPaste) AppCompatTextView tvPaste;


    private String mUserName;
    private String mRefreshToken;
    private String mMessage;

    /**
     * Only one timer exists at a time; each start and each terminal path cancels and nulls the
     * previous one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set synchronously before the UI update is posted, so the text watcher and the click handler
     * see the new state at once.
     */
    private boolean isContinueButtonDisabled;
    /**
     * Only a flag: updateSendAgainText reads it to choose a grey span or a clickable span, and
     * onSendAgainBtnClicked ignores taps while it is true.
     */
    private boolean isResendEmailCodeButtonDisabled;
    /**
     * Starts true, so the first verification goes through captcha. verifyCodeApiCall clears it
     * before sending. It is set back to true on failures other than WrongApprove, Sms2FaTimeout or
     * a null status, so retyping a wrong code skips captcha.
     */
    private boolean isNeedCaptchaVerifyEmailCode = true;

    /**
     * Kept so the previous client can be destroyed before a new one is built, and so onDestroy and
     * onConfigurationChanged can reach it.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Shared by both click handlers, so a continue tap also blocks a resend tap within 1500 ms,
     * and the reverse.
     */
    private long lastClickTime = 0;

    /**
     * Any of the three values may be null; a null message hides the description text in initViews.
     */
    public static void start(Context context, String userName, String refreshToken, String message) {
        Intent intent = new Intent(context, RegisterVerifyActivity.class);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_REFRESH_TOKEN, refreshToken);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and ButterKnife binding must come first, because every later step touches bound
        // views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_verify);
        ButterKnife.bind(this);
        setTitle(getString(R.string.verfiy_email));

        // Extras are read before initViews because it uses mMessage and mUserName. Resend is
        // disabled before the 15-second timer, so the first text drawn is grey. That timer has no
        // message, so no toast appears. Because 15 is not 120, its onFinish only re-enables resend
        // and leaves continue alone.
        initExtras();
        initViews();
        disableResendEmailCodeButton();
        enableContinueButton();
        startResendEmailCodeTimer(null, RESEND_TIMEOUT/8);
    }

    private void initExtras() {
        final Intent intent = getIntent();
        mUserName = intent.getStringExtra(EXTRA_USER_NAME);
        mRefreshToken = intent.getStringExtra(EXTRA_REFRESH_TOKEN);
        mMessage = intent.getStringExtra(EXTRA_MESSAGE);
    }

    private void initViews() {
        // Every edit re-renders the six boxes. Once the trimmed text reaches six characters and
        // continue is enabled, verification starts. verifyCode disables continue, so further edits
        // do not send again until a callback re-enables it.
        invisibleEdittext.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCodeInputs(editable);
                if (editable.toString().trim().length() == 6
                        && !isContinueButtonDisabled)
                    verifyCode();
            }
        });

        // The bold tags are stripped, and then the first occurrence of mUserName is coloured with
        // the accent colour. When the name is not found, indexOf returns -1 and no span is added.
        if (mMessage != null) {
            codeDescriptionTxt.setVisibility(View.VISIBLE);
            String message = mMessage.replace("<b>", "");
            message = message.replace("</b>", "");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(message);
            final int emailStartIndex = message.indexOf(mUserName);
            final int emailEndIndex = emailStartIndex + mUserName.length();
            if (emailStartIndex >= 0)
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), emailStartIndex, emailEndIndex, 0);
            codeDescriptionTxt.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else
            codeDescriptionTxt.setVisibility(View.GONE);
    }

    /**
     * Empty or null input clears all boxes. Otherwise box n shows character n-1 or stays blank.
     * Example: "123" fills boxes 1 to 3 with 1, 2 and 3 and blanks boxes 4 to 6. Characters past
     * the sixth are not shown.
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

        if (editable.toString().length() >= 1)
            codeInput1.setText(editable.toString().substring(0, 1));
        else
            codeInput1.setText("");

        if (editable.toString().length() >= 2)
            codeInput2.setText(editable.toString().substring(1, 2));
        else
            codeInput2.setText("");

        if (editable.toString().length() >= 3)
            codeInput3.setText(editable.toString().substring(2, 3));
        else
            codeInput3.setText("");

        if (editable.toString().length() >= 4)
            codeInput4.setText(editable.toString().substring(3, 4));
        else
            codeInput4.setText("");

        if (editable.toString().length() >= 5)
            codeInput5.setText(editable.toString().substring(4, 5));
        else
            codeInput5.setText("");

        if (editable.toString().length() >= 6)
            codeInput6.setText(editable.toString().substring(5, 6));
        else
            codeInput6.setText("");
    }

    /**
     * message is non-null only after a successful resend. In that case continue is enabled, the
     * bold tags are stripped, {email} is replaced by mUserName and the text is shown as a top
     * toast.
     */
    private void startResendEmailCodeTimer(String message, int time) {
        try {
            if (message!=null){
                enableContinueButton();
                message = message.replace("<b>", "");
                message = message.replace("</b>", "");
                message = message.replace("{email}", mUserName);
                showCustomAlert(message, this);
            }

            // Cancelling here keeps two timers from updating the same text at once.
            if(countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // The text is drawn before the timer starts, so it shows the full time straight away,
            // for example 02:00 for 120 seconds.
            runOnUiThread(() -> {
                if(tvSendAgain!=null)
                    updateSendAgainText(getRemainingTimeFormat(time));
            });

            // 120 seconds becomes 120000 ms, with one tick per second.
            long millisInFuture = time*1000L;
            long countDownInterval = 1000L;

            countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Skips updates once the activity is finishing, because the views may already
                    // be gone.
                    if (RegisterVerifyActivity.this.isFinishing())
                        return;

                    runOnUiThread(() -> {
                        try {
                            // Integer division truncates, so 119400 ms becomes 119 seconds before
                            // mm:ss formatting.
                            long remainingTime = millisUntilFinished / 1000;
                            if(tvSendAgain!=null)
                                updateSendAgainText(getRemainingTimeFormat(remainingTime));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFinish() {

                    if (RegisterVerifyActivity.this.isFinishing())
                        return;

                    try {

                        // The timer has already ended; nulling the field lets later code tell that
                        // no countdown is running.
                        if(countDownTimer != null){
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        // Only the full window switches continue off. After the post-resend period
                        // expires, the code cannot be submitted until another resend. The short
                        // initial timer leaves continue unchanged. Resend is then enabled and the
                        // text is redrawn without a time, which makes it clickable.
                        if (time==RESEND_TIMEOUT)
                            disableContinueButton();
                        enableResendEmailCodeButton();
                        updateSendAgainText(null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The coloured or clickable span always covers the last spanText.length() characters.
     * register_send_again_find must therefore end register_send_again_message. With a time, that
     * tail becomes "find(mm:ss)" and the span grows to match.
     */
    private void updateSendAgainText(String time) {
        // The span is counted from the end of the text, so the find string must appear as the
        // message's tail.
        String registerSendAgainFind = getString(R.string.register_send_again_find);
        String desText = getString(R.string.register_send_again_message);
        String spanText = registerSendAgainFind;

        if(time!=null)
        {
            // Example: with a 4-character find string and time "01:59", the tail becomes the find
            // string plus "(01:59)", and spanText grows from 4 to 11 characters.
            registerSendAgainFind = registerSendAgainFind + "(" + time + ")";
            desText = desText.replace(spanText, registerSendAgainFind);
            spanText = registerSendAgainFind;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(desText);

        // A disabled resend gets a grey, untappable span. An enabled one gets a ClickableSpan that
        // routes to onSendAgainBtnClicked, which still applies its own debounce and flag checks.
        if (isResendEmailCodeButtonDisabled) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tabPassiveTextColor)), spannableStringBuilder.length() - spanText.length(), spannableStringBuilder.length(), 0);
        }else {
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    onSendAgainBtnClicked();
                }
            }, spannableStringBuilder.length() - spanText.length(), spannableStringBuilder.length(), 0);
        }
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        tvSendAgain.setMovementMethod(LinkMovementMethod.getInstance());
        tvSendAgain.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Callers include timer and network callbacks, so the visual change is posted to the UI thread
     * while the flag changes at once. The null check covers views that are no longer bound.
     */
    private void enableContinueButton() {
        isContinueButtonDisabled = false;

        runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(true);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button_accent_ripple, getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.white));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Mirrors enableContinueButton: the flag is set first and the grey styling is posted to the UI
     * thread.
     */
    private void disableContinueButton() {
        isContinueButtonDisabled = true;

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

    /**
     * Seconds are turned into milliseconds for DateUtil and printed as two zero-padded pairs.
     * Locale.ENGLISH keeps the digits ASCII whatever the device language.
     */
    private String getRemainingTimeFormat(long remainingTime) {
        long milliseconds = remainingTime * 1000L;
        long minute = DateUtil.getCountDownTimeMinute(milliseconds);
        long second = DateUtil.getCountDownTimeSecond(milliseconds);
        return String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
    }

    @OnClick(R.id.continue_btn)
    public void onContinueBtnClicked() {

        // Mis-clicking prevention, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500){
            return;
        }
        // The timestamp is updated before the disabled check, so even a rejected tap restarts the
        // 1500 ms window.
        lastClickTime = SystemClock.elapsedRealtime();

        if (isContinueButtonDisabled) {
            Log.d(TAG, "Continue Button dissmissed.");
            return;
        }

        // Fewer than six trimmed characters shows an error dialog instead of calling the server.
        if (invisibleEdittext.getText().toString().trim().length() < 6)
            Constant.showExceptionDialog(this, getString(R.string.gecersiz_onay_kodu));
        else
            verifyCode();
    }

    /**
     * Continue is disabled first so that auto-submit and taps cannot start a second request. Each
     * failure path re-enables it. With HCaptcha or None the provider is used as named, and any
     * other value falls through to GeeTest.
     */
    private void verifyCode() {
        disableContinueButton();

        if (isNeedCaptchaVerifyEmailCode)
            switch (StaticData.getActiveCaptcha()) {
                case HCaptcha:
                    onHCaptcha(true);
                    break;
                case None:
                    verifyCodeApiCall(new RegisterVerifyCodeRequestModel(invisibleEdittext.getText().toString().trim(), null));
                    break;
                default:
                    onGeeTestCaptcha(true);
                    break;
            }
        else
            verifyCodeApiCall(new RegisterVerifyCodeRequestModel(invisibleEdittext.getText().toString().trim(), null));
    }

    /**
     * Unlike verification, there is no skip flag here: every resend goes through the active
     * captcha, and None sends a null captcha.
     */
    public void onSendAgainBtnClicked() {

        // Mis-clicking prevention, using threshold of 1500 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (isResendEmailCodeButtonDisabled) {
            Log.d(TAG, "Resend Email Code Button dissmissed.");
            return;
        }

        switch (StaticData.getActiveCaptcha()) {
            case HCaptcha:
                onHCaptcha(false);
                break;
            case None:
                resendEmailCodeApiCall(new ResendEmailCodeRequestModel(null));
                break;
            default:
                onGeeTestCaptcha(false);
                break;
        }
    }

    /**
     * The old GeeTest client is destroyed before a new one is built, so only one is alive. A true
     * status has its JSON response parsed by Gson into CaptchaResponseModel and attached to the
     * request. A false status, a parse error or a failure re-enables continue only in the verify
     * flow, because the resend flow changed no button state.
     */
    private void onGeeTestCaptcha(boolean isVerifyCodeButton) {
        String captchaId = isVerifyCodeButton ? getString(R.string.gt_captcha_sign_up_id) : getString(R.string.gt_captcha_sign_up_id);
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, captchaId)
                .addOnSuccessListener((status, response) -> {
                    Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + response);
                    if (status) {
                        try {
                            if (isVerifyCodeButton)
                                verifyCodeApiCall(new RegisterVerifyCodeRequestModel(invisibleEdittext.getText().toString().trim(), new Gson().fromJson(response, CaptchaResponseModel.class)));
                            else
                                resendEmailCodeApiCall(new ResendEmailCodeRequestModel(new Gson().fromJson(response, CaptchaResponseModel.class)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (isVerifyCodeButton)
                                enableContinueButton();
                        }

                    } else {
                        if (isVerifyCodeButton)
                            enableContinueButton();
                    }
                })
                .addOnFailureListener(error -> {
                    if (isVerifyCodeButton)
                        enableContinueButton();
                    Log.d("CaptchaLog", "onFailure: error=" + error);
                })
                .verifyWithCaptcha();

    }

    /**
     * Verification and resend use different site keys, and the token string from the result goes
     * straight into the request model. The client returned here is not stored, so onDestroy and
     * onConfigurationChanged do not reach it.
     */
    private void onHCaptcha(boolean isVerifyCodeButton) {
        String captchaId = isVerifyCodeButton ? getString(R.string.h_captcha_sign_up_key) : getString(R.string.h_captcha_resend_sms_key);
        CaptchaUtils.newHCaptcha(this, captchaId)
                .addOnSuccessListener((response) -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + response.getTokenResult());

                    if (isVerifyCodeButton)
                        verifyCodeApiCall(new RegisterVerifyCodeRequestModel(invisibleEdittext.getText().toString().trim(), response.getTokenResult()));
                    else
                        resendEmailCodeApiCall(new ResendEmailCodeRequestModel(response.getTokenResult()));
                })
                .addOnFailureListener((HCaptchaException exception) -> {
                    if (isVerifyCodeButton)
                        enableContinueButton();
                    Log.d("CaptchaLog", "onFailure error code=" + exception.getStatusCode());
                    Log.d("CaptchaLog", "onFailure error msg=" + exception.getMessage());
                });

    }

    /**
     * The captcha flag is cleared before the request, so if the server rejects the code, the next
     * attempt can go straight to the API.
     */
    private void verifyCodeApiCall(RegisterVerifyCodeRequestModel model) {
        Constant.showLoadingDialog(this);
        isNeedCaptchaVerifyEmailCode = false;

        Rest.getClient().registerVerifyCode(model)
                .enqueue(new BaseCallBack<RegisterVerifyCodeResponseModel>() {

                    @Override
                    protected void onSuccess(RegisterVerifyCodeResponseModel model) {
                        // A late response on a finishing activity is ignored, which also leaves
                        // the loading dialog to the activity's teardown.
                        if (RegisterVerifyActivity.this.isFinishing())
                            return;

                        Constant.dissmisLoadingDialog();

                        // Username, API key, secret, token and the login-success marker are stored
                        // together, so the user arrives at MainActivity already signed in.
                        KeyStoreUtils.setValue(ConstantKeys.username, model.getUsername());
                        KeyStoreUtils.setValue(ConstantKeys.apiKey, model.getApiKey());
                        KeyStoreUtils.setValue(ConstantKeys.secretKey, model.getSecret());
                        KeyStoreUtils.setValue(ConstantKeys.accessToken, model.getToken());
                        KeyStoreUtils.setValue(ConstantKeys.loginSuccess, Constant.SUCCESS);

                        // The sign-up is reported to three analytics services, including
                        // Firebase's standard SIGN_UP event.
                        ObsalioEvents.register();
                        AdjustEvents.register();
                        FirebaseAnalytics.getInstance(RegisterVerifyActivity.this).logEvent(FirebaseAnalytics.Event.SIGN_UP, new Bundle());

                        // All activities are finished before MainActivity starts, so no
                        // registration screen remains behind it.
                        ActivityUtils.finishAllActivities();
                        Intent intent = new Intent(RegisterVerifyActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onFailedWithStatusCode(String message, String statusCode) {
                        super.onFailedWithStatusCode(message, statusCode);
                        if (RegisterVerifyActivity.this.isFinishing())
                            return;

                        // Continue is re-enabled on every failure, so the user can correct the
                        // code.
                        enableContinueButton();
                        Constant.dissmisLoadingDialog();

                        // For an IP ban or suspended account, the countdown is stopped and a
                        // non-cancelable dialog is shown whose only button closes the screen.
                        if (statusCode!=null && (statusCode.equals(StatusCode.IpBan.toString()) || statusCode.equals(StatusCode.AccountSuspended.toString()))) {

                            if(countDownTimer != null){
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            new AlertDialog.Builder(RegisterVerifyActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.hata)
                                    .setMessage(message)
                                    .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            RegisterVerifyActivity.this.finish();
                                        }
                                    })
                                    .show();

                        } else if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                            // The server asked for captcha, so the next verifyCode runs the
                            // captcha flow again.
                            isNeedCaptchaVerifyEmailCode = true;
                            handleError(message);

                        } else if (statusCode == null || (statusCode.equals(StatusCode.WrongApprove.toString()) || statusCode.equals(StatusCode.Sms2FaTimeout.toString()))) {
                            handleError(message);

                        } else {
                            // Any other status also re-arms the captcha.
                            isNeedCaptchaVerifyEmailCode = true;
                            handleError(message);
                        }
                    }
                });
    }

    /**
     * Shows a non-cancelable dialog whose single button only dismisses it; the caller has already
     * restored the button state.
     */
    private void handleError(String message) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.hata)
                .setMessage(message)
                .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Email and refresh token come from the intent extras and are set on the model here, so
     * callers only supply the captcha part.
     */
    private void resendEmailCodeApiCall(ResendEmailCodeRequestModel model) {
        Constant.showLoadingDialog(this, false);
        model.setEmail(mUserName);
        model.setToken(mRefreshToken);

        Rest.getClient().registerResendEmailCode(model)
                .enqueue(new BaseCallBack<JSONObject>() {

                    @Override
                    protected void onSuccess(BaseResponseModel<JSONObject> model) {
                        super.onSuccess(model);

                        if (RegisterVerifyActivity.this.isFinishing())
                            return;

                        Constant.dissmisLoadingDialog();

                        // Resend is locked and continue unlocked. Clearing the input fires the
                        // text watcher, which blanks all six boxes. The 120-second timer then
                        // shows the server message and runs the full window.
                        disableResendEmailCodeButton();
                        enableContinueButton();
                        invisibleEdittext.setText("");
                        invisibleEdittext.requestFocus();

                        startResendEmailCodeTimer(model.getMessage(), RESEND_TIMEOUT);
                    }

                    @Override
                    protected void onFailedWithStatusCode(String message, String statusCode) {
                        super.onFailedWithStatusCode(message, statusCode);

                        if (RegisterVerifyActivity.this.isFinishing())
                            return;

                        Constant.dissmisLoadingDialog();

                        // A ban or suspension closes the screen after a non-cancelable dialog. Any
                        // other failure shows a non-empty message and leaves resend enabled, so
                        // the user can try again.
                        if (statusCode!=null && (statusCode.equals(StatusCode.IpBan.toString()) || statusCode.equals(StatusCode.AccountSuspended.toString()))) {
                            new AlertDialog.Builder(RegisterVerifyActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.hata)
                                    .setMessage(message)
                                    .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            RegisterVerifyActivity.this.finish();
                                        }
                                    })
                                    .show();

                        } else if (message != null && !message.isEmpty())
                            Constant.showExceptionDialog(RegisterVerifyActivity.this, message);
                    }

                    // Intentionally empty; the BaseResponseModel overload above does the success
                    // handling.
                    @Override
                    protected void onSuccess(JSONObject object) { }
                });
    }

    /**
     * The captcha provider and the clipboard are re-checked on every resume, so a code copied in
     * the mail app can be offered for pasting on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        captchaSettingsApiCall();
        initPaste();
    }

    /**
     * ClipboardUtils is tried first, and the system ClipboardManager is used when that gives null
     * or empty text. Only a six-digit value shows tvPaste. Tapping it writes the value captured at
     * resume time into the edit text, and the watcher then submits it.
     */
    private void initPaste(){
        CharSequence clipBoardTxt = ClipboardUtils.getText();
        if(clipBoardTxt == null || clipBoardTxt.toString().isEmpty()){
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipBoardTxt = clipboardManager.getText();
        }

        if(clipBoardTxt != null && isTextAPassword(clipBoardTxt.toString())){
            tvPaste.setVisibility(View.VISIBLE);
            CharSequence finalClipBoardTxt = clipBoardTxt;
            tvPaste.setOnClickListener(view -> invisibleEdittext.setText(finalClipBoardTxt));
        }else {
            tvPaste.setVisibility(View.GONE);
        }
    }

    /**
     * The whole string must be digits and exactly six long: "123456" passes, while "12345a",
     * "1234567" and " 12345" fail, since nothing is trimmed.
     */
    private boolean isTextAPassword(String text){
        return text.length() == 6 && text.matches("\\d+");
    }

    /**
     * Refreshes the active captcha provider from the server.
     */
    private void captchaSettingsApiCall() {
        // StaticData is updated only for a non-null model, so a failed call keeps the previous
        // provider. A captcha flow already in progress is not affected.
        Rest.getClient().captchaSettings()
                .enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {

                    @Override
                    protected void onSuccess(CaptchaSettingsResponseModel model) {
                        if (model != null) {
                            StaticData.setActiveCaptcha(model.getD());
                        }
                    }
                });
    }

    /**
     * Opens the launcher entry of the device's email app through CATEGORY_APP_EMAIL. If no app
     * handles it, a short toast is shown instead.
     */
    @OnClick(R.id.tvGoEmail)
    public void onGoEmailClicked() {
        try {
            Intent mailIntent = new Intent(Intent.ACTION_MAIN);
            mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, getString(R.string.no_email_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from posting to views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes on to the GeeTest client while it exists.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }

    /**
     * A custom layout is inflated into a long toast stretched across the top of the screen.
     */
    public void showCustomAlert(String message, Context ctx) {
        Toast toast = new Toast(ctx);
        LayoutInflater li = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.cruton_custom_view, null);
        TextView text = v.findViewById(R.id.cruton_text);
        text.setText(message);
        toast.setView(v);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG); //setting Toast duration
        toast.show();
    }

    /**
     * The resend toggles only change the flag; the visible span follows on the next
     * updateSendAgainText call, which happens on each tick and in onFinish.
     */
    private void disableResendEmailCodeButton() {
        isResendEmailCodeButtonDisabled = true;
    }

    private void enableResendEmailCodeButton() {
        isResendEmailCodeButtonDisabled = false;
    }
}

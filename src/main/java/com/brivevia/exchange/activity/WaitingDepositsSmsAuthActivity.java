/*
 * Checks the SMS code that approves the waiting deposits and lets the user ask for a new code once
 * a countdown ends. The caller passes the code's remaining lifetime in milliseconds. onCreate
 * reads it, adds a watcher that submits the code automatically, and starts a CountDownTimer that
 * keeps the resend button disabled until the time runs out. A code is sent when the field holds
 * exactly six trimmed characters, or from the confirm button. On success the screen returns
 * RESULT_OK with isFinished so the list screen closes too. A DepositToManyAttempt status shows a
 * blocking dialog that closes this screen, and a successful resend restarts the countdown at
 * 120000 ms.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.model.RequestModel.ApproveDepositsRequestModel;
import com.brivevia.exchange.model.ResponseModel.SendApproveDepositSmsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Locale;

import org.json.JSONObject;

public class WaitingDepositsSmsAuthActivity extends BaseActivity {

    private static final String EXTRA_REMAINING_TIME = "remaining_time";
    private static final String TAG = "WaitingDepositsLog";
    @BindView(R.id.auth_code_edt)
    TextInputEditText authCodeEdt;
    @BindView(R.id.remaining_time_txt)
    AppCompatTextView remainingTimeTxt;
    @BindView(R.id.resend_sms_btn)
    AppCompatButton resendSmsBtn;
    /**
     * Milliseconds left on the current code; each timer tick lowers it by 1000 and the on-screen
     * text is built from it.
     */
    private int mRemainingTime;
    private CountDownTimer countDownTimer;
    /**
     * One timestamp is shared by both buttons, so a confirm tap also blocks a resend tap for 1.5
     * s.
     */
    private long lastClickTime = 0;
    /**
     * True while an approval request is pending; it blocks the confirm button but not the
     * auto-submit watcher.
     */
    private boolean isConfirmAllButtonDisabled;

    /**
     * The context is cast to Activity to start this screen for result, so the caller must be an
     * Activity; WaitingDepositsActivity checks request code 1.
     */
    public static void start(Context context, int remainingTime) {
        Intent intent = new Intent(context, WaitingDepositsSmsAuthActivity.class);
        intent.putExtra(EXTRA_REMAINING_TIME, remainingTime);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_deposits_sms_auth);
        ButterKnife.bind(this);
        setTitle(getString(R.string.sms_confirmation));

        initExtras();
        initViews();
        activeResendSmsButtonOverTime();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they do not keep updating views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void initExtras() {
        mRemainingTime = getIntent().getIntExtra(EXTRA_REMAINING_TIME, 0);
        // A missing or zero extra falls back to a 120000 ms countdown.
        if (mRemainingTime == 0) {
            mRemainingTime = 120000;
        }
    }

    private void initViews() {
        authCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit automatically once the full code is entered
                if (s.toString().trim().length() == 6) {
                    approveDepositsApiCall(s.toString().trim());
                }
            }
        });
    }

    private void activeResendSmsButtonOverTime() {
        setResendSmsBtnEnable(false);

        // Cancels any running timer so that a resend never leaves two timers lowering
        // mRemainingTime.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(mRemainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isFinishing()) {
                    return;
                }

                // The count comes from mRemainingTime rather than millisUntilFinished; from 120000
                // the first tick shows the value for 119000.
                mRemainingTime -= 1000;
                long minutes = DateUtil.getCountDownTimeMinute(mRemainingTime);
                long seconds = DateUtil.getCountDownTimeSecond(mRemainingTime);

                // Both parts are zero-padded to two digits, so helper results of 1 and 5 show as
                // "01:05".
                runOnUiThread(() -> remainingTimeTxt.setText(String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds)));
            }

            @Override
            public void onFinish() {
                // The reference is cleared because this timer has ended.
                countDownTimer = null;

                if (isFinishing()) {
                    return;
                }

                runOnUiThread(() -> {
                    mRemainingTime = 0;
                    remainingTimeTxt.setText("00:00");

                    setResendSmsBtnEnable(true);
                });
            }
        }.start();
    }

    /**
     * Sets enabled and clickable together, and changes the text colour and border so the button's
     * state is visible.
     */
    private void setResendSmsBtnEnable(boolean enable) {
        resendSmsBtn.setEnabled(enable);
        resendSmsBtn.setClickable(enable);

        if (enable) {
            resendSmsBtn.setTextColor(getResources().getColor(R.color.bottomActive));
            resendSmsBtn.setBackground(getResources().getDrawable(R.drawable.only_border_bg));
        } else {
            resendSmsBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
            resendSmsBtn.setBackground(getResources().getDrawable(R.drawable.only_border_bg_gray));
        }
    }

    @OnClick(R.id.confirm_all_btn)
    public void onConfirmAllBtnClicked() {
        // Example: an accepted tap at 10000 ms of elapsed time followed by a tap at 11000 ms gives
        // a gap of 1000, under 1500, so the second tap is ignored; only accepted taps update
        // lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The time is recorded before this check, so a tap made while a request is pending still
        // restarts the 1.5 s window.
        if (isConfirmAllButtonDisabled) {
            return;
        }

        // Fewer than six trimmed characters shows the error dialog; six or more are sent, whereas
        // the watcher only sends exactly six.
        if (authCodeEdt.getText().toString().trim().length() < 6) {
            Constant.showExceptionDialog(this, getString(R.string.gecersiz_onay_kodu));
        } else {
            approveDepositsApiCall(authCodeEdt.getText().toString().trim());
        }
    }

    private void approveDepositsApiCall(String smsCode) {
        ApproveDepositsRequestModel mApproveDepositsRequestModel =
                new ApproveDepositsRequestModel(smsCode);

        Gson gson = new Gson();
        String json = gson.toJson(mApproveDepositsRequestModel);

        String timestampString = String.valueOf(System.currentTimeMillis());
        // Uses the same signing order as the list screen: apiKey, username, timestamp, then the
        // body JSON.
        String payloadString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestampString + json;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payloadString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set before the call so that a confirm tap cannot resend while the request is pending.
        isConfirmAllButtonDisabled = true;
        Constant.showLoadingDialog(this);
        Rest.getClient(timestampString, signature).approveDeposits(mApproveDepositsRequestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                if (isFinishing()) {
                    return;
                }

                isConfirmAllButtonDisabled = false;
                Constant.dissmisLoadingDialog();

                // The null check means a failure that has no status code goes to the plain error
                // dialog.
                if (statusCode != null && statusCode.equals(StatusCode.DepositToManyAttempt.toString())) {
                    showExceptionMessageThenFinish(message);
                } else {
                    Constant.showExceptionDialog(WaitingDepositsSmsAuthActivity.this, message);
                }
            }

            @Override
            protected void onSuccess(JSONObject response) {
                if (isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                isConfirmAllButtonDisabled = false;
                // The result is set before finish so that WaitingDepositsActivity receives
                // isFinished and closes as well.
                setResultFinished();
                finish();
            }
        });
    }

    private void setResultFinished() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isFinished", true);
        this.setResult(Activity.RESULT_OK, returnIntent);
    }

    @OnClick(R.id.resend_sms_btn)
    public void onResendSmsBtnClicked() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        sendApproveDepositSmsValidationApiCall();
    }

    private void sendApproveDepositSmsValidationApiCall() {
        String timestampString = String.valueOf(System.currentTimeMillis());
        String emptyBody = "{}";
        String payloadString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestampString + emptyBody;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payloadString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(this);
        Rest.getClient(timestampString, signature).sendApproveDepositSmsValidation().enqueue(new BaseCallBack<SendApproveDepositSmsResponseModel>() {
            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();

                if (statusCode != null && statusCode.equals(StatusCode.DepositToManyAttempt.toString())) {
                    showExceptionMessageThenFinish(message);
                } else {
                    Constant.showExceptionDialog(WaitingDepositsSmsAuthActivity.this, message);
                }
            }

            @Override
            protected void onSuccess(SendApproveDepositSmsResponseModel model) {
                if (isFinishing()) {
                    return;
                }

                Constant.dissmisLoadingDialog();
                // A new SMS resets the countdown to 120000 ms, and activeResendSmsButtonOverTime
                // disables the resend button again.
                mRemainingTime = 120000;
                activeResendSmsButtonOverTime();
            }
        });
    }

    private void showExceptionMessageThenFinish(String message) {
        // The dialog cannot be cancelled, so the only way out is the OK button, which dismisses it
        // and finishes the screen.
        new AlertDialog.Builder(this).setCancelable(false).setTitle(R.string.hata).setMessage(message)
                .setPositiveButton(getString(R.string.tamam), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();
    }
}

/*
 * Shows a verification-code dialog and hands the entered code to a DonationSmsDialogListener. When
 * the type is "S", a countdown runs and counts the resend window down in remaining_txt, which also
 * serves as the resend control. When the countdown ends, resend becomes clickable and continue is
 * disabled. A resend call restarts the countdown and enables continue again. The button state
 * lives both in the boolean flags and in the views. The flags change at once, while the view
 * changes are posted to the UI thread.
 */
package com.brivevia.exchange.fragment.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.DateUtil;
import com.brivevia.exchange.util.interfaces.DonationResendSmsDialogListener;
import com.brivevia.exchange.util.interfaces.DonationSmsDialogListener;
import com.blankj.utilcode.util.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class DonationSmsDialog extends DialogFragment {

    @BindView(R.id.remaining_txt)
    AppCompatTextView remaining_txt;
    @BindView(R.id.continue_btn)
    AppCompatButton continueBtn;
    @BindView(R.id.description)
    AppCompatTextView description;

    @BindView(R.id.auth_code_edt)
    TextInputEditText auth_code_edt;

    private DonationSmsDialogListener mListener;
    private DonationResendSmsDialogListener mResendListener;
    /**
     * Countdown length in seconds. It is used only when isDonation is true and this value is not
     * null.
     */
    private Long mRemainingTime;
    private String type;
    private Boolean isDonation;

    private CountDownTimer countDownTimer;
    /**
     * Default countdown length in seconds: 120 s, or 120000 ms.
     */
    private static final int RESEND_TIMEOUT = 120;

    /**
     * continueClick checks this flag rather than the button's enabled state, so a click that slips
     * through while disabled is still ignored.
     */
    private boolean isContinueButtonDisabled;
    private boolean isResendSmsButtonDisabled;

    private Unbinder unbinder;

    /**
     * Time of the last accepted continue click, in elapsedRealtime milliseconds. It is used for
     * the 1500 ms guard.
     */
    private long lastClickTime = 0;

    public DonationSmsDialog() {
        // STYLE_NO_FRAME with the transparent theme leaves the drawing to the layout. onStart then
        // stretches the window to full width.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog);
    }

    /**
     * Listeners and time are held only in fields. The Bundle carries the type.
     */
    public static DonationSmsDialog newInstance(String type, DonationSmsDialogListener donationSmsDialogListener, DonationResendSmsDialogListener donationResendSmsDialogListener, Long remainingTime, Boolean isDonation) {
        Bundle args = new Bundle();
        DonationSmsDialog fragment = new DonationSmsDialog();
        args.putString("type", type);
        fragment.setArguments(args);
        fragment.mListener = donationSmsDialogListener;
        fragment.mRemainingTime = remainingTime;
        fragment.isDonation = isDonation;
        fragment.mResendListener = donationResendSmsDialogListener;
        fragment.type = type;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_donation_sms, container);
        unbinder = ButterKnife.bind(this, v);
        auth_code_edt.requestFocus();

        // The listener and time fields are not in the Bundle. After the fragment is recreated,
        // only type can be recovered here.
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        // For "S" the dialog starts the countdown with resend disabled and continue enabled. Every
        // other type hides remaining_txt and never starts a timer.
        if (type.equals("S")) {
            startResendSMSTimer(false);
            disableResendSmsButton();
            enableContinueButton();
            description.setText(getResources().getString(R.string.verify_sms_for_donation_description));
        } else {
            remaining_txt.setVisibility(View.GONE);
            enableContinueButton();
            description.setText(getResources().getString(R.string.verify_for_donation_description));
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
            }
        }
    }

    private void startResendSMSTimer(boolean isFirst) {
        try {
            if (isFirst) {
                enableContinueButton();
                new AlertDialog.Builder(getContext())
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

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Example: with isDonation true and mRemainingTime 45, the timer runs 45 s (45000 ms).
            // With isDonation null or false, or mRemainingTime null, it runs 120 s.
            long timerSeconds = (isDonation != null && isDonation && mRemainingTime != null) ? mRemainingTime : RESEND_TIMEOUT;
            long totalMilliSeconds = timerSeconds * 1000;

            // The initial text is set at once, so the full time shows before the first tick
            // arrives.
            ViewUtils.runOnUiThread(() -> {
                if (remaining_txt != null) {
                    remaining_txt.setText(String.format("%s %s", getString(R.string.remaining_with_colon), getRemainingTimeFormat(timerSeconds)));
                }
            });

            // The timer ticks every 1000 ms. A new timer replaces any old one, which was cancelled
            // above, so only one countdown updates the text.
            countDownTimer = new CountDownTimer(totalMilliSeconds, 1000) {

                @Override
                public void onTick(final long millisUntilFinished) {
                    // Skips the update while the hosting activity is finishing.
                    if (getActivity().isFinishing()) {
                        return;
                    }

                    ViewUtils.runOnUiThread(() -> {
                        try {
                            // Integer division truncates. For example, 119600 ms remaining shows
                            // as 119 seconds.
                            long seconds = millisUntilFinished / 1000;
                            if (remaining_txt != null) {
                                remaining_txt.setText(String.format("%s %s", getString(R.string.remaining_with_colon), getRemainingTimeFormat(seconds)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFinish() {
                    if (getActivity().isFinishing()) {
                        return;
                    }

                    try {
                        // Clearing the field lets a later resend start a new timer without an old
                        // one to cancel.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        // Once time runs out, the user can request a new code but can no longer
                        // submit the old one.
                        enableResendSmsButton();
                        disableContinueButton();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getRemainingTimeFormat(long totalSeconds) {
        // Converts to milliseconds for the DateUtil helpers. It then pads each part to two digits
        // with Locale.ENGLISH, so the digits stay ASCII whatever the device locale is.
        long totalMilliSeconds = totalSeconds * 1000;
        long minutes = DateUtil.getCountDownTimeMinute(totalMilliSeconds);
        long seconds = DateUtil.getCountDownTimeSecond(totalMilliSeconds);
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    private void enableContinueButton() {
        isContinueButtonDisabled = false;
        // The view update is posted to the UI thread and checks for null, because the views may
        // already be unbound when it runs.
        ViewUtils.runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(true);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buy_order_shape, getActivity().getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void disableContinueButton() {
        isContinueButtonDisabled = true;
        ViewUtils.runOnUiThread(() -> {
            try {
                if (continueBtn != null) {
                    continueBtn.setEnabled(false);
                    continueBtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.buy_order_shape_disable, getActivity().getTheme()));
                    continueBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void enableResendSmsButton() {
        isResendSmsButtonDisabled = false;
        ViewUtils.runOnUiThread(() -> {
            try {
                // The enabled state of remaining_txt is what resendSmsClick checks before it acts.
                if (remaining_txt != null) {
                    remaining_txt.setEnabled(true);
                    remaining_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void disableResendSmsButton() {
        isResendSmsButtonDisabled = true;
        ViewUtils.runOnUiThread(() -> {
            try {
                if (remaining_txt != null) {
                    remaining_txt.setEnabled(false);
                    remaining_txt.setTextColor(getResources().getColor(R.color.black_two));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.continue_btn)
    public void continueClick() {
        // Drops clicks that come within 1500 ms of the last accepted one. For example, a click at
        // 10000 ms followed by one at 11200 ms is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (isContinueButtonDisabled) {
            Log.d("TAG", "Continue Button dissmissed.");
            return;
        }

        // The code must have at least 3 characters after trimming. The untrimmed text is what the
        // listener receives.
        if (auth_code_edt.getText().toString().trim().length() < 3) {
            Constant.showExceptionDialog(getContext(), getString(R.string.gecersiz_onay_kodu));
        } else {
            mListener.onContinue(auth_code_edt.getText().toString());
        }
    }

    @OnClick(R.id.remaining_txt)
    public void resendSmsClick() {
        // Resend works only after the countdown has finished and enabled remaining_txt. Disabling
        // it first blocks repeat requests until the new timer ends.
        if (remaining_txt.isEnabled()) {
            disableResendSmsButton();
            mResendListener.onResendSms();
            // Passing true re-enables continue and shows the notice that a code was resent before
            // the countdown restarts.
            startResendSMSTimer(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that no tick or finish callback runs after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick(R.id.back_img)
    public void onClickClose() {
        dismiss();
    }

    public void clearCode() {
        // Lets the caller empty the input, for example after a rejected code, without closing the
        // dialog.
        auth_code_edt.setText("");
    }
}

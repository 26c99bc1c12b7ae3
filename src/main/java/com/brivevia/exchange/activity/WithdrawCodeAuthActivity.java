/*
 * Takes a two-factor code for a pending withdrawal and submits it, either as a withdrawal request
 * or as an isPapara request, chosen from the launch extras. start packs the request models, hash,
 * 2FA type and coin code into the Intent, and onCreate unpacks them. Submission happens when the
 * trimmed input reaches six characters, or when continue is pressed with at least four. Either way
 * it goes through complateWithdraw, which writes twofa_hash and validation_code into the stored
 * model and sends a signed call. For any type other than Google, a 120-second countdown keeps the
 * resend button disabled, and a resend replaces the stored hash. While the activity is paused,
 * result popups are held back and shown on the next onResume.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.fragment.popup.MailSendedFragmentDialog;
import com.brivevia.exchange.model.RequestModel.PaparaWithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel;
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawRequestResponseModel;
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel;
import com.brivevia.exchange.model.type.TwoFAType;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class WithdrawCodeAuthActivity extends BaseActivity {
    @BindView(R.id.code_description_txt)
    TextView codeDescriptionTxt;
    @BindView(R.id.auth_code_edt)
    TextInputEditText authCodeEdt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    @BindView(R.id.send_again_btn)
    Button sendAgainBtn;

    /**
     * hashGlobalTwoFA starts as the launch hash and is overwritten by each successful resend, so a
     * submission sends whichever hash was stored last.
     */
    String hashGlobalTwoFA, coinCode, twoFAType;
    WithdrawRequestModel requestModelWithdrawRequestModel;
    PaparaWithdrawRequestModel paparaWithdrawRequestModel;
    /**
     * isPapara is a boxed Boolean read from the extras. It picks the model and endpoint used by
     * both submit and resend.
     */
    Boolean isPapara;
    /**
     * isAppForeGround follows onResume and onPause. When it is false, showMailSendedPopup stores
     * its arguments in the need* fields and sets isNeedShowEmailPopup instead of showing a dialog.
     */
    private Boolean isAppForeGround = true, isNeedShowEmailPopup = false;
    /**
     * Only one countdown exists at a time. startTimer creates one only when this is null, and both
     * onFinish and onDestroy set it back to null.
     */
    CountDownTimer countDownTimer;
    private String needEmailTitle, needEmailMessage;
    private boolean needIsMailApprove;

    /**
     * Both models are put as Serializable extras. Only the one matching isPapara is dereferenced
     * on later paths, so the other may be null.
     */
    public static void start(Context context, WithdrawRequestModel model,
                             String twoFAType, String hash, String coinCode,
                             Boolean isPapara, PaparaWithdrawRequestModel paparaWithdrawRequestModel) {
        Intent starter = new Intent(context, WithdrawCodeAuthActivity.class);
        starter.putExtra("hash", hash);
        starter.putExtra("twoFAType", twoFAType);
        starter.putExtra("model", model);
        starter.putExtra("paparaModel", paparaWithdrawRequestModel);
        starter.putExtra("coinCode", coinCode);
        starter.putExtra("isPapara", isPapara);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_code_auth);
        ButterKnife.bind(this);
        setTitle(getString(R.string.onay_kodu));

        // If extras exist but a key is missing, the strings fall back to an empty string and the
        // flag to false. A model whose key is missing comes back null.
        if (getIntent().getExtras() != null) {
            twoFAType = getIntent().getExtras().getString("twoFAType", "");
            hashGlobalTwoFA = getIntent().getExtras().getString("hash", "");
            coinCode = getIntent().getExtras().getString("coinCode", "");
            isPapara = getIntent().getExtras().getBoolean("isPapara", false);
            requestModelWithdrawRequestModel = (WithdrawRequestModel) getIntent().getSerializableExtra("model");
            paparaWithdrawRequestModel = (PaparaWithdrawRequestModel) getIntent().getSerializableExtra("paparaModel");
        } else {
            Constant.showExceptionDialog(this, "Bir Sorun Oluştu");
        }

        // The watcher runs on every edit, so each edit that leaves exactly six trimmed characters
        // sends a request. For example, typing the sixth digit of 123456 sends it.
        authCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() == 6) {
                    complateWithdraw(isPapara);
                }
            }
        });

        // Only TwoFAType.GOOGLE hides the resend button. Every other value, including an empty
        // one, shows the SMS prompt and starts the countdown.
        if (twoFAType.equals(TwoFAType.GOOGLE)) {
            codeDescriptionTxt.setText(R.string.google_auth_code_giriniz);
            sendAgainBtn.setVisibility(View.GONE);
        } else {
            try {
                codeDescriptionTxt.setText(R.string.sms_auth_code_giriniz);
                startTimer();
            } catch (Exception ignored) {
            }
        }
    }

    @OnClick(R.id.continue_btn)
    public void onContinueBtnClicked() {
        // The button accepts four or more trimmed characters, a looser rule than the watcher uses.
        // For example, 1234 is sent here but never by the watcher.
        if (authCodeEdt.getText().toString().trim().length() < 4) {
            Constant.showExceptionDialog(this, getString(R.string.gecersiz_onay_kodu));
        } else {
            complateWithdraw(isPapara);
        }
    }

    @OnClick(R.id.send_again_btn)
    public void onSendAgainBtnClicked() {
        withdrawTwoFAApiCall();
    }

    /**
     * Writes the current hash and code into the shared model in place, so a later retry reuses the
     * same object with new values.
     */
    private void withdrawRequestApiCall(Context context) {
        requestModelWithdrawRequestModel.setTwofa_hash(hashGlobalTwoFA);
        requestModelWithdrawRequestModel.setValidation_code(authCodeEdt.getText().toString().trim());

        // The millisecond timestamp is both part of the signed text and passed to Rest.getClient,
        // so both uses must take this one value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed text is apiKey, then username, then nonce, then the model's JSON. The replace
        // turns each escaped \/ back into a plain slash before signing.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + Constant.modelToJson(requestModelWithdrawRequestModel);
        signatureData = signatureData.replace("\\/", "/");

        String signature = null;
        try {
            // Constant.encode is keyed with the stored access token, and its result is upper-cased
            // before it is sent.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData); // BURALARDA SIGNATURE OLUŞTURUYORUZ
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both callbacks close this loading dialog, except when they return early because the
        // activity is finishing.
        Constant.showLoadingDialog(context);
        Rest.getClient(nonce, signature).withdrawRequest(coinCode, requestModelWithdrawRequestModel).enqueue(new BaseCallBack<WithdrawRequestResponseModel>() {
            @Override
            protected void onSuccess(WithdrawRequestResponseModel response) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // Any other success, including a null result code, shows the completed popup
                // without the home button.
                if (response.getResultCode() != null && response.getResultCode().equals("WFU")) { // WFU(waiting for approve) işlem e posta onayı bekliyor
                    showMailSendedPopup(getString(R.string.e_posta_onayınız_bekleniyor), response.getMessage(), true);
                } else {
                    showMailSendedPopup(getString(R.string.islem_tamamlandi), response.getMessage(), false);
                }
            }

            @Override
            protected void onFailed(String msg) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, msg);
                super.onFailed(msg);
            }
        });
    }

    /**
     * When the activity is paused, the three arguments are stored so that onResume can replay this
     * same call with them.
     */
    private void showMailSendedPopup(String title, String message, boolean isShowHomeButton) {
        if (isAppForeGround) {
            MailSendedFragmentDialog dialog = new MailSendedFragmentDialog();
            dialog.setValue(message, title, isShowHomeButton);
            dialog.show(getSupportFragmentManager(), "WithdrawRequestMailSendedFragmentDialog");
        } else {
            isNeedShowEmailPopup = true;
            this.needEmailTitle = title;
            this.needEmailMessage = message;
            this.needIsMailApprove = isShowHomeButton;
        }
    }

    /**
     * Follows the same flow as withdrawRequestApiCall, but signs the isPapara model and calls
     * paparaWithdrawRequest, which takes no coin code.
     */
    private void withdrawPaparaRequestApiCall(Context context) {
        paparaWithdrawRequestModel.setTwofa_hash(hashGlobalTwoFA);
        paparaWithdrawRequestModel.setValidation_code(authCodeEdt.getText().toString().trim());

        String nonce = String.valueOf(System.currentTimeMillis());
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + Constant.modelToJson(paparaWithdrawRequestModel);
        signatureData = signatureData.replace("\\/", "/");

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData); // BURALARDA SIGNATURE OLUŞTURUYORUZ
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(context);
        Rest.getClient(nonce, signature).paparaWithdrawRequest(paparaWithdrawRequestModel).enqueue(new BaseCallBack<WithdrawRequestResponseModel>() {
            @Override
            protected void onSuccess(WithdrawRequestResponseModel response) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                if (response.getResultCode() != null && response.getResultCode().equals("WFU")) { // WFU(waiting for approve) işlem e posta onayı bekliyor
                    showMailSendedPopup(getString(R.string.e_posta_onayınız_bekleniyor), response.getMessage(), true);
                } else {
                    showMailSendedPopup(getString(R.string.islem_tamamlandi), response.getMessage(), false);
                }
            }

            @Override
            protected void onFailed(String msg) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(context, msg);
                super.onFailed(msg);
            }
        });
    }

    /**
     * Routes on the flag it is given. Both callers pass the isPapara field.
     */
    private void complateWithdraw(Boolean isPapara) {
        if (isPapara) {
            withdrawPaparaRequestApiCall(this);
        } else {
            withdrawRequestApiCall(this);
        }
    }

    /**
     * Asks for a new code for the address held by whichever model isPapara selects, and signs the
     * request the same way as a withdrawal.
     */
    private void withdrawTwoFAApiCall() {
        Constant.showLoadingDialog(this);
        WithdrawTwoFARequestModel withdrawTwoFARequestModel;
        if (isPapara) {
            withdrawTwoFARequestModel = new WithdrawTwoFARequestModel(paparaWithdrawRequestModel.getAddress());
        } else {
            withdrawTwoFARequestModel = new WithdrawTwoFARequestModel(requestModelWithdrawRequestModel.getAddress());
        }

        // requestJson is built with HTML escaping off and is used only to sign the request. The
        // model object itself is what goes to withdrawTwoFA.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String requestJson = gson.toJson(withdrawTwoFARequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestJson;
        signatureData = signatureData.replace("\\/", "/");

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData); // BURALARDA SIGNATURE OLUŞTURUYORUZ
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).withdrawTwoFA(withdrawTwoFARequestModel).enqueue(new BaseCallBack<WithdrawTwoFAResponseModel>() {
            @Override
            protected void onSuccess(WithdrawTwoFAResponseModel withdrawTwoFAResponseModel) {
                // Restarts the countdown and replaces the hash, so codes entered afterwards are
                // sent with the new hash.
                Constant.dissmisLoadingDialog();
                startTimer();
                hashGlobalTwoFA = withdrawTwoFAResponseModel.getHash();
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(WithdrawCodeAuthActivity.this, msg);
            }
        });
    }

    /**
     * Greys out and disables the resend button, then starts a 120000 ms countdown that ticks every
     * 1000 ms. If a countdown is already running, only the button reset happens and the running
     * timer keeps its remaining time.
     */
    private void startTimer() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendAgainBtn.setVisibility(View.VISIBLE);
                    sendAgainBtn.setEnabled(false);
                    sendAgainBtn.setClickable(false);
                    sendAgainBtn.setTextColor(getResources().getColor(R.color.bottomPassive));
                    sendAgainBtn.setBackground(getResources().getDrawable(R.drawable.only_border_bg_gray));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds. For example, 119500 ms displays as
                        // 119.
                        final long millisUntilFinishedFinal = millisUntilFinished / 1000;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (sendAgainBtn != null) {
                                    sendAgainBtn.setText(getString(R.string.tekrar_gonder) + " (" + millisUntilFinishedFinal + ")");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        try {
                            // Setting the timer to null lets the next startTimer create a fresh
                            // one.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendAgainBtn.setVisibility(View.VISIBLE);
                                    sendAgainBtn.setEnabled(true);
                                    sendAgainBtn.setClickable(true);
                                    sendAgainBtn.setTextColor(getResources().getColor(R.color.bottomActive));
                                    sendAgainBtn.setBackground(getResources().getDrawable(R.drawable.only_border_bg));
                                    sendAgainBtn.setText(getString(R.string.tekrar_gonder));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replays a popup that was held back while paused, then clears the flag so it shows only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAppForeGround = true;
        if (isNeedShowEmailPopup) {
            showMailSendedPopup(needEmailTitle, needEmailMessage, needIsMailApprove);
            isNeedShowEmailPopup = false;
        }
    }

    @Override
    protected void onPause() {
        // Marks the activity as in the background, so later results store their popup for onResume
        // instead of showing it.
        isAppForeGround = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}

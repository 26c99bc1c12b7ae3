/*
 * Collects a phone number with a country picker, checks its length, then asks the server whether a
 * captcha is needed before sending the number for verification. A tap on Continue runs the length
 * check and then captchaSettingsApiCall. Its response leads to HCaptcha, GeeTest or no captcha,
 * and each path ends in verificationPhoneNumberApiCall. On success, that call opens
 * KycPhoneVerifyActivity with the same country code and number. Every request is signed by joining
 * the stored api key, username, a millisecond timestamp and the request body, then passing that
 * with the stored access token to Constant.encode.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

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
import com.brivevia.exchange.model.RequestModel.VerificationPhoneNumberRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaStatusResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hbb20.CountryCodePicker;

import org.json.JSONObject;

public class KycPhoneActivity extends BaseActivity {
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.edtPhoneNumber)
    TextInputEditText edtPhoneNumber;
    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.vProgress)
    View vProgress;
    /**
     * Kept so a new GeeTest challenge can destroy the previous client and so onDestroy and
     * onConfigurationChanged can reach it; null until the first GeeTest challenge.
     */
    private GTCaptcha4Client gtCaptcha4Client;

    /**
     * Launches the screen with no extras; its inputs come from the user and from values held in
     * KeyStoreUtils.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, KycPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_phone);
        // Binding has to follow setContentView so the annotated views exist; initViews then relies
        // on ccp and the other bound fields being set.
        ButterKnife.bind(this);
        setTitle(getString(R.string.phone_verification));
        initViews();
    }

    private void initViews() {
        ccp.setCcpDialogShowPhoneCode(false);
        // The picker dialog's language follows the app: Turkish when the app is Turkish, English
        // for anything else.
        if (LanguageUtil.isAppTurkish()) {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.TURKISH);
        } else {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
        }
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Sets the input limit when the country changes: 10 characters for code "90", 13
                // for any other. Each call replaces the whole filter array, so switching back to
                // "90" restores the shorter limit.
                if (ccp.getSelectedCountryCode().equals("90"))
                    edtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                else
                    edtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            }
        });
        // Draws the progress indicator at the phone verification step of the ID verification
        // stage.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.PhoneVerification.getKey());
    }

    @OnClick(R.id.btnContinue)
    public void onContinueClicked() {
        // The check matches the input filters. Code "90" needs exactly 10 trimmed characters, so 9
        // or 11 is rejected. Other codes need at least 7, and the filter caps them at 13. On
        // failure an error dialog is shown and no request is made.
        if (ccp.getSelectedCountryCode().equals("90")) {
            if (edtPhoneNumber.getText().toString().trim().length() != 10) {
                Constant.showExceptionDialog(this, getString(R.string.telefon_no_hata));
                return;
            }
        } else {
            if (edtPhoneNumber.getText().toString().trim().length() < 7) {
                Constant.showExceptionDialog(this, getString(R.string.telefon_no_hata_diger));
                return;
            }
        }
        captchaSettingsApiCall();
    }

    private void captchaSettingsApiCall() {
        // On the paths with no captcha challenge, this dialog stays open until
        // verificationPhoneNumberApiCall's callback dismisses it.
        Constant.showLoadingDialog(this);
        String epochTime = String.valueOf(System.currentTimeMillis());
        // The status request has no body, so the signed string ends with "{}". The same epochTime
        // is handed to Rest.getClient along with the signature.
        String strEncode = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + epochTime + "{}";
        String strSignature = null;
        try {
            strSignature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), strEncode);
            strSignature = strSignature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(epochTime, strSignature).verificationCaptchaStatus().enqueue(new BaseCallBack<CaptchaStatusResponseModel>() {
            @Override
            protected void onSuccess(CaptchaStatusResponseModel response) {
                // Skips all UI work if the screen is already closing when the response arrives.
                if (isFinishing()) {
                    return;
                }
                // The configured provider matters only when the server requires a captcha for
                // adding a phone number; otherwise the number is sent with a null captcha
                // response.
                if (response.getAddPhoneNumber()) {
                    switch (StaticData.getActiveCaptcha()) {
                        case HCaptcha:
                            // The dialog is dismissed before a captcha challenge appears;
                            // verificationPhoneNumberApiCall reopens it once it receives a
                            // non-null captcha result.
                            Constant.dissmisLoadingDialog();
                            onHCaptcha();
                            break;
                        case None:
                            verificationPhoneNumberApiCall(null);
                            break;
                        // Any provider other than HCaptcha and None goes to GeeTest.
                        default:
                            Constant.dissmisLoadingDialog();
                            onGeeTestCaptcha();
                            break;
                    }
                } else {
                    verificationPhoneNumberApiCall(null);
                }
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycPhoneActivity.this, error);
            }
        });
    }

    private void onGeeTestCaptcha() {
        // Destroying the old client before creating a new one keeps a single GeeTest instance when
        // Continue is tapped again.
        if (gtCaptcha4Client != null)
            gtCaptcha4Client.destroy();
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, getString(R.string.gt_captcha_phone))
                .addOnSuccessListener((status, response) -> {
                    Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + response);
                    // Only a successful status is handled. The response JSON is mapped to
                    // CaptchaResponseModel and sent as the captcha object. A parse error is only
                    // printed, and no request follows.
                    if (status) {
                        try {
                            Gson gson = new Gson();
                            CaptchaResponseModel model = gson.fromJson(response, CaptchaResponseModel.class);
                            verificationPhoneNumberApiCall(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addOnFailureListener(error -> Log.d("CaptchaLog", "onFailure: error=" + error))
                .verifyWithCaptcha();
    }

    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_phone))
                .addOnSuccessListener(response -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + response.getTokenResult());
                    // HCaptcha's token string is passed as the captcha response as it is, while
                    // GeeTest's result is first parsed into a model.
                    verificationPhoneNumberApiCall(response.getTokenResult());
                })
                .addOnFailureListener(e -> {
                    // Failures are only logged; Continue starts the whole flow again.
                    Log.d("CaptchaLog", "onFailure error code=" + e.getStatusCode());
                    Log.d("CaptchaLog", "onFailure error msg=" + e.getMessage());
                });
    }

    /**
     * Receives null, a CaptchaResponseModel from GeeTest or a token string from HCaptcha, so the
     * parameter is typed Object.
     */
    private void verificationPhoneNumberApiCall(Object captchaResponse) {
        // A non-null value means the dialog was dismissed for the challenge and must be reopened;
        // with null, the dialog from captchaSettingsApiCall is still showing.
        if (captchaResponse != null) {
            Constant.showLoadingDialog(this);
        }
        VerificationPhoneNumberRequestModel model = new VerificationPhoneNumberRequestModel();
        model.setCountry_code(ccp.getSelectedCountryCode());
        model.setPhone_number(edtPhoneNumber.getText().toString().trim());
        model.setCaptcha_response(captchaResponse);
        // HTML escaping is off, so characters such as < and = in captcha values appear as they are
        // in the JSON that gets signed.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strRequest = gson.toJson(model);
        String epochTime = String.valueOf(System.currentTimeMillis());
        // Unlike the status call, the signed string ends with the serialized request model rather
        // than "{}".
        String strEncode = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + epochTime + strRequest;
        String strSignature = null;
        try {
            strSignature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), strEncode);
            strSignature = strSignature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
        }
        Rest.getClient(epochTime, strSignature).verificationPhoneNumber(model).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                // Registers this screen with KycData, then passes the country code and trimmed
                // number, read again from the views, to the code-entry screen.
                KycData.addClosableActivity(KycPhoneActivity.this);
                KycPhoneVerifyActivity.start(KycPhoneActivity.this, ccp.getSelectedCountryCode(), edtPhoneNumber.getText().toString().trim());
            }

            @Override
            protected void onFailed(String error) {
                super.onFailed(error);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycPhoneActivity.this, error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeeTest client together with the activity.
        if (gtCaptcha4Client != null)
            gtCaptcha4Client.destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded only once a GeeTest challenge has created a client.
        if (gtCaptcha4Client != null)
            gtCaptcha4Client.configurationChanged(newConfig); // 当设备配置信息有更新时，例如横竖屏切换
    }
}

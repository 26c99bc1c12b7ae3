/*
 * Confirms a donation to one account: it reads the account and donation lines from the launching
 * intent, shows them, and after approval runs second-factor verification and, when the server asks
 * for it, a captcha before sending the donation. Control runs from the approve button through a
 * confirmation dialog to setup2FAType, then SMS sending or an authenticator code dialog, then
 * setupCaptchaStatus, then an optional captcha, and finally one of two donation calls. The steps
 * share the fields twoFAType, validationCode, captchaResponse and isSendEmailOrSmsRequest, which
 * decide where each callback resumes. Each signed request hashes api key, username, timestamp and
 * body with the access token.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.DonationApproveAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.fragment.popup.DonationApproveDialog;
import com.brivevia.exchange.fragment.popup.DonationReceivedDialog;
import com.brivevia.exchange.fragment.popup.DonationSmsDialog;
import com.brivevia.exchange.model.DonationApproveModel;
import com.brivevia.exchange.model.RequestModel.DonateEverythingRequestModel;
import com.brivevia.exchange.model.RequestModel.MakeDonationRequestModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

public class DonationApproveActivity extends BaseActivity {

    /**
     * Parsed result of the last passed captcha, attached to the next SMS or donation request body;
     * both donation calls reset it to null when their answer arrives, so a retry needs a new
     * captcha.
     */
    private Object captchaResponse;
    /**
     * Kept in a field so configuration changes can be forwarded to it and onDestroy can release
     * it.
     */
    private GTCaptcha4Client gtCaptcha4Client;
    /**
     * Intent extra keys written by start and read back by initExtras; the two must keep using the
     * same keys.
     */
    private static final String EXTRA_ACCOUNT_UID = "account_uid";
    private static final String EXTRA_ACCOUNT_NAME = "account_name";
    private static final String EXTRA_ACCOUNT_IMAGE = "account_image";
    private static final String EXTRA_DONATE_EVERYTHING = "donate_everything";
    private static final String EXTRA_APPROVE_MODELS = "approve_models";
    private static final String EXTRA_TOTAL_TRY_DONATE = "total_try_donate";

    @BindView(R.id.account_image)
    AppCompatImageView accountImage;

    @BindView(R.id.account_name_txt)
    AppCompatTextView accountNameTxt;

    @BindView(R.id.listView)
    WrapContentListview listView;

    @BindView(R.id.total_try_donate_txt)
    AppCompatTextView totalTryDonateTxt;

    /**
     * Filled once by initExtras; the uid becomes 0 when its extra is absent.
     */
    private Integer mAccountUid;
    private String mAccountName;
    private String mAccountImage;
    private String mTotalTryDonate;
    /**
     * Chooses donateEverythingApiCall over makeDonationApiCall at every point where the donation
     * is sent.
     */
    private boolean mDonateEverything;
    private List<DonationApproveModel> mApproveModels;

    /**
     * Set to true after the first successful SMS send and not reset here; captcha success handlers
     * use it to choose between sending the SMS and sending the donation.
     */
    Boolean isSendEmailOrSmsRequest = false;

    /**
     * Because of the casts, the context must be an Activity and approveModels an ArrayList of
     * Parcelable items; the caller receives RESULT_OK under request code 1 after a completed
     * donation.
     */
    public static void start(Context context, Integer accountUid, String accountName, String accountImage, boolean donateEverything, List<DonationApproveModel> approveModels, String totalTryDonate) {
        Intent intent = new Intent(context, DonationApproveActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_UID, accountUid);
        intent.putExtra(EXTRA_ACCOUNT_NAME, accountName);
        intent.putExtra(EXTRA_ACCOUNT_IMAGE, accountImage);
        intent.putExtra(EXTRA_DONATE_EVERYTHING, donateEverything);
        intent.putParcelableArrayListExtra(EXTRA_APPROVE_MODELS, (ArrayList<? extends Parcelable>) approveModels);
        intent.putExtra(EXTRA_TOTAL_TRY_DONATE, totalTryDonate);

        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * Countdown for the code dialog, taken from the SMS response; it stays null on the
     * authenticator path unless an SMS was sent before.
     */
    private Long totalSeconds;
    private String remainingTime;
    DonationSmsDialog smsDialog;
    /**
     * Created in onCreate and reused for every SMS send, so later sends overwrite its fields.
     */
    SendSmsOrEmailRequestModel requestModel;
    /**
     * Second-factor method from the user detail response: "S" leads to SMS, "O" to the
     * authenticator dialog; null until that response arrives.
     */
    private String twoFAType;

    /**
     * Code the user last typed in the verification dialog, sent as the donation code.
     */
    private String validationCode;
    Boolean isNeedCaptcha = false;
    /**
     * Runs after a code is entered and asks the server whether a captcha is needed; the signature
     * uses "{}" as its body part.
     */
    private  void setupCaptchaStatus() {

        String timestamp = String.valueOf(System.currentTimeMillis());

        String signData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + "{}";

        String encodedSignature = null;
        try {
            encodedSignature =  Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signData);
            encodedSignature = encodedSignature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<BaseResponseModel<GetCustomerCatpchaStatus>> call = Rest.getClient(timestamp, encodedSignature).getCustomerCaptchaStatus();
        call.enqueue(new BaseCallBack<GetCustomerCatpchaStatus>() {
            @Override
            protected void onSuccess(GetCustomerCatpchaStatus response) {
                // Each answer sets the flag anew: a captcha only when SC or VC asks for one.
                isNeedCaptcha = response.getSC()||response.getVC();

                // When no captcha is needed, or the active type is None, the donation goes out at
                // once with whatever captchaResponse is held.
                if(isNeedCaptcha && !StaticData.getActiveCaptcha().name().equals("None")) {
                    setupCurrentCaptcha();
                } else {
                    if (mDonateEverything) {
                        donateEverythingApiCall(validationCode);
                    } else {
                        makeDonationApiCall(validationCode);
                    }
                }
            }
        });

    }

    /**
     * Picks the captcha flow from the type stored by captchaSettingsApiCall; None restarts the
     * second-factor step, and every type other than HCaptcha and None uses GeeTest.
     */
    private void setupCurrentCaptcha() {
        switch (StaticData.getActiveCaptcha()) {

            case HCaptcha:
                onHCaptcha();
                break;
            case None:
                setup2FAType();
                break;
            default:
                onGeeTestCaptcha();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_approve);
        ButterKnife.bind(this);

        requestModel = new SendSmsOrEmailRequestModel();

        setTitle(getString(R.string.onayla));
        setupGetMobileDetail();
        initExtras();
        initViews();
        initListView();
    }

    /**
     * Fetches the user details only to learn the second-factor method; a null response leaves
     * twoFAType unchanged.
     */
    private void setupGetMobileDetail() {
        String timestamp = String.valueOf(System.currentTimeMillis());

        String signData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + "{}";

        String encodedSignature = null;
        try {
            encodedSignature =  Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signData);
            encodedSignature = encodedSignature.toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<UserDetailResponseModel>> call = Rest.getClient(timestamp, encodedSignature).getUserDetail();
        call.enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel response) {
                if(response != null){
                    twoFAType = response.getInfo().getTwofaMethod();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * A null or empty URL shows plain grey; otherwise Picasso first tries its cache only (OFFLINE
     * policy) and on error loads the image again from the network.
     */
    private void initViews() {
        if (mAccountImage == null || mAccountImage.isEmpty()) {
            accountImage.setImageResource(R.color.grey);
        } else {
            Picasso.with(this).load(mAccountImage)
                    .networkPolicy(NetworkPolicy.OFFLINE).placeholder(R.color.grey).error(R.color.grey).into(accountImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            Picasso.with(DonationApproveActivity.this).load(mAccountImage).placeholder(R.color.grey).error(R.color.grey).into(accountImage);
                        }
                    });
        }

        accountNameTxt.setText(mAccountName);
        totalTryDonateTxt.setText(mTotalTryDonate);
    }

    private void initExtras() {
        Intent intent = getIntent();
        mAccountUid = intent.getIntExtra(EXTRA_ACCOUNT_UID, 0);
        mAccountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
        mAccountImage = intent.getStringExtra(EXTRA_ACCOUNT_IMAGE);
        mDonateEverything = intent.getBooleanExtra(EXTRA_DONATE_EVERYTHING, false);
        mApproveModels = intent.getParcelableArrayListExtra(EXTRA_APPROVE_MODELS);
        mTotalTryDonate = intent.getStringExtra(EXTRA_TOTAL_TRY_DONATE);
    }

    /**
     * The adapter receives the list read from the intent as it stands.
     */
    private void initListView() {
        DonationApproveAdapter adapter = new DonationApproveAdapter(mApproveModels);
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.approve_btn)
    public void onApproveButtonClick() {
        DonationApproveDialog dialog = DonationApproveDialog.newInstance(mTotalTryDonate, () -> setup2FAType());

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Updates the shared active captcha type; a null response keeps the type already stored.
     */
    private void captchaSettingsApiCall() {
        Call<BaseResponseModel<CaptchaSettingsResponseModel>> call = Rest.getClient().captchaSettings();
        call.enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
            @Override
            protected void onSuccess(CaptchaSettingsResponseModel response) {
                if (response == null) {
                    return;
                }

                StaticData.setActiveCaptcha(response.getD());
            }
        });
    }


    /**
     * With twoFAType unknown, this only requests the user details again and returns, so the flow
     * continues on the next approval tap; values other than "S" and "O" do nothing.
     */
    private void setup2FAType(){

        if (twoFAType == null) {
            setupGetMobileDetail();
            return;
        }

        switch(twoFAType){
            case "S":
                setupSendSmsOrEmailRequest();
                break;

            case "O":
                setupGoogleAuth();
                break;
        }
    }

    /**
     * Authenticator path: no SMS is sent; the dialog's code callback stores the code and checks
     * captcha status, and its second callback does nothing.
     */
    private void setupGoogleAuth() {
        smsDialog = DonationSmsDialog.newInstance(twoFAType, validationCode1 -> {
            validationCode = validationCode1;
            setupCaptchaStatus();
        }, () -> {}, totalSeconds, true);

        smsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Always requests an SMS code ("sms_verif_code") for device type "A", and sends any held
     * captcha result with it; the signature covers this exact JSON string.
     */
    private void setupSendSmsOrEmailRequest() {
        ArrayList<String> verifyType = new ArrayList<>();
        verifyType.add("sms_verif_code");

        requestModel.setDeviceType("A");
        requestModel.setVerify_type(verifyType);

        if(captchaResponse != null) {
            requestModel.setCaptcha_response(captchaResponse);
        } else {
            requestModel.setCaptcha_response(null);
        }

        String jsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);

        String timestamp = String.valueOf(System.currentTimeMillis());

        String signData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + jsonString;

        String encodedSignature = null;
        try {
            encodedSignature =  Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signData);
            encodedSignature = encodedSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel<SendSmsOrEmailResponse>> smsOrEmailCall = Rest.getClient(timestamp, encodedSignature).sendSmsOrEmail(requestModel);
        smsOrEmailCall.enqueue(new BaseCallBack<SendSmsOrEmailResponse>() {
            @Override
            protected void onSuccess(SendSmsOrEmailResponse response) {
                if(response == null) return;

                isSendEmailOrSmsRequest = true;
                remainingTime = response.getRemaining_time();
                if (remainingTime != null){
                    String[] remainingTimeArr = remainingTime.split(":");
                    // remaining_time is read as "minutes:seconds"; for "02:30" this gives 2*60+30
                    // = 150 seconds.
                    totalSeconds = Long.parseLong(remainingTimeArr[0])*60 + Long.parseLong(remainingTimeArr[1]);
                }

                handleSendSmsOrEmailSuccessResposen();
            }

            @Override
            protected void onFailedWithStatusCode(String message, String code) {
                super.onFailedWithStatusCode(message, code);
                // A captcha-required code starts the captcha flow, and the captcha success handler
                // calls this method again because isSendEmailOrSmsRequest is still false.
                if(code != null && (code.equals(StatusCode.CaptchaRequiredCode.toString()) || code.equals(StatusCode.NeedCaptcha.toString()))) {
                    setupCurrentCaptcha();
                } else {
                    Constant.showExceptionDialog(DonationApproveActivity.this, message);
                }
            }

        });
    }

    /**
     * Opens the code dialog with the countdown from the SMS response; the entered code leads to
     * setupCaptchaStatus as on the authenticator path.
     */
    private void handleSendSmsOrEmailSuccessResposen() {

        smsDialog = DonationSmsDialog.newInstance(twoFAType, validationCode1 -> {
            validationCode = validationCode1;
            setupCaptchaStatus();
        }, () -> {}, totalSeconds, true);

        smsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds one Donation per approve model, with commas stripped from the amount, so "1,250.5" is
     * sent as "1250.5".
     */
    private void makeDonationApiCall(String code) {
        Constant.showLoadingDialog(this);
        List<MakeDonationRequestModel.Donation> donations = new ArrayList<>();
        for (DonationApproveModel approveModel : mApproveModels) {
            donations.add(new MakeDonationRequestModel.Donation(approveModel.getCurrency(), approveModel.getDonateAmount().replace(",", "")));
        }

        MakeDonationRequestModel requestModel = new MakeDonationRequestModel(mAccountUid, donations, code);
        requestModel.setDevice_type("A");
        if(captchaResponse != null) {
            requestModel.setCaptcha_response(captchaResponse);
        } else {
            requestModel.setCaptcha_response(null);
        }

        String jsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);

        String timestamp = String.valueOf(System.currentTimeMillis());

        String signData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + jsonString;

        String encodedSignature = null;
        try {
            encodedSignature =  Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signData);
            encodedSignature = encodedSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel> apiCall = Rest.getClient(timestamp, encodedSignature).makeDonation(requestModel);
        apiCall.enqueue(new BaseCallBack() {
            @Override
            protected void onSuccess(Object response) {
                // Returns early once the activity is finishing, so no dialog is touched while it
                // closes.
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                smsDialog.dismiss();
                showDonationReceivedDialog();
                captchaResponse = null;
            }
            @Override
            protected void onFailedWithStatusCode(String message, String code) {
                super.onFailedWithStatusCode(message, code);
                captchaResponse = null;
                if (isFinishing()) return;
                // Empties the code field in the dialog so the user types a new code for the next
                // attempt.
                smsDialog.clearCode();

                if(code != null && (code.equals(StatusCode.CaptchaRequiredCode.toString()) || code.equals(StatusCode.NeedCaptcha.toString()))) {
                    // For captcha-related codes the error dialog is posted to the main thread 500
                    // ms later; other errors show at once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> Constant.showExceptionDialog(DonationApproveActivity.this, message), 500);
                } else {
                    Constant.showExceptionDialog(DonationApproveActivity.this, message);
                }
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * Sends only the account, the code and device type "A"; the amounts from the list are not part
     * of this request.
     */
    private void donateEverythingApiCall(String code) {
        Constant.showLoadingDialog(this);
        DonateEverythingRequestModel requestModel = new DonateEverythingRequestModel(mAccountUid, code, "A");
        if(captchaResponse != null) {
            requestModel.setCaptcha_response(captchaResponse);
        } else {
            requestModel.setCaptcha_response(null);
        }
        String jsonString = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);

        String timestamp = String.valueOf(System.currentTimeMillis());

        String signData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + jsonString;

        String encodedSignature = null;
        try {
            encodedSignature =  Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signData);
            encodedSignature = encodedSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<BaseResponseModel> apiCall = Rest.getClient(timestamp, encodedSignature).donateEverything(requestModel);
        apiCall.enqueue(new BaseCallBack() {
            @Override
            protected void onSuccess(Object response) {
                if (isFinishing()) return;
                captchaResponse = null;
                Constant.dissmisLoadingDialog();
                smsDialog.dismiss();
                showDonationReceivedDialog();
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);
                if (isFinishing()) return;
                captchaResponse = null;
                smsDialog.clearCode();

                if(statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> Constant.showExceptionDialog(DonationApproveActivity.this, message), 500);
                } else {
                    Constant.showExceptionDialog(DonationApproveActivity.this, message);
                }
                Constant.dissmisLoadingDialog();
            }
        });
    }

    /**
     * The received dialog's close callback sets RESULT_OK and finishes; if showing the dialog
     * throws, the error is only printed and the activity stays open.
     */
    private void showDonationReceivedDialog() {
        try {
            DonationReceivedDialog dialog = DonationReceivedDialog.newInstance(() -> {
                setResult(RESULT_OK);
                finish();
            });
            dialog.show(getSupportFragmentManager(), "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onGeeTestCaptcha() {
        // A new client is created on every captcha run. The previous one is destroyed first, and
        // the latest one in onDestroy.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(this, getString(R.string.gt_captcha_2fa_id));
        gtCaptcha4Client.addOnSuccessListener((status, response) -> {
                Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + response);

                if (status) {
                    try {
                        captchaResponse = new Gson().fromJson(response, CaptchaResponseModel.class);

                        // If the SMS was not sent yet, the captcha came from the send call, so it
                        // is retried; otherwise a code is already held and the donation goes out.
                        // A false status or a failure is only logged.
                        if (twoFAType.equals("S") && isSendEmailOrSmsRequest == false) {
                            setupSendSmsOrEmailRequest();
                        } else {
                            if (mDonateEverything) {
                                donateEverythingApiCall(validationCode);
                            } else {
                                makeDonationApiCall(validationCode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
            .addOnFailureListener((error) ->
                Log.d("CaptchaLog", "onFailure: error=" + error));

        gtCaptcha4Client.verifyWithCaptcha();
    }

    /**
     * Same branching as the GeeTest flow, but this client is not kept in a field.
     */
    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(this, getString(R.string.h_captcha_2fa_key))
                .addOnSuccessListener(hCaptchaTokenResponse -> {
                    Log.d("CaptchaLog", "onSuccess: tokenResult=" + hCaptchaTokenResponse.getTokenResult());
                    captchaResponse = new Gson().fromJson(hCaptchaTokenResponse.getTokenResult(), CaptchaResponseModel.class);

                    if (twoFAType.equals("S") && isSendEmailOrSmsRequest == false) {
                        setupSendSmsOrEmailRequest();
                    } else {
                        if (mDonateEverything) {
                            donateEverythingApiCall(validationCode);
                        } else {
                            makeDonationApiCall(validationCode);
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    Log.d("CaptchaLog", "onFailure: error code=" + e.getStatusCode());
                    Log.d("CaptchaLog", "onFailure: error msg=" + e.getMessage());
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.destroy();
        }
    }


    @Override
    protected void onResume() {
        // Reloads the captcha settings each time the screen is shown, so setupCurrentCaptcha uses
        // the latest type.
        captchaSettingsApiCall();
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration only while a GeeTest client exists.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }
}

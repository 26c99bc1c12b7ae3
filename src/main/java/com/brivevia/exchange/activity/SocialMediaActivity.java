/*
 * Lists the user's social media accounts and lets them connect or disconnect one behind a
 * two-factor code and, when the server asks, a captcha. Each server call except the captcha
 * settings call is signed the same way: a millisecond nonce plus a signature over the API key,
 * username, nonce and request body, keyed by the access token. Tapping an account clears
 * isDisconnect and starts the connect path. The trash icon opens a list of logged-in accounts, and
 * picking one sets isDisconnect and starts the disconnect path. Both paths share the code dialog,
 * the captcha status check and the captcha handlers, and isDisconnect picks which final request
 * they send.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.socailMedia.SocialMediaAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.StatusCode;
import com.brivevia.exchange.fragment.popup.DonationSmsDialog;
import com.brivevia.exchange.fragment.popup.SocialMediaListDialog;
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel;
import com.brivevia.exchange.model.ResponseModel.CaptchaSettingsResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel;
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus;
import com.brivevia.exchange.model.socialMedia.ConnectSocialMediaRequestModel;
import com.brivevia.exchange.model.socialMedia.SocialMediaDisconnectRequestModel;
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse;
import com.brivevia.exchange.util.CaptchaUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.interfaces.socialMedia.SocialMediaListDialogListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class SocialMediaActivity extends BaseActivity {

    @BindView(R.id.rvSocailMedia)
    RecyclerView rvSocailMedia;

    @BindView(R.id.rvTasks)
    RecyclerView rvTasks;

    @BindView(R.id.imgTrash)
    AppCompatImageView imgTrash;

    /**
     * The code-entry dialog for whichever path is running; the connect and disconnect callbacks
     * dismiss it on success and clear its code on failure.
     */
    DonationSmsDialog smsDialog;

    SendSmsOrEmailRequestModel requestModel;

    /**
     * "O" opens the code dialog straight away and "S" first asks the server to send an SMS code;
     * it stays null until the user detail call answers.
     */
    private String twoFAType;
    /**
     * The last code typed into the dialog, sent as twofa_code by both the connect and the
     * disconnect request.
     */
    private String validationCode;
    private GTCaptcha4Client gtCaptcha4Client;
    /**
     * The parsed result of the last solved captcha; nothing here clears it, so later requests keep
     * sending it until another captcha replaces it.
     */
    private Object captchaResponse;
    SocialMediaListDialog mDialog;
    /**
     * The last loaded account list, kept so the trash dialog can filter it for logged-in entries.
     */
    List<SocialMediaResponse> mList;
    SocialMediaAdapter mAdapter;
    private SocialMediaResponse mCurrentModel;
    /**
     * True on the disconnect path and false on the connect path; every captcha and code callback
     * reads it to decide which request to send.
     */
    Boolean isDisconnect;
    SocialMediaResponse disconnectModel;
    /**
     * The chained assignment sets isNeedCaptcha to false and then gives isSendEmailOrSmsRequest
     * that same value, so both start false.
     */
    Boolean isNeedCaptcha, isSendEmailOrSmsRequest = isNeedCaptcha = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_socail_media);
        ButterKnife.bind(this);

        setTitle(getString(R.string.social_media_integration_title));
        setupGetSocialMediaList();
        setupGetMobileDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1 that came back with RESULT_OK are handled; anything else
        // is ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A missing "success" extra counts as success, so a result without extras skips
                // the error dialog and reloads the list.
                boolean success = data.getBooleanExtra("success", true);
                String message = data.getStringExtra("message");

                if (!success) {
                    if (message != null) {
                        Constant.showExceptionDialog(this, message);
                    }
                } else {
                    if (message != null) {
                        new AlertDialog.Builder(this)
                                .setMessage(message)
                                .setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                    // The list reloads after any successful result, with or without a message, so
                    // the logged-in states on screen are refreshed.
                    setupGetSocialMediaList();
                }
            }
        }
    }

    private void setupGetSocialMediaList() {
        // The loading dialog opened here is closed in setupSocialMediaAdapter on success or in
        // onFailed.
        Constant.showLoadingDialog(this);

        // The current time in milliseconds serves as the nonce and goes into both the signed text
        // and the client's headers.
        String nonce = String.valueOf(System.currentTimeMillis());
        // GET-style calls have no body, so the literal "{}" takes the body's place at the end of
        // the signed text.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";

        String signature = null;
        try {
            // Constant.encode keys the signature with the access token and the result is
            // upper-cased; if it throws, the trace is printed and signature is passed on as null.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getCheckSocialMediaLoggin().enqueue(new BaseCallBack<List<SocialMediaResponse>>() {
            @Override
            protected void onSuccess(List<SocialMediaResponse> socailMediaListmodel) {
                // Stored before building the adapter so setupClickTrash can later pick out the
                // logged-in accounts.
                mList = socailMediaListmodel;
                setupSocialMediaAdapter(socailMediaListmodel);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(SocialMediaActivity.this, message);
            }
        });
    }

    public static void start(Context callerActivity) {
        Intent mIntent = new Intent(callerActivity, SocialMediaActivity.class);
        callerActivity.startActivity(mIntent);
    }

    private void setupSocialMediaAdapter(List<SocialMediaResponse> model) {
        // The trash icon shows if any account is logged in: for [false, true] it is first set to
        // GONE, then to VISIBLE, and the loop stops; an empty list leaves it unchanged.
        for (int i = 0; i < model.size(); i++) {
            if (model.get(i).getLogged_in()) {
                imgTrash.setVisibility(View.VISIBLE);
                break;
            } else {
                imgTrash.setVisibility(View.GONE);
            }
        }
        // A tap on an account starts the connect path, remembering the tapped account for
        // setConnectSocailMedia's social_media_name.
        mAdapter = new SocialMediaAdapter(model, mCurrentModel -> {
            isDisconnect = false;
            this.mCurrentModel = mCurrentModel;
            setup2FAType();
        });

        // Fewer than three accounts use two columns and three or more use three, so two accounts
        // fill one row and five accounts take two rows.
        if (model.size() < 3) {
            rvSocailMedia.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvSocailMedia.setLayoutManager(new GridLayoutManager(this, 3));
        }

        rvSocailMedia.setAdapter(mAdapter);

        // Closes the loading dialog that setupGetSocialMediaList opened, now that the grid is
        // filled.
        Constant.dissmisLoadingDialog();

    }

    private void setupDisconnect() {
        SocialMediaDisconnectRequestModel socialMediaDisconnectRequestModel = new SocialMediaDisconnectRequestModel();
        socialMediaDisconnectRequestModel.setTwofa_code(validationCode);
        // The account comes from the trash dialog's choice, not from the adapter's tapped account.
        socialMediaDisconnectRequestModel.setSocial_media_name(disconnectModel.getType());
        socialMediaDisconnectRequestModel.setDeviceType("A");
        // A captcha is attached only if one has been solved before; otherwise captcha_response is
        // sent as null.
        if (captchaResponse != null) {
            socialMediaDisconnectRequestModel.setCaptcha_response(captchaResponse);
        } else {
            socialMediaDisconnectRequestModel.setCaptcha_response(null);
        }

        // HTML escaping is turned off so characters such as < or = stay literal in the JSON that
        // gets signed.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String requestJson = gson.toJson(socialMediaDisconnectRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        // Unlike GET calls, the signed text ends with the exact JSON of the request body.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestJson;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).postDisconnectSocialMedia(socialMediaDisconnectRequestModel).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // On success both the account list dialog and the code dialog close, and the list
                // reloads to show the account as logged out.
                mDialog.dismiss();
                smsDialog.dismiss();
                setupGetSocialMediaList();
                Constant.dissmisLoadingDialog();
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);
                Constant.dissmisLoadingDialog();
                // Once the activity is finishing, the failure is left alone so its dialogs are not
                // touched.
                if (SocialMediaActivity.this.isFinishing()) return;
                // The entered code is cleared so the user can type a new one into the same dialog.
                smsDialog.clearCode();

                // Captcha-related failures show their message after a 500 ms delay; wrong-code
                // failures show it at once; any other status code gets nothing beyond the base
                // callback.
                if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Constant.showExceptionDialog(SocialMediaActivity.this, message);
                    }, 500);
                } else if (statusCode != null && statusCode.equals(StatusCode.WrongApprove.toString())) {
                    Constant.showExceptionDialog(SocialMediaActivity.this, message);
                }
            }
        });
    }

    private void onGeeTestCaptcha() {
        // Any earlier client is destroyed before a new one is created, so only one GeeTest client
        // exists at a time.
        if (gtCaptcha4Client != null) gtCaptcha4Client.destroy();
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(SocialMediaActivity.this, getString(R.string.gt_captcha_2fa_id));
        gtCaptcha4Client.addOnSuccessListener((status, result) -> {
                    Log.d("CaptchaLog", "onSuccess: status=" + status + " response=" + result);

                    // A false status is ignored, so nothing is sent until a captcha is solved.
                    if (status) {
                        try {
                            // The result JSON is parsed into a CaptchaResponseModel; if parsing or
                            // the follow-up call throws, the trace is printed and no request is
                            // sent.
                            captchaResponse = new Gson().fromJson(result, CaptchaResponseModel.class);

                            // The solved captcha resumes whichever path is running.
                            if (isDisconnect) {
                                setupDisconnect();
                            } else {
                                setupConnectSocailMedia();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).addOnFailureListener(error -> {
                    Log.d("CaptchaLog", "onFailure: error=" + error);
                }).verifyWithCaptcha();
    }

    private void setupGetMobileDetail() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel response) {
                // twoFAType is set only on a non-null answer; until then setup2FAType returns
                // early, so taps on accounts do nothing.
                if (response != null) {
                    twoFAType = response.getInfo().getTwofaMethod();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    private void setupSendSmsOrEmailRequest() {
        ArrayList<String> verifyTypes = new ArrayList<>();
        // Only an SMS code is requested, whatever the user's other verification options are.
        verifyTypes.add("sms_verif_code");
        requestModel = new SendSmsOrEmailRequestModel();
        requestModel.setDeviceType("A");
        requestModel.setVerify_type(verifyTypes);
        if (captchaResponse != null) {
            requestModel.setCaptcha_response(captchaResponse);
        } else {
            requestModel.setCaptcha_response(null);
        }


        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String requestJson = gson.toJson(requestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestJson;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).sendSmsOrEmail(requestModel).enqueue(new BaseCallBack<SendSmsOrEmailResponse>() {
            @Override
            protected void onSuccess(SendSmsOrEmailResponse response) {
                if (response != null) {
                    // On success the SMS is on its way, so the code dialog opens for the user to
                    // type it.
                    isSendEmailOrSmsRequest = true;
                    handleSendSmsOrEmailSuccessResposen();
                }
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);

                // A captcha-required answer hands off to setupCurrentCaptcha instead of showing an
                // error.
                if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    setupCurrentCaptcha();
                } else {
                    // Only the disconnect path opened a loading dialog before this request, so
                    // only that path closes it here.
                    if (isDisconnect) Constant.dissmisLoadingDialog();
                    Constant.showExceptionDialog(SocialMediaActivity.this, message);
                }
            }
        });
    }

    private void setupCurrentCaptcha() {
        // The provider comes from StaticData, refreshed on every resume. None skips the captcha
        // and resumes the pending action, and any unlisted provider falls through to GeeTest.
        switch (StaticData.getActiveCaptcha()) {
            case HCaptcha:
                onHCaptcha();
                break;
            case None:
                if (isDisconnect) setupDisconnect();
                else setupConnectSocailMedia();
                break;
            default:
                onGeeTestCaptcha();
                break;
        }
    }

    private void handleSendSmsOrEmailSuccessResposen() {
        // The code callback stores the code and then checks captcha status. The cancel callback
        // closes the loading dialog during a disconnect.
        smsDialog = DonationSmsDialog.newInstance(twoFAType, validationCode -> {
            this.validationCode = validationCode;
            setupCaptchaStatus();
        }, () -> {
            if (isDisconnect) Constant.dissmisLoadingDialog();
        }, null, false);
        smsDialog.show(getSupportFragmentManager(), "");
    }

    private void setupCaptchaStatus() {

        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).getCustomerCaptchaStatus().enqueue(new BaseCallBack<GetCustomerCatpchaStatus>() {
            @Override
            protected void onSuccess(GetCustomerCatpchaStatus response) {
                // Either SC or VC demands a captcha; each answer sets the flag anew.
                isNeedCaptcha = response.getSC() || response.getVC();

                if (isNeedCaptcha) {
                    setupCurrentCaptcha();
                } else {
                    if (isDisconnect)
                        setupDisconnect();
                    else
                        setupConnectSocailMedia();
                }
            }
        });
    }

    private void setupConnectSocailMedia() {
        ConnectSocialMediaRequestModel connectSocialMediaRequestModel = new ConnectSocialMediaRequestModel();
        connectSocialMediaRequestModel.setTwofa_code(validationCode);
        // mCurrentModel is the account last tapped in the grid.
        connectSocialMediaRequestModel.setSocial_media_name(mCurrentModel.getType());
        connectSocialMediaRequestModel.setDeviceType("A");
        if (captchaResponse != null) {
            connectSocialMediaRequestModel.setCaptcha_response(captchaResponse);
        } else {
            connectSocialMediaRequestModel.setCaptcha_response(null);
        }

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String requestJson = gson.toJson(connectSocialMediaRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestJson;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(nonce, signature).postConnectSocialMedia(connectSocialMediaRequestModel).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // The code dialog closes and the server's answer, turned into a string, is handed
                // to the web view screen for the user to finish connecting.
                smsDialog.dismiss();
                SocailMediaWebViewActivity.start(SocialMediaActivity.this, response.toString());
            }

            @Override
            protected void onFailedWithStatusCode(String message, String statusCode) {
                super.onFailedWithStatusCode(message, statusCode);
                // As in setupDisconnect, a finishing activity skips all failure handling; this
                // path has no loading dialog to close.
                if (SocialMediaActivity.this.isFinishing()) return;
                smsDialog.clearCode();

                if (statusCode != null && (statusCode.equals(StatusCode.CaptchaRequiredCode.toString()) || statusCode.equals(StatusCode.NeedCaptcha.toString()))) {
                    // Captcha-related failures show their message after a 500 ms delay, wrong-code
                    // failures at once, and other codes get only the base callback's handling.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> Constant.showExceptionDialog(SocialMediaActivity.this, message), 500);
                } else if (statusCode != null && statusCode.equals(StatusCode.WrongApprove.toString())) {
                    Constant.showExceptionDialog(SocialMediaActivity.this, message);
                }
            }
        });
    }

    /**
     * No code is requested from the server here; the dialog asks the user for a code they already
     * have, and its code callback moves on to the captcha status check.
     */
    private void setupGoogleAuth() {
        smsDialog = DonationSmsDialog.newInstance(twoFAType, validationCode -> {
            this.validationCode = validationCode;
            setupCaptchaStatus();
        }, () -> {
        }, null, false);
        smsDialog.show(getSupportFragmentManager(), "");
    }

    private void setup2FAType() {
        // Returning on null means taps before the user detail call answers are ignored.
        if (twoFAType == null) return;
        // Values other than "O" and "S" match no case, so nothing happens.
        switch (twoFAType) {
            case "O":
                setupGoogleAuth();
                break;
            case "S":
                setupSendSmsOrEmailRequest();
                break;
        }
    }

    private void onHCaptcha() {
        CaptchaUtils.newHCaptcha(SocialMediaActivity.this, getString(R.string.h_captcha_2fa_key))
                .addOnSuccessListener(response -> {
                    Log.d("CaptchaLog", "onSuccess: " + "tokenResult=" + response.getTokenResult());

                    // The token result is parsed straight into a CaptchaResponseModel with no
                    // status check, and the pending path resumes; on failure only the error code
                    // and message are logged.
                    captchaResponse = new Gson().fromJson(response.getTokenResult(), CaptchaResponseModel.class);

                    if (isDisconnect) {
                        setupDisconnect();
                    } else {
                        setupConnectSocailMedia();
                    }
                }).addOnFailureListener(e -> {
                    Log.d("CaptchaLog", "onFailure: " + "error code=" + e.getStatusCode());
                    Log.d("CaptchaLog", "onFailure: " + "error msg=" + e.getMessage());
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeeTest client, if one was created, along with the activity.
        if (gtCaptcha4Client != null) gtCaptcha4Client.destroy();
    }

    private void captchaSettingsApiCall() {
        // This call uses the client without a nonce or signature, unlike the other calls here.
        Rest.getClient().captchaSettings().enqueue(new BaseCallBack<CaptchaSettingsResponseModel>() {
            @Override
            protected void onSuccess(CaptchaSettingsResponseModel model) {
                if (model != null) {
                    // The provider is saved into StaticData only on a non-null answer;
                    // setupCurrentCaptcha reads it later.
                    StaticData.setActiveCaptcha(model.getD());
                }
            }
        });
    }

    @OnClick({R.id.imgTrash})
    public void setupClickTrash() {
        // Only logged-in accounts are offered for disconnecting; for [A logged in, B not], the
        // dialog lists only A.
        List<SocialMediaResponse> newList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getLogged_in()) {
                newList.add(mList.get(i));
            }
        }

        mDialog = SocialMediaListDialog.newInstance(newList, new SocialMediaListDialogListener() {
            @Override
            public void onDisconnect(SocialMediaResponse model) {
                Constant.showLoadingDialog(SocialMediaActivity.this);
                isDisconnect = true;
                disconnectModel = model;
                // SMS users get a code requested first; others get the code dialog directly. The
                // loading dialog shown here closes on disconnect success, failure or cancel.
                if ("S".equals(twoFAType)) setupSendSmsOrEmailRequest();
                else handleSendSmsOrEmailSuccessResposen();
            }

            @Override
            public void onDismiss() {
                // Closing is left to this callback, so the dialog closes when it reports a
                // dismiss.
                mDialog.dismiss();
            }
        });
        mDialog.show(getSupportFragmentManager(), "SocialMediaListDialog");
    }

    @Override
    protected void onResume() {
        // The settings call starts before super.onResume, so the captcha provider is refreshed
        // each time the screen returns to the foreground.
        captchaSettingsApiCall();
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Configuration changes are passed on to an existing GeeTest client so its captcha view
        // can adapt.
        if (gtCaptcha4Client != null) {
            gtCaptcha4Client.configurationChanged(newConfig);
        }
    }
}

/*
 * Runs a face liveness capture through the face SDK, shows the captured selfie, and uploads it as
 * the Selfie file of ID verification. Tapping start or reload calls startLivenessCheck, and its
 * SDK callback stores the image as Base64 in mLivenessBase64 and enables Continue. Continue sends
 * that string in a signed request through setLivenessCheckFilesApiCall, which moves on to the step
 * after LivenessCheck on success. Back asks for confirmation before the whole KYC flow is closed.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.KycFileType;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.RequestModel.SetVerificationFilesRequestModel;
import com.brivevia.exchange.model.ResponseModel.SetVerificationFilesResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.GsonBuilder;
import com.ralnevio.facesdk.FaceSDK;
import com.ralnevio.facesdk.configuration.LivenessConfiguration;
import com.ralnevio.facesdk.configuration.UiConfiguration;
import com.ralnevio.facesdk.enums.CustomizationColor;
import com.ralnevio.facesdk.enums.LivenessSkipStep;
import com.ralnevio.facesdk.exception.LivenessErrorException;

public class KycLivenessCheckActivity extends BaseActivity {
    @BindView(R.id.llProgressParent) LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress) View vProgress;
    @BindView(R.id.tvProgress) AppCompatTextView tvProgress;
    @BindView(R.id.tvStartLivenessCheck) AppCompatTextView tvStartLivenessCheck;
    @BindView(R.id.ivSelfie) AppCompatImageView ivSelfie;
    @BindView(R.id.tvReloadFiles) AppCompatTextView tvReloadFiles;
    @BindView(R.id.btnContinue) AppCompatButton btnContinue;
    /**
     * Stays null until a capture returns a non-null bitmap, and is overwritten on each later
     * capture. Continue does nothing while it is null.
     */
    private String mLivenessBase64;

    /**
     * Starts the screen with no extras; everything it needs comes from the SDK result and KycData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, KycLivenessCheckActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_liveness_check);
        ButterKnife.bind(this);

        setTitle(getString(R.string.id_verification));

        initViews();
    }


    private void initViews() {
        // Shows the progress bar for the IdVerification stage at the LivenessCheck step.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification,
                KycIdVerificationStepType.LivenessCheck.getKey());
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // This guard keeps Continue from uploading before any image was captured, whatever the
        // button's enabled state.
        if (mLivenessBase64 != null)
            setLivenessCheckFilesApiCall();
    }

    /**
     * Start and reload run the same capture. A new capture replaces the stored image and the
     * preview.
     */
    @OnClick({R.id.tvStartLivenessCheck, R.id.tvReloadFiles})
    public void onStartLivenessCheckClicked() {
        startLivenessCheck();
    }

    private void startLivenessCheck() {
        // The colors go into the SDK's shared customization before each start, so they apply to
        // the session launched below.
        UiConfiguration uiConfig = new UiConfiguration.Builder()
                .setColor(CustomizationColor.CAMERA_SCREEN_STROKE_ACTIVE, R.color.grey)
                .setColor(CustomizationColor.CAMERA_SCREEN_STROKE_NORMAL, R.color.grey)
                .setColor(CustomizationColor.CAMERA_SCREEN_SECTOR_ACTIVE, R.color.darkGrey2)
                .setColor(CustomizationColor.PROCESSING_SCREEN_PROGRESS, R.color.grey)
                .setColor(CustomizationColor.RETRY_SCREEN_RETRY_BUTTON_BACKGROUND, R.color.grey)
                .setColor(CustomizationColor.CAMERA_SCREEN_SECTOR_TARGET, R.color.darkGrey2)
                .setColor(CustomizationColor.CAMERA_SCREEN_FRONT_HINT_LABEL_BACKGROUND, R.color.grey)
                .build();

        FaceSDK.Instance().getCustomization().setUiConfiguration(uiConfig);

        // The onboarding and success screens are skipped, so the SDK returns to this callback
        // right after capture.
        LivenessConfiguration config = new LivenessConfiguration.Builder()
                .setSkipStep(LivenessSkipStep.ONBOARDING_STEP, LivenessSkipStep.SUCCESS_STEP)
                .build();
        FaceSDK.Instance().startLiveness(this, config, livenessResponse -> {
            LivenessErrorException exception = livenessResponse.getException();

            // No exception counts as success. A success with a null bitmap changes nothing, and
            // Continue stays as it was.
            if (exception == null) {
                //displaying results if liveness check was successful

                Bitmap livenessImage = livenessResponse.getBitmap();
                if (livenessImage != null) {
                    // NO_WRAP gives a single-line Base64 string that can sit inside the JSON
                    // request without line breaks.
                    mLivenessBase64 = Constant.bitmapToBase64(livenessImage, Base64.NO_WRAP, true);
                    ivSelfie.setImageBitmap(livenessImage);
                    tvStartLivenessCheck.setVisibility(View.GONE);
                    tvReloadFiles.setVisibility(View.VISIBLE);

                    // Continue is styled and enabled only here, so the user sees it become active
                    // after the first successful capture.
                    btnContinue.setBackgroundResource(R.drawable.bg_button_accent_ripple);
                    btnContinue.setEnabled(true);
                    btnContinue.setTextColor(getResources().getColor(R.color.white));
                }
            } else {
                // Errors are only logged; the screen is unchanged and the user can tap start
                // again.
                Log.d("Regula", "startLiveness error: " + exception);
            }
        });
    }

    private void setLivenessCheckFilesApiCall() {
        SetVerificationFilesRequestModel setVerificationFilesRequestModel = new SetVerificationFilesRequestModel();
        // The selfie travels in the frontSide field, and the Selfie file-type code tells the
        // server what it is.
        setVerificationFilesRequestModel.setFrontSide(mLivenessBase64);
        setVerificationFilesRequestModel.setType(KycFileType.Selfie.getCode());

        String parameters = new GsonBuilder().disableHtmlEscaping().create().toJson(setVerificationFilesRequestModel);

        // The nonce is the current time in milliseconds. It is used in the signed message and also
        // passed to the client, so both must be the same value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // Concatenation order is apiKey, username, nonce, JSON body; for example, nonce
        // 1700000000000 sits between the username and the opening brace of the body.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + parameters;
        String hmacSignature = null;
        try {
            // Constant.encode takes the stored access token as its first argument and the message
            // as its second; the result is upper-cased before it is sent.
            hmacSignature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmacSignature = hmacSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading dialog is dismissed in both callbacks below.
        Constant.showLoadingDialog(this, false);
        Rest.getClient(nonce, hmacSignature).setVerificationFiles(setVerificationFilesRequestModel).enqueue(new BaseCallBack<SetVerificationFilesResponseModel>() {
            @Override
            protected void onSuccess(SetVerificationFilesResponseModel responseObject) {
                // If the activity is already finishing, the callback stops before touching the
                // dialog or starting navigation.
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();

                // Passing LivenessCheck lets KycUtils pick the step that follows it.
                KycUtils.nextStepByIdVerification(KycLivenessCheckActivity.this, KycIdVerificationStepType.LivenessCheck);
            }

            @Override
            protected void onFailed(final String errorMsg) {
                // The base handling runs first, before the finishing check, so it happens even for
                // a closing screen.
                super.onFailed(errorMsg);

                if (isFinishing())
                    return;

                Constant.dissmisLoadingDialog();
                // On failure the user stays here with mLivenessBase64 intact, so Continue can
                // resend the same image.
                Constant.showExceptionDialog(KycLivenessCheckActivity.this, errorMsg);
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Cancel only closes the dialog. Confirming runs the normal back action and then
        // KycData.closeActivities, which leaves the whole verification flow instead of only this
        // step.
        new AlertDialog.Builder(this).setTitle(R.string.cikis_yap)
                .setMessage(getString(R.string.exit_question_from_kyc_verification))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.cikis_yap), (dialog, which) -> {
                    dialog.dismiss();
                    super.onBackPressed();
                    KycData.closeActivities();
                })
                .show();
    }
}

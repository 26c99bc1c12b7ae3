/*
 * Lets the user pick or take a selfie, shows it, and uploads it as a Base64 verification file
 * before moving on to the next ID-verification step. onSelectOrTakePhotoButtonClicked hands a
 * callback to PixUtils, and that callback stores the encoded image in mSelfieBase64 and enables
 * the continue button. onContinueButtonClicked then builds a signed request from that string. The
 * response either advances the flow through KycUtils or shows an error dialog. onActivityResult
 * passes picker results on to PixUtils.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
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
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

public class KycSelfieActivity extends BaseActivity {

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.llLoadFiles)
    LinearLayoutCompat llLoadFiles;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.tvReloadFiles)
    AppCompatTextView tvReloadFiles;
    @BindView(R.id.ivSelfie)
    AppCompatImageView ivSelfie;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;

    /**
     * Null until a photo has been chosen, and while it is null the continue handler does nothing.
     */
    private String mSelfieBase64 = null;

    /**
     * Starts the screen with no extras, since it needs no input from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, KycSelfieActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_selfie);
        ButterKnife.bind(this);
        setTitle(getString(R.string.id_verification));

        initViews();
    }

    private void initViews() {
        // Shows the progress bar for the ID verification stage, positioned at the liveness-check
        // sub-step.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.LivenessCheck.getKey());
    }

    @OnClick({R.id.llLoadFiles, R.id.tvReloadFiles})
    public void onSelectOrTakePhotoButtonClicked(){
        // Both the load area and the reload text lead here, and each new pick replaces the preview
        // and overwrites mSelfieBase64.
        PixUtils.startPix(this,(bitmap ,base64) -> {
            llLoadFiles.setVisibility(View.GONE);
            // The picked bitmap is used both for the preview and for the encoded upload.
            ivSelfie.setImageBitmap(bitmap);
            // NO_WRAP yields a single-line string with no line breaks, so it can sit directly
            // inside the JSON body.
            mSelfieBase64 = Constant.bitmapToBase64(bitmap, Base64.NO_WRAP, true);

            tvReloadFiles.setVisibility(View.VISIBLE);
            // Continue is given its active look and enabled only once an encoded image exists.
            btnContinue.setBackgroundResource(R.drawable.bg_button_accent_ripple);
            btnContinue.setEnabled(true);
        });
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked(){
        // Covers a click that arrives before any photo was picked.
        if (mSelfieBase64 == null){
            return;
        }

        setSelfieFilesApiCall();
    }

    /**
     * Signs apiKey + username + nonce + JSON body with the access token through Constant.encode,
     * upper-cases the result, and sends the nonce and signature with the request.
     */
    private void setSelfieFilesApiCall() {
        SetVerificationFilesRequestModel requestModel = new SetVerificationFilesRequestModel();
        requestModel.setFrontSide(mSelfieBase64);
        requestModel.setType(KycFileType.Selfie.getCode());

        // With HTML escaping off, Gson writes '=' padding in the Base64 text as is instead of as a
        // unicode escape, which matters because the signature is computed over this exact string.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String reqBody = gson.toJson(requestModel);

        // The current time in milliseconds serves as the nonce and is also part of the signed
        // text.
        String nonce = String.valueOf(System.currentTimeMillis());
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + reqBody;

        String signature = null;
        // If encoding throws, the stack trace is printed and the call goes ahead with signature
        // still null.
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(KycSelfieActivity.this);

        Call<BaseResponseModel<SetVerificationFilesResponseModel>> call = Rest.getClient(nonce, signature).setVerificationFiles(requestModel);
        call.enqueue(new BaseCallBack<SetVerificationFilesResponseModel>() {
            @Override
            protected void onSuccess(SetVerificationFilesResponseModel data) {
                // UI work is skipped once the activity is finishing.
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                KycUtils.nextStepByIdVerification(KycSelfieActivity.this, KycIdVerificationStepType.LivenessCheck);
            }

            @Override
            protected void onFailed(String response) {
                // The base handling runs before the finishing check, so it happens even while the
                // screen is closing.
                super.onFailed(response);
                if (isFinishing()) return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycSelfieActivity.this, response);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first. Cancel keeps the screen open, while confirm does the
        // normal back step and then calls KycData.closeActivities.
        AlertDialog.Builder dialog = new AlertDialog.Builder(KycSelfieActivity.this)
                .setTitle(R.string.cikis_yap)
                .setMessage(getString(R.string.exit_question_from_kyc_verification)).setNegativeButton(getString(R.string.cancel), (dialog1, which) -> {
                    dialog1.dismiss();
                }).setPositiveButton(getString(R.string.cikis_yap), (dialog12, which) -> {
                    dialog12.dismiss();
                    KycSelfieActivity.super.onBackPressed();
                    KycData.closeActivities();
                });
        dialog.show();
    }
}

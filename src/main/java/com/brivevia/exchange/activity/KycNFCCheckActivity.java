/*
 * Reads an ID document's chip with the document reader and uploads the portrait stored on it as
 * the BiometricImage verification file. Tapping start calls startRFIDReaderWithRegula, and its
 * completion callback either passes the graphic-field image to configBiometricImage for upload or
 * counts a failed attempt. When failures reach the step's max try count, the reader is stopped,
 * the flow moves to the next step, and makeNfcErrorApiCall reports the error. mTryCount is shared
 * by read failures and failed uploads.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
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
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.model.VerificationInfoAddRequestModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.GsonBuilder;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import org.json.JSONObject;

public class KycNFCCheckActivity extends BaseActivity {
    @BindView(R.id.llProgressParent) LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress) View vProgress;
    @BindView(R.id.tvProgress) AppCompatTextView tvProgress;
    @BindView(R.id.lottieAnimationView) LottieAnimationView lottieAnimationView;
    @BindView(R.id.btnStartNFC) AppCompatButton btnStartNFC;
    /**
     * Counts failed chip reads and failed uploads in this activity instance. It is checked against
     * the step limit only when a read fails.
     */
    private int mTryCount;
    /**
     * Holds the portrait as single-line Base64 from configBiometricImage until the upload builds
     * its request.
     */
    private String mBiometricImageBase64;

    public static void start(Context context) {
        Intent starter = new Intent(context, KycNFCCheckActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_nfc_check);
        ButterKnife.bind(this);

        setTitle(getString(R.string.id_verification));

        initViews();
    }

    private void initViews() {
        // Shows the progress bar for the IdVerification stage at the NfcCheck step.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.NfcCheck.getKey());

        initLottieAnimationView(R.raw.nfc_read);
    }

    /**
     * The animation plays from the start again on every loop and never stops on its own.
     */
    private void initLottieAnimationView(int lottieResource) {
        lottieAnimationView.setAnimation(lottieResource);
        lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    @OnClick(R.id.btnStartNFC)
    public void onStartNFCClicked() {
        startRFIDReaderWithRegula();
    }

    private void startRFIDReaderWithRegula() {
        // EID reading is switched on in the shared reader scenario before the reader starts.
        DocumentReader.Instance().rfidScenario().setReadEID(true);
        DocumentReader.Instance().startRFIDReader(this, new IRfidReaderCompletion() {
            @Override
            public void onCompleted(int rfidAction, DocumentReaderResults results, DocumentReaderException error) {
                // rfidAction values 0 and 3 go to the result branch; every other value counts as a
                // failed attempt.
                if (rfidAction != 0 && rfidAction != 3) {
                    // An error is logged only when one is supplied; the attempt is counted either
                    // way.
                    if (error != null)
                        Log.d("Regula", "startRFIDReader: Error = " + error.getMessage());

                    mTryCount++;
                    VerificationStatusResponseModel.Step step = KycData.getVerificationStatus().getStep(KycVerificationStepType.IdVerification, KycIdVerificationStepType.NfcCheck.getKey());
                    // The limit applies only when the step exists and has a max try count. For
                    // example, with a max of 3, the third failure gives mTryCount 3, and 3 >= 3
                    // ends the NFC step. A failed upload also adds 1.
                    if (step != null && step.getMaxTryCount() != null && mTryCount >= step.getMaxTryCount()) {
                        // The reader is stopped before leaving this screen.
                        DocumentReader.Instance().stopRFIDReader(KycNFCCheckActivity.this);

                        // Navigation does not wait for the error report, which is sent in the
                        // background.
                        KycUtils.nextStepByIdVerification(KycNFCCheckActivity.this, KycIdVerificationStepType.NfcCheck);
                        makeNfcErrorApiCall();
                    }
                } else {
                    // graphic field type 201 of the chip data
                    Bitmap biometricImage = results.getGraphicFieldImageByType(201);
                    if (biometricImage != null) {
                        configBiometricImage(biometricImage);
                    }
                }
            }
        });
    }

    private void makeNfcErrorApiCall() {
        // Reports the failure to the server under the label mobile_nfc_error.
        VerificationInfoAddRequestModel verificationInfoAddRequestModel = new VerificationInfoAddRequestModel("mobile_nfc_error");
        // This uses the same signing scheme as the file upload: apiKey, username, nonce and the
        // unescaped JSON body concatenated, then encoded with the access token and upper-cased.
        String parameters = new GsonBuilder().disableHtmlEscaping().create().toJson(verificationInfoAddRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + parameters;
        String hmacSignature = null;
        try {
            hmacSignature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmacSignature = hmacSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No loading dialog is shown and the response is ignored, since the user has already moved
        // on.
        Rest.getClient(nonce, hmacSignature).verificationInfoAdd(verificationInfoAddRequestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject responseObject) {}
        });
    }

    /**
     * Encodes the image as single-line Base64 and starts the upload straight away.
     */
    public void configBiometricImage(Bitmap biometricImage) {
        mBiometricImageBase64 = Constant.bitmapToBase64(biometricImage, Base64.NO_WRAP, true);
        setBiometricImageFilesApiCall();
    }

    private void setBiometricImageFilesApiCall() {
        SetVerificationFilesRequestModel setVerificationFilesRequestModel = new SetVerificationFilesRequestModel();
        setVerificationFilesRequestModel.setFrontSide(mBiometricImageBase64);
        // The portrait goes in the frontSide field under the BiometricImage file-type code.
        setVerificationFilesRequestModel.setType(KycFileType.BiometricImage.getCode());

        String parameters = new GsonBuilder().disableHtmlEscaping().create().toJson(setVerificationFilesRequestModel);

        String nonce = String.valueOf(System.currentTimeMillis());
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + parameters;
        String hmacSignature = null;
        try {
            hmacSignature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            hmacSignature = hmacSignature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is dismissed in both callbacks unless the activity is already finishing.
        Constant.showLoadingDialog(this);
        Rest.getClient(nonce, hmacSignature).setVerificationFiles(setVerificationFilesRequestModel).enqueue(new BaseCallBack<SetVerificationFilesResponseModel>() {
            @Override
            protected void onSuccess(SetVerificationFilesResponseModel responseObject) {
                // A finishing activity skips both the dialog and the navigation.
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();

                // Passing NfcCheck lets KycUtils choose the step after it.
                KycUtils.nextStepByIdVerification(KycNFCCheckActivity.this, KycIdVerificationStepType.NfcCheck);
            }

            @Override
            protected void onFailed(final String errorMsg) {
                super.onFailed(errorMsg);

                if (isFinishing())
                    return;

                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycNFCCheckActivity.this, errorMsg);
                // A failed upload counts as an attempt, so fewer failed reads are then needed to
                // reach the step's limit.
                mTryCount++;
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Confirming runs the normal back action and then KycData.closeActivities, which ends the
        // whole verification flow; Cancel only closes the dialog.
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

/*
 * Lets the user capture the front and, when needed, the back of an identity card, then uploads
 * both images as Base64 in a signed request. Capture uses the DocumentReader scanner when the
 * status flag is on and the reader is ready, and the PixUtils picker otherwise. Both paths end in
 * setFrontside or setBackside, which store the Base64 strings and swap the placeholder and preview
 * views; a new front always clears the stored back. mHasBack comes from the scan result, or is
 * forced true for picker captures, and decides whether the back card is shown and whether Continue
 * needs a back image. After a successful upload the returned inputs, document type and provider
 * status go into KycData and the next ID verification step opens.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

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
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnevio.documentreader.api.DocumentReader;

public class KycIdVerifyCardActivity extends BaseActivity {


    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.ivFrontside)
    AppCompatImageView ivFrontside;
    @BindView(R.id.llFrontsideLoadFiles)
    LinearLayoutCompat llFrontsideLoadFiles;
    @BindView(R.id.tvFrontsideLoadFiles)
    AppCompatTextView tvFrontsideLoadFiles;
    @BindView(R.id.ivBackside)
    AppCompatImageView ivBackside;
    @BindView(R.id.llBacksideLoadFiles)
    LinearLayoutCompat llBacksideLoadFiles;
    @BindView(R.id.tvBacksideLoadFiles)
    AppCompatTextView tvBacksideLoadFiles;
    @BindView(R.id.cvCardBack)
    CardView cvCardBack;

    /**
     * Base64 of the accepted front image, written only by setFrontside; Continue sends nothing
     * while it is null.
     */
    private String mFrontsideBase64;
    /**
     * Base64 of the back image, set by setBackside and reset to null by every setFrontside, so a
     * back from an earlier card is never paired with a new front.
     */
    private String mBacksideBase64;

    /**
     * Read from the IdInformation step; it stays 0 when that step is missing, so the first unread
     * front scan (mTryCount becomes 1) already switches the scanner off.
     */
    private int mMaxTryCount;
    private int mTryCount;
    /**
     * True only when the last accepted front scan's document type equals the step's front-side
     * key; it then makes a back scan match the back-side key.
     */
    private boolean mIsFrontSideTurkeyNewID;

    /**
     * Starts true, so Continue needs a back image until a scan reports that no more pages are
     * available.
     */
    private boolean mHasBack = true;
    /**
     * Taken from the step's uploadUncropped value; it picks which image variants are read from a
     * scan and whether the upload image is rotated.
     */
    private boolean isUnCroppedImage = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, KycIdVerifyCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_id_verify_card);
        ButterKnife.bind(this);

        setTitle(getString(R.string.id_verification));

        // The status object's flag, seeded here from KycData, is the one the click handlers read
        // and the try counter later turns off.
        KycData.getVerificationStatus().setRegulaActive(KycData.isRegulaActive());

        // If the IdInformation step is absent, mMaxTryCount stays 0 and isUnCroppedImage stays
        // false.
        VerificationStatusResponseModel.Step step = KycData.getVerificationStatus().getStep(KycVerificationStepType.IdVerification, KycIdVerificationStepType.IdInformation.getKey());
        if (step != null) {
            mMaxTryCount = step.getMaxTryCount();
            isUnCroppedImage = step.getUploadUncropped();
        }

        initViews();

    }

    private void initViews() {
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.IdInformation.getKey());
    }

    @OnClick({R.id.llFrontsideLoadFiles, R.id.tvFrontsideLoadFiles})
    public void onFrontsideLoadFiles() {
        // Both the status flag and reader readiness must hold; otherwise the picker is used, and
        // mHasBack is forced true because a picked image carries no page count.
        if (KycData.getVerificationStatus().isRegulaActive() && DocumentReader.Instance().isReady()) {
            startIdScannerWithRegula(true);
        } else {
            mHasBack = true;
            // NO_WRAP keeps line breaks out of the Base64 string, the same flag used for scanned
            // images below.
            PixUtils.startPix(this, Base64.NO_WRAP, true, this::setFrontside);
        }
    }

    @OnClick({R.id.llBacksideLoadFiles, R.id.tvBacksideLoadFiles})
    public void onBacksideLoadFiles() {
        if (KycData.getVerificationStatus().isRegulaActive() && DocumentReader.Instance().isReady()) {
            startIdScannerWithRegula(false);
        } else {
            // The back picker leaves mHasBack as it is.
            PixUtils.startPix(this, Base64.NO_WRAP, true, this::setBackside);
        }
    }

    /**
     * Sets the reader's processing parameters, look and behaviour before each scan, then opens the
     * scanner; its completion callback validates the scan and routes it to setFrontside or
     * setBackside.
     */
    private void startIdScannerWithRegula(boolean isFrontSide) {
        if (DocumentReader.Instance().isReady()) {

            DocumentReader.Instance().processParams().scenario = "FullProcess";
            DocumentReader.Instance().processParams().timeout = 30d;
            DocumentReader.Instance().processParams().timeoutFromFirstDetect = 30d;
            DocumentReader.Instance().processParams().timeoutFromFirstDocType = 30d;
            // Asking for the uncropped image only when the step wants it makes the uncropped
            // variant read below available.
            DocumentReader.Instance().processParams().returnUncroppedImage = isUnCroppedImage;

            DocumentReader.Instance().customization().edit()
                    .setResultStatusBackgroundColor("#3ab2ee")
                    .setResultStatusTextColor("#ffffff")
                    .setResultStatusTextFont(ResourcesCompat.getFont(this, R.font.regular))
                    .setShowHelpAnimation(true)
                    .setTintColor("#3ab2ee")
                    .setActivityIndicatorColor("#3ab2ee")
                    .apply();

            DocumentReader.Instance().functionality().edit()
                    .setOrientation(1)
                    .setShowCaptureButtonDelayFromStart(10)
                    .setShowCaptureButton(true)
                    .apply();

            // Action 0 carries results, 3 is logged as a cancelled scan and 4 logs the error; any
            // other action is ignored.
            DocumentReader.Instance().showScanner(this, (action, documentReaderResults, error) -> {
                if (action == 0) {
                    if (documentReaderResults != null) {
                        Log.d("Regula", "IDocumentReaderCompletion onCompleted: results received.");
                        if (KycData.getVerificationStatus().isRegulaActive()) {
                            // The back is required only when morePagesAvailable is 1; with 0,
                            // setFrontside hides the back card and Continue needs the front alone.
                            mHasBack = documentReaderResults.morePagesAvailable == 1;
                        } else {
                            mHasBack = true;
                        }
                        // Stores whether the scan reported a chip page, for use by later steps.
                        KycData.setNfcActive(documentReaderResults.chipPage == 1);

                        // documentType stays null when the scan returned no type or the first has
                        // no name; null or empty types make both key checks return false.
                        String documentType = null;
                        if (documentReaderResults.documentType.size() > 0 &&
                                documentReaderResults.documentType.get(0).name != null) {
                            documentType = documentReaderResults.documentType.get(0).name;
                        }

                        Bitmap imageBitmap, base64Bitmap;
                        String documentBase64;

                        // 207 is the document image graphic field
                        if (isUnCroppedImage) {
                            // In uncropped mode the preview and upload bitmaps are read with
                            // different second arguments; otherwise the same image serves both.
                            imageBitmap = documentReaderResults.getGraphicFieldImageByType(207, 1);
                            base64Bitmap = documentReaderResults.getGraphicFieldImageByType(207, 16);
                        } else {
                            imageBitmap = documentReaderResults.getGraphicFieldImageByType(207);
                            base64Bitmap = documentReaderResults.getGraphicFieldImageByType(207);
                        }

                        // If either bitmap is missing, the scan is dropped without a dialog and
                        // without counting a try.
                        if (imageBitmap != null && base64Bitmap != null) {

                            // Only the uncropped upload image is turned to portrait; the preview
                            // bitmap is shown as scanned.
                            documentBase64 = Constant.bitmapToBase64(isUnCroppedImage
                                    ? rotateVerticalIfHorizontal(base64Bitmap) : base64Bitmap, Base64.NO_WRAP, true);

                            Log.d("Regula", "documentBase64 length: " + documentBase64.length());
                            if (isFrontSide) {
                                // A front scan whose type equals the step's back-side key is
                                // rejected so the two sides cannot be swapped.
                                if (findBacksideIdKey(documentType)) {
                                    Constant.showExceptionDialog(KycIdVerifyCardActivity.this, getString(R.string.please_take_front_side));
                                } else {
                                    // The front is accepted when KycData already holds a document
                                    // type or the scan named a non-empty type; otherwise the
                                    // attempt counts as a failed read.
                                    if (KycData.getVerificationDocumentType() != null ||
                                            (documentType != null && !documentType.isEmpty())) {
                                        mIsFrontSideTurkeyNewID = findFrontsideIdKey(documentType);
                                        setFrontside(imageBitmap, documentBase64);
                                    } else {
                                        mTryCount++;
                                        Constant.showExceptionDialog(KycIdVerifyCardActivity.this, getString(R.string.id_cannot_be_read));
                                        // Strictly greater: with mMaxTryCount 3, the fourth failed
                                        // read turns the flag off and later clicks open the
                                        // picker; mTryCount is never reset on success.
                                        if (mTryCount > mMaxTryCount) {
                                            KycData.getVerificationStatus().setRegulaActive(false);
                                        }
                                    }
                                }
                            } else {
                                // A back scan whose type equals the front-side key is rejected.
                                if (findFrontsideIdKey(documentType)) {
                                    Constant.showExceptionDialog(KycIdVerifyCardActivity.this, getString(R.string.please_take_back_side));
                                } else {
                                    // After a front that matched the front-side key, the back must
                                    // match the back-side key; otherwise any type, even null, is
                                    // accepted.
                                    if (mIsFrontSideTurkeyNewID && !findBacksideIdKey(documentType)) {
                                        Constant.showExceptionDialog(KycIdVerifyCardActivity.this, getString(R.string.need_take_back_side));
                                    } else {
                                        setBackside(imageBitmap, documentBase64);
                                    }
                                }
                            }
                        }
                    }
                } else if (action == 3) {
                    Log.d("Regula", "IDocumentReaderCompletion onCompleted: scanning was cancelled.");
                } else if (action == 4) {
                    if (error != null) {
                        Log.d("Regula", "IDocumentReaderCompletion error: " + error);
                    }
                }
            });
        } else {
            Constant.showExceptionDialog(KycIdVerifyCardActivity.this, getString(R.string.bir_sorun_olustu));
        }
    }

    /**
     * A landscape bitmap is rotated by 90 degrees into a new bitmap, e.g. 1200x800 becomes
     * 800x1200; square or portrait input is returned as the same object.
     */
    public Bitmap rotateVerticalIfHorizontal(Bitmap bitmap)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if(width > height) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return bitmap;
    }

    /**
     * Exact, case-sensitive match against the step's front-side key; false when the type is null
     * or empty or any part of the step's key data is missing.
     */
    private boolean findFrontsideIdKey(String documentType) {
        if (documentType == null || documentType.isEmpty()) return false;
        VerificationStatusResponseModel.Step step = KycData.getVerificationStatus().getStep(KycVerificationStepType.IdVerification, KycIdVerificationStepType.IdInformation.getKey());

        if (step != null && step.getIdKeys() != null && step.getIdKeys().getFrontSideKey() != null) {
            return step.getIdKeys().getFrontSideKey().equals(documentType);
        }

        return false;
    }

    /**
     * Mirror of findFrontsideIdKey for the step's back-side key, with the same false cases.
     */
    private boolean findBacksideIdKey(String documentType) {

        if (documentType == null || documentType.isEmpty()) return false;

        VerificationStatusResponseModel.Step step = KycData.getVerificationStatus().getStep(KycVerificationStepType.IdVerification, KycIdVerificationStepType.IdInformation.getKey());
        if (step != null && step.getIdKeys() != null && step.getIdKeys().getBackSideKey() != null) {
            return step.getIdKeys().getBackSideKey().equals(documentType);
        }

        return false;
    }

    /**
     * Shows the front preview, stores its Base64, clears any stored back and, when mHasBack is
     * true, resets the back card to its empty placeholder state.
     */
    private void setFrontside(Bitmap imageBitmap, String documentBase64) {
        ivFrontside.setImageBitmap(imageBitmap);
        mFrontsideBase64 = documentBase64;

        llFrontsideLoadFiles.setVisibility(View.GONE);
        // The placeholder layout and the text view are both bound to onFrontsideLoadFiles, so
        // showing the text view keeps a retake open.
        tvFrontsideLoadFiles.setVisibility(View.VISIBLE);

        mBacksideBase64 = null;
        if (mHasBack) {
            cvCardBack.setVisibility(View.VISIBLE);
            llBacksideLoadFiles.setVisibility(View.VISIBLE);
            tvBacksideLoadFiles.setVisibility(View.GONE);
            // Clearing the old back preview matches the null mBacksideBase64 above.
            ivBackside.setImageResource(android.R.color.transparent);
        } else {
            cvCardBack.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves mHasBack and the back card's visibility unchanged.
     */
    private void setBackside(Bitmap imageBitmap, String documentBase64) {
        mBacksideBase64 = documentBase64;

        ivBackside.setImageBitmap(imageBitmap);

        llBacksideLoadFiles.setVisibility(View.GONE);
        tvBacksideLoadFiles.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // Continue does nothing, with no message, until a front exists and either no back is
        // needed or one is stored.
        if (mFrontsideBase64 != null && (!mHasBack || mBacksideBase64 != null)) {
            setVerificationFilesApiCall();
        }
    }

    private void setVerificationFilesApiCall() {

        SetVerificationFilesRequestModel requestModel = new SetVerificationFilesRequestModel();
        requestModel.setFrontSide(mFrontsideBase64);
        // The back is null when mHasBack is false; Gson skips null fields by default, so the
        // signed body then has no back side.
        requestModel.setBackSide(mBacksideBase64);
        requestModel.setType(KycFileType.Identity.getCode());
        requestModel.setTypeDetail(KycData.getVerificationDocumentType());

        // With HTML escaping off, characters such as '=' in Base64 padding stay literal in the
        // body rather than becoming unicode escapes.
        GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        String body = gson.toJson(requestModel);

        // The same timestamp goes into the signed string and, with the signature, to
        // Rest.getClient.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed string joins the API key, username, timestamp and JSON body in this
        // order. Changing the order, or how the body is serialized, changes the signature.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + body;

        String signature = null;

        try {
            // Constant.encode is keyed with the stored access token over the joined string; the
            // result is upper-cased before it is sent.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading dialog shown here is dismissed in both callbacks unless the activity is
        // finishing.
        Constant.showLoadingDialog(this);
        Rest.getClient(timestamp, signature).setVerificationFiles(requestModel).enqueue(new BaseCallBack<SetVerificationFilesResponseModel>() {
            @Override
            protected void onSuccess(SetVerificationFilesResponseModel response) {
                // Once the activity is finishing, the dialog and next-step work are skipped.
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                if (response != null) {
                    KycData.setKycInputs(response.getInputs());
                    // The stored document type is replaced only when the response carries one;
                    // otherwise the earlier value stays.
                    if (response.getOther() != null && response.getOther().getDocumentTypeDetail() != null) {
                        KycData.setVerificationDocumentType(response.getOther().getDocumentTypeDetail());
                    }
                    KycData.setKycProviderStatus(response.getProviderStatus());
                    // nextStepByIdVerification, given the current step, decides which screen
                    // follows.
                    KycUtils.nextStepByIdVerification(KycIdVerifyCardActivity.this, KycIdVerificationStepType.IdInformation);
                }
            }

            @Override
            protected void onFailed(String message) {
                // The base handler runs before the finishing check, so it runs even when the
                // screen is closing.
                super.onFailed(message);
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycIdVerifyCardActivity.this, message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to PixUtils without checking the request code.
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first; cancel keeps the screen, while confirming finishes it
        // and then calls KycData.closeActivities.
        new AlertDialog.Builder(this)
                .setTitle(R.string.cikis_yap)
                .setMessage(getString(R.string.exit_question_from_kyc_verification))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.cikis_yap), (dialog, which) -> {
                    dialog.dismiss();
                    super.onBackPressed();
                    KycData.closeActivities();
                }).show();
    }
}

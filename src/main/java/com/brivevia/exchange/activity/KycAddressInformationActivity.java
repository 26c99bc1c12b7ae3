/*
 * Lets the user pick a proof-of-address document, either a PDF or an image, and shows it. The
 * document is stored as Base64 in KycData before the flow moves to the next address step, and it
 * is uploaded first when the verification status asks for that. onCreate clears any earlier
 * document, so Continue does nothing until a new one is chosen. onLoadFiles opens a bottom sheet:
 * the PDF choice starts a system picker whose result arrives in onActivityResult, and the image
 * choice starts PixUtils with setAddressDocumentFile as its callback, its picker and crop results
 * forwarded from onActivityResult. A picked PDF is copied into app storage by getRealPathFromURI,
 * then either its first page is rendered to a bitmap or the whole file is encoded.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;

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
import com.brivevia.exchange.enums.KycAddressVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.fragment.popup.DocumentSelectionBottomSheet;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.RequestModel.SetVerificationAddressRequestModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.ExtensionsKt;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.GsonBuilder;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

public class KycAddressInformationActivity extends BaseActivity {

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.ivDocument)
    AppCompatImageView ivDocument;
    @BindView(R.id.llLoadFiles)
    LinearLayoutCompat llLoadFiles;
    @BindView(R.id.tvLoadFiles)
    AppCompatTextView tvLoadFiles;

    /**
     * Request code for the PDF picker; onActivityResult checks UCrop.REQUEST_CROP and
     * PixActivity.REQUEST_CODE first, so this value must differ from both.
     */
    private final int PICK_PDF = 1903;

    /**
     * Launcher with no extras; all state for this screen comes through KycData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, KycAddressInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_address_information);
        ButterKnife.bind(this);

        setTitle(getString(R.string.address_verification));

        // Resets the shared document so a value left from an earlier visit cannot pass the null
        // check in onContinueButtonClicked.
        KycData.setKycAddressDocumentBase64(null);

        initViews();
    }

    private void initViews() {
        // Draws the step progress for the address part of the flow, with AddressInformation as the
        // current sub-step.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.AddressVerification, KycAddressVerificationStepType.AddressInformation.getKey());
    }

    @OnClick({R.id.llLoadFiles, R.id.tvLoadFiles})
    public void onLoadFiles() {
        // Built before the sheet is shown so the lambda can launch it; the MIME type limits the
        // picker to PDF files.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");

        DocumentSelectionBottomSheet documentSelectionBottomSheet = new DocumentSelectionBottomSheet(isPdf -> {
            if (isPdf) {
                startActivityForResult(intent, PICK_PDF);
            } else {
                // NO_WRAP keeps the Base64 output on a single line without newline characters; the
                // image result is delivered to setAddressDocumentFile.
                PixUtils.startPix(KycAddressInformationActivity.this, Base64.NO_WRAP, true, this::setAddressDocumentFile);
            }
            // The callback type expects a return value; nothing here uses it.
            return null;
        });
        documentSelectionBottomSheet.show(getSupportFragmentManager(), "");
    }

    /**
     * A supplied base64 is stored as is, and the bitmap is encoded as PNG only when base64 is
     * null; the raw-PDF path passes a null bitmap, so it must always pass base64.
     */
    private void setAddressDocumentFile(Bitmap bitmap, String base64) {
        // With a null bitmap (raw PDF upload) the preview is simply cleared.
        ivDocument.setImageBitmap(bitmap);

        if (base64 != null) {
            KycData.setKycAddressDocumentBase64(base64);
        } else {
            KycData.setKycAddressDocumentBase64(Constant.bitmapToBase64PNG(bitmap, Base64.NO_WRAP, true));
        }

        // Swaps the large pick area for the smaller text link, which still calls onLoadFiles so
        // the user can pick again.
        llLoadFiles.setVisibility(View.GONE);
        tvLoadFiles.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // Without a picked document the tap is ignored with no message.
        if (KycData.getKycAddressDocumentBase64() == null) {
            return;
        }
        // Uploads only when the status flag is set; otherwise the document stays in KycData and
        // the flow advances at once.
        if (KycData.getVerificationStatus().isAmazonActive()) {
            setVerificationAddressApiCall();
        } else {
            KycUtils.nextStepByAddressVerification(this, KycAddressVerificationStepType.AddressInformation);
        }
    }

    private void setVerificationAddressApiCall() {
        SetVerificationAddressRequestModel requestModel = new SetVerificationAddressRequestModel();
        requestModel.setFiles(KycData.getKycAddressDocumentBase64());
        // Millisecond timestamp used as the nonce; the same string goes into the signed text and
        // into Rest.getClient, so it must be computed only once.
        String nonce = String.valueOf(System.currentTimeMillis());
        String postDataString = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        // Signed text is the API key, username, nonce and JSON body joined in that order with no
        // separators.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + postDataString;
        String sign = null;

        try {
            // HMAC-style encoding keyed with the stored access token; the result is upper-cased
            // before use.
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            sign = sign.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shown before enqueueing; both callbacks dismiss it unless the activity is already
        // finishing.
        Constant.showLoadingDialog(KycAddressInformationActivity.this);

        Call<BaseResponseModel<JSONObject>> call = Rest.getClient(nonce, sign).setVerificationAddress(requestModel);
        call.enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                // A finishing activity skips both the dismiss and the navigation.
                if (KycAddressInformationActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                KycUtils.nextStepByAddressVerification(KycAddressInformationActivity.this, KycAddressVerificationStepType.AddressInformation);
            }

            @Override
            protected void onFailed(String errorModel) {
                // The base handling runs before the finishing check, so it happens even when the
                // dialog is skipped.
                super.onFailed(errorModel);
                if (KycAddressInformationActivity.this.isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycAddressInformationActivity.this, errorModel);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and crop results are passed to PixUtils only on RESULT_OK; cancelled results are
        // dropped.
        if (requestCode == UCrop.REQUEST_CROP || requestCode == PixActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
            }
        } else if (requestCode == PICK_PDF && resultCode == Activity.RESULT_OK) {
            try {
                // The content URI is copied to a local File because both PDDocument.load and
                // convertToBase64 take a File.
                Uri selectedFile = data.getData();
                File file = new File(getRealPathFromURI(selectedFile, this));

                // This flag decides whether an image of the first page or the PDF bytes themselves
                // are stored.
                if (KycData.getIsConvertPdfToImage()) {
                    // PdfBox-Android needs its resource loader initialised before any document is
                    // loaded.
                    PDFBoxResourceLoader.init(getApplicationContext());
                    PDDocument document = PDDocument.load(file);
                    try {
                        PDFRenderer renderer = new PDFRenderer(document);
                        // Only page 0 is rendered, at 200 DPI; an A4 page of 8.27 × 11.69 inches
                        // becomes about 1654 × 2338 pixels.
                        Bitmap bmp = renderer.renderImageWithDPI(0, 200);
                        setAddressDocumentFile(bmp, Constant.bitmapToBase64(bmp, Base64.NO_WRAP, true));
                    } finally {
                        // Closes the document even when rendering or encoding throws.
                        document.close();
                    }
                } else {
                    setAddressDocumentFile(null, ExtensionsKt.convertToBase64(file));
                }
            } catch (Exception e) {
                // Any failure in copying, loading, rendering or encoding ends here with one
                // generic message from resources.
                Constant.showExceptionDialog(KycAddressInformationActivity.this, getString(R.string.bir_sorun_olustu));
            }
        }
    }

    // Copies the picked content into the app's files directory and returns the local path.
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        // Queries the provider for the OpenableColumns display name and size of the picked
        // content.
        Cursor returnCursor = context.getContentResolver().query(contentUri, null, null, null, null);
        String name;
        String size;
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();
            // Keeps only the last path segment of the display name, so the copy lands directly in
            // getFilesDir().
            name = new File(returnCursor.getString(nameIndex)).getName();
            size = (Long.toString(returnCursor.getLong(sizeIndex)));
        } finally {
            returnCursor.close();
        }

        // A later pick with the same display name overwrites the earlier copy, since
        // FileOutputStream truncates.
        File file = new File(context.getFilesDir(), name);
        try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read;
            int maxBufferSize = 1 * 1024 * 1024;
            // available() is only an estimate, so it sets the buffer size and not the amount
            // copied: 300 KB gives a 300 KB buffer, 5 MB is capped at 1 MB, and 0 falls back to 1
            // MB.
            int bytesAvailable = inputStream.available();

            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            if (bufferSize <= 0) {
                bufferSize = maxBufferSize;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            // Rethrown unchecked so the caller's catch in onActivityResult shows the error dialog.
            throw new RuntimeException(e);
        }
        // The path is returned only when the copy completed.
        return file.getPath();
    }
}

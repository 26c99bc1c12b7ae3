/*
 * Screen for submitting a selfie for identity verification, with a sample picture and
 * server-provided notes. onCreate wires the photo picker, loads the sample image cache-first and
 * requests the notes. The picker's listener stores the chosen image as a Base64 string and shows
 * the bitmap. The send button, throttled to one press per three seconds, refuses to go on without
 * a photo; otherwise it fills requestModel with a one-file list and calls verifyApiCall, which
 * signs the serialised model and posts it. Success closes the screen; failure shows the message.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.api.RestAPI;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.FileUploadModel;
import com.brivevia.exchange.model.RequestModel.VerifyRequestModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionsResponseModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.interfaces.PixListener;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifySelfieActivity extends BaseActivity {

    private static final int REQUEST_PIX_IMAGE_PICKER = 1347;
    @BindView(R.id.add_photo_1)
    CircleImageView addPhoto1;
    @BindView(R.id.selfie_sample)
    AppCompatImageView selfieSample;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.notes_listview)
    WrapContentListview notesListview;

    /**
     * Stays null until the picker returns an image; onViewClicked treats null as no photo chosen.
     */
    private String photo1Base64 = null;
    /**
     * Elapsed-realtime of the last accepted send press, in milliseconds; 0 means none yet.
     */
    long lastClickTime = 0;
    VerifyRequestModel requestModel = new VerifyRequestModel();
    private SimpleListviewAdapter notesAdapter;


    public static void start(Context context) {
        Intent starter = new Intent(context, VerifySelfieActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_selfie);
        ButterKnife.bind(this);
        setTitle(getString(R.string.selfie_onay));

        addPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PixUtils.startPix(VerifySelfieActivity.this, new PixListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, String resultString) {
                        // Picking again replaces any earlier photo: both the Base64 string and the
                        // shown bitmap are overwritten.
                        photo1Base64 = resultString;
                        addPhoto1.setImageBitmap(bitmap);
                    }
                });
            }
        });

        // Try the cached sample image first, fall back to the network
        Picasso.with(this)
                .load(StaticLinkManager.getSelfieSampleImagePath())
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.color.darkGrey)
                .error(R.color.darkGrey)
                .into(selfieSample, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // Reached when the cache-only OFFLINE load fails; this second request
                        // drops that policy so Picasso may fetch from the network, and any
                        // exception is caught so the screen keeps the grey placeholder.
                        try {
                            Picasso.with(VerifySelfieActivity.this)
                                    .load(StaticLinkManager.getSelfieSampleImagePath())
                                    .placeholder(R.color.darkGrey)
                                    .error(R.color.darkGrey)
                                    .into(selfieSample);
                        } catch (Exception e) {

                        }
                    }
                });

        selfieSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same sample image URL full screen.
                FullScreenImageActivity.start(VerifySelfieActivity.this, StaticLinkManager.getSelfieSampleImagePath(), "ExampleExchange");
            }
        });

        getNotesApiCall();
    }

    private void getNotesApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed body for this request is the fixed text "{}".
        String postData = "{}";
        String authString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + postData;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), authString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        RestAPI client = Rest.getClient(timestamp, signature);
        // Without a client no request is made and the notes list stays empty.
        if (client == null) {
            return;
        }
        client.getVerificationDescriptions("selfie").enqueue(new BaseCallBack<VerificationDescriptionsResponseModel>() {
            @Override
            protected void onSuccess(VerificationDescriptionsResponseModel verificationDescriptionsResponseModel) {
                // The adapter is built only on the first successful response; any later response
                // leaves the existing list as it is.
                if (notesAdapter == null) {
                    List<NoteResponseModel> noteResponseModelList = new ArrayList<>();
                    for (VerificationDescriptionResponseModel description : verificationDescriptionsResponseModel.getDescription()) {
                        String note;
                        // Each note uses the Turkish text when the app language is Turkish and the
                        // English text otherwise, keeping the description's type alongside it.
                        if (LanguageUtil.isAppTurkish()) {
                            note = description.getTr();
                        }
                        else {
                            note = description.getEn();
                        }
                        noteResponseModelList.add(new NoteResponseModel(note, description.getType()));
                    }
                    notesAdapter = new SimpleListviewAdapter(VerifySelfieActivity.this, noteResponseModelList);
                    notesListview.setAdapter(notesAdapter);
                }
            }
        });
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {

        // Ignore repeated taps within 3 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000){
            // For example, a press at 12,500 ms after one accepted at 10,000 ms gives 2,500 <
            // 3,000 and is dropped, while a press at 13,100 ms passes; since lastClickTime starts
            // at 0, the first press passes once the device has been up more than three seconds.
            return;
        }
        // The time is recorded before the photo check, so even a press rejected for a missing
        // photo starts a new three-second wait.
        lastClickTime = SystemClock.elapsedRealtime();

        if (photo1Base64 == null) {
            Constant.showExceptionDialog(this, getString(R.string.en_az_bir_gorsel_hata));
        }
        else {
            List<FileUploadModel> fileUploadModelList = new ArrayList<>();
            JSONArray xpcFileArray = new JSONArray();
            String fileKey = "";

            if (photo1Base64 != null) {
                // The file list carries one entry pairing this fixed key with the Base64 photo.
                fileKey = "blob:https://dev.exchange.example/ee178199-f184-4a31-85af-f8106d7784d9";
                fileUploadModelList.add(new FileUploadModel(fileKey, photo1Base64));
                JSONObject xpcFile = new JSONObject();
                try {
                    xpcFile.put("content", photo1Base64);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                xpcFileArray.put(xpcFile);
            }

            // The loading dialog shown here is dismissed in both callbacks of verifyApiCall.
            Constant.showLoadingDialog(this);

            // Identity number and address are cleared, so only the selfie type and its file are
            // set on the shared request model.
            requestModel.setId_number(null);
            requestModel.setType("selfie");
            requestModel.setAddress(null);
            requestModel.setFiles(fileUploadModelList);

            verifyApiCall();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is forwarded to PixUtils without checking the request code here.
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }

    private void verifyApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String postData = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        String authString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + postData;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), authString);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The selfie request goes through the verifyAddress endpoint, with type "selfie" set on
        // the model.
        Rest.getClient(timestamp, signature).verifyAddress(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Records the sent-selfie event, dismisses the loading dialog and closes,
                // returning to the previous screen.
                ObsalioEvents.kycSent("selfie");
                Constant.dissmisLoadingDialog();
                finish();
            }
            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(VerifySelfieActivity.this, message);
            }
        });
    }
}

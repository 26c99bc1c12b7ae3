/*
 * Address verification form: the user picks a country, which defaults to TR, picks a city only for
 * TR, types an address and attaches one or two photos, then submits. onCreate seeds the shared
 * requestModel and loads localized notes from the server. The country listener, the city popup and
 * the send handler all write into that same model, which verifyApiCall serializes with Gson, signs
 * and posts. Signing joins API key, username, millisecond time and body, encodes the result with
 * the access token and uppercases it. A city value of "0" means no city has been chosen.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.CityPopupSelectorAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.api.RestAPI;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.CityModel;
import com.brivevia.exchange.model.FileUploadModel;
import com.brivevia.exchange.model.RequestModel.VerifyRequestModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressVerifyActivity extends BaseActivity {

    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.select_city_txt)
    TextView selectCityTxt;
    @BindView(R.id.select_city_layout)
    LinearLayout selectCityLayout;
    @BindView(R.id.address_edt)
    TextInputEditText addressEdt;
    @BindView(R.id.add_photo_1)
    CircleImageView addPhoto1;
    @BindView(R.id.add_photo_2)
    CircleImageView addPhoto2;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.notes_listview)
    WrapContentListview notesListview;

    /**
     * Shared by every handler; country and city fill in as the user works, the remaining fields
     * only at submit.
     */
    VerifyRequestModel requestModel = new VerifyRequestModel();

    Context context;

    /**
     * Null until the first successful notes response; the null check in onSuccess keeps a later
     * response from rebuilding the list.
     */
    private SimpleListviewAdapter notesAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_verify);
        ButterKnife.bind(this);
        setTitle(getString(R.string.adres_onayi));

        context = this;

        // These defaults mean the TR city check applies at send time until a city is picked.
        requestModel.setCountry("TR");
        requestModel.setCity("0");

        ccp.setCcpDialogShowPhoneCode(false);
        // Switching away from TR hides the city row and resets the city to "0". Switching back
        // shows the row with placeholder text while the city stays "0", so a new pick is needed.
        ccp.setOnCountryChangeListener(() -> {
            requestModel.setCountry(ccp.getSelectedCountryNameCode());
            if (requestModel.getCountry().equals("TR")) {
                selectCityTxt.setText(R.string.seciniz);
                selectCityLayout.setVisibility(View.VISIBLE);
            } else {
                selectCityLayout.setVisibility(View.GONE);
                requestModel.setCity("0");
            }
        });

        getNotesApiCall();
    }

    private void getNotesApiCall() {
        String retMac;
        //GET CURRENT TIME
        String currentTime = String.valueOf(System.currentTimeMillis());

        //CREATE MAC HERE
        final String accessMac = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTime + "{}";

        try {
            retMac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), accessMac);
            retMac = retMac.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            retMac = null;
        }

        RestAPI client = Rest.getClient(currentTime, retMac);
        // Without a client, no notes are loaded and the form still works.
        if (client == null)
            return;
        // "address" selects which set of descriptions the server returns.
        client.getVerificationDescriptions("address").enqueue(new BaseCallBack<VerificationDescriptionsResponseModel>() {
            @Override
            protected void onSuccess(VerificationDescriptionsResponseModel response) {
                if (notesAdapter == null) {
                    List<NoteResponseModel> models = new ArrayList<>();
                    for (VerificationDescriptionResponseModel note : response.getDescription()) {
                        String description;
                        // Turkish text when the app language is Turkish, English otherwise; each
                        // note keeps its type.
                        if (LanguageUtil.isAppTurkish())
                            description = note.getTr();
                        else
                            description = note.getEn();

                        models.add(new NoteResponseModel(description, note.getType()));
                    }
                    notesAdapter = new SimpleListviewAdapter(AddressVerifyActivity.this, models);
                    notesListview.setAdapter(notesAdapter);
                }
            }
        });
    }

    @OnClick(R.id.select_city_txt)
    public void onSelectCityTxtClicked() {
        showCityPopup(this);
    }

    @OnClick(R.id.add_photo_1)
    public void onAddPhoto1Clicked() {
        // The base64 string is what gets uploaded; the bitmap is only shown as a preview. Picking
        // again replaces that slot's earlier photo.
        PixUtils.startPix(this, (bitmap, base64) -> {
            photo1Base64 = base64;
            addPhoto1.setImageBitmap(bitmap);
        });
    }

    @OnClick(R.id.add_photo_2)
    public void onAddPhoto2Clicked() {
        PixUtils.startPix(this, (bitmap, base64) -> {
            photo2Base64 = base64;
            addPhoto2.setImageBitmap(bitmap);
        });
    }

    /**
     * elapsedRealtime of the last accepted send tap; 0 means none yet.
     */
    long lastClickTime = 0;

    @OnClick(R.id.send_btn)
    public void onSendBtnClicked() {
        // Ignore repeated taps within 3 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Checks run in order: city for TR only, then a trimmed address of at least 10 characters,
        // then at least one photo; the first failure shows its dialog and stops.
        if (requestModel.getCountry() != null && requestModel.getCountry().equals("TR") && (requestModel.getCity() == null || requestModel.getCity().equals("0"))) {
            Constant.showExceptionDialog(this, getString(R.string.city_validation));
        } else if (addressEdt.getText().toString().trim().length() < 10) {
            Constant.showExceptionDialog(this, getString(R.string.adres_hata_kisa));
        } else if (photo1Base64 == null && photo2Base64 == null) {
            Constant.showExceptionDialog(this, getString(R.string.en_az_bir_gorsel_hata));
        } else {
            List<FileUploadModel> fileUploadModels = new ArrayList<>();
            JSONArray jsonArray = new JSONArray();

            if (photo1Base64 != null) {
                // Each chosen photo becomes a FileUploadModel with a fixed name string and its
                // base64 content; only fileUploadModels goes into the request.
                fileUploadModels.add(new FileUploadModel("blob:https://dev.exchange.example/ee178199-f184-4a31-85af-f8106d7784d9",photo1Base64));
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", photo1Base64);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

            if (photo2Base64 != null) {
                fileUploadModels.add(new FileUploadModel("blob:https://dev.exchange.example/ee178199-f184-4a31-85af-f8106d7784d9",photo2Base64));

                jsonArray.put(new FileUploadModel("blob:https://dev.exchange.example/ee178199-f184-4a31-85af-f8106d7784d9",photo2Base64));
            }

            // Dismissed in either callback of verifyApiCall.
            Constant.showLoadingDialog(this);

            // Gson leaves out null fields by default, so clearing id number and birth date keeps
            // them out of the JSON that verifyApiCall signs.
            requestModel.setId_number(null);
            requestModel.setType("address");
            requestModel.setAddress(addressEdt.getText().toString().trim());
            requestModel.setBirth_date(null);
            requestModel.setFiles(fileUploadModels);

            verifyApiCall();
        }
    }

    private void showCityPopup(Context context) {
        // Adapter and click handler both index CityModel.getCityList(), so the tapped position
        // maps to the same city in both.
        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, CityModel.getCityList());
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("\u015eehir Se\u00e7iniz");
        alert.setNegativeButton("\u0130ptal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alert.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores the city id in the request and shows the city name in place of the
                // placeholder.
                requestModel.setCity(CityModel.getCityList().get(which).getId());
                selectCityTxt.setText(CityModel.getCityList().get(which).getName());
            }
        });
        alert.show();
    }

    /**
     * Null means no photo has been picked for that slot; the send check needs at least one
     * non-null.
     */
    private String photo1Base64 = null;
    private String photo2Base64 = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results lets a picker started through PixUtils.startPix deliver its image.
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }

    private void verifyApiCall() {
        String retMac;
        //GET CURRENT TIME
        String currentTime = String.valueOf(System.currentTimeMillis());

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(requestModel);

        //CREATE MAC HERE
        final String accessMac = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTime + json;

        try {
            retMac = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), accessMac);
            retMac = retMac.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            retMac = null;
        }

        // Success closes the screen; failure keeps the form filled and shows the error text.
        Rest.getClient(currentTime, retMac).verifyAddress(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                Constant.dissmisLoadingDialog();
                finish();
            }

            @Override
            protected void onFailed(String errroMessage) {
                super.onFailed(errroMessage);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(AddressVerifyActivity.this, errroMessage);
            }
        });
    }
}

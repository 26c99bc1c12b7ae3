/*
 * Collects identity-verification details for the signed-in user and submits them in one signed
 * request. Popup, date-picker and photo-picker choices go straight into the shared requestModel as
 * they are made. Free-text fields are copied in only at submit time, after onSendBtnClicked has
 * checked every required value. On create the form gets defaults, may be locked to a national id
 * and birth date passed in the Intent, and then fetches the notes, countries and districts that
 * the nationality and district popups need. Each API call signs the api key, username, a
 * millisecond nonce and the body text with the stored access token.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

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
import com.brivevia.exchange.enums.IdType;
import com.brivevia.exchange.model.CityModel;
import com.brivevia.exchange.model.FileUploadModel;
import com.brivevia.exchange.model.RequestModel.IdVerificationRequestModel;
import com.brivevia.exchange.model.ResponseModel.DistrictsResponseModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationCountryResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationDescriptionsResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;

/**
 * The bound view fields below are filled by ButterKnife.bind in onCreate, so none of them can be
 * touched before setContentView and bind have run.
 */
public class IdVerifyActivity extends BaseActivity {

    @BindView(R.id.select_id_type_txt)
    TextView selectIdTypeTxt;
    @BindView(R.id.id_type_layout)
    LinearLayoutCompat idTypeLayout;
    @BindView(R.id.tc_kimlik_no_edt)
    TextInputEditText tcKimlikNoEdt;
    @BindView(R.id.select_birth_date_txt)
    TextView selectBirthDateTxt;
    @BindView(R.id.select_birth_city_txt)
    TextView selectBirthCityTxt;
    @BindView(R.id.select_district_of_birth_txt)
    TextView selectDistrictOfBirthTxt;
    @BindView(R.id.add_photo_1)
    AppCompatImageView addPhoto1;
    @BindView(R.id.add_photo_2)
    AppCompatImageView addPhoto2;
    /**
     * Intent extra keys shared by start and initExtras; both sides must use the same strings, or
     * the values arrive as null.
     */
    private static final String EXTRA_USER_NATIONAL_ID = "user_national_id";
    private static final String EXTRA_USER_BIRTH_DATE = "user_birth_date";
    /**
     * Raw values read from the Intent, and either may be null. They lock form fields only when
     * configUserNationalIdAndBirthDate finds them valid.
     */
    private String mUserNationalId, mUserBirthDate;
    @BindView(R.id.notes_listview)
    WrapContentListview notesListView;
    @BindView(R.id.select_nationality_layout)
    LinearLayoutCompat selectNationalityLayout;
    @BindView(R.id.select_nationality_txt)
    TextView selectNationalityTxt;
    @BindView(R.id.select_doc_started_date_txt)
    TextView selectDocStartedDateTxt;
    @BindView(R.id.select_doc_expired_date_txt)
    TextView selectDocExpiredDateTxt;
    @BindView(R.id.id_document_dates_layout)
    LinearLayoutCompat idDocumentDatesLayout;
    @BindView(R.id.city_of_birth_txt)
    TextView cityOfBirthTxt;
    @BindView(R.id.select_place_of_birth_layout)
    LinearLayout selectBirthCityLayout;
    @BindView(R.id.select_district_of_birth_layout)
    LinearLayout selectDistrictOfBirthLayout;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.district_of_birth_txt)
    TextView districtOfBirthTxt;
    @BindView(R.id.serial_number_edt)
    TextInputEditText serialNumberEdt;
    @BindView(R.id.father_name_edt)
    TextInputEditText fatherNameEdt;
    @BindView(R.id.mother_name_edt)
    TextInputEditText motherNameEdt;
    @BindView(R.id.id_number_title_txt)
    TextView idNumberTitleTxt;
    /**
     * Elapsed-realtime time of the last accepted press of the send button; onSendBtnClicked drops
     * any press within 3000 ms of it.
     */
    long lastClickTime = 0;
    /**
     * Request body built up across the whole screen: popups and pickers write into it at once, and
     * onSendBtnClicked adds the typed fields just before verifyApiCall serializes it.
     */
    IdVerificationRequestModel requestModel = new IdVerificationRequestModel();
    /**
     * Stays null until the descriptions call succeeds; while it is null the nationality popup does
     * not open.
     */
    private List<VerificationCountryResponseModel> countries;
    /**
     * Districts for every city; showDistrictPopup filters them by the chosen place of birth and
     * does nothing while this is null.
     */
    private List<DistrictsResponseModel> districtAllList;
    /**
     * Picked document dates kept as Date objects beside the formatted strings in requestModel, so
     * the submit check can compare them and each picker can reopen on the last choice.
     */
    private Date docStartDate, docExpireDate;
    /**
     * True when a valid national id came from the Intent and the id field was locked. It stops
     * id-type changes from rewriting the field and narrows the id-type list.
     */
    private boolean isIdDisabled;
    /**
     * Base64 image text from the photo picker. Both photos must be non-null before a submit goes
     * ahead.
     */
    private String photo1Base64 = null;
    private String photo2Base64 = null;

    /**
     * Launches this screen with the number and birth date that configUserNationalIdAndBirthDate
     * may lock; either argument may be null.
     */
    public static void start(Context context, String mUserNationalId, String mUserBirthDate) {
        Intent starter = new Intent(context, IdVerifyActivity.class);
        starter.putExtra(EXTRA_USER_NATIONAL_ID, mUserNationalId);
        starter.putExtra(EXTRA_USER_BIRTH_DATE, mUserBirthDate);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_verify);
        ButterKnife.bind(this);
        setTitle(getString(R.string.kimlik_onayi));

        // Defaults are set before the extras are read: a new-style id and "TR" for both country
        // and nationality, matching the labels set just below. configUserNationalIdAndBirthDate
        // may then switch the type to Residence.
        requestModel.setCountry("TR");
        requestModel.setId_type(IdType.New.toString());
        requestModel.setNationality("TR");

        selectIdTypeTxt.setText(getString(R.string.new2));
        String nationality = getString(R.string.turkiye);
        selectNationalityTxt.setText(nationality);

        // initExtras must run first, because configUserNationalIdAndBirthDate reads the fields it
        // fills.
        initExtras();
        configUserNationalIdAndBirthDate();
        // Starts the request that supplies notes, countries and districts; the popups that depend
        // on them do nothing until it succeeds.
        getNotesApiCall();
    }

    private void initExtras() {
        Intent intent = getIntent();
        mUserNationalId = intent.getStringExtra(EXTRA_USER_NATIONAL_ID);
        mUserBirthDate = intent.getStringExtra(EXTRA_USER_BIRTH_DATE);
    }

    /**
     * Locks the id field when the passed number has 11 characters and passes Constant.isValidTckn,
     * and locks the birth date when it has day/month/year form. Any exception, such as
     * Long.valueOf failing on text that is not digits, is caught and printed. That also skips the
     * birth-date step and leaves isIdDisabled false.
     */
    private void configUserNationalIdAndBirthDate() {
        try {
            if (mUserNationalId != null && mUserNationalId.length() == 11 && Constant.isValidTckn(Long.valueOf(mUserNationalId))) {
                requestModel.setId(mUserNationalId);
                tcKimlikNoEdt.setText(mUserNationalId);
                tcKimlikNoEdt.setEnabled(false);
                isIdDisabled = true;
                // IDs starting with 99 belong to residence permit holders
                if (mUserNationalId.substring(0, 2).equals("99")) {
                    requestModel.setId_type(IdType.Residence.toString());
                    selectIdTypeTxt.setText(getString(R.string.residence_permit));
                    idTypeLayout.setEnabled(false);
                    idTypeLayout.setClickable(false);
                }
            } else {
                isIdDisabled = false;
            }

            // Takes a one- or two-digit day and month separated by slashes, and a year from 1800
            // to 2099. With the 8-to-10 length check, "5/3/1990" (8 characters) and "05/03/1990"
            // (10) pass, while "5/3/1790" fails on its year.
            if (mUserBirthDate != null && mUserBirthDate.length() >= 8 && mUserBirthDate.length() <= 10 && Pattern.compile("^(([1-9]|([0-2][0-9]|3[0-1]))([/])([1-9]|([0][0-9]|[1][0-2]))([/])((18|19|20)[0-9][0-9]))$").matcher(mUserBirthDate).matches()) {
                requestModel.setBirth_date(mUserBirthDate);
                selectBirthDateTxt.setText(mUserBirthDate);
                selectBirthDateTxt.setEnabled(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the "id" verification descriptions. The notes, country list and district list are
     * all taken from this one response.
     */
    private void getNotesApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed message is api key, username, nonce and then the literal "{}", the same order
        // verifyApiCall uses with its JSON body.
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}";
        String signature = null;
        try {
            // If encoding throws, the exception is printed and signature stays null, and that null
            // is still passed to Rest.getClient.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RestAPI apiService = Rest.getClient(nonce, signature);
        // A null client ends the call without any message, leaving countries and districtAllList
        // null.
        if (apiService == null) return;
        Call<BaseResponseModel<VerificationDescriptionsResponseModel>> call = apiService.getVerificationDescriptions("id");
        call.enqueue(new BaseCallBack<VerificationDescriptionsResponseModel>() {
            @Override
            protected void onSuccess(VerificationDescriptionsResponseModel responseModel) {

                Constant.dissmisLoadingDialog();

                // Because of this null test, only the first successful response fills the note
                // list and the country and district data; later responses change nothing.
                if (notesAdapter == null) {

                    List<NoteResponseModel> models = new ArrayList<>();

                    for (VerificationDescriptionResponseModel note:responseModel.getDescription()){

                        String text;
                        // Each note shows its Turkish or English text according to the app
                        // language, and its type is passed to the adapter with it.
                        if (LanguageUtil.isAppTurkish())
                            text = note.getTr();
                        else
                            text = note.getEn();

                        models.add(new NoteResponseModel(text, note.getType()));
                    }

                    notesAdapter = new SimpleListviewAdapter(IdVerifyActivity.this, models);
                    notesListView.setAdapter(notesAdapter);

                    if (countries == null) countries = new ArrayList<>();
                    countries = responseModel.getCountries();

                    // A catch-all entry with code "0" is appended after the server's countries, so
                    // it is always the last choice in the nationality popup.
                    countries.add(new VerificationCountryResponseModel("0", "Other", "Diğer"));
                    districtAllList = responseModel.getDistricts();
                }

            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(IdVerifyActivity.this, errorMessage);
            }
        });
    }

    /**
     * Null until the first successful notes response; onSuccess uses that null as its
     * fill-only-once test.
     */
    private SimpleListviewAdapter notesAdapter;

    @OnClick(R.id.select_nationality_layout)
    public void onSelectNationalityLayoutClicked() {
        showNationalityPopup(this);
    }

    /**
     * Rebuilds the list from countries on every opening, with Turkish or English names. Index
     * which in the click handler therefore points to the entry shown at that row.
     */
    private void showNationalityPopup(Context context) {

        if (countries == null) return;

        List<CityModel> countryList = new ArrayList<>();

        for (VerificationCountryResponseModel country : countries) {
            String name;
            if (LanguageUtil.isAppTurkish())
                name = country.getNameTR();
            else
                name = country.getNameEN();
            countryList.add(new CityModel(country.getCode(), name));
        }

        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, countryList);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_nationality);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The stored nationality is the country code, while the label shows the name.
                requestModel.setNationality(countryList.get(which).getId());
                selectNationalityTxt.setText(countryList.get(which).getName());

                // Birth labels switch to residence wording when nationality is not "TR" or the id
                // type is Residence. showIdTypePopup applies the same rule, so both popups leave
                // the labels consistent.
                if (!requestModel.getNationality().equals("TR") || requestModel.getId_type().equals(IdType.Residence.toString())) {
                    cityOfBirthTxt.setText(R.string.city_of_residence);
                    districtOfBirthTxt.setText(R.string.district_of_residence);
                } else {
                    cityOfBirthTxt.setText(R.string.city_of_birth);
                    districtOfBirthTxt.setText(R.string.district_of_birth);
                }
            }
        });
        builder.show();
    }

    /**
     * Lists the cities from CityModel.getCityList plus an "other" entry with id "0".
     */
    private void showCityPopup(Context context) {

        final List<CityModel> cityList = CityModel.getCityList();
        cityList.add(new CityModel("0", getString(R.string.other)));

        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, cityList);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_place_of_birth);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Choosing any city resets the district to "0". A district from an earlier city is
                // therefore never sent with a new one.
                requestModel.setPlace_of_birth(cityList.get(which).getId());
                selectBirthCityTxt.setText(cityList.get(which).getName());
                requestModel.setDistrict_of_birth("0");
                // For "0" there are no districts to offer, so the district row is hidden.
                // Otherwise the row shows the central label, which matches district "0".
                if (requestModel.getPlace_of_birth().equals("0")) {
                    selectDistrictOfBirthLayout.setVisibility(View.GONE);
                } else {
                    selectDistrictOfBirthLayout.setVisibility(View.VISIBLE);
                    selectDistrictOfBirthTxt.setText(getString(R.string.central));
                }
            }
        });
        builder.show();
    }

    @OnClick(R.id.select_district_of_birth_layout)
    public void onSelectDistrictOfBirthLayoutClicked() {
        showDistrictPopup(this);
    }

    /**
     * Does nothing until districts are loaded and a place of birth has been picked.
     */
    private void showDistrictPopup(Context context) {
        if (districtAllList == null || requestModel.getPlace_of_birth() == null || requestModel.getPlace_of_birth().isEmpty())
            return;

        final List<CityModel> districtList = new ArrayList<>();
        // The first entry, "0", stands for central and matches the value showCityPopup stores.
        districtList.add(new CityModel("0", getString(R.string.central)));

        for (DistrictsResponseModel district : districtAllList) {
            // A district belongs to the chosen city when its plate code equals the stored place
            // id. For these entries the district name serves as both id and label.
            if (district.getPlate_Code().equals(requestModel.getPlace_of_birth())) {
                districtList.add(new CityModel(district.getDistrictName(), district.getDistrictName()));
            }
        }

        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, districtList);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_district_of_birth);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                requestModel.setDistrict_of_birth(districtList.get(which).getId());
                selectDistrictOfBirthTxt.setText(districtList.get(which).getName());
            }
        });
        builder.show();
    }

    @OnClick(R.id.add_photo_1)
    public void onAddPhoto1Clicked() {
        // The callback keeps the Base64 text for upload and shows the bitmap as a center-cropped
        // preview; onActivityResult hands picker results to PixUtils.
        PixUtils.startPix(this, (newBitmap, newBase64Image) -> {
            photo1Base64 = newBase64Image;
            addPhoto1.setImageBitmap(newBitmap);
            addPhoto1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        });
    }

    @OnClick(R.id.add_photo_2)
    public void onAddPhoto2Clicked() {
        PixUtils.startPix(this, (newBitmap, newBase64Image) -> {
            photo2Base64 = newBase64Image;
            addPhoto2.setImageBitmap(newBitmap);
            addPhoto2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        });
    }

    @OnClick(R.id.send_btn)
    public void onSendBtnClicked() {
        // Example: after a press accepted at elapsed 10000 ms, a press at 12500 is dropped (2500 <
        // 3000) and one at 13200 goes on. The time is stored before validation, so a press that
        // fails a check also starts the 3000 ms wait.
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        // The number must have at least 11 characters. Residence permits only need the "99"
        // prefix; other types must be digits that pass Constant.isValidTckn. Because of the
        // length check, substring(0, 2) always has two characters to read.
        if (tcKimlikNoEdt.getText() == null || tcKimlikNoEdt.getText().length() < 11 || (!requestModel.getId_type().equals(IdType.Residence.toString()) && (!tcKimlikNoEdt.getText().toString().matches("\\d+") || !Constant.isValidTckn(Long.valueOf(tcKimlikNoEdt.getText().toString())))) || (requestModel.getId_type().equals(IdType.Residence.toString()) && !tcKimlikNoEdt.getText().toString().substring(0, 2).equals("99"))) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.gecerli_tc_giriniz));
            tcKimlikNoEdt.requestFocus();
            return;
        }

        // A Residence id also needs both document dates, with expiry not before start. Each picker
        // callback sets the Date field together with its string, so both Dates are non-null once
        // both strings pass.
        if (requestModel.getId_type().equals(IdType.Residence.toString())) {

            if (requestModel.getDoc_start_date() == null || requestModel.getDoc_start_date().isEmpty()) {
                Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.id_doc_started_validation));
                selectDocStartedDateTxt.requestFocus();
                return;
            }

            if (requestModel.getDoc_expire_date() == null || requestModel.getDoc_expire_date().isEmpty()) {
                Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.id_doc_expired_validation));
                selectDocExpiredDateTxt.requestFocus();
                return;
            }

            if (docExpireDate.before(docStartDate)) {
                Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.id_doc_expired_less_started_validation));
                selectDocExpiredDateTxt.requestFocus();
                return;
            }

        }

        // The serial must have at least 9 characters after trimming.
        if (serialNumberEdt.getText() == null || serialNumberEdt.getText().toString().trim().length() < 9) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.id_serial_validation));
            serialNumberEdt.requestFocus();
            return;
        }

        // Only the city is required here, since the district holds a value as soon as a city is
        // chosen.
        if (requestModel.getPlace_of_birth() == null || requestModel.getPlace_of_birth().isEmpty()) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.place_of_birth_validation));
            selectBirthCityTxt.requestFocus();
            return;
        }

        // Each parent name needs at least 2 characters after trimming.
        if (motherNameEdt.getText() == null || motherNameEdt.getText().toString().trim().isEmpty() || motherNameEdt.getText().toString().trim().length() < 2) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.mother_name_validation));
            motherNameEdt.requestFocus();
            return;
        }

        if (fatherNameEdt.getText() == null || fatherNameEdt.getText().toString().trim().isEmpty() || fatherNameEdt.getText().toString().trim().length() < 2) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.father_name_validation));
            fatherNameEdt.requestFocus();
            return;
        }

        // The birth date comes either from the picker or from a locked Intent value.
        if (requestModel.getBirth_date() == null || requestModel.getBirth_date().isEmpty()) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.date_of_birth_validation));
            selectBirthDateTxt.requestFocus();
            return;
        }

        // Both photos are required. Validation stops here without moving focus, because the photos
        // have no text field.
        if (photo1Base64 == null || photo2Base64 == null) {
            Constant.showExceptionDialog(IdVerifyActivity.this, getString(R.string.id_photos_validation));
            return;
        }

        // One FileUploadModel per photo, photo 1 first; files is the list attached to requestModel
        // below.
        List<FileUploadModel> files = new ArrayList<>();
        JSONArray base64Images = new JSONArray();

        if (photo1Base64 != null) {
            files.add(new FileUploadModel("blob:https://dev.exchange.example/ee178199-f184-4a31-85af-f8106d7784d9", photo1Base64));

            JSONObject photo1Object = new JSONObject();
            try {
                photo1Object.put("content", photo1Base64);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            base64Images.put(photo1Object);
        }

        if (photo2Base64 != null) {
            files.add(new FileUploadModel("blob:https://exchange.example/ee178199-f184-4a31-85af-f8106d7784d9", photo2Base64));
            base64Images.put(new FileUploadModel("blob:https://exchange.example/ee178199-f184-4a31-85af-f8106d7784d9", photo2Base64));
        }

        // The loading dialog is dismissed in verifyApiCall.
        Constant.showLoadingDialog(this);

        // Typed fields are copied only now, after every check has passed, and each is trimmed.
        requestModel.setId(tcKimlikNoEdt.getText().toString().trim());
        requestModel.setType("id");
        requestModel.setFiles(files);
        requestModel.setId_serial(serialNumberEdt.getText().toString().trim());
        requestModel.setMother_name(motherNameEdt.getText().toString().trim());
        requestModel.setFather_name(fatherNameEdt.getText().toString().trim());

        // Clears document dates picked while Residence was selected, in case the user then
        // switched to another type.
        if (!requestModel.getId_type().equals(IdType.Residence.toString())) {
            requestModel.setDoc_start_date(null);
            requestModel.setDoc_expire_date(null);
        }

        verifyApiCall();

    }

    /**
     * Passes every activity result to PixUtils.onPixActivityResult, so the picker started by
     * onAddPhoto1Clicked or onAddPhoto2Clicked can return its image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Submits requestModel. Its JSON text is part of the signed message, so every field must be
     * set before this runs.
     */
    private void verifyApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        // disableHtmlEscaping keeps characters such as < and = as written in the JSON text that is
        // signed.
        String jsonRequest = new GsonBuilder().disableHtmlEscaping().create().toJson(requestModel);
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + jsonRequest;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RestAPI apiService = Rest.getClient(nonce, signature);
        // The caller showed the loading dialog, so each way out of this method dismisses it.
        if (apiService == null) {
            Constant.dissmisLoadingDialog();
            return;
        }
        Call<BaseResponseModel<JSONObject>> call = apiService.verifyId(requestModel);
        call.enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {

                Constant.dissmisLoadingDialog();
                // Success closes the screen. Failure keeps it open with the entered data and shows
                // the error, so the user can try again.
                finish();
            }

            @Override
            protected void onFailed(String errorMessage) {
                super.onFailed(errorMessage);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(IdVerifyActivity.this, errorMessage);
            }

        });

    }

    @OnClick(R.id.select_birth_date_txt)
    public void onSelectBirthDateTxtClicked() {

        // The latest allowed birth date is the current date moved back 18 years and then one more
        // day.
        final Calendar c = Calendar.getInstance();

        c.add(Calendar.YEAR, -18);
        c.add(Calendar.DATE, -1);

        int maxYear = c.get(Calendar.YEAR);
        int maxMonth = c.get(Calendar.MONTH);
        int maxDay = c.get(Calendar.DAY_OF_MONTH);

        SpinnerDatePickerDialogBuilder dialogBuilder = new SpinnerDatePickerDialogBuilder();
        dialogBuilder.context(this)
                .callback((view, year, monthOfYear, dayOfMonth) -> {

                    Calendar c1 = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                    // The picker month is zero-based, as GregorianCalendar expects, and the text
                    // is dd/MM/yyyy. A monthOfYear of 4 with day 7 becomes "07/05/" followed by
                    // the four-digit year.
                    requestModel.setBirth_date(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c1.getTime()));
                    selectBirthDateTxt.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c1.getTime()));
                })
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(1980, 0, 1)
                .maxDate(maxYear, maxMonth, maxDay)
                .minDate(1907, 0, 1)
                .build()
                .show();

    }

    @OnClick(R.id.select_place_of_birth_layout)
    public void onSelectPlaceOfBirthLayoutClicked() {
        showCityPopup(this);
    }

    @OnClick(R.id.select_doc_started_date_txt)
    public void onSelectDocStartedDateTxtClicked() {

        // Opens on year 2020, month index 0, day 1 unless a start date was already picked, in
        // which case it reopens on that date. Choices run from 2010 to 2030.
        int year = 2020;
        int month = 0;
        int day = 1;

        if (docStartDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(docStartDate);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        SpinnerDatePickerDialogBuilder dialogBuilder = new SpinnerDatePickerDialogBuilder();
        dialogBuilder.context(this)
                .callback((view, year1, monthOfYear, dayOfMonth) -> {

                    Calendar c = new GregorianCalendar(year1, monthOfYear, dayOfMonth);
                    // The Date is kept beside the text so onSendBtnClicked can compare it with
                    // docExpireDate.
                    docStartDate = c.getTime();

                    requestModel.setDoc_start_date(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime()));
                    selectDocStartedDateTxt.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime()));
                })
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(year, month, day)
                .maxDate(2030, 0, 1)
                .minDate(2010, 0, 1)
                .build()
                .show();
    }

    @OnClick(R.id.select_doc_expired_date_txt)
    public void onSelectDocExpiredDateTxtClicked() {

        // Works like the start-date picker, with the same default and range, but fills
        // docExpireDate and the expiry string.
        int year = 2020;
        int month = 0;
        int day = 1;

        if (docExpireDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(docExpireDate);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        SpinnerDatePickerDialogBuilder dialogBuilder = new SpinnerDatePickerDialogBuilder();
        dialogBuilder.context(this)
                .callback((view, year1, monthOfYear, dayOfMonth) -> {

                    Calendar c = new GregorianCalendar(year1, monthOfYear, dayOfMonth);
                    docExpireDate = c.getTime();

                    requestModel.setDoc_expire_date(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime()));
                    selectDocExpiredDateTxt.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(c.getTime()));
                })
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(year, month, day)
                .maxDate(2030, 0, 1)
                .minDate(2010, 0, 1)
                .build()
                .show();
    }

    @OnClick(R.id.id_type_layout)
    public void onIdTypeLayoutClicked() {
        showIdTypePopup(this);
    }

    /**
     * Offers every id type, or only those that fit the locked number when isIdDisabled is true.
     */
    private void showIdTypePopup(Context context) {

        final List<CityModel> idTypeList = new ArrayList<>();

        for (IdType type : IdType.values()) {

            int title;
            switch (type) {
                case Old:
                    title = R.string.old;
                    break;
                case Residence:
                    title = R.string.residence_permit;
                    break;
                default:
                    title = R.string.new2;
                    break;
            }

            // When the id is unlocked, every type is listed. When it is locked and starts with
            // "99", only Residence is listed; otherwise every type except Residence is. A locked
            // id always holds the 11-character number, so substring(0, 2) has two characters to
            // read.
            if (!isIdDisabled || (requestModel.getId().substring(0, 2).equals("99") ? type.equals(IdType.Residence) : !type.equals(IdType.Residence))) {
                idTypeList.add(new CityModel(type.toString(), getString(title)));
            }

        }

        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, idTypeList, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_id_type);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

                // The stored id type is the enum's toString, which the loop below compares
                // against.
                String selectedIdType = idTypeList.get(which).getId();

                requestModel.setId_type(selectedIdType);

                selectIdTypeTxt.setText(idTypeList.get(which).getName());

                for (IdType type : IdType.values()) {

                    if (type.toString().equals(selectedIdType)) {

                        switch (type) {

                            case Old:
                                requestModel.setId_type(IdType.Old.toString());
                                // Only an unlocked id field is rewritten: it is cleared for Old
                                // and New and prefilled with "99" for Residence, the prefix the
                                // submit check needs.
                                if (!isIdDisabled) {
                                    tcKimlikNoEdt.setText("");
                                }
                                idDocumentDatesLayout.setVisibility(View.GONE);
                                cityOfBirthTxt.setText(R.string.city_of_birth);
                                districtOfBirthTxt.setText(R.string.district_of_birth);
                                break;

                            case New:
                                requestModel.setId_type(IdType.New.toString());
                                if (!isIdDisabled) {
                                    tcKimlikNoEdt.setText("");
                                }
                                idDocumentDatesLayout.setVisibility(View.GONE);
                                cityOfBirthTxt.setText(R.string.city_of_birth);
                                districtOfBirthTxt.setText(R.string.district_of_birth);
                                break;

                            case Residence:
                                requestModel.setId_type(IdType.Residence.toString());
                                if (!isIdDisabled) {
                                    tcKimlikNoEdt.setText("99");
                                }
                                // The document-date row is shown only for Residence; Old and New
                                // hide it.
                                idDocumentDatesLayout.setVisibility(View.VISIBLE);
                                cityOfBirthTxt.setText(R.string.city_of_residence);
                                districtOfBirthTxt.setText(R.string.district_of_residence);
                                break;
                        }

                    }

                }

                // The last label choice also accounts for nationality and overrides the per-type
                // labels above. For example, Old with a nationality other than "TR" ends with
                // residence labels.
                if (!requestModel.getNationality().equals("TR") || requestModel.getId_type().equals(IdType.Residence.toString())) {
                    cityOfBirthTxt.setText(R.string.city_of_residence);
                    districtOfBirthTxt.setText(R.string.district_of_residence);
                } else {
                    cityOfBirthTxt.setText(R.string.city_of_birth);
                    districtOfBirthTxt.setText(R.string.district_of_birth);
                }

            }
        });

        builder.show();
    }

}

/*
 * Loads the form with a signed request and keeps the page hidden until it arrives, then fills the
 * notes list, the question list and the two statement choices from the response. Answers are not
 * held in separate fields: the option popup marks the chosen option as selected on the question
 * objects in mQuestions, and the place and date pickers store their picks in mPlaceOfBirthId and
 * mBirthDate. Send checks the answers first, then the statement choice and, for the first choice,
 * the beneficiary fields, and stops with a dialog at the first problem. Only when every check
 * passes is the body serialized, signed with a fresh nonce and posted.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.CityPopupSelectorAdapter;
import com.brivevia.exchange.adapter.OptionPopupSelectorAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.adapter.UserDetailedFormAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.customView.WrapContentListviewLarge;
import com.brivevia.exchange.model.CityModel;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedBeneficiaryFormResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormDescriptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormQuestionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Legacy detailed customer form of the verification levels, on one page: the notes, the option
 * questions and the beneficiary statement. Choosing that the account is used for someone else
 * (the first statement option, as in the KYC customer form) opens the beneficiary's identity and
 * contact fields, whose national id must differ from the user's own (the extra). Send posts every
 * answer with "beneficiary" ("self" or "other") and, for "other", the "other_beneficiary" map to
 * start_kyc_details_verification, then closes the form.
 */
public class UserIdentificaitonFormActivity extends BaseActivity {

    /**
     * Intent extra key for the user's own national id, which is read into mNationalId and compared
     * with the beneficiary's id.
     */
    private static final String ARG_NATIONAL_ID = "national_id";

    @BindView(R.id.notes_listview)
    WrapContentListview notesListview;
    @BindView(R.id.questions_lw)
    WrapContentListviewLarge questionsLw;
    @BindView(R.id.statement_form_title_txt)
    AppCompatTextView statementFormTitleTxt;
    @BindView(R.id.statement_form_description_txt)
    AppCompatTextView statementFormDescriptionTxt;
    @BindView(R.id.radio_button_1)
    AppCompatRadioButton radioButton1;
    @BindView(R.id.radio_button_2)
    AppCompatRadioButton radioButton2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.name_edt)
    TextInputEditText nameEdt;
    @BindView(R.id.surname_edt)
    TextInputEditText surnameEdt;
    @BindView(R.id.tc_kimlik_no_edt)
    TextInputEditText tcKimlikNoEdt;
    @BindView(R.id.father_name_edt)
    TextInputEditText fatherNameEdt;
    @BindView(R.id.mother_name_edt)
    TextInputEditText motherNameEdt;
    @BindView(R.id.select_birth_city_txt)
    AppCompatTextView selectBirthCityTxt;
    @BindView(R.id.select_place_of_birth_layout)
    LinearLayoutCompat selectPlaceOfBirthLayout;
    @BindView(R.id.select_birth_date_txt)
    TextView selectBirthDateTxt;
    @BindView(R.id.email_edt)
    TextInputEditText emailEdt;
    @BindView(R.id.phone_number_edt)
    TextInputEditText phoneNumberEdt;
    @BindView(R.id.address_edt)
    TextInputEditText addressEdt;
    @BindView(R.id.content_layout)
    LinearLayoutCompat contentLayout;
    @BindView(R.id.send_btn)
    AppCompatButton sendBtn;
    @BindView(R.id.all_view_layout)
    LinearLayoutCompat allViewLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Null when the extra is missing; the same-id check in getOtherBeneficiary is then skipped.
     */
    private String mNationalId;
    /**
     * The same question objects are shared with the adapter and the option popup, so selections
     * made in the popup are read back directly by putAnswers.
     */
    private final List<UserDetailedFormQuestionsResponseModel> mQuestions = new ArrayList<>();
    private UserDetailedFormAdapter mQuestionsAdapter;
    /**
     * City id of the chosen birth place, or "0" for the added other entry; null until one is
     * picked.
     */
    private String mPlaceOfBirthId;
    /**
     * Birth date as dd/MM/yyyy text, shown and sent unchanged; null until one is picked.
     */
    private String mBirthDate;

    public static void start(Context context, String nationalId) {
        Intent starter = new Intent(context, UserIdentificaitonFormActivity.class);
        starter.putExtra(ARG_NATIONAL_ID, nationalId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_identificaiton_form);
        ButterKnife.bind(this);
        setTitle(getString(R.string.musteri_tanima_formu));

        mNationalId = getIntent().getStringExtra(ARG_NATIONAL_ID);

        // Nothing is shown until the form arrives.
        allViewLayout.setVisibility(View.GONE);
        // The beneficiary fields appear only while the first statement option is checked; checking
        // the second hides them but keeps what was typed, which is then not sent because
        // getOtherBeneficiary runs only for the first option.
        contentLayout.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                contentLayout.setVisibility(checkedId == R.id.radio_button_1 ? View.VISIBLE : View.GONE));

        getUserDetailedFormApiCall();
    }

    /**
     * Builds the request signature by joining the api key, username, nonce and body in that order
     * and encoding them with the access token as the key, upper-cased. Any failure is printed and
     * yields null, which is still handed to Rest.getClient; the body must be the exact text being
     * sent, since the signature covers it.
     */
    private String sign(String body, String nonce) {
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + body;
        try {
            return Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void getUserDetailedFormApiCall() {
        // The current time in milliseconds is the nonce; the same value goes to sign and to
        // Rest.getClient.
        String nonce = String.valueOf(System.currentTimeMillis());
        Constant.showLoadingDialog(this);
        // getUserDetailedForm takes no body, so the literal "{}" is what gets signed.
        Rest.getClient(nonce, sign("{}", nonce)).getUserDetailedForm().enqueue(new BaseCallBack<UserDetailedFormResponseModel>() {
            @Override
            protected void onSuccess(UserDetailedFormResponseModel response) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                // A null form leaves the page hidden and shows no message.
                if (response == null)
                    return;
                initViews(response);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(UserIdentificaitonFormActivity.this, message);
            }
        });
    }

    private void initViews(UserDetailedFormResponseModel form) {
        allViewLayout.setVisibility(View.VISIBLE);

        List<NoteResponseModel> notes = new ArrayList<>();
        // Each note keeps its type; only its text is chosen by the app language.
        if (form.getDescription() != null) {
            for (UserDetailedFormDescriptionResponseModel note : form.getDescription()) {
                notes.add(new NoteResponseModel(LanguageUtil.isAppTurkish() ? note.getTr() : note.getEn(), note.getType()));
            }
        }
        notesListview.setAdapter(new SimpleListviewAdapter(this, notes));

        mQuestions.clear();
        if (form.getDetailsQuestions() != null)
            mQuestions.addAll(form.getDetailsQuestions());
        // showOptionsPopup is handed to the adapter as its callback for picking a question's
        // option.
        mQuestionsAdapter = new UserDetailedFormAdapter(this, mQuestions, this::showOptionsPopup);
        questionsLw.setAdapter(mQuestionsAdapter);

        // Only the first beneficiary block is used; without one, the statement title, description
        // and radio labels keep their layout texts.
        if (form.getDetailsBeneficiary() != null && !form.getDetailsBeneficiary().isEmpty()) {
            initBeneficiaryOption(form.getDetailsBeneficiary().get(0));
        }
    }

    private void initBeneficiaryOption(UserDetailedBeneficiaryFormResponseModel beneficiary) {
        boolean tr = LanguageUtil.isAppTurkish();
        if (beneficiary.getTitle() != null)
            statementFormTitleTxt.setText(tr ? beneficiary.getTitle().getTr() : beneficiary.getTitle().getEn());
        if (beneficiary.getMessage() != null)
            statementFormDescriptionTxt.setText(tr ? beneficiary.getMessage().getTr() : beneficiary.getMessage().getEn());
        // Both labels need at least two options; with fewer, neither radio button is relabelled.
        if (beneficiary.getOptions() != null && beneficiary.getOptions().size() > 1) {
            radioButton1.setText(tr ? beneficiary.getOptions().get(0).getTr() : beneficiary.getOptions().get(0).getEn());
            radioButton2.setText(tr ? beneficiary.getOptions().get(1).getTr() : beneficiary.getOptions().get(1).getEn());
        }
    }

    /**
     * The picked row becomes the only selected option of its question.
     */
    private void showOptionsPopup(UserDetailedFormQuestionsResponseModel question) {
        OptionPopupSelectorAdapter optionsAdapter = new OptionPopupSelectorAdapter(this, question.getOptions());
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.select))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setAdapter(optionsAdapter, (DialogInterface dialog, int which) -> {
                    // Example: with three options and which = 1 the flags become false, true,
                    // false, so picking again replaces the earlier answer.
                    for (int i = 0; i < question.getOptions().size(); i++) {
                        question.getOptions().get(i).setSelected(i == which);
                    }
                    // The same list is passed back so the rows redraw with the new selection.
                    mQuestionsAdapter.swapItems(mQuestions);
                })
                .show();
    }

    @OnClick(R.id.select_place_of_birth_layout)
    public void onSelectPlaceOfBirthLayoutClicked() {
        final List<CityModel> cityList = CityModel.getCityList();
        cityList.add(new CityModel("0", getString(R.string.other)));

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_place_of_birth)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setAdapter(new CityPopupSelectorAdapter(this, cityList), (dialog, which) -> {
                    // which is the row index in cityList, so the id and the name come from the
                    // same entry, including the added other entry.
                    mPlaceOfBirthId = cityList.get(which).getId();
                    selectBirthCityTxt.setText(cityList.get(which).getName());
                })
                .show();
    }

    /**
     * The beneficiary must be an adult: dates up to 18 years and one day ago can be picked.
     */
    @OnClick(R.id.select_birth_date_txt)
    public void onSelectBirthDateTxtClicked() {
        // The year is subtracted before the day; on a 29 February the year step lands on 28
        // February and the day step then gives 27 February as the latest date.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -18);
        c.add(Calendar.DATE, -1);

        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback((view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based like Calendar's months, so it is passed straight
                    // into GregorianCalendar.
                    Calendar picked = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                    // This text is both shown and stored as the value sent in birth_date.
                    mBirthDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(picked.getTime());
                    selectBirthDateTxt.setText(mBirthDate);
                })
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(1980, 0, 1)
                .maxDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                .minDate(1907, 0, 1)
                .build()
                .show();
    }

    @OnClick(R.id.send_btn)
    public void onSendBtnClicked() {
        HashMap<String, Object> body = new HashMap<>();
        // Questions are checked before the statement choice, so an unanswered question is reported
        // first.
        if (!putAnswers(body))
            return;

        // The first statement option sends "other" together with the beneficiary details.
        if (radioButton1.isChecked()) {
            HashMap<String, String> otherBeneficiary = getOtherBeneficiary();
            if (otherBeneficiary == null)
                return;
            body.put("beneficiary", "other");
            body.put("other_beneficiary", otherBeneficiary);
        } else if (radioButton2.isChecked()) {
            body.put("beneficiary", "self");
        } else {
            // With neither option checked, the statement title serves as the message and the page
            // scrolls to the radio group.
            Constant.showExceptionDialog(this, statementFormTitleTxt.getText().toString());
            scrollView.smoothScrollTo(0, radioGroup.getTop());
            return;
        }

        // The body now holds one entry per question key plus the beneficiary entries.
        setUserDetailedFormApiCall(body);
    }

    /**
     * One answer per question: the value of its selected option. The first unanswered question is
     * named in a dialog and nothing is sent.
     */
    private boolean putAnswers(HashMap<String, Object> body) {
        // Each question's key becomes a body key; two questions sharing a key leave only the later
        // answer, since HashMap.put replaces.
        for (UserDetailedFormQuestionsResponseModel question : mQuestions) {
            String value = null;
            if (question.getOptions() != null) {
                // If several options are flagged, the last one wins; the popup keeps it to one.
                for (int i = 0; i < question.getOptions().size(); i++) {
                    if (question.getOptions().get(i).isSelected())
                        value = question.getOptions().get(i).getValue();
                }
            }
            // An option whose value is empty counts as unanswered.
            if (value == null || value.isEmpty()) {
                // Falls back to the question key when no question text was sent.
                String questionText = question.getQuestion() == null ? question.getKey()
                        : (LanguageUtil.isAppTurkish() ? question.getQuestion().getTr() : question.getQuestion().getEn());
                Constant.showExceptionDialog(this, getString(R.string.field_required_format, questionText));
                return false;
            }
            body.put(question.getKey(), value);
        }
        return true;
    }

    /**
     * Null (after a dialog naming the problem) when a field is empty, the e-mail is malformed or
     * the national id is the user's own.
     */
    private HashMap<String, String> getOtherBeneficiary() {
        // Each field is trimmed, so input made only of spaces counts as empty.
        String name = text(nameEdt);
        String surname = text(surnameEdt);
        String nationalId = text(tcKimlikNoEdt);
        String fatherName = text(fatherNameEdt);
        String motherName = text(motherNameEdt);
        String email = text(emailEdt);
        String phone = text(phoneNumberEdt);
        String address = text(addressEdt);

        // The birth place and date have no text fields; their saved picks must be non-null.
        if (name.isEmpty() || surname.isEmpty() || nationalId.isEmpty() || fatherName.isEmpty() || motherName.isEmpty()
                || email.isEmpty() || phone.isEmpty() || address.isEmpty() || mPlaceOfBirthId == null || mBirthDate == null) {
            Constant.showExceptionDialog(this, getString(R.string.fill_all_fields));
            return null;
        }
        // Uses Android's built-in e-mail pattern; the trimmed text must match as a whole.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Constant.showExceptionDialog(this, getString(R.string.mail_gecersiz_err));
            return null;
        }
        // The typed id is trimmed but the extra is not, so the two compare equal only when the
        // extra has no surrounding spaces.
        if (mNationalId != null && mNationalId.equals(nationalId)) {
            Constant.showExceptionDialog(this, getString(R.string.beneficiary_national_id_same));
            return null;
        }

        // These keys are the field names sent inside other_beneficiary.
        HashMap<String, String> data = new HashMap<>();
        data.put("name", name);
        data.put("surname", surname);
        data.put("national_id", nationalId);
        data.put("father_name", fatherName);
        data.put("mother_name", motherName);
        data.put("place_of_birth", mPlaceOfBirthId);
        data.put("birth_date", mBirthDate);
        data.put("email", email);
        data.put("phone", phone);
        data.put("address", address);
        return data;
    }

    private String text(TextInputEditText editText) {
        // Returns an empty string instead of null so callers can call isEmpty directly.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void setUserDetailedFormApiCall(HashMap<String, Object> body) {
        // A new nonce is made on every send, so a retry after a failure is signed afresh.
        String nonce = String.valueOf(System.currentTimeMillis());
        // disableHtmlEscaping keeps characters such as <, > and & as they are instead of Gson's
        // default escapes; the signature is computed over this exact text.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(body);
        Constant.showLoadingDialog(this, false);
        Rest.getClient(nonce, sign(json, nonce)).setUserDetailedForm(body).enqueue(new BaseCallBack<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject response) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                // On success the form simply closes and no result is set.
                finish();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(UserIdentificaitonFormActivity.this, message);
            }
        });
    }
}

/*
 * Shows one step of a multi-step customer identification form and sends the collected answers once
 * no steps remain. On create it either uses the form definition cached in KycData or fetches it
 * with a signed request. It then builds free inputs for another beneficiary's details, or lists
 * the choice questions whose keys are in this step's question list. Option choices are marked
 * selected on the shared question models through a popup. Continue checks and stores the step's
 * answers in KycData, then asks KycUtils for the next step; when none is left it adds the
 * beneficiary fields and posts all collected data.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.OptionPopupSelectorAdapter;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.adapter.UserDetailedFormAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.api.RestAPI;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.customView.WrapContentListviewLarge;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycCustom;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedBeneficiaryFormResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormDescriptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormEnTrResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormOptionResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormQuestionsResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailedFormResponseModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.interfaces.KycCustomerFormNextStepListener;
import com.brivevia.exchange.util.interfaces.UserDetailedFormOptionSelectListener;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class KycCustomerFormActivity extends BaseActivity {
    /**
     * Intent extra keys: start writes them and initExtras reads them back, so both sides must use
     * the same constants.
     */
    private static final String EXTRA_CURRENT_QUESTION_STEP = "current_question_step";
    private static final String EXTRA_QUESTIONS = "questions";
    private static final String EXTRA_IS_OTHER_BENEFICIARY = "is_other_beneficiary";

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.notes_listview)
    WrapContentListview notesListview;
    @BindView(R.id.llContactForm)
    LinearLayoutCompat llContactForm;
    @BindView(R.id.questions_lw)
    WrapContentListviewLarge questionsLw;
    @BindView(R.id.beneficiary_layout)
    LinearLayoutCompat otherBeneficiaryLayout;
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
    @BindView(R.id.llOtherBeneficiaryInputs)
    LinearLayoutCompat llOtherBeneficiaryInputs;

    /**
     * Builds and checks the free input views inside llOtherBeneficiaryInputs; its data is read
     * only on the other-beneficiary path.
     */
    private KycCustom mCustom;
    /**
     * Passed unchanged to the progress display and to KycUtils, which picks the following step
     * from it.
     */
    private String mCurrentQuestionStep;
    /**
     * Question keys for this step; the key "beneficiary" adds the self-or-other radio choice.
     * initViews, initDetailsQuestions and onContinueButtonClicked read it directly, so the
     * launching code must supply it.
     */
    private List<String> mQuestions;
    private boolean mIsOtherBeneficiary;

    /**
     * Subset of the cached questions shown in the list. The adapter, the popup handler and
     * updateCustomerFormData all work on this one list object, and its options carry the selected
     * flags.
     */
    private final List<UserDetailedFormQuestionsResponseModel> mDetailedFormQuestions = new ArrayList<>();
    private UserDetailedFormAdapter mUserDetailedFormAdapter;

    /**
     * The cast requires the caller to pass an ArrayList; any other List type throws
     * ClassCastException here.
     */
    public static void start(Context context, String currentStep, List<String> questions, boolean isOtherBeneficiary) {
        Intent intent = new Intent(context, KycCustomerFormActivity.class);
        intent.putExtra(EXTRA_CURRENT_QUESTION_STEP, currentStep);
        intent.putStringArrayListExtra(EXTRA_QUESTIONS, (ArrayList<String>) questions);
        intent.putExtra(EXTRA_IS_OTHER_BENEFICIARY, isOtherBeneficiary);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_customer_form);
        ButterKnife.bind(this);
        setTitle(getString(R.string.musteri_tanima_formu));

        // Created before the extras are read, so it exists whichever branch initViews takes.
        mCustom = new KycCustom(this, llOtherBeneficiaryInputs, KycVerificationStepType.CustomerForm);

        initExtras();
        // The form definition is cached in KycData, so a step opened later skips the request.
        // initViews runs only once the cache is filled, either here or in onSuccess.
        if (KycData.getDetailedFormModel() == null) getUserDetailedFormApiCall();
        else initViews();
    }

    private void initExtras() {
        Intent intent = getIntent();
        mCurrentQuestionStep = intent.getStringExtra(EXTRA_CURRENT_QUESTION_STEP);
        mQuestions = intent.getStringArrayListExtra(EXTRA_QUESTIONS);
        // Defaults to false, which selects the regular question step.
        mIsOtherBeneficiary = intent.getBooleanExtra(EXTRA_IS_OTHER_BENEFICIARY, false);
    }

    private void getUserDetailedFormApiCall(){
        // The millisecond timestamp is the nonce. It goes both into the signed string and into
        // Rest.getClient, so both must use the same value.
        String nonce = String.valueOf(System.currentTimeMillis());
        // The signed string is apiKey + username + nonce + body text, where the body text here is
        // the literal "{}".
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                +KeyStoreUtils.getValue(ConstantKeys.username)
                +nonce
                +"{}";
        String signature = null;
        // If encoding throws, the trace is printed and signature stays null; that value is then
        // passed to Rest.getClient.
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken),data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(this);
        Rest.getClient(nonce,signature)
                .getUserDetailedForm()
                .enqueue(new BaseCallBack<UserDetailedFormResponseModel>() {
                    @Override
                    protected void onSuccess(UserDetailedFormResponseModel userDetailedFormResponseModel) {
                        // Ignores the response when the activity is finishing, so no views are
                        // touched after it closes.
                        if(isFinishing()) return;
                        Constant.dissmisLoadingDialog();

                        // Free-text questions get an extra "Other" option
                        for(int i = 0; i<userDetailedFormResponseModel.getDetailsQuestions().size(); i++){
                            // The appended option comes after the server's options in that
                            // question's list. Because the model is then cached, the option is
                            // added once per fetch.
                            if(userDetailedFormResponseModel.getDetailsQuestions().get(i).isFreeText()){
                                userDetailedFormResponseModel.getDetailsQuestions().get(i).getOptions().add(
                                        new UserDetailedFormOptionResponseModel(
                                                "Other",
                                                "Diğer",
                                                "",
                                                false,
                                                true
                                        )
                                );
                            }
                        }

                        // Caching before initViews lets both initViews and later steps read the
                        // model from KycData.
                        KycData.setDetailedFormModel(userDetailedFormResponseModel);
                        initViews();
                    }

                    @Override
                    protected void onFailed(String message) {
                        super.onFailed(message);
                        // super.onFailed runs even while finishing; the dialogs are touched only
                        // while the activity is alive.
                        if (isFinishing()) return;
                        Constant.dissmisLoadingDialog();
                        Constant.showExceptionDialog(KycCustomerFormActivity.this, message);
                    }
                });
    }

    private void initViews() {
        // Draws the progress bar for the CustomerForm step at mCurrentQuestionStep.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.CustomerForm, mCurrentQuestionStep);

        // Only one of the two content sections is filled: the other-beneficiary inputs, or the
        // notes plus the choice questions.
        if (mIsOtherBeneficiary) initOtherBeneficiary();
        else {
            initNotes(KycData.getDetailedFormModel().getDescription());
            initDetailsQuestions();
        }

        // Only the first beneficiary model is used, and the radio section can appear on either
        // branch.
        if (mQuestions.contains("beneficiary")) {
            initBeneficiaryOption(KycData.getDetailedFormModel().getDetailsBeneficiary().get(0));
        }
    }

    private void initOtherBeneficiary() {
        llContactForm.setVisibility(View.VISIBLE);

        // Prefills each requested input from answers kept in KycData, saved earlier by onBack or
        // by a previous continue. A key with no stored value maps to null, and a null or empty
        // mQuestions gives an empty map.
        Map<String, String> data = new HashMap<>();
        if (mQuestions != null) {
            for (String question : mQuestions) {
                Map<String, String> otherBeneficiaryData = KycData.getCustomerFormOtherBeneficiaryData();
                if (otherBeneficiaryData != null) {
                    data.put(question, otherBeneficiaryData.get(question));
                }
            }
        }

        mCustom.initInputViews(mQuestions, data);
    }

    private void initNotes(List<UserDetailedFormDescriptionResponseModel> notes) {
        List<NoteResponseModel> notesList = new ArrayList<>();
        for (UserDetailedFormDescriptionResponseModel note : notes) {
            // Picks the Turkish or English text for each note by app language and keeps the note's
            // type.
            String responseNote = LanguageUtil.isAppTurkish() ? note.getTr() : note.getEn();
            notesList.add(new NoteResponseModel(responseNote, note.getType()));
        }

        SimpleListviewAdapter notesAdapter = new SimpleListviewAdapter(this, notesList);
        notesListview.setVisibility(View.VISIBLE);
        notesListview.setAdapter(notesAdapter);
        notesAdapter.notifyDataSetChanged();
    }

    private void initDetailsQuestions() {
        // Cleared so that a repeated call does not add the same questions twice.
        mDetailedFormQuestions.clear();

        for (UserDetailedFormQuestionsResponseModel question : KycData.getDetailedFormModel().getDetailsQuestions()){
            // Keeps the server's order and filters by this step's keys; a key in mQuestions with
            // no matching question is ignored.
            if (mQuestions.contains(question.getKey())) mDetailedFormQuestions.add(question);
        }
        mUserDetailedFormAdapter = new UserDetailedFormAdapter(this, mDetailedFormQuestions,
                new UserDetailedFormOptionSelectListener() {
                    @Override
                    public void onOptionSelected(UserDetailedFormQuestionsResponseModel question) {
                        showOptionsPopup(question);
                    }
                });

        questionsLw.setVisibility(View.VISIBLE);
        questionsLw.setAdapter(mUserDetailedFormAdapter);
    }

    private void showOptionsPopup(final UserDetailedFormQuestionsResponseModel question) {
        // The popup lists the tapped question's options, and "which" in the click handler is an
        // index into that option list.
        OptionPopupSelectorAdapter optionsAdapter = new OptionPopupSelectorAdapter(this, question.getOptions());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(optionsAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finds the shown question with the same key, clears all its options and marks the
                // tapped index, so at most one option per question stays selected. For example,
                // tapping index 2 of a four-option question leaves only option 2 selected.
                for(int i = 0; i< mDetailedFormQuestions.size(); i++){
                    if(mDetailedFormQuestions.get(i).getKey().equals(question.getKey())){
                        for(int i2 = 0; i2< mDetailedFormQuestions.get(i).getOptions().size(); i2++){
                            mDetailedFormQuestions.get(i).getOptions().get(i2).setSelected(false);
                        }
                        mDetailedFormQuestions.get(i).getOptions().get(which).setSelected(true);
                    }
                }

                questionsLw.invalidate();
                // Hands the updated list back to the adapter so the rows redraw with the new
                // selection.
                mUserDetailedFormAdapter.swapItems(mDetailedFormQuestions);
            }
        });

        builder.show();
    }

    /**
     * Fills the title, the message and the two radio labels in the app language.
     */
    private void initBeneficiaryOption(UserDetailedBeneficiaryFormResponseModel beneficiaryFormModel) {
        //init beneficiary option questions
        otherBeneficiaryLayout.setVisibility(View.VISIBLE);
        if (LanguageUtil.isAppTurkish()) {
            statementFormTitleTxt.setText(beneficiaryFormModel.getTitle().getTr());
            statementFormDescriptionTxt.setText(beneficiaryFormModel.getMessage().getTr());
        } else {
            statementFormTitleTxt.setText(beneficiaryFormModel.getTitle().getEn());
            statementFormDescriptionTxt.setText(beneficiaryFormModel.getMessage().getEn());
        }

        //init beneficiary buttons
        if (beneficiaryFormModel.getOptions() != null && beneficiaryFormModel.getOptions().size() > 1) {
            // Labels are set only when at least two options exist, and only the first two are
            // used. radioButton1 is the button read as the other-beneficiary choice on continue.
            if (LanguageUtil.isAppTurkish()) {
                radioButton1.setText(beneficiaryFormModel.getOptions().get(0).getTr());
                radioButton2.setText(beneficiaryFormModel.getOptions().get(1).getTr());
            } else {
                radioButton1.setText(beneficiaryFormModel.getOptions().get(0).getEn());
                radioButton2.setText(beneficiaryFormModel.getOptions().get(1).getEn());
            }
        }
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // Both paths store data in KycData and stop here on bad input: getValidData returns null,
        // and updateCustomerFormData returns false after showing its error.
        if (mIsOtherBeneficiary) {
            Map<String, String> otherBeneficiaryData = mCustom.getValidData(this);
            if (otherBeneficiaryData == null) return;

            KycData.putAllCustomerFormOtherBeneficiaryData(otherBeneficiaryData);
        } else if (!updateCustomerFormData()) return;

        boolean isBeneficiaryStep = mQuestions.contains("beneficiary");
        // The radio choice counts only on a step with the beneficiary key; on any other step this
        // is false, whatever the buttons show.
        boolean isOtherBeneficiary = isBeneficiaryStep && radioButton1.isChecked();

        // KycUtils decides the next screen. The listener runs only when no steps are left, and
        // that triggers the final submit.
        KycUtils.nextStepByCustomerForm(this, mCurrentQuestionStep, isOtherBeneficiary, new KycCustomerFormNextStepListener() {
            @Override
            public void onNoStepsLeft() {

                // Uses this last step's flag. An other-beneficiary step stores "other" together
                // with the gathered map; otherwise it stores "self" and removes any earlier
                // other-beneficiary entry.
                if (mIsOtherBeneficiary) {
                    KycData.putCustomerFormData("beneficiary", "other");
                    KycData.putCustomerFormData("other_beneficiary", KycData.getCustomerFormOtherBeneficiaryData());
                }
                else {
                    KycData.putCustomerFormData("beneficiary", "self");
                    KycData.removeCustomerFormData("other_beneficiary");
                }

                setVerificationFormDetailApiCall();
            }
        });
    }

    /**
     * Collects one answer per shown question into body and returns false at the first question
     * without one. A selected normal option counts as it is. If several options are selected, the
     * last one read wins, because put replaces the value for that key.
     */
    private boolean updateCustomerFormData(){
        HashMap<String, Object> body = new HashMap<>();
        for(int i = 0; i< mDetailedFormQuestions.size(); i++){
            boolean isSelected = false;
            for(int i2 = 0; i2< mDetailedFormQuestions.get(i).getOptions().size(); i2++){
                if( mDetailedFormQuestions.get(i).getOptions().get(i2).isSelected()){
                    if(mDetailedFormQuestions.get(i).getOptions().get(i2).isOtherOption()){
                        // An "Other" answer only counts when it has more than one character
                        if( mDetailedFormQuestions.get(i).getOptions().get(i2).getValue() != null && mDetailedFormQuestions.get(i).getOptions().get(i2).getValue().length() > 1){
                            body.put(mDetailedFormQuestions.get(i).getKey(), mDetailedFormQuestions.get(i).getOptions().get(i2).getValue());
                            isSelected = true;
                        }
                    }else{
                        body.put(mDetailedFormQuestions.get(i).getKey(), mDetailedFormQuestions.get(i).getOptions().get(i2).getValue());
                        isSelected = true;
                    }
                }
            }
            // The error shows the question text in the app language. Nothing reaches KycData on
            // failure, because storing happens only after every question passes.
            if(!isSelected){
                if(LanguageUtil.isAppTurkish()){
                    Constant.showExceptionDialog(KycCustomerFormActivity.this, mDetailedFormQuestions.get(i).getQuestion().getTr()+" Boş Bırakılamaz!");
                }else{
                    Constant.showExceptionDialog(KycCustomerFormActivity.this, mDetailedFormQuestions.get(i).getQuestion().getEn()+" Is Not Empty!");
                }
                return false;
            }
        }

        // Adds this step's answers to the customer form data kept in KycData.
        KycData.putAllCustomerFormData(body);
        return true;
    }

    private void setVerificationFormDetailApiCall() {
        // Sends the customer form data gathered over all steps, not only this one.
        final Map<String, Object> body = KycData.getCustomerFormData();
        // HTML escaping is off, so characters such as < or & in answers appear unescaped in the
        // signed JSON text.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonString = gson.toJson(body);

        String nonce = String.valueOf(System.currentTimeMillis());
        // Same signing scheme as the form fetch, with the JSON body in place of "{}".
        String data = KeyStoreUtils.getValue(ConstantKeys.apiKey)
                + KeyStoreUtils.getValue(ConstantKeys.username)
                + nonce + jsonString;

        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        RestAPI client = Rest.getClient(nonce, signature);
        // Returns with no dialog or message when no client is available.
        if (client == null) return;

        Constant.showLoadingDialog(this, false);
        client.setVerificationFormDetail(body).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                // Records a sent event before moving on to the finish screen.
                ObsalioEvents.kycSent("detail");

                Constant.dissmisLoadingDialog();
                KycFinishActivity.start(KycCustomerFormActivity.this, KycVerificationStepType.CustomerForm);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycCustomerFormActivity.this, message);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saves the other-beneficiary inputs on the home press, which is still passed on to super.
        if(item.getItemId()== android.R.id.home){
            onBack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Inputs are saved after super.onBackPressed, while the activity's bound views are still
        // held in its fields.
        onBack();
    }

    private void onBack() {
        // Stores the current inputs without checking them, so they prefill the inputs when this
        // step opens again.
        if (mIsOtherBeneficiary) {
            KycData.putAllCustomerFormOtherBeneficiaryData(mCustom.getData());
        }
    }
}

/*
 * Collects who owns the destination address of a crypto deposit and, when the owner is someone
 * else, one form of identification, then posts it for the transfer id passed in the intent. Two
 * choice dialogs set selectedOwnerPosition and selectedIdentitiyListPosition, and each choice
 * shows or hides the matching input rows. btnDoneClickListener reads both positions to validate
 * the inputs, builds a SendTransferInfoRequest and hands it to sendTransferInfoRequest. That
 * method signs the JSON body with stored keystore values and a timestamp, sends it, and closes the
 * screen on success. The dialog item order and the switch cases in validation and request building
 * must stay aligned.
 */
package com.brivevia.exchange.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.adapter.SimpleListviewAdapter;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.customView.WrapContentListview;
import com.brivevia.exchange.model.RequestModel.IdentifierInfo;
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel;
import com.brivevia.exchange.model.SendTransferInfoRequest;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SendTransferInformationActivity extends BaseActivity {

    @BindView(R.id.wclInfo)
    WrapContentListview wclInfo;
    @BindView(R.id.btnDone)
    AppCompatTextView btnDone;
    @BindView(R.id.tvSelectedIdentity)
    AppCompatTextView tvSelectedIdentity;
    @BindView(R.id.tvSelectedOwner)
    AppCompatTextView tvSelectedOwner;
    @BindView(R.id.llMineOrOther)
    LinearLayout llMineOrOther;
    @BindView(R.id.etAddressOwner)
    EditText etAddressOwner;
    @BindView(R.id.llAddressOwner)
    LinearLayout llAddressOwner;
    @BindView(R.id.llIdentity)
    LinearLayout llIdentity;
    @BindView(R.id.llIdentityInput)
    LinearLayout llIdentityInput;
    @BindView(R.id.llBirthday)
    LinearLayout llBirthday;
    @BindView(R.id.etIdentity)
    EditText etIdentity;
    @BindView(R.id.etBirthdayPlace)
    AppCompatTextView etBirthdayPlace;
    @BindView(R.id.inputLayoutDifference)
    TextInputLayout inputLayoutDifference;

    /**
     * -1 means the owner dialog has not been answered yet; 0 is the first item (yes, own address)
     * and 1 the second (someone else), and btnDoneClickListener refuses to continue while it is
     * -1.
     */
    Integer selectedOwnerPosition = -1;
    /**
     * Index into the identity-type list built in setupIdentityList, or -1 until one is picked; it
     * is only checked when the owner is someone else, and choosing yes afterwards does not reset
     * it.
     */
    Integer selectedIdentitiyListPosition = -1;
    /**
     * Read from the intent extra in handleArguments and copied into each request that is built.
     */
    private Integer transferId;

    /**
     * Rebuilt on each Done press that passes validation and serialized as the signed body in
     * sendTransferInfoRequest.
     */
    private SendTransferInfoRequest requestModel;

    /**
     * handleArguments reads the same "transferId" key, so callers that open the screen this way
     * always supply it.
     */
    public static void start(Context context, Integer transferId) {
        Intent starter = new Intent(context, SendTransferInformationActivity.class);
        starter.putExtra("transferId", transferId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_transfer_information);
        // Views must be bound before updateDepositCompleteInfo, which sets an adapter on wclInfo.
        ButterKnife.bind(this);
        updateDepositCompleteInfo();
        handleArguments();
        setTitle(getString(R.string.completed_transfer_information));
    }

    /**
     * Shows a single explanatory note in the wrap-content list; the "normal" string is passed to
     * NoteResponseModel as given.
     */
    private void updateDepositCompleteInfo() {
        List<NoteResponseModel> notes = new ArrayList<>();
        notes.add(new NoteResponseModel(getString(R.string.to_complete_the_crypto_deposit_process_please_provide_the_following_information), "normal"));

        SimpleListviewAdapter transferInfoLAdapter = new SimpleListviewAdapter(SendTransferInformationActivity.this, notes);
        wclInfo.setAdapter(transferInfoLAdapter);
    }

    @OnClick(R.id.llIdentity)
    public void onIdentityTypeClick(){
        setupIdentityList();
    }

    /**
     * The list is rebuilt on each tap in a fixed order: 0 address, 1 place and date of birth, 2
     * customer number, 3 citizenship number, 4 passport number, 5 tax identification number. These
     * indexes are what btnDoneClickListener switches on.
     */
    private void setupIdentityList() {
        List<String> identityTypes = new ArrayList<>();
        identityTypes.add(getString(R.string.address));
        identityTypes.add(getString(R.string.plac_and_date_of_birth));
        identityTypes.add(getString(R.string.customer_number));
        identityTypes.add(getString(R.string.citizenship_number));
        identityTypes.add(getString(R.string.passport_number));
        identityTypes.add(getString(R.string.tax_identification_number));

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(SendTransferInformationActivity.this);
        builderSingle.setTitle(getString(R.string.identity_type));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SendTransferInformationActivity.this, android.R.layout.simple_list_item_1, identityTypes);

        // Cancel only dismisses, so the previous choice and row visibility stay as they were.
        builderSingle.setNegativeButton(getString(R.string.iptal), (dialog, which) -> {
            dialog.dismiss();
        });

        // which is the tapped row index; for example, tapping the second row gives which = 1,
        // which shows both the text input and the birthday row and hints the text input with the
        // birth-place label.
        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
            tvSelectedIdentity.setText(identityTypes.get(which));
            // Clearing the text keeps a value typed for one identity type from being sent under
            // another.
            etIdentity.setText("");
            switch (which){
                case 0:
                    // address
                    llBirthday.setVisibility(View.GONE);
                    llIdentityInput.setVisibility(View.VISIBLE);
                    inputLayoutDifference.setHint(identityTypes.get(which));
                    break;
                case 1:
                    // plac and date of birth
                    inputLayoutDifference.setHint(getString(R.string.do_um_yeri));
                    llIdentityInput.setVisibility(View.VISIBLE);
                    llBirthday.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    // customer number
                    // citizenship number
                    // passport number
                    // tax identification number
                    llBirthday.setVisibility(View.GONE);
                    llIdentityInput.setVisibility(View.VISIBLE);
                    inputLayoutDifference.setHint(identityTypes.get(which));
                    break;
            }
            // The Done handler reads this index to pick both the error message and the
            // IdentifierInfo setter.
            selectedIdentitiyListPosition = which;
            dialog.dismiss();
        });
        builderSingle.show();
    }

    @OnClick(R.id.llBirthday)
    public void llBirthdayClick(){
        showDatePicker();
    }

    /**
     * Opens a spinner date picker that starts at today and is limited to 1 January 1930 through
     * today; months are zero-based, so minDate(1930, 0, 1) is January.
     */
    private void showDatePicker() {
        int mYear;
        int mMonth;
        int mDay;
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        @SuppressLint("SimpleDateFormat") SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(SendTransferInformationActivity.this)
                .callback((view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based like Calendar, so GregorianCalendar takes it
                    // directly; for example 2000, 4, 9 formats as 09/05/2000.
                    GregorianCalendar date = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                    // The formatted date goes into etBirthdayPlace, whose text later becomes the
                    // birth date of the request.
                    etBirthdayPlace.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date.getTime()));
                    }
                ).spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(mYear, mMonth, mDay)
                .maxDate(mYear, mMonth, mDay)
                .minDate(1930, 0, 1);
        builder.build().show();
    }

    /**
     * Answering yes hides every third-party row; answering no shows the owner-name and
     * identity-type rows but keeps the identity input hidden until a type is picked.
     */
    @OnClick(R.id.llMineOrOther)
    public void addressOwnerClickListener() {
        List<String> addressOwner = new ArrayList<>();
        addressOwner.add(getString(R.string.yes));
        addressOwner.add(getString(R.string.no));

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(SendTransferInformationActivity.this);
        builderSingle.setTitle(getString(R.string.is_your_address));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SendTransferInformationActivity.this, android.R.layout.simple_list_item_1, addressOwner);

        builderSingle.setNegativeButton(getString(R.string.iptal), (dialog, which) -> {
            dialog.dismiss();
        });

        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> {
            tvSelectedOwner.setText(addressOwner.get(which));
            switch (which) {
                case 0:
                    selectedOwnerPosition = 0;
                    llAddressOwner.setVisibility(View.GONE);
                    llIdentity.setVisibility(View.GONE);
                    llIdentityInput.setVisibility(View.GONE);
                    llBirthday.setVisibility(View.GONE);
                    break;
                case 1:
                    selectedOwnerPosition = 1;
                    llAddressOwner.setVisibility(View.VISIBLE);
                    llIdentity.setVisibility(View.VISIBLE);
                    // llIdentity is already visible from the line above, so the effect of this
                    // call here is hiding llIdentityInput until a type is chosen.
                    setupIdentityViewsVisibility();
                    break;
            }
            dialog.dismiss();
        });
        builderSingle.show();
    }

    private void setupIdentityViewsVisibility() {
        llIdentity.setVisibility(View.VISIBLE);
        llIdentityInput.setVisibility(View.GONE);
    }

    /**
     * Checks run in order and stop at the first failure with a dialog: owner chosen, then for
     * someone else the owner name, an identity type, the identity text, and for type 1 the picked
     * date. Only when all pass is a new request built and sent.
     */
    @OnClick(R.id.btnDone)
    public void btnDoneClickListener(){
        
        if(selectedOwnerPosition == -1){
            Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.choice_owner_type));
            return;
        }else if(selectedOwnerPosition == 1 && etAddressOwner.getText().toString().isEmpty()){
            Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.ad_soyad_t_zel_ki_inin_tam_nvan)));
            return;
        }else if(selectedOwnerPosition == 1 && selectedIdentitiyListPosition == -1){
            Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.please_choice_verification_type));
            return;
        }else if(selectedOwnerPosition == 1 && etIdentity.getText().toString().isEmpty()){
            // The message names the missing field; type 1 reports the birth-place label because
            // etIdentity holds the place for that type.
            switch (selectedIdentitiyListPosition){
                case 0:
                    // address
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.address)));
                    break;
                case 1:
                    // plac and date of birth
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.do_um_yeri)));
                    break;
                case 2:
                    // customer number
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.customer_number)));
                    break;
                case 3:
                    // citizenship number
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.citizenship_number)));
                    break;
                case 4:
                    // passport number
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.passport_number)));
                    break;
                case 5:
                    // tax identification number
                    Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.tax_identification_number)));
                    break;
            }
            return;
        }else if(selectedOwnerPosition == 1 && selectedIdentitiyListPosition == 1 && etBirthdayPlace.getText().toString().isEmpty()){
            Constant.showExceptionDialog(SendTransferInformationActivity.this, getString(R.string.transfer_info_errors, getString(R.string.birthday_place)));
            return;
        }

        requestModel = new SendTransferInfoRequest();

        // Own address: empty owner name, "self" and no identity info.
        if(selectedOwnerPosition == 0){
            requestModel.setAddressOwnerName("");
            requestModel.setAddressOwner("self");
            requestModel.setTransferId(transferId);
            requestModel.setInfo(null);
        }
        else if (selectedOwnerPosition == 1){
            requestModel.setAddressOwnerName(etAddressOwner.getText().toString());
            requestModel.setAddressOwner("other");
            requestModel.setTransferId(transferId);

            // Exactly one IdentifierInfo setter group runs per request, chosen by the same index
            // order as the identity dialog.
            IdentifierInfo infoModel = new IdentifierInfo();
            String etIdentityValue = etIdentity.getText().toString();
            String etBirthdayPlaceValue = etBirthdayPlace.getText().toString();

            switch (selectedIdentitiyListPosition){
                case 0:
                    // address
                    infoModel.setAddress(etIdentityValue);
                    break;
                case 1:
                    // plac and date of birth
                    infoModel.setBirthPlace(etIdentityValue);
                    infoModel.setBirthDate(etBirthdayPlaceValue);
                    break;
                case 2:
                    // customer number
                    infoModel.setCustomerNumber(etIdentityValue);
                    break;
                case 3:
                    // citizenship number
                    infoModel.setCitizenshipNumber(etIdentityValue);
                    break;
                case 4:
                    // passport number
                    infoModel.setPassportNumber(etIdentityValue);

                    break;
                case 5:
                    // tax identification number
                    infoModel.setTaxIdentificationNumber(etIdentityValue);
                    break;
            }

            requestModel.setInfo(infoModel);
        }

        sendTransferInfoRequest();
    }

    private void handleArguments() {
        // getInt returns 0 when the key is absent, and the result is boxed into the Integer field.
        transferId     = getIntent().getExtras().getInt("transferId");
    }

    /**
     * Shows the loading dialog, signs and posts requestModel, and dismisses the dialog on each
     * exit path: signing failure, success, or either failure callback.
     */
    private void sendTransferInfoRequest() {
        Constant.showLoadingDialog(SendTransferInformationActivity.this);
        // One timestamp string is used both in the signed data and for the client, so the two
        // always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String postData = new Gson().toJson(requestModel);
        // The parts are joined with no separators in this order: API key, username, timestamp,
        // then the JSON body.
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + postData;

        String signature = null;
        try {
            // Constant.encode takes the access token and the joined data, and the result is
            // upper-cased; any exception stops the send after hiding the loading dialog, with no
            // message shown.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            Constant.dissmisLoadingDialog();
            return;
        }

        Rest.getClient(timestamp, signature).sendTransferInfo(requestModel).enqueue(new BaseCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Constant.dissmisLoadingDialog();
                // Skips finish when the activity is already closing.
                if (isFinishing()) return;
                finish();
            }

            @Override
            protected void onFailed(String message) {
                Constant.dissmisLoadingDialog();
                // The error dialog is shown here before delegating to BaseCallBack; the
                // two-argument variant below only delegates and hides the loader.
                Constant.showExceptionDialog(SendTransferInformationActivity.this, message);
                super.onFailed(message);
            }

            @Override
            protected void onFailed(String exceptionTitle, String message) {
                super.onFailed(exceptionTitle, message);
                Constant.dissmisLoadingDialog();
            }
        });
    }
}

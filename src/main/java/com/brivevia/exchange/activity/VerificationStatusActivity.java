/*
 * Shows the user's account verification steps and lets the user start whichever step is currently
 * allowed. Every onResume fetches the user's details with a signed request. On success the model
 * is cached in globalUserDetailModel, the phone row is set from the verified level, and a second
 * signed request fetches document statuses. That second response is stored in the cached model as
 * its documents and paints each step's badge as verified or pending before the parent layout is
 * shown. The click handlers read only this cached model, so while it is null every one of them
 * does nothing.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserVerificationStatusResponseModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;

public class VerificationStatusActivity extends BaseActivity {
    @BindView(R.id.verify_user_detailed_form_txt)
    TextView verifyUserDetailedFormTxt;
    @BindView(R.id.verify_id_txt)
    TextView verifyIdTxt;
    @BindView(R.id.id_layout)
    LinearLayout idLayout;
    @BindView(R.id.verify_address_txt)
    TextView verifyAddressTxt;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.verify_phone_number_txt)
    TextView verifyPhoneNumberTxt;
    @BindView(R.id.phone_number_layout)
    LinearLayout phoneNumberLayout;
    @BindView(R.id.phone_number_text_txt)
    TextView phoneNumberTextTxt;
    @BindView(R.id.verify_selfie_txt)
    TextView verifySelfieTxt;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.selfie_layout)
    LinearLayout selfieLayout;
    @BindView(R.id.user_detailed_form_layout)
    LinearLayout userDetailedFormLayout;

    /**
     * isFromRegister is read from the launching intent. globalUserDetailModel stays null until the
     * first details response arrives and is replaced by each later one.
     */
    Boolean isFromRegister;
    UserDetailResponseModel globalUserDetailModel;

    /**
     * The flag travels as the intent extra isFromRegister and is read back in onCreate with false
     * as the default.
     */
    public static void start(Context context, Boolean isFromRegister) {
        Intent intent = new Intent(context, VerificationStatusActivity.class);
        intent.putExtra("isFromRegister", isFromRegister);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from a verification screen refreshes the
        // statuses. onCreate has already bound the views by then, which the callbacks rely on.
        getUserDetailApiCall(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_status);
        ButterKnife.bind(this);
        setTitle(getString(R.string.hesap_onay_durumu));
        isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
    }

    //getUserDetail
    private void getUserDetailApiCall(Context context) {
        // The loading dialog opened here is closed in onSuccess; onFailed shows an error dialog
        // instead.
        Constant.showLoadingDialog(context);
        String requestTime = String.valueOf(System.currentTimeMillis());
        String parameters = "{}";
        // The signed string joins the API key, the username, the request time in milliseconds and
        // the empty JSON body, in that order. It is keyed with the stored access token,
        // uppercased, and sent together with the same request time, so both values must come from
        // this one timestamp.
        String authString = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                requestTime +
                parameters;

        String encoded = null;
        // If encoding throws, the exception is only printed and the request is still sent with
        // encoded left null.
        try {
            encoded = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), authString);
            encoded = encoded.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Rest.getClient(requestTime, encoded).getUserDetail().enqueue(new BaseCallBack<UserDetailResponseModel>() {
            @Override
            protected void onSuccess(UserDetailResponseModel globalUserDetailModel) {
                VerificationStatusActivity.this.globalUserDetailModel = globalUserDetailModel;
                Constant.dissmisLoadingDialog();
                initView();
            }

            @Override
            protected void onFailed(String message) {
                Constant.showExceptionDialog(context, message);
                super.onFailed(message);
            }
        });
    }

    private void initView(){
        if (globalUserDetailModel != null){
            if (globalUserDetailModel.getInfo() != null){
                // A verified level below 1, such as 0, hides the phone row. A level of 1 or more
                // shows the row with its button hidden and a line built from telefn_dogrulandi, a
                // plus sign, the country code and the number. For example, country code 90 and
                // number 5551234567 give that text followed by +905551234567.
                if (globalUserDetailModel.getInfo().getVerifiedLevel() < 1){
                    phoneNumberLayout.setVisibility(View.GONE);
                }else{
                    phoneNumberLayout.setVisibility(View.VISIBLE);
                    verifyPhoneNumberTxt.setVisibility(View.GONE);
                    phoneNumberTextTxt.setText(getString(R.string.telefn_dogrulandi) + " +" + globalUserDetailModel.getInfo().getpCountryCode()+globalUserDetailModel.getInfo().getPhoneNumber());

                }
                // The status request is made only when info is present, so without info the parent
                // layout is never revealed.
                getUserVerificationStatusApiCall(this);
            }
        }
    }

    @OnClick(R.id.verify_id_txt)
    public void onVerifyIdTxtClicked() {
        // Identity verification opens only when details and documents are loaded, no
        // identification document exists yet, and the verified level is at least 1. The national
        // id and birth date taken from info are passed along.
        if (globalUserDetailModel != null &&
                globalUserDetailModel.getDocuments() != null &&
                globalUserDetailModel.getDocuments().getIdentification() == null &&
                globalUserDetailModel.getInfo().getVerifiedLevel() > 0){
            String userTckn = null;
            String userBirthDate = null;
            if (globalUserDetailModel.getInfo() != null){
                userTckn = globalUserDetailModel.getInfo().getNationalId();
                userBirthDate = globalUserDetailModel.getInfo().getBirthDate();
            }
            IdVerifyActivity.start(this, userTckn, userBirthDate);
        }
    }

    @OnClick(R.id.verify_address_txt)
    public void onVerifyAddressTxtClicked() {
        // Address verification follows the same rule: documents loaded, no address document yet,
        // and a verified level of at least 1.
        if (globalUserDetailModel != null &&
                globalUserDetailModel.getDocuments() != null &&
                globalUserDetailModel.getDocuments().getAddress() == null &&
                globalUserDetailModel.getInfo().getVerifiedLevel() > 0){
            AddressVerifyActivity.start(this);
        }
    }

    /**
     * Uses the same signing scheme as getUserDetailApiCall with a fresh request time, but shows no
     * loading dialog of its own.
     */
    private void getUserVerificationStatusApiCall(Context context) {
        String requestTime = String.valueOf(System.currentTimeMillis());
        String parameters = "{}";
        String authString = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                requestTime +
                parameters;

        String encoded = null;
        try {
            encoded = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), authString);
            encoded = encoded.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Rest.getClient(requestTime, encoded).getUserVerificationStatusNew().enqueue(new BaseCallBack<UserVerificationStatusResponseModel>() {
            @Override
            protected void onSuccess(UserVerificationStatusResponseModel verificationStatus) {
                // The click handlers read step states from the cached model's documents, so
                // storing them here keeps the handlers in line with the badges painted below.
                if (globalUserDetailModel != null){
                    globalUserDetailModel.setDocuments(verificationStatus);
                }

                // All four steps follow one pattern. A null entry leaves its badge as the layout
                // defined it, a verified entry gets dogrulandi_text on green_btn_shape, and any
                // other entry gets onay_bekliyor on yellow_btn_shape.
                if (verificationStatus.getAddress() != null){
                    if (verificationStatus.isAddressVerified()){
                        verifyAddressTxt.setText(getString(R.string.dogrulandi_text));
                        verifyAddressTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.green_btn_shape));
                    }else{
                        verifyAddressTxt.setText(getString(R.string.onay_bekliyor));
                        verifyAddressTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.yellow_btn_shape));
                    }
                }

                if (verificationStatus.getIdentification() != null){
                    if (verificationStatus.isIdVerified()){
                        verifyIdTxt.setText(getString(R.string.dogrulandi_text));
                        verifyIdTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.green_btn_shape));
                    }else{
                        verifyIdTxt.setText(getString(R.string.onay_bekliyor));
                        verifyIdTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.yellow_btn_shape));
                    }
                }

                if (verificationStatus.getSelfie() != null){
                    if (verificationStatus.isSelfieVerified()){
                        verifySelfieTxt.setText(getString(R.string.dogrulandi_text));
                        verifySelfieTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.green_btn_shape));
                    }else{
                        verifySelfieTxt.setText(getString(R.string.onay_bekliyor));
                        verifySelfieTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.yellow_btn_shape));
                    }
                }

                if (verificationStatus.getDetailForm() != null){
                    if (verificationStatus.isDetailFormVerified()){
                        verifyUserDetailedFormTxt.setText(getString(R.string.dogrulandi_text));
                        verifyUserDetailedFormTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.green_btn_shape));
                    }else{
                        verifyUserDetailedFormTxt.setText(getString(R.string.onay_bekliyor));
                        verifyUserDetailedFormTxt.setBackground(ContextCompat.getDrawable(VerificationStatusActivity.this, R.drawable.yellow_btn_shape));
                    }
                }
                // This is the only place the shown code makes the parent layout visible, so a
                // failed status call never reveals it.
                parentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                // Concatenating with an empty string turns a null message into the text null
                // instead of passing null to the dialog.
                Constant.showExceptionDialog(context, ""+message);
            }
        });
    }

    /**
     * Below level 1, this hides the address and identity rows, shows the phone row and opens the
     * phone entry screen with false. At level 1 or above, it only shows those two rows and hides
     * the phone row.
     */
    @OnClick(R.id.verify_phone_number_txt)
    public void onViewClicked() {
        if (globalUserDetailModel != null && globalUserDetailModel.getInfo() != null){
            if (globalUserDetailModel.getInfo().getVerifiedLevel() < 1){
                addressLayout.setVisibility(View.GONE);
                idLayout.setVisibility(View.GONE);
                phoneNumberLayout.setVisibility(View.VISIBLE);
                AddMobilePhoneNumberActivity.start(this, false);
            }else{
                addressLayout.setVisibility(View.VISIBLE);
                idLayout.setVisibility(View.VISIBLE);
                phoneNumberLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.verify_selfie_txt)
    public void onVerifySelfieTxtClicked() {
        if (globalUserDetailModel != null && globalUserDetailModel.getDocuments() != null){
            // A selfie can be started only when none exists and the detail form is verified. With
            // no selfie but the form unverified, a waiting message is shown; with a selfie already
            // present, the tap does nothing.
            if (globalUserDetailModel.getDocuments().getSelfie() == null && globalUserDetailModel.getDocuments().isDetailFormVerified()){
                VerifySelfieActivity.start(this);
            }else if (globalUserDetailModel.getDocuments().getSelfie() == null){
                Constant.showExceptionDialog(this,getString(R.string.selfie_onay_bekleniyor_mesaj));
            }
        }
    }

    @OnClick(R.id.verify_user_detailed_form_txt)
    public void onVerifyUserDetailedFormTxtClicked() {
        if (globalUserDetailModel != null && globalUserDetailModel.getDocuments() != null){
            // The detail form opens, with the national id, only when no form exists and both
            // identity and address are verified. With no form but either of them unverified, a
            // waiting message appears; an existing form makes the tap do nothing.
            if (globalUserDetailModel.getDocuments().getDetailForm() == null && globalUserDetailModel.getDocuments().isIdVerified() && globalUserDetailModel.getDocuments().isAddressVerified()){
                UserIdentificaitonFormActivity.start(this, globalUserDetailModel.getInfo().getNationalId());
            }else if (globalUserDetailModel.getDocuments().getDetailForm() == null){
                Constant.showExceptionDialog(this,getString(R.string.detailed_onay_bekleniyor_mesaj));
            }
        }
    }
}

/*
 * Collects a postal address for the KYC address step. The user picks a country, picks a city from
 * a popup when the country is Turkey, and types a free-text address. Each choice is written as it
 * happens into one shared request model. The send handler validates that model, adds the stored
 * address document and passes it to the API call. The call signs the serialized model with
 * keystore values and a timestamp, shows a loading dialog, and then either advances the KYC flow
 * or shows the server's message.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.brivevia.exchange.enums.KycAddressVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.CityModel;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.RequestModel.SetVerificationAddressRequestModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.PixUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hbb20.CountryCodePicker;

import org.json.JSONObject;

public class KycAddressVerifyActivity extends BaseActivity {

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.select_city_txt)
    AppCompatTextView selectCityTxt;
    @BindView(R.id.select_city_layout)
    LinearLayoutCompat selectCityLayout;
    @BindView(R.id.address_edt)
    TextInputEditText addressEdt;
    @BindView(R.id.send_btn)
    AppCompatButton sendBtn;

    private SimpleListviewAdapter notesAdapter;
    /**
     * Time of the last accepted send tap, on the elapsed-realtime clock. It starts at 0, so in
     * practice the first tap always passes the 3000 ms check.
     */
    long lastClickTime = 0;

    /**
     * One request object shared by onCreate, the country listener, the city popup and the send
     * handler. A city value of "0" means no city has been chosen.
     */
    SetVerificationAddressRequestModel requestModel = new SetVerificationAddressRequestModel();

    public static void start(Context context) {
        Intent starter = new Intent(context, KycAddressVerifyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_address_verify);
        ButterKnife.bind(this);
        setTitle(getString(R.string.address_verification));
        // Shows the address step at the auto-fill form sub-step. The same sub-step is passed to
        // KycUtils when the request succeeds.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.AddressVerification, KycAddressVerificationStepType.AddressAutoFillForm.getKey());
        // The model starts as Turkey with city "0", so tapping send before choosing a city from
        // the popup fails the city check.
        requestModel.setCountry("TR");
        requestModel.setCity("0");
        ccp.setCcpDialogShowPhoneCode(false);
        if (LanguageUtil.isAppTurkish()) {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.TURKISH);
        } else {
            ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
        }

        // Keeps the model's country in sync with the picker. The city row is shown only for TR,
        // and its label goes back to the placeholder text.
        ccp.setOnCountryChangeListener(() -> {
            requestModel.setCountry(ccp.getSelectedCountryNameCode());

            if (requestModel.getCountry().equals("TR")) {
                selectCityTxt.setText(R.string.seciniz);
                selectCityLayout.setVisibility(View.VISIBLE);
            } else {
                selectCityLayout.setVisibility(View.GONE);
                // Clears any city chosen while Turkey was selected, so it is not sent with another
                // country.
                requestModel.setCity("0");
            }
        });


    }

    @OnClick(R.id.select_city_txt)
    public void onSelectCityTxtClicked() {
        showCityPopup(KycAddressVerifyActivity.this);
    }


    @OnClick(R.id.send_btn)
    public void onSendBtnClicked() {
        //Anti Double Click
        if (SystemClock.elapsedRealtime() - lastClickTime < 3000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // City is required only when the country is TR. Either null or "0" counts as missing,
        // while any other country skips this check.
        if (requestModel.getCountry() != null && requestModel.getCountry().equals("TR") &&
                (requestModel.getCity() == null || requestModel.getCity().equals("0"))) {
            Constant.showExceptionDialog(this, getString(R.string.city_validation));
            return;
        }
        // Needs at least 10 characters after trimming, the same value that is stored.
        if (addressEdt.getText().toString().trim().length() < 10) {
            Constant.showExceptionDialog(this, getString(R.string.adres_hata_kisa));
            return;
        }

        requestModel.setDetail(addressEdt.getText().toString().trim());
        // Attaches the address document held in KycData as Base64, as captured earlier in the
        // flow.
        requestModel.setFiles(KycData.getKycAddressDocumentBase64());

        setVerificationAddressApiCall();

    }

    private void showCityPopup(Context context) {
        CityPopupSelectorAdapter adapter = new CityPopupSelectorAdapter(context, CityModel.getCityList(), false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.select_city);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row position indexes CityModel.getCityList(), the same list the adapter was
                // built from. This is correct only while that list returns the same entries in the
                // same order.
                requestModel.setCity(CityModel.getCityList().get(which).getId());
                selectCityTxt.setText(CityModel.getCityList().get(which).getName());

            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PixUtils.onPixActivityResult(this, requestCode, resultCode, data);
    }


    /**
     * The signature covers the API key, the username, the timestamp and the request JSON, joined
     * in that order without separators. The access token is passed to Constant.encode as the key,
     * and the result is upper-cased.
     */
    private void setVerificationAddressApiCall() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // HTML escaping is disabled, so characters such as < or & in the address appear literally
        // in the JSON that is signed.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String requestJson = gson.toJson(requestModel);
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + requestJson;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Constant.showLoadingDialog(KycAddressVerifyActivity.this, false);
        // The same timestamp string is given both to the client and to the signed data, so the two
        // values match.
        Rest.getClient(timestamp, signature).setVerificationAddress(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject object) {
                // Once the activity is finishing, the callback returns before touching dialogs or
                // starting the next step.
                if (isFinishing()) return;
                Constant.dissmisLoadingDialog();
                KycUtils.nextStepByAddressVerification(KycAddressVerifyActivity.this, KycAddressVerificationStepType.AddressAutoFillForm);
            }

            @Override
            protected void onFailed(String message) {
                // Calls the base handling first, then shows the message to the user only if the
                // activity is still active.
                super.onFailed(message);
                if (isFinishing()) return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(KycAddressVerifyActivity.this, message);
            }
        });
    }

}

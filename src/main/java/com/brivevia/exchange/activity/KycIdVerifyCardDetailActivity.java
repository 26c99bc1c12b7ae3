/*
 * Shows the input form that KycCustom builds for the ID verification AutoFillForm step, validates
 * it on Continue and sends the values in a signed request. One request model is created per
 * activity with "F", and each submit only replaces its data map. Signing joins API key, username,
 * timestamp and body in the card screen's order. On success the next ID verification step opens;
 * on failure the server's message is shown.
 */
package com.brivevia.exchange.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.enums.KycIdVerificationStepType;
import com.brivevia.exchange.enums.KycVerificationStepType;
import com.brivevia.exchange.model.KycCustom;
import com.brivevia.exchange.model.RequestModel.SetVerificationFormRequestModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.KycCustomUtils;
import com.brivevia.exchange.util.KycUtils;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

public class KycIdVerifyCardDetailActivity extends BaseActivity {


    /**
     * Kept for the activity's lifetime; setData overwrites the previous map on each submit.
     */
    private final SetVerificationFormRequestModel requestModel = new SetVerificationFormRequestModel("F");

    @BindView(R.id.llProgressParent)
    LinearLayoutCompat llProgressParent;
    @BindView(R.id.vProgress)
    View vProgress;
    @BindView(R.id.tvProgress)
    AppCompatTextView tvProgress;
    @BindView(R.id.llInput)
    LinearLayoutCompat llInput;

    private KycCustom mCustom;

    public static void start(Context context) {
        context.startActivity(new Intent(context, KycIdVerifyCardDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_id_verify_card_detail);
        ButterKnife.bind(this);

        setTitle(getString(R.string.id_verification));

        // KycCustom fills llInput for the IdVerification step; initViews must run after this so
        // the inputs exist before getValidData reads them.
        mCustom = new KycCustom(this, llInput, KycVerificationStepType.IdVerification);

        initViews();
    }

    private void initViews() {
        // The progress bar reflects the AutoFillForm step, not IdInformation.
        KycCustomUtils.initProgress(llProgressParent, vProgress, tvProgress, KycVerificationStepType.IdVerification, KycIdVerificationStepType.AutoFillForm.getKey());
        mCustom.initInputViews();
    }

    @OnClick(R.id.btnContinue)
    public void onContinueButtonClicked() {
        // A null map stops the submit and nothing is sent.
        Map<String, String> dataMap = mCustom.getValidData(this);
        if (dataMap != null) {
            requestModel.setData(dataMap);
            setFormApiCall();
        }

    }

    private void setFormApiCall() {

        // With HTML escaping off, characters such as '=' and '&' in form values stay literal in
        // the signed body.
        GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        // Uses the same signing order as the card screen: API key, username, timestamp, then
        // this JSON body.
        String body = gson.toJson(requestModel);

        // The same timestamp goes into the signed string and to Rest.getClient.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + body;

        String signature = null;

        try {
            // Same keyed encoding with the access token and upper-casing as the card screen.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData);
            signature = signature.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Constant.showLoadingDialog(this);
        // The JSONObject response is not read; success only advances the flow.
        Rest.getClient(timestamp, signature).setVerificationForm(requestModel).enqueue(new BaseCallBack<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                // Once the activity is finishing, the dialog and navigation work are skipped.
                if (isFinishing()) {
                    return;
                }
                Constant.dissmisLoadingDialog();
                KycUtils.nextStepByIdVerification(KycIdVerifyCardDetailActivity.this, KycIdVerificationStepType.AutoFillForm);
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
                Constant.showExceptionDialog(KycIdVerifyCardDetailActivity.this, message);
            }
        });
    }
}

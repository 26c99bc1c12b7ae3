package com.brivevia.exchange.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivevia.exchange.R;
import com.brivevia.exchange.adjust.AdjustEvents;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.databinding.ActivityScanQrCodeBinding;
import com.brivevia.exchange.model.RequestModel.RegisterMobileAccessRequestModel;
import com.brivevia.exchange.model.ResponseModel.MobileTokenResultModel;
import com.brivevia.exchange.obsalio.ObsalioEvents;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;

/**
 * QR login: the web site's settings show a QR code that carries the mobile access credentials as
 * JSON ({"username", "api_key", "secret"}, the fields of RegisterMobileAccessRequestModel). The
 * scanned credentials are sent with this device's id to loginWithMobileApiKey; on success they
 * and the returned token are stored and PIN creation opens on a fresh task, as after a normal
 * login. Callers start it for result; RESULT_OK is set on success, RESULT_CANCELED on close.
 */
public class ScanQrCodeActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    private ActivityScanQrCodeBinding binding;

    /**
     * The reader reports the same code on many frames; only the first read is handled until the
     * request fails or the code is rejected.
     */
    private boolean isScanned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.qrdecoderview.setOnQRCodeReadListener(this);
        binding.qrdecoderview.setQRDecodingEnabled(true);
        binding.qrdecoderview.setBackCamera();
        binding.qrdecoderview.setAutofocusInterval(2000L);

        binding.autoFocusImg.setOnClickListener(view -> binding.qrdecoderview.forceAutoFocus());
        binding.closeTxt.setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    /**
     * The camera is held only while the screen is in the foreground. A camera that cannot be
     * opened leaves the preview empty instead of closing the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            binding.qrdecoderview.startCamera();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            binding.qrdecoderview.stopCamera();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (isScanned || text == null)
            return;
        isScanned = true;

        RegisterMobileAccessRequestModel requestModel = parseQrCode(text);
        if (requestModel == null) {
            Constant.showExceptionDialog(this, getString(R.string.invalid_qr_code));
            isScanned = false;
            return;
        }
        requestModel.setDevice_id(SharedPrefUtil.getFromPrefs(this, Constant.DEVICE_UNIQ_ID));
        loginWithMobileApiKeyApiCall(requestModel);
    }

    /**
     * Null when the text is not JSON or lacks one of the three credentials.
     */
    private RegisterMobileAccessRequestModel parseQrCode(String text) {
        try {
            RegisterMobileAccessRequestModel model = new Gson().fromJson(text.trim(), RegisterMobileAccessRequestModel.class);
            if (model == null || isEmpty(model.getUsername()) || isEmpty(model.getApi_key()) || isEmpty(model.getSecret()))
                return null;
            return model;
        } catch (Exception e) {
            return null;
        }
    }

    private boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private void loginWithMobileApiKeyApiCall(RegisterMobileAccessRequestModel requestModel) {
        Constant.showLoadingDialog(this);
        Rest.getClient().loginWithMobileApiKey(requestModel).enqueue(new BaseCallBack<MobileTokenResultModel>() {
            @Override
            protected void onSuccess(MobileTokenResultModel response) {
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                if (response == null || response.getRegisterMobileAccessResponseModel() == null) {
                    Constant.showExceptionDialog(ScanQrCodeActivity.this, getString(R.string.bir_sorun_olustu));
                    isScanned = false;
                    return;
                }

                KeyStoreUtils.setValue(ConstantKeys.apiKey, requestModel.getApi_key());
                KeyStoreUtils.setValue(ConstantKeys.username, requestModel.getUsername());
                KeyStoreUtils.setValue(ConstantKeys.secretKey, requestModel.getSecret());
                KeyStoreUtils.setValue(ConstantKeys.accessToken, response.getRegisterMobileAccessResponseModel().getMobileToken());
                KeyStoreUtils.setValue(ConstantKeys.loginSuccess, Constant.SUCCESS);
                KeyStoreUtils.setValue(ConstantKeys.fullName, response.getRegisterMobileAccessResponseModel().getFullName());

                ObsalioEvents.login();
                AdjustEvents.login();

                setResult(Activity.RESULT_OK);
                // As after a password login, the old stack is cleared and a new PIN is set.
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(ScanQrCodeActivity.this, CreatePinActivity.class);
                intent.putExtra("isDetermine", true);
                startActivity(intent);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                if (isFinishing())
                    return;
                Constant.dissmisLoadingDialog();
                Constant.showExceptionDialog(ScanQrCodeActivity.this, message);
                isScanned = false;
            }
        });
    }
}

/*
 * Scans a QR code with the back camera and checks the decoded text as a transfer address through a
 * signed REST call. The camera runs only between onResume and onPause. The first decoded text sets
 * the isScanned flag and starts validation, and further reads are ignored while that flag is set.
 * If the server validates the address, the returned address and masked email go to
 * TransferCurrencyDetailActivity and this screen closes. A rejection or a failure clears the flag
 * so the next decoded code is tried.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityScanTransferCodeBinding
import com.brivevia.exchange.model.RequestModel.UniversalTransferValidateAddressRequestModel
import com.brivevia.exchange.model.ResponseModel.UniversalTransferValidateAddressResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.getOrEmpty
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.gson.GsonBuilder
import java.util.Locale
import kotlin.jvm.JvmStatic

class ScanTransferCodeActivity : BaseV2Activity<ActivityScanTransferCodeBinding>(), QRCodeReaderView.OnQRCodeReadListener {

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(
                Intent(context, ScanTransferCodeActivity::class.java)
            )
        }
    }

    override fun getViewBinding(): ActivityScanTransferCodeBinding {
        return ActivityScanTransferCodeBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        binding?.let {
            it.qrdecoderview.setOnQRCodeReadListener(this)
            it.qrdecoderview.setBackCamera()
            it.qrdecoderview.forceAutoFocus()
            it.closeTxt.setOnClickListener { finish() }
        }
    }

    /**
     * The camera is started here and stopped in onPause, so it runs only while the screen is in
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding?.qrdecoderview?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        binding?.qrdecoderview?.stopCamera()
    }

    /**
     * Keeps one validation in flight: set on the first read, and cleared only when the address is
     * rejected or the call fails.
     */
    private var isScanned = false
    override fun onQRCodeRead(text: String?, points: Array<out PointF>?) {
        // The reader can report the same code for successive frames, so without this flag each
        // frame would send another request.
        if (!isScanned && text != null) {
            isScanned = true
            validateAddressApiCall(text)
        }
    }

    private fun validateAddressApiCall(address: String){
        val request = UniversalTransferValidateAddressRequestModel(address)
        // Disabling HTML escaping keeps characters such as < > = & literal in the JSON that is
        // signed.
        val requestJson : String = GsonBuilder().disableHtmlEscaping().create().toJson(request)

        var signature: String? = null
        val time = System.currentTimeMillis().toString()
        // The signed string is the API key, then the username, then the millisecond timestamp,
        // then the request JSON, in that order. The same timestamp is passed to getClient below.
        val sign: String = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + time + requestJson
        try {
            // Keyed with the stored access token and upper-cased. If encoding throws, signature
            // stays null and the request is still sent.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), sign)
            signature = signature?.uppercase(Locale.getDefault())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Constant.showLoadingDialog(this)
        Rest.getClient(time, signature).universalTransferValidateAddress(request).enqueue(object :
            BaseCallBack<UniversalTransferValidateAddressResponseModel>() {
            override fun onSuccess(data: UniversalTransferValidateAddressResponseModel) {
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                // The response's address field is what gets passed on as the user email.
                val userEmail = data?.address.getOrEmpty()
                val maskedEmail = data?.maskedEmail.getOrEmpty()
                if (data?.validated == true) {
                    TransferCurrencyDetailActivity.start(this@ScanTransferCodeActivity, userEmail, maskedEmail)
                    this@ScanTransferCodeActivity.finish()
                } else {
                    // Not validated: scanning is re-armed so the user can present another code.
                    isScanned = false
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                if (isFinishing) return
                // Failure also re-arms scanning and hides the loading dialog opened before the
                // call.
                isScanned = false
                Constant.dissmisLoadingDialog()
            }
        })
    }



}

/*
 * Drives the add-withdrawal-address dialog through four signed network calls: captcha status,
 * email code, SMS code and the address add itself. Each call raises showLoading, builds a body
 * from the stored API key, username, a millisecond timestamp and the request JSON, encodes it with
 * Constant.encode keyed by the stored access token, upper-cases the result and enqueues on the
 * client from Rest.getClient(timestamp, signature). Results land in separate LiveData streams, but
 * showLoading and showError are shared by all calls, so with overlapping requests the first reply
 * clears the loading flag. The caller decides the order of calls.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.enums.StatusCode
import com.brivevia.exchange.model.EmailOrTwofaFailed
import com.brivevia.exchange.model.RequestModel.WithdrawalAddressAddRequestModel
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Locale

/**
 * Handles the captcha status check, sending email / SMS codes and adding a
 * withdrawal address.
 */
class WithdrawAddressVerifyViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    private val _showError = MutableLiveData("")
    private val _captchaStatus = MutableLiveData<GetCustomerCatpchaStatus>()
    private val _sendEmail = MutableLiveData<SendSmsOrEmailResponse>()
    private val _sendSms = MutableLiveData<SendSmsOrEmailResponse>()
    /**
     * Only ever set to true; a failed add goes to showError or emailOrTwofaFailed and never posts
     * false.
     */
    private val _addAddress = MutableLiveData<Boolean>()
    /**
     * Starts as null and is set only when an add fails with the EmailOrTwofaFailed status and the
     * parsed body carries at least one code. It is never reset here, so a new observer receives
     * the last failure again.
     */
    private val _emailOrTwofaFailed = MutableLiveData<EmailOrTwofaFailed?>(null)

    val showLoading: LiveData<Boolean> get() = _showLoading
    val showError: LiveData<String> get() = _showError
    val captchaStatus: LiveData<GetCustomerCatpchaStatus> get() = _captchaStatus
    val sendEmail: LiveData<SendSmsOrEmailResponse> get() = _sendEmail
    val sendSms: LiveData<SendSmsOrEmailResponse> get() = _sendSms
    val addAddress: LiveData<Boolean> get() = _addAddress
    val emailOrTwofaFailed: LiveData<EmailOrTwofaFailed?> get() = _emailOrTwofaFailed

    /**
     * The request has no body, so the literal "{}" takes the place of request JSON in the signed
     * string: apiKey + username + timestamp + "{}".
     */
    fun captchaStatus() {
        _showLoading.value = true
        // This single timestamp string goes into both the signed body and getClient. Taking a
        // second clock reading for either would make the two differ.
        val timestamp = System.currentTimeMillis().toString()
        val body = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + "{}"
        var signature: String? = null
        try {
            // If encoding throws, the trace is printed, signature stays null, and the request is
            // still sent with that null.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), body)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(timestamp, signature)
            .customerCaptchaStatus
            .enqueue(object : BaseCallBack<GetCustomerCatpchaStatus>() {
                override fun onSuccess(response: GetCustomerCatpchaStatus?) {
                    _showLoading.value = false
                    // A null response only clears loading; captchaStatus keeps its previous value.
                    response?.let { _captchaStatus.value = it }
                }
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }

    /**
     * captchaResponse is optional and is put on the request as given, so the signed JSON includes
     * it.
     */
    fun sendEmail(captchaResponse: Any? = null) {
        _showLoading.value = true
        // sendSms builds the same request type and differs only in this value and in the LiveData
        // it fills.
        val verifyTypes = ArrayList<String>().apply { add("email") }
        val request = SendSmsOrEmailRequestModel().apply {
            deviceType = "A"
            verify_type = verifyTypes
            this.captcha_response = captchaResponse
        }
        val timestamp = System.currentTimeMillis().toString()
        // The body is signed over modelToJson(request), so every request field must be set before
        // this line. Changing the request afterwards would send JSON that differs from what was
        // signed.
        val body = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + Constant.modelToJson(request)
        var signature: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), body)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(timestamp, signature)
            .sendSmsOrEmail(request)
            .enqueue(object : BaseCallBack<SendSmsOrEmailResponse>() {
                override fun onSuccess(response: SendSmsOrEmailResponse?) {
                    _showLoading.value = false
                    response?.let { _sendEmail.value = it }
                }
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }

    /**
     * Follows the same flow as sendEmail with verify type sms_verif_code. Its reply goes to
     * sendSms, so the dialog can tell the two replies apart.
     */
    fun sendSms(captchaResponse: Any? = null) {
        _showLoading.value = true
        val verifyTypes = ArrayList<String>().apply { add("sms_verif_code") }
        val request = SendSmsOrEmailRequestModel().apply {
            deviceType = "A"
            verify_type = verifyTypes
            this.captcha_response = captchaResponse
        }
        val timestamp = System.currentTimeMillis().toString()
        val body = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + Constant.modelToJson(request)
        var signature: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), body)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(timestamp, signature)
            .sendSmsOrEmail(request)
            .enqueue(object : BaseCallBack<SendSmsOrEmailResponse>() {
                override fun onSuccess(response: SendSmsOrEmailResponse?) {
                    _showLoading.value = false
                    response?.let { _sendSms.value = it }
                }
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }

    /**
     * The caller builds the request, and its JSON form is what gets signed.
     */
    fun addAddress(request: WithdrawalAddressAddRequestModel) {
        _showLoading.value = true
        val timestamp = System.currentTimeMillis().toString()
        val body = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + Constant.modelToJson(request)
        var signature: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), body)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(timestamp, signature)
            .withdrawalAddressAdd(request)
            .enqueue(object : BaseCallBack<JsonElement>() {
                override fun onSuccess(response: JsonElement?) {
                    _showLoading.value = false
                    // Any non-null JSON counts as success; its content is not read.
                    response?.let { _addAddress.value = true }
                }

                // The status code decides whether the failure body is a code-verification result
                // or plain error text.
                override fun onFailedWithStatusCode(msg: String, statusCode: String) {
                    super.onFailedWithStatusCode(msg, statusCode)
                    _showLoading.value = false
                    // Compares against the enum's toString, so the status string must equal that
                    // text exactly.
                    if (statusCode == StatusCode.EmailOrTwofaFailed.toString()) {
                        try {
                            // msg is parsed as a JSON body. For example, a body with emailCode set
                            // and twofaCode absent yields a model that passes the check below.
                            val emailAndGoogle2faModel = Gson().fromJson(msg, EmailOrTwofaFailed::class.java)
                            // If parsing succeeds but both codes are null, neither LiveData
                            // changes, and the user only sees loading stop.
                            if (emailAndGoogle2faModel != null && (emailAndGoogle2faModel.emailCode != null || emailAndGoogle2faModel.twofaCode != null)) {
                                _emailOrTwofaFailed.value = emailAndGoogle2faModel
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An unparseable msg falls back to being shown as plain error text.
                            _showError.value = msg
                        }
                    } else {
                        _showError.value = msg
                    }
                }
            })
    }
}

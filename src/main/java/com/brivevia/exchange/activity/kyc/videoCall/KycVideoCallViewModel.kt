/*
 * Holds the state for the video-call verification screen and runs its three signed network calls:
 * fetching the agent report, sending the SMS and starting the call. Each call builds a signature
 * from the stored api key, the username, a fresh millisecond timestamp and the request body. It
 * passes the timestamp and signature to Rest.getClient and raises showLoading. When the call
 * completes, it clears showLoading and publishes either the result or the failure message. The
 * screen observes the public LiveData, which are read-only views over the private mutable fields.
 */
package com.brivevia.exchange.activity.kyc.videoCall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.RequestModel.StartVideoCallRequestModel
import com.brivevia.exchange.model.ResponseModel.AgentReportVideoCallResponseModel
import com.brivevia.exchange.model.ResponseModel.StartVideoCallResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.util.Locale

class KycVideoCallViewModel : ViewModel() {

    // region Public fields
    val showLoading: LiveData<Boolean> get() = _showLoading
    val showError: LiveData<String> get() = _showError
    val agentReport: LiveData<AgentReportVideoCallResponseModel> get() = _agentReport
    val sendSms: LiveData<Boolean> get() = _sendSms
    val startVideoCall: LiveData<StartVideoCallResponseModel> get() = _startVideoCall
    // endregion

    // region Private fields
    private val _showLoading = MutableLiveData(false)
    /**
     * showError starts as an empty string and showLoading as false, so observers get those values
     * as soon as they subscribe; the other streams emit nothing until a call succeeds.
     */
    private val _showError = MutableLiveData("")
    private val _agentReport = MutableLiveData<AgentReportVideoCallResponseModel>()
    private val _sendSms = MutableLiveData<Boolean>()
    private val _startVideoCall = MutableLiveData<StartVideoCallResponseModel>()
    // endregion

    // region Public functions
    fun getReportAgentVideoCall() {
        // The same timestamp string goes into the signed payload and to the client, so both always
        // carry the same value.
        val timestamp = System.currentTimeMillis().toString()
        val payload =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}"
        var signData: String? = null
        // If signing throws, the exception is printed, reported through showError and no request
        // is sent.
        try {
            signData = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                payload
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            _showError.value = e.message ?: e.toString()
            return
        }

        _showLoading.value = true

        Rest.getClient(timestamp, signData)
            .getReportAgentVideoCall()
            .enqueue(object :
                BaseCallBack<AgentReportVideoCallResponseModel>() {
                override fun onSuccess(response: AgentReportVideoCallResponseModel?) {
                    _showLoading.value = false

                    // A null response clears the loading flag but leaves agentReport unchanged, so
                    // observers receive no new report.
                    response?.let {
                        _agentReport.value = it
                    }
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)

                    _showLoading.value = false
                    // LiveData values are set with setValue, which must run on the main thread, so
                    // these callbacks are expected to arrive there.
                    _showError.value = msg
                }
            })
    }

    fun sendSmsVideoCall() {
        val timestamp = System.currentTimeMillis().toString()
        val payload =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}"
        var signData: String? = null
        try {
            signData = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                payload
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        _showLoading.value = true

        Rest.getClient(timestamp, signData)
            .sendSmsVideoCall()
            .enqueue(object :
                BaseCallBack<JsonElement>() {
                override fun onSuccess(response: JsonElement?) {
                    _showLoading.value = false
                    // Success is reported as true whatever the response body holds, because the
                    // body is not read.
                    _sendSms.value = true
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)

                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }
    fun startVideoCall(requestModel: StartVideoCallRequestModel) {
        val timestamp = System.currentTimeMillis().toString()
        // HTML escaping is turned off so that characters such as <, >, = and & stay literal in the
        // signed JSON instead of becoming unicode escapes.
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
        val requestModelJson = gson.toJson(requestModel)
        val payload =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + requestModelJson
        var signData: String? = null
        try {
            signData = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                payload
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        _showLoading.value = true

        Rest.getClient(timestamp, signData)
            .startVideoCall(requestModel)
            .enqueue(object :
                BaseCallBack<StartVideoCallResponseModel>() {
                override fun onSuccess(response: StartVideoCallResponseModel?) {
                    _showLoading.value = false

                    response?.let {
                        _startVideoCall.value = it
                    }
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)

                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }
    // endregion
}

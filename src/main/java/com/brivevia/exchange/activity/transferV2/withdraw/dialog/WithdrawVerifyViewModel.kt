/*
 * Sends one signed two-factor withdraw request for an IBAN and reports loading, errors and the
 * response through LiveData. The body is the stored API key + username + millisecond timestamp +
 * request JSON, encoded with Constant.encode keyed by the access token and upper-cased. The same
 * timestamp and signature are handed to Rest.getClient, so they must come from this one call.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import java.util.Locale

/**
 * Sends the two-factor withdraw verification request for an IBAN.
 */
class WithdrawVerifyViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    private val _showError = MutableLiveData("")
    private val _withdrawTwoFA = MutableLiveData<WithdrawTwoFAResponseModel>()

    val showLoading: LiveData<Boolean> get() = _showLoading
    val showError: LiveData<String> get() = _showError
    val withdrawTwoFA: LiveData<WithdrawTwoFAResponseModel> get() = _withdrawTwoFA

    /**
     * Each call starts a fresh request and nothing blocks overlapping calls, so the reply that
     * arrives last decides the shown state.
     */
    fun withdrawTwoFA(iban: String) {
        _showLoading.value = true
        val request = WithdrawTwoFARequestModel(iban)
        val timestamp = System.currentTimeMillis().toString()
        val body = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp + Constant.modelToJson(request)
        var signature: String? = null
        try {
            // On an encoding exception, the trace is printed and the request goes out with a null
            // signature.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), body)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(timestamp, signature)
            .withdrawTwoFA(request)
            .enqueue(object : BaseCallBack<WithdrawTwoFAResponseModel>() {
                override fun onSuccess(response: WithdrawTwoFAResponseModel?) {
                    _showLoading.value = false
                    // A null success response clears loading but leaves withdrawTwoFA unchanged,
                    // so observers get no new value.
                    response?.let { _withdrawTwoFA.value = it }
                }
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }
}

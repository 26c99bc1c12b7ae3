/*
 * Sends a SendTransferInfoRequest to the server and reports the result through LiveData. Loading
 * goes true before the call and false in either callback; success sets sendTransferInfo to true,
 * and failure puts the message into showError. Each call is signed with a millisecond timestamp
 * nonce and a hash built from key-store values and the request JSON, and both are handed to
 * Rest.getClient.
 */
package com.brivevia.exchange.activity.transferV2.sendTransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.SendTransferInfoRequest
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import java.util.Locale

class SendTransferInfoViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    private val _showError = MutableLiveData("")
    val showError: LiveData<String>
        get() = _showError

    private val _sendTransferInfo = MutableLiveData<Boolean>()
    val sendTransferInfo: LiveData<Boolean>
        get() = _sendTransferInfo

    fun sendTransferInfo(requestModel: SendTransferInfoRequest) {
        _showLoading.value = true

        // The same nonce goes into the hashed payload and to getClient, so both carry the
        // identical value.
        val nonce = System.currentTimeMillis().toString()
        // Signed payload: api key, user name, nonce and request body
        val payload = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + Constant.modelToJson(
            requestModel
        )

        var encodeHashCode: String? = null

        // If encode throws, the trace is printed and the request is still sent with a null hash.
        // If it returns null, the safe call keeps the hash null.
        try {
            encodeHashCode = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(nonce, encodeHashCode).sendTransferInfo(requestModel).enqueue(object: BaseCallBack<Any>(){
            override fun onSuccess(response: Any?) {
                _showLoading.value = false
                // Only true is ever posted here, so any emission from sendTransferInfo signals
                // success.
                _sendTransferInfo.value = true
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                _showLoading.value = false
                // showError starts as an empty string, and a failure replaces it with the
                // callback's message.
                _showError.value = msg
            }
        })
    }
}

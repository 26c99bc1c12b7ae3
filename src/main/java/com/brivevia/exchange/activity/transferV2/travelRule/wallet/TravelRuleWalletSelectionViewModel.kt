/*
 * Fetches a list of WithdrawalVaspResponse entries through the signed REST client and exposes
 * loading, error and result state as read-only LiveData backed by private mutable fields.
 * getVaspList turns loading on, then signs the stored apiKey, username, a fresh timestamp and an
 * empty JSON body with the access token. It then enqueues the call, and the callbacks clear
 * loading and publish either the list or the failure message.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.ResponseModel.WithdrawalVaspResponse
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import java.util.Locale

class TravelRuleWalletSelectionViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showError = MutableLiveData("")
    val showError: LiveData<String> = _showError

    private val _vaspList = MutableLiveData<List<WithdrawalVaspResponse>?>()
    val vaspList: LiveData<List<WithdrawalVaspResponse>?> = _vaspList

    fun getVaspList() {
        _showLoading.value = true
        val currentTimeMillis = System.currentTimeMillis().toString()

        // A request with no body signs the literal {} at the end, and the same timestamp string
        // goes both into this message and into Rest.getClient.
        var bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + "{}"

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the signature as returned by the encoder
            encoded = signature
        }

        Rest.getClient(currentTimeMillis, encoded).getWithdrawalVaspList()?.enqueue(object :
            BaseCallBack<List<WithdrawalVaspResponse>?>() {

            override fun onSuccess(responseBody: List<WithdrawalVaspResponse>?) {
                _showLoading.value = false
                // A null body clears loading but leaves vaspList at its previous value, so
                // observers get no update.
                responseBody?.let {
                    _vaspList.value = it
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                _showLoading.value = false
                _showError.value = msg
            }
        })
    }
}

/*
 * Loads one page of deposit or withdrawal history, and cancels transfers, through the REST client,
 * reporting results via LiveData. Each call sets showLoading to true and builds a message from the
 * stored apiKey and username, a millisecond timestamp and the request body. It then encodes that
 * message with the stored access token into a header and enqueues the request. The callback turns
 * loading off and posts either the result or the error message. pageNumber is read only when a
 * history request is built, so callers set it before calling transferHistory.
 */
package com.brivevia.exchange.activity.transferV2.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.RequestModel.GetTransfersApiRequestModel
import com.brivevia.exchange.model.RequestModel.GetTransfersRequestModel
import com.brivevia.exchange.model.ResponseModel.GetTransfersApiResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import org.json.JSONObject
import java.util.Locale

class DepositOrWithdrawHistoryViewModel : ViewModel() {

    /**
     * Only this class writes these; observers see them through the read-only LiveData properties
     * below.
     */
    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as "", so a new observer receives an empty string before any failure has happened.
     */
    private val _showError: MutableLiveData<String> = MutableLiveData("")
    private val _transferHistory: MutableLiveData<GetTransfersApiResponseModel> = MutableLiveData()
    /**
     * Has no initial value and is only ever set to true, after a successful cancel.
     */
    private val _cancelTransfer: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts at 1 and is never changed here; it is sent unchanged in the history filter.
     */
    var pageNumber = 1

    val showLoading: LiveData<Boolean> = _showLoading
    val showError: LiveData<String> = _showError
    val transferHistory: LiveData<GetTransfersApiResponseModel> = _transferHistory
    val cancelTransfer: LiveData<Boolean> = _cancelTransfer

    fun transferHistory(currencyCode: String, isDeposit: Boolean) {

        _showLoading.value = true

        val model = GetTransfersApiRequestModel()
        // The type is "D" when isDeposit is true and "W" otherwise, followed by the currency, the
        // current page, "ALL" and false.
        model.filter_options =
            GetTransfersRequestModel(if (isDeposit) "D" else "W", currencyCode, pageNumber, "ALL", false)

        // The same timestamp goes both into the signed message and to getClient, so both must use
        // this one value.
        val currentTime: String = System.currentTimeMillis().toString()
        // The parts are concatenated in this order: apiKey, username, timestamp, then the model
        // serialized by Constant.modelToJson.
        val message = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + currentTime +
                Constant.modelToJson(model)
        var header: String? = null
        // If encode throws, the stack trace is printed, header stays null, and the request is
        // still sent.
        try {
            header = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                message
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(
            currentTime,
            header
        ).getTransferHistory(model)
            .enqueue(object : BaseCallBack<GetTransfersApiResponseModel>() {
                // The callbacks use .value, which LiveData accepts only on the main thread, so
                // this depends on BaseCallBack delivering them there.
                override fun onSuccess(response: GetTransfersApiResponseModel) {
                    _showLoading.value = false

                    _transferHistory.value = response
                }

                // setValue notifies observers even when the same message repeats, so identical
                // consecutive errors are each delivered.
                override fun onFailed(msg: String) {
                    super.onFailed(msg)

                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }

    fun cancelTransfer(transferId: Int) {
        _showLoading.value = true
        val currentTime: String = System.currentTimeMillis().toString()
        // The message ends with the literal "{}" rather than a serialized model, because this call
        // passes only transferId.
        val message = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + currentTime +
                "{}"

        var header: String? = null
        try {
            header = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                message
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(
            currentTime,
            header
        ).cancelTransfer(transferId)
            .enqueue(object : BaseCallBack<JSONObject>() {
                // The response body is ignored; success is reported only as true.
                override fun onSuccess(response: JSONObject) {
                    _showLoading.value = false

                    //you can also use response object
                    _cancelTransfer.value = true
                }

                // On failure, cancelTransfer keeps its previous value and only showError changes.
                override fun onFailed(msg: String) {
                    super.onFailed(msg)

                    _showLoading.value = false
                    _showError.value = msg
                }
            })
    }
}

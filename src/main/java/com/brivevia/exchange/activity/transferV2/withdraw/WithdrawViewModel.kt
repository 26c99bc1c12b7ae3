/*
 * Drives a withdrawal flow through signed REST calls and exposes each result as LiveData for the
 * UI to observe. Every request follows the same steps: join the stored apiKey, username, a fresh
 * millisecond timestamp and the JSON body, sign that string with the stored access token via
 * Constant.encode, and uppercase the signature. It then passes the timestamp and signature to
 * Rest.getClient and enqueues the call. Callbacks write results with setValue, which LiveData
 * allows only on the main thread. showLoading and showError are shared by all calls that set them.
 */
package com.brivevia.exchange.activity.transferV2.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.RequestModel.ConfRequestModel
import com.brivevia.exchange.model.RequestModel.ValidateAddressRequestModel
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel
import com.brivevia.exchange.model.RequestModel.WithdrawRequestV2Model
import com.brivevia.exchange.model.RequestModel.WithdrawSendTimeRequestModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel
import com.brivevia.exchange.model.ResponseModel.ConfForTransferDescAndAssetSourceResponseModel
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.WithdrawRequestResponseModel
import com.brivevia.exchange.model.ResponseModel.WithdrawSendTimeResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import org.json.JSONObject
import java.util.Locale

class WithdrawViewModel : ViewModel() {

    /**
     * Public and mutable so the screen can write the chosen address directly; null means no
     * address is chosen yet.
     */
    var selectedAddress = MutableLiveData<AddressListWithdrawReponseModel?>(null)

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showError = MutableLiveData("")
    val showError: LiveData<String> = _showError

    private val _accountLineResponse = MutableLiveData<AccountLinesApiResponseModel?>()
    val accountLineResponse: LiveData<AccountLinesApiResponseModel?> = _accountLineResponse

    private val _withdrawInfo = MutableLiveData<WithdrawInfoResponseModel?>()
    val withdrawInfo: LiveData<WithdrawInfoResponseModel?> = _withdrawInfo

    /**
     * Starts false and is set on each validation result, true on any successful response and false
     * on failure.
     */
    private val _validAddress = MutableLiveData(false)
    val validAddress: LiveData<Boolean> = _validAddress

    /**
     * Null until withdrawSendTime has answered; after that it holds the scheduled time or an empty
     * string, never null again.
     */
    private val _withdrawSendTime = MutableLiveData<String?>(null)
    val withdrawSendTime: LiveData<String?> = _withdrawSendTime

    private val _assetSourceConfig = MutableLiveData<ConfForTransferDescAndAssetSourceResponseModel?>(null)
    val assetSourceConfig: LiveData<ConfForTransferDescAndAssetSourceResponseModel?> = _assetSourceConfig

    private val _withdrawRequestResponse = MutableLiveData<WithdrawRequestResponseModel?>()
    val withdrawRequestResponse: LiveData<WithdrawRequestResponseModel?> = _withdrawRequestResponse

    /**
     * Refreshes account lines without touching showLoading or showError.
     */
    fun getAccountLines() {
        val currentTimeMillis = System.currentTimeMillis().toString()

        // The signed message is apiKey, username, timestamp and body joined with no separator;
        // calls without a body use the literal {}, so with timestamp T the message ends in T{}.
        var bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + "{}"

        var signature: String? = null
        var encoded: String? = null
        // If encode throws, signature is still null and encoded stays null; if encode returns
        // null, the !! throws and the catch sets encoded to that same null.
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        // getMyAccountLines is nullable here, and when it returns null the safe call skips enqueue
        // and no state changes.
        Rest.getClient(currentTimeMillis, encoded).getMyAccountLines()?.enqueue(object : BaseCallBack<AccountLinesApiResponseModel?>() {
            override fun onSuccess(responseBody: AccountLinesApiResponseModel?) {
                // StaticData is updated before accountLineResponse, so an observer reacting to the
                // new value that reads StaticData sees the same lines; a null body changes
                // neither.
                responseBody?.let {
                    // Set data to static
                    StaticData.setAccountLines(it.accountLines)

                    _accountLineResponse.value = it
                }
            }

            // A failure goes only to the base handler, and loading and error state are left as
            // they were.
            override fun onFailed(msg: String?) {
                super.onFailed(msg)
            }
        })
    }

    fun getWithdrawInfo(currency: String) {
        _showLoading.value = true
        val currentTimeMillis = System.currentTimeMillis().toString()

        var bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + "{}"

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        Rest.getClient(currentTimeMillis, encoded).getTryWithdrawInfo(currency).enqueue(object : BaseCallBack<WithdrawInfoResponseModel?>() {
            override fun onSuccess(responseBody: WithdrawInfoResponseModel?) {
                _showLoading.value = false
                // A null body clears loading but keeps the previous withdrawInfo, so observers get
                // no new value.
                responseBody?.let {
                    _withdrawInfo.value = it
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                _showLoading.value = false
                _showError.value = msg
            }
        })
    }

    /**
     * Both entry points feed validateAddress, so IBAN checks and network address checks report
     * through the same validAddress and showError.
     */
    fun validateIBAN(iban: String) {
        validateAddress(ValidateAddressRequestModel(iban))
    }

    fun validateNetworkAddress(currency: String, network: String, address: String, addressDetail: String) {
        validateAddress(ValidateAddressRequestModel(currency, address, addressDetail, network))
    }

    private fun validateAddress(request: ValidateAddressRequestModel) {
        _showLoading.value = true
        val currentTimeMillis = System.currentTimeMillis().toString()
        // The signed JSON comes from the same request object that is sent, so both describe one
        // payload.
        val requestModelJson = Constant.modelToJson(request)
        val bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + requestModelJson

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        Rest.getClient(currentTimeMillis, encoded).validateAddress(request).enqueue(object : BaseCallBack<JSONObject?>() {
            // The response body is ignored; any call that reaches onSuccess marks the address
            // valid.
            override fun onSuccess(jsonObject: JSONObject?) {
                _showLoading.value = false
                _validAddress.value = true
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                _showLoading.value = false
                // Setting false here replaces a true left by an earlier successful check.
                _validAddress.value = false
                _showError.value = msg
            }
        })
    }

    fun withdrawSendTime(currency: String, amount: String) {
        _showLoading.value = true

        val currentTimeMillis = System.currentTimeMillis().toString()
        // Only the amount goes into the signed body; currency is passed separately to the client
        // call.
        val requestModel = WithdrawSendTimeRequestModel(amount)
        val requestModelJson = Constant.modelToJson(requestModel)
        val bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + requestModelJson

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        Rest.getClient(currentTimeMillis, encoded).withdrawSendTime(currency, requestModel).enqueue(object : BaseCallBack<WithdrawSendTimeResponseModel?>() {
            override fun onSuccess(responseBody: WithdrawSendTimeResponseModel?) {
                _showLoading.value = false
                // A null response or a null scheduledSendTime becomes an empty string, as on
                // failure, so observers see empty for no time and null only before any answer.
                _withdrawSendTime.value = responseBody?.scheduledSendTime ?: ""
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                _showLoading.value = false
                _withdrawSendTime.value = ""
            }
        })
    }

    /**
     * Fetches the configuration silently: this call never sets showLoading or showError.
     */
    fun getAssetSourceConfig() {
        val currentTimeMillis = System.currentTimeMillis().toString()
        // The request carries the fixed number 10289, which is part of the signed JSON.
        val requestModel = ConfRequestModel(10289)
        val requestModelJson = Constant.modelToJson(requestModel)
        val bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + requestModelJson

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        // Only onSuccess is overridden, so a failure leaves assetSourceConfig unchanged; a null
        // body is published as null, unlike getWithdrawInfo, which keeps its old value.
        Rest.getClient(currentTimeMillis, encoded).getConfForTransferDescAndAssetSource(requestModel).enqueue(object : BaseCallBack<ConfForTransferDescAndAssetSourceResponseModel?>() {
            override fun onSuccess(responseBody: ConfForTransferDescAndAssetSourceResponseModel?) {
                _assetSourceConfig.value = responseBody
            }
        })
    }

    /**
     * Sends a withdrawal built by the caller and publishes the server's response to
     * withdrawRequestResponse, or its message to showError.
     */
    fun withdrawRequest(currency: String, requestModel: WithdrawRequestModel) {
        val currentTimeMillis = System.currentTimeMillis().toString()
        val body = Constant.modelToJson(requestModel)

        var bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + body
        // Only the signed string is changed: each backslash-slash pair becomes a plain slash, so a
        // body containing a\/b is signed as a/b, while requestModel itself goes to the client
        // untouched.
        bodyMessage = bodyMessage.replace("\\/", "/")

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        // Loading is turned on only after signing, just before the call is enqueued.
        _showLoading.value = true
        Rest.getClient(currentTimeMillis, encoded).withdrawRequest(currency, requestModel).enqueue(object : BaseCallBack<WithdrawRequestResponseModel>() {
            override fun onSuccess(responseModel: WithdrawRequestResponseModel) {
                _showLoading.value = false
                _withdrawRequestResponse.value = responseModel
            }

            // Here the callback types are non-null, and state is updated before the base handler
            // runs, the reverse of the other failure handlers.
            override fun onFailed(msg: String) {
                _showLoading.value = false
                _showError.value = msg
                super.onFailed(msg)
            }
        })
    }

    /**
     * Same signing, slash replacement and result fields as withdrawRequest; only the model type
     * and the client method differ, so both share withdrawRequestResponse and showError.
     */
    fun withdrawRequestV2(currency: String, requestModel: WithdrawRequestV2Model) {
        val currentTimeMillis = System.currentTimeMillis().toString()
        val body = Constant.modelToJson(requestModel)

        var bodyMessage = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + currentTimeMillis + body
        bodyMessage = bodyMessage.replace("\\/", "/")

        var signature: String? = null
        var encoded: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), bodyMessage)
            encoded = signature!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            encoded = signature
        }

        _showLoading.value = true
        Rest.getClient(currentTimeMillis, encoded).withdrawRequestV2(currency, requestModel).enqueue(object : BaseCallBack<WithdrawRequestResponseModel>() {
            override fun onSuccess(responseModel: WithdrawRequestResponseModel) {
                _showLoading.value = false
                _withdrawRequestResponse.value = responseModel
            }

            override fun onFailed(msg: String) {
                _showLoading.value = false
                _showError.value = msg
                super.onFailed(msg)
            }
        })
    }
}

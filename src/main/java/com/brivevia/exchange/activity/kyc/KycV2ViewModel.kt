/*
 * Drives the KYC screen through LiveData that the UI observes. Every request builds the same
 * signature: it joins the stored API key, username, a fresh millisecond timestamp and "{}",
 * encodes that with the stored access token and uppercases it. It then passes the timestamp and
 * signature to Rest.getClient. Verification status is requested only once the user-detail call has
 * finished. Starting ID verification depends on the stored status and on whether the document
 * reader is ready, and leads to a database download, a provider-config fetch or an immediate go
 * signal.
 */
package com.brivevia.exchange.activity.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.KycData
import com.brivevia.exchange.model.ResponseModel.ProviderConfigResponseModel
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.Downloader
import com.brivevia.exchange.util.RegulaUtil
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.ralnevio.documentreader.api.DocumentReader

import java.util.Locale

/**
 * Holds the KYC screen state as LiveData. getUserDetail always chains into
 * fetchVerificationStatus, and startIdVerification chooses between the Regula setup and starting
 * verification at once.
 */
class KycV2ViewModel : ViewModel() {

    /**
     * Shared by all three requests. providerConfig leaves it on when it hands the URL to the
     * Downloader, and dismissLoading is what clears it after that.
     */
    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> get() = _showLoading

    /**
     * Starts as an empty string. Only a failed fetchVerificationStatus sets it, carrying the
     * server's message.
     */
    private val _showError = MutableLiveData<String>("")
    val showError: LiveData<String> get() = _showError

    /**
     * Only ever set to true, and only after a non-null status has been stored in KycData, so
     * KycData is current whenever this fires.
     */
    private val _vStatus = MutableLiveData<Boolean>()
    val verificationStatus: LiveData<Boolean> get() = _vStatus

    /**
     * Set to true on every path where verification can start without further setup: the reader is
     * not needed or already ready, the provider URL is empty, or the provider-config call failed.
     */
    private val _readyStartIdVerification = MutableLiveData<Boolean>()
    val readyStartIdVerification: LiveData<Boolean> get() = _readyStartIdVerification

    /**
     * Carries the bytes the Downloader delivers for the provider-config URL.
     */
    private val _initRegulaDocumentReader = MutableLiveData<ByteArray>()
    val initRegulaDocumentReader: LiveData<ByteArray> get() = _initRegulaDocumentReader

    /**
     * Asks the UI to fetch the reader database when the reader is needed but RegulaUtil reports it
     * unprepared.
     */
    private val _downloadRegulaDatabase = MutableLiveData<Boolean>()
    val downloadRegulaDatabase: LiveData<Boolean> get() = _downloadRegulaDatabase

    fun dismissLoading() {
        _showLoading.value = false
    }

    /**
     * For a timestamp T the signed message is apiKey + username + T + "{}". If encode throws, hash
     * stays null and the request is still sent.
     */
    fun getUserDetail() {
        val timestamp = System.currentTimeMillis().toString()
        var message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}"
        var hash: String? = null
        try {
            hash = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            hash = hash.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Loading stays on across both chained calls and is only cleared in
        // fetchVerificationStatus's callbacks.
        _showLoading.value = true
        Rest.getClient(timestamp, hash).userDetail.enqueue(object : BaseCallBack<UserDetailResponseModel?>() {
            override fun onSuccess(response: UserDetailResponseModel?) {
                // A null body keeps whatever user detail StaticData already held.
                if (response != null) {
                    StaticData.setUserDetail(response)
                }
                fetchVerificationStatus()
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // Status is fetched even when details fail; super.onFailed runs the base failure
                // handling first.
                fetchVerificationStatus()
            }
        })
    }

    /**
     * Does not raise the loading flag itself; it relies on the caller having set it and clears it
     * in both callbacks.
     */
    fun fetchVerificationStatus() {
        val caller_time = System.currentTimeMillis().toString()
        val plain_signature =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + caller_time + "{}"
        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                plain_signature
            )
            signature = signature.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Rest.getClient(caller_time, signature).getVerificationStatus().enqueue(object : BaseCallBack<VerificationStatusResponseModel?>() {
            override fun onSuccess(response: VerificationStatusResponseModel?) {
                // Loading clears even for a null body. In that case nothing is stored and
                // verificationStatus does not fire.
                _showLoading.value = false
                if (response != null) {
                    KycData.setVerificationStatus(response)
                    _vStatus.value = true
                }
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                _showLoading.value = false
                _showError.value = msg
            }
        })
    }

    /**
     * Reads the status held in KycData, which fetchVerificationStatus fills. Trace: reader flag
     * active, reader not ready and database prepared leads to providerConfig(true). The same case
     * with the database unprepared leads to downloadRegulaDatabase. A flag that is off, or a
     * reader that is already ready, leads to readyStartIdVerification.
     */
    fun startIdVerification() {
        if (KycData.getVerificationStatus().isRegulaActive() && !DocumentReader.Instance().isReady()) {
            if (RegulaUtil.isRegulaDatabasePrepared) {
                providerConfig(true)
            } else {
                _downloadRegulaDatabase.value = true
            }
        } else {
            _readyStartIdVerification.value = true
        }
    }

    /**
     * Passing false skips raising the loading flag, but both fallback paths still set it to false.
     */
    fun providerConfig(showLoadingDialog: Boolean) {
        val timestamp = System.currentTimeMillis().toString()
        val sign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}"
        var hash: String? = null
        try {
            hash = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), sign)
            hash = hash.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (showLoadingDialog)
            _showLoading.value = true
        Rest.getClient(timestamp, hash).providerConfig().enqueue(object : BaseCallBack<ProviderConfigResponseModel?>() {
            override fun onSuccess(response: ProviderConfigResponseModel?) {
                // A null response, a null url and an empty url are all treated the same way:
                // verification proceeds without reader setup.
                if (response?.url == null || response.url.isEmpty()) {
                    _showLoading.value = false
                    _readyStartIdVerification.value = true
                } else {
                    // Loading is left on along this path.
                    Downloader { result -> _initRegulaDocumentReader.value = result }
                        .execute(response.url)
                }
            }

            // A failed config call still lets verification start instead of blocking the user.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                _showLoading.value = false
                _readyStartIdVerification.value = true
            }
        })
    }
}

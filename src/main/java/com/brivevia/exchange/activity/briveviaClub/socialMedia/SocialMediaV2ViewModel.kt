/*
 * Holds the screen state for social media campaigns as LiveData and runs the campaign and
 * participation requests. Logged-in users get the campaign list from a signed client and the
 * private endpoint, while guests use the plain client. Participation always goes through the
 * signed client built by getRestClient. participateSuccess is a one-shot result that observers
 * reset with clearParticipateSuccess.
 */
package com.brivevia.exchange.activity.briveviaClub.socialMedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.model.RequestModel.SocialMediaParticipateRequestModel
import com.brivevia.exchange.model.ResponseModel.SocialMediaCampaignResponseModel
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.util.Locale

class SocialMediaV2ViewModel : ViewModel() {

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Never reset here, so the last error stays until a new one replaces it.
     */
    private val _showError = MutableLiveData<String?>(null)
    val showError: LiveData<String?> = _showError

    private val _socialMediaCampaign = MutableLiveData<SocialMediaCampaignResponseModel?>(null)
    val socialMediaCampaign: LiveData<SocialMediaCampaignResponseModel?> = _socialMediaCampaign

    /**
     * A value of null means no unconsumed result, true means joined and false means failed or no
     * client.
     */
    private val _participateSuccess = MutableLiveData<Boolean?>(null)
    val participateSuccess: LiveData<Boolean?> = _participateSuccess

    /**
     * Checked again on every access, so logging in or out between calls changes which endpoint is
     * used.
     */
    val isLoggedIn: Boolean
        get() = AccountUtils.isLoggedInUser()

    fun getSocialMediaCampaigns() {
        _showLoading.value = true
        val cb = object : BaseCallBack<SocialMediaCampaignResponseModel>() {
            override fun onSuccess(model: SocialMediaCampaignResponseModel) {
                _showLoading.value = false
                _socialMediaCampaign.value = model
            }

            override fun onFailed(errorMessage: String) {
                super.onFailed(errorMessage)
                _showLoading.value = false
                _showError.value = errorMessage
            }
        }

        // When no client can be built, loading is switched off without posting any error or data.
        if (isLoggedIn) {
            val client = getRestClient()
            if (client != null) {
                client.getSocialMediaCampaignPrivate().enqueue(cb)
            } else {
                _showLoading.value = false
            }
        } else {
            val client = Rest.getClient()
            if (client != null) {
                client.getSocialMediaCampaign().enqueue(cb)
            } else {
                _showLoading.value = false
            }
        }
    }

    fun participateCampaign(campaignId: Int) {
        val model = SocialMediaParticipateRequestModel(campaignId)
        // No loading state is shown for this request; the request model is passed so its JSON
        // becomes part of the signature.
        val client = getRestClient(model)
        if (client != null) {
            client.participateSocialMediaCampaign(model).enqueue(object : BaseCallBack<Any>() {
                override fun onSuccess(model: Any) {
                    _participateSuccess.value = true
                }

                override fun onFailed(errorMessage: String) {
                    super.onFailed(errorMessage)
                    _participateSuccess.value = false
                    _showError.value = errorMessage
                }
            })
        } else {
            _participateSuccess.value = false
        }
    }

    fun clearParticipateSuccess() {
        _participateSuccess.value = null
    }

    private fun getRestClient(requestModel: Any? = null): RestAPI? {
        // The timestamp goes both into the signature and to the client, so both must use this same
        // value.
        val clientTimeStamp: String = System.currentTimeMillis().toString()
        var requestModelJson = "{}"
        if (requestModel != null) {
            // HTML escaping is disabled so characters such as < or = stay as they are in the JSON
            // that gets signed.
            val gson = GsonBuilder().disableHtmlEscaping().create()
            requestModelJson = gson.toJson(requestModel)
        }
        // Concatenated in this fixed order: apiKey, username, timestamp, then the body JSON, or
        // "{}" when there is no body.
        val signature =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + clientTimeStamp + requestModelJson
        var clientWantedAuthorization: String? = null
        try {
            val encoded = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                signature
            )
            // If encoding throws, the authorization stays null and a client is still requested
            // with only the timestamp.
            clientWantedAuthorization = encoded.uppercase(Locale.getDefault())
        } catch (_: Exception) {
        }
        return Rest.getClient(clientTimeStamp, clientWantedAuthorization)
    }
}

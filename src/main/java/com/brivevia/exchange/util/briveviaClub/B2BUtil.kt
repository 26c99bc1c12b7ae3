/*
 * Performs a B2B direct login and then a club authentication step, reporting one outcome through
 * optional callbacks. directLoginAndAuthenticate builds a fixed payload and asks getRestClient for
 * a signed client. It sends the login request asynchronously, stores the returned credentials in
 * BriveviaClubManager, and passes an authentication request built from the same result to
 * BriveviaClubManager.loginBriveviaClub. A failure at any stage ends in onFailed with a message:
 * client creation, an empty response, the request itself or authentication. onSuccess runs only
 * after authentication succeeds.
 */
package com.brivevia.exchange.util.briveviaClub

import android.util.Log
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.model.RequestModel.B2BDirectLoginPayload
import com.brivevia.exchange.model.ResponseModel.B2BDirectLoginDataModel
import com.brivevia.exchange.model.briveviaClub.BCGetAuthenticationRequestModel
import com.brivevia.exchange.model.briveviaClub.BCLoginCredentials
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.util.Locale

object B2BUtil {

    private const val APP_NAME = "BTXNFANAPP"
    private const val CHANNEL_NAME = "BTXNFANAPP"

    /**
     * Either callback may be null, and then that outcome is dropped silently. Only a
     * client-creation failure is reported before this returns; every other outcome arrives later
     * from the request callback.
     */
    fun directLoginAndAuthenticate(
        onSuccess: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null
    ) {
        val payload = B2BDirectLoginPayload(
            b2bAppName = APP_NAME,
            b2bChannelName = CHANNEL_NAME
        )

        // The same payload object is both signed here and sent below, so the signed JSON body
        // matches what goes over the wire.
        val restClient = getRestClient(payload)

        if (restClient == null) {
            onFailed?.invoke("API client oluşturulamadı")
            return
        }

        restClient.b2bDirectLogin(payload).enqueue(object :
            BaseCallBack<B2BDirectLoginDataModel>() {
            override fun onSuccess(model: B2BDirectLoginDataModel?) {
                val result = model?.result
                // A response with no result counts as a failure, and in that case no credentials
                // are stored.
                if (result == null) {
                    onFailed?.invoke("B2B login yanıtı boş")
                    return
                }

                // username also fills the membershipType field below; customerNumber is null when
                // the result's customerNumber is null.
                val credentials = BCLoginCredentials(
                    apiKey = result.apiKey,
                    secretKey = result.secret,
                    passPhrase = result.passPhrase,
                    username = result.username,
                    customerNumber = result.customerNumber?.toString()
                )

                // Credentials are stored before authentication runs, so they stay set even if
                // loginBriveviaClub fails.
                BriveviaClubManager.credentials = credentials

                val authModel = BCGetAuthenticationRequestModel(
                    apiKey = result.apiKey,
                    secretKey = result.secret,
                    passphrase = result.passPhrase,
                    username = result.username,
                    customerNumber = result.customerNumber?.toString(),
                    membershipType = result.username
                )

                BriveviaClubManager.loginBriveviaClub(
                    requestModel = authModel,
                    onSuccess = { onSuccess?.invoke() },
                    onFailed = { errorMsg -> onFailed?.invoke(errorMsg) }
                )
            }

            // Request-level failures pass their message straight through, and the stored
            // credentials are left untouched.
            override fun onFailed(msg: String) {
                onFailed?.invoke(msg)
            }
        })
    }

    // Signs apiKey + username + timestamp + request body with the stored access token
    private fun getRestClient(requestModel: Any?): RestAPI? {
        val timestamp = System.currentTimeMillis().toString()
        // A null model is signed as the empty JSON object. HTML escaping is disabled so that
        // characters such as < or = are hashed as written rather than as unicode escapes.
        val jsonRequest = if (requestModel == null) "{}" else
            GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        val textToHash = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + jsonRequest
        // Any exception while computing the signature or building the client is logged and becomes
        // null, which the caller turns into onFailed.
        return try {
            val signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), textToHash)
                .uppercase(Locale.getDefault())
            Rest.getClient(timestamp, signature)
        } catch (e: Exception) {
            Log.e("B2BUtil", "Failed to create REST client", e)
            null
        }
    }
}

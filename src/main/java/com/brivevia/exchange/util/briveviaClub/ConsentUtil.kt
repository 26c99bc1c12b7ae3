/*
 * Sends one consent entry, a fixed provider id set to true, through a Rest client signed for that
 * exact request. getRestClient joins the stored api key, username, a millisecond timestamp and the
 * JSON body, hashes that with the stored access token via Constant.encode, uppercases it and hands
 * timestamp and hash to Rest.getClient. setConsent fails at once if the client can't be built;
 * otherwise only a true result counts as success.
 */
package com.brivevia.exchange.util.briveviaClub

import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.model.providerDhubModel.DhubSetConsent
import com.brivevia.exchange.model.providerDhubModel.DhubSetConsentRequestModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.util.Locale

/**
 * Consent durumunu ayarlayan yardımcı sınıf.
 */
object ConsentUtil {

    private const val PROVIDER_ID = "btxnfanapp"

    fun setConsent(
        onSuccess: (() -> Unit)? = null,
        onFailed: ((String?) -> Unit)? = null
    ) {
        val consent = DhubSetConsent(PROVIDER_ID, true)
        val requestModel = DhubSetConsentRequestModel(arrayListOf(consent))
        val client = getRestClient(requestModel)
        if (client == null) {
            onFailed?.invoke("API client oluşturulamadı")
            return
        }
        client.postSetConsent(requestModel).enqueue(object : com.brivevia.exchange.api.BaseCallBack<Boolean>() {
            override fun onSuccess(model: Boolean?) {
                // Both null and false count as failure.
                if (model == true) onSuccess?.invoke()
                else onFailed?.invoke("Consent ayarlanamadı")
            }
            override fun onFailed(msg: String?) {
                onFailed?.invoke(msg)
            }
        })
    }

    /** İstek gövdesini imzalayarak REST istemcisini oluşturur; hata olursa null döner. */
    private fun getRestClient(requestModel: Any?): RestAPI? {
        // The same timestamp string goes into the hashed data and into Rest.getClient, so the
        // header and signature agree.
        val millisecond = System.currentTimeMillis().toString()
        // The hash covers this JSON text, built from the same model later passed to
        // postSetConsent.
        val body = if (requestModel == null) "{}"
                   else GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                   KeyStoreUtils.getValue(ConstantKeys.username) +
                   millisecond + body
        return try {
            val hash = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)
                .uppercase(Locale.getDefault())
            Rest.getClient(millisecond, hash)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/*
 * Gson model for a trade consent approval reply, giving the consent id and currency code.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class TradeConsentApproveResponseModel(
    @SerializedName("consent_id") val consentId: Int?,
    @SerializedName("currency_code") val currencyCode: String?
)

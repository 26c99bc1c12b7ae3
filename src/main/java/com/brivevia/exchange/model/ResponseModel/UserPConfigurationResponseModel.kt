/*
 * Gson model for a user consent configuration: localized title, full text and short text, plus the
 * consent id and the currency codes it covers. Both the list and its entries may be null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class UserPConfigurationResponseModel(
    @SerializedName("text") val text: TrEnResponseModel?,
    @SerializedName("title") val title: TrEnResponseModel?,
    @SerializedName("consent_id") val consentId: Int?,
    @SerializedName("currencies") val currencies: List<String?>?,
    @SerializedName("short_text") val shortText: TrEnResponseModel?
)

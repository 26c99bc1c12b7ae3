/*
 * Gson request body listing currency codes, serialized under the currency_codes key.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class ApproveConsentRequestModel(
    @SerializedName("currency_codes")
    val currencyCodes: List<String>
)

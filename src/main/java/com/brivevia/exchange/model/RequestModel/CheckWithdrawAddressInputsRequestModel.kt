/*
 * Gson request body holding the inputs of a withdrawal address to check, all six as non-nullable
 * strings, so each must be supplied at construction.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class CheckWithdrawAddressInputsRequestModel(
    @SerializedName("alias")         val alias: String,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("address")       val address: String,
    @SerializedName("address_detail")val addressDetail: String,
    @SerializedName("network")       val network: String,
    @SerializedName("address_source")val addressSource: String
)

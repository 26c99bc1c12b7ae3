/*
 * Gson fills this from transfer info JSON, reading the addresses object as a string-to-string
 * HashMap and excluded_currencies as a list.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class UniverselTransferInfoResponseModel(
    @SerializedName("user_address")
    val userAddress: String?,
    @SerializedName("addresses")
    val addresses: HashMap<String, String>?,
    @SerializedName("excluded_currencies")
    val excludedCurrencies: List<String>?
)

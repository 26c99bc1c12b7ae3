/*
 * Holds a currency's balance and available balance as Gson decodes them; amounts stay as unparsed
 * strings.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class UserPointResponseModel(
    @SerializedName("currency_code")
    var currencyCode: String? = null,
    @SerializedName("balance")
    var balance: String? = null,
    @SerializedName("available_balance")
    var availableBalance: String? = null
)

/*
 * Wraps a list of currency codes, sent under the key currency_codes.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class CurrencyInfoRequestModel (
    @SerializedName("currency_codes") val currencyCodes: List<String>
)

/*
 * Bundles a transfer's address, amount, currency code, two-factor hash and validation code into
 * one request body with snake_case keys.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class UniversalTransferRequestModel(
    @SerializedName("address")
    val address: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("twofa_hash")
    val twofaHash: String,
    @SerializedName("validation_code")
    val validationCode: String
)

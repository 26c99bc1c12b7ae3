/*
 * Gson request body that creates an account from an OAuth temporary token, along with a channel
 * and an optional referrer code.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable; agreementStatus starts as false rather than null, so it is sent unless
 * cleared.
 */
data class OauthCreateAccountRequestModel(
    @SerializedName("temp_token")
    var tempToken: String? = null,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("referrer_code")
    var referrerCode: String? = null,

    @SerializedName("agreement_status")
    var agreementStatus: Boolean? = false
)

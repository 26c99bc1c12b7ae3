/*
 * Gson request body for the second login factor, pairing an OAuth temporary token with an OTP
 * code.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * The channel is sent alongside the token and code; unset fields are null.
 */
data class OauthLoginTwofaRequestModel(
    @SerializedName("temp_token")
    var tempToken: String? = null,

    @SerializedName("otp_code")
    var otpCode: String? = null,

    @SerializedName("channel")
    var channel: String? = null
)

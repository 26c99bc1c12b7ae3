/*
 * Gson request body for linking an external provider account, carrying its access token or an
 * error, plus state, channel and OTP code.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and Gson omits null fields by default, so unset values are left out
 * of the JSON.
 */
data class OauthLinkAccountRequestModel(
    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("channel")
    var channel: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("otp_code")
    var otpCode: String? = null
)

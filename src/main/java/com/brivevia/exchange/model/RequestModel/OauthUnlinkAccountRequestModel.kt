/*
 * Gson request body for unlinking a provider account, confirmed by an OTP code.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null.
 */
data class OauthUnlinkAccountRequestModel(
    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("otp_code")
    var otpCode: String? = null
)

/*
 * Sends a username with its validation code and a captcha response as one request.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class VerifyCodeForUserRequestModel(
    @SerializedName("username")
    val username: String,
    @SerializedName("validation_code")
    val validationCode: String,
    @SerializedName("captcha_response")
    val captchaResponse: Any
)

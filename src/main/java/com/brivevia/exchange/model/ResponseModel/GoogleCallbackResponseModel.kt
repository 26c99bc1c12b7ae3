/*
 * Gson target for the Google sign-in callback reply, mapping snake_case JSON keys such as
 * twofa_type onto properties; every field is nullable, so an absent key yields null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class GoogleCallbackResponseModel(
    @SerializedName("temp_token") val tempToken: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("twofa_type") val twoFa: String?,
    @SerializedName("captcha_status") val captchaStatus: CaptchaStatus?,
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("secret") val secret: String?,
    @SerializedName("mobile_token") val mobileToken: String?,
    @SerializedName("full_name") val fullName: String?
)

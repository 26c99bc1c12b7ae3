/*
 * Login-check request body where captchaResponse is typed Any, so Gson serializes it by its
 * runtime type.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class CheckUserLoginRequestModel(
    @SerializedName("username")
    val username: String,
    @SerializedName("captcha_response")
    val captchaResponse: Any,
)

/*
 * Carries a new password with its validation code, channel and captcha answer, which Gson writes
 * under the snake_case keys given.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class CreatePasswordForUserRequestModel (
    @SerializedName("password") val password: String,
    @SerializedName("validation_code") val validationCode: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("captcha_response") val captchaResponse: Any?
)

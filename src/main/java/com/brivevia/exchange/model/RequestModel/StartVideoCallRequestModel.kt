/*
 * Wraps the validation code for a start video call request, under the JSON key validation_code.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class StartVideoCallRequestModel(
    @SerializedName("validation_code")
    val validationCode: String
)

/*
 * Wraps the direct-login payload found under the JSON result key.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class B2BDirectLoginDataModel(
    @SerializedName("result")
    var result : B2BDirectLoginResponseModel? = null,
)

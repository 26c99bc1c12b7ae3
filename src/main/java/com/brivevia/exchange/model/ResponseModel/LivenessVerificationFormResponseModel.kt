/*
 * Carries one "LivenessVerificationForm" JSON object, which Gson reads into a TrEnResponseModel
 * and leaves null when the key is absent.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class LivenessVerificationFormResponseModel(
    @SerializedName("LivenessVerificationForm")
    val livenessVerificationForm: TrEnResponseModel?
)

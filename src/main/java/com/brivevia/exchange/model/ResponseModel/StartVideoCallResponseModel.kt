/*
 * Gson fills profileAccessToken and a nested VideoCallAuthModel from the start video call
 * response.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class StartVideoCallResponseModel(
    @SerializedName("profile_access_token")
    val profileAccessToken: String?,
    @SerializedName("t")
    val t: VideoCallAuthModel?
)

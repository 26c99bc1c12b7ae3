/*
 * Gson maps the one-letter JSON keys u and p onto userName and password.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class VideoCallAuthModel(
    @SerializedName("u")
    val userName: String?,
    @SerializedName("p")
    val password: String?
)

/*
 * Gson fills the username and message from the JSON reply; either stays null if its key is absent.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class VerifyCodeForUserResponseModel(
    @SerializedName("username")
    val username: String?,
    @SerializedName("message")
    val message: String?
)

/*
 * Carries the create-password reply, with each field mapped by Gson from a snake_case key such as
 * api_key. Every field is nullable, so callers must handle absent values.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class CreatePasswordResponseModel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("api_key")
    val apiKey: String?,
    @SerializedName("secret")
    val secret: String?,
    @SerializedName("show_login_confirmation")
    val showLoginConfirmation: Boolean?,
)

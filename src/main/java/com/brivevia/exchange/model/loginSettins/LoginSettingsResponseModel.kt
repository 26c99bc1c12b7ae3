/*
 * Gson model for one login provider entry, with its connection state, linked account and order
 * value. Every field defaults to null, so missing keys stay null.
 */
package com.brivevia.exchange.model.loginSettins

import com.google.gson.annotations.SerializedName

data class LoginSettingsResponseModel(
    @SerializedName("provider_name")
    var providerName: String? = null,

    @SerializedName("connected")
    var connected: Boolean? = null,

    @SerializedName("account")
    var account: String? = null,

    @SerializedName("order")
    var order: Int? = null
)

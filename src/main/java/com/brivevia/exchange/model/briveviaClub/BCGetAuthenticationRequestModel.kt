/*
 * Gson request body for club authentication, carrying API credentials and customer identity; every
 * field is an immutable nullable val defaulting to null, so callers can pass only what they have
 * by named arguments.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCGetAuthenticationRequestModel(
    @SerializedName("apiKey")
    val apiKey: String? = null,

    @SerializedName("secretKey")
    val secretKey: String? = null,

    @SerializedName("passphrase")
    val passphrase: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("customerNumber")
    val customerNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("membershipType")
    val membershipType: String? = null,
)

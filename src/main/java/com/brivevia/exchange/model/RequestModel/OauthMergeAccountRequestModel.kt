/*
 * Gson request body for merging accounts, identified by an OAuth temporary token.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null.
 */
data class OauthMergeAccountRequestModel(
    @SerializedName("temp_token")
    var tempToken: String? = null,

    @SerializedName("channel")
    var channel: String? = null
)

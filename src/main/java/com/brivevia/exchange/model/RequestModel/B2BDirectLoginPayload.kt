/*
 * Gson payload naming a B2B app and channel, both defaulting to null in the Kotlin constructor.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class B2BDirectLoginPayload(
    @SerializedName("b2b_app_name") val b2bAppName: String? = null,
    @SerializedName("b2b_channel_name") val b2bChannelName: String? = null
)

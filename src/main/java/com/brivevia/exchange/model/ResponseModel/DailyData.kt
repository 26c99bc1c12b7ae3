/*
 * Maps a daily market JSON object onto nullable string lists plus one fear-and-greed string, each
 * keyed by SerializedName.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for each list.
 */
data class DailyData(
    @SerializedName("id") val id: String?,
    @SerializedName("popularcryptos") val popularcryptos: List<String>?,
    @SerializedName("gainerslosers") val gainerslosers: List<String>?,
    @SerializedName("trendingtokens") val trendingtokens: List<String>?,
    @SerializedName("trendingtopics") val trendingtopics: List<String>?,
    @SerializedName("fearandgreed") val fearandgreed: String?
)

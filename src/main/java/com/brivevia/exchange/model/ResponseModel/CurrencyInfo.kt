/*
 * Holds one token's descriptive and market details as Gson reads them from JSON, with each
 * property bound to the key named in its SerializedName annotation.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing;
 * market figures, supplies and price changes arrive as strings and need parsing before arithmetic
 * or sorting, and infiniteSupply is the only Boolean.
 */
data class CurrencyInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("tokenName") val tokenName: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("marketCap") val marketCap: String?,
    @SerializedName("volume24h") val volume24h: String?,
    @SerializedName("maxSupply") val maxSupply: String?,
    @SerializedName("infiniteSupply") val infiniteSupply: Boolean?,
    @SerializedName("circulatingSupply") val circulatingSupply: String?,
    @SerializedName("high24h") val high24h: String?,
    @SerializedName("low24h") val low24h: String?,
    @SerializedName("ath") val ath: String?,
    @SerializedName("atl") val atl: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("whitepaper") val whitepaper: String?,
    @SerializedName("twitter") val twitter: String?,
    @SerializedName("telegram") val telegram: String?,
    @SerializedName("counterCurrency") val counterCurrency: String?,
    @SerializedName("priceChangeHourly") val priceChangeHourly: String?,
    @SerializedName("priceChangeDaily") val priceChangeDaily: String?,
    @SerializedName("priceChangeWeekly") val priceChangeWeekly: String?,
    @SerializedName("priceChangeMonthly") val priceChangeMonthly: String?,
    @SerializedName("priceChangeYearly") val priceChangeYearly: String?,
    @SerializedName("priceChange90d") val priceChange90d: String?,
    @SerializedName("launchDate") val launchDate: String?,
    @SerializedName("similarVolumeCoins") val similarVolumeCoins: String?,
)

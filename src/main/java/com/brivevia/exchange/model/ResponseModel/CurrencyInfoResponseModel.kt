/*
 * Pairs a list of CurrencyInfo entries with one DailyData block.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves null, not an empty value.
 */
data class CurrencyInfoResponseModel(
    @SerializedName("currency_info") val currencyInfo: List<CurrencyInfo>?,
    @SerializedName("daily_data") val dailyData: DailyData?,
)

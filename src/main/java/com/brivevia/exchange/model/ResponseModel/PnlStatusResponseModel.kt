/*
 * Holds a Gson-parsed profit-and-loss status whose amounts arrive as strings and whose series
 * arrive as loosely typed maps. Accessors turn scalar strings into Double, with 0.0 for null or
 * unparsable text. The three map fields go through one shared extraction step that falls back to
 * zero.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property defaults to null, so a missing JSON key stays null and the accessors read it as
 * zero or empty.
 */
data class PnlStatusResponseModel(
    @SerializedName("customer_id") val customerId: Int? = null,
    @SerializedName("pnl_status") val pnlStatus: String? = null,
    @SerializedName("snapshot_date") val snapshotDate: String? = null,
    @SerializedName("current_time") val currentTime: String? = null,
    @SerializedName("snapshot_balance_try") val snapshotBalanceTry: String? = null,
    @SerializedName("current_balance_try") val currentBalanceTry: String? = null,
    @SerializedName("daily_transactions_try") val dailyTransactionsTry: String? = null,
    @SerializedName("pnl_try") val pnlTry: String? = null,
    @SerializedName("pnl_percentage") val pnlPercentage: String? = null,
    @SerializedName("today_pnl_try") val todayPnlTry: String? = null,
    @SerializedName("seven_day_pnl_try") val sevenDayPnlTry: String? = null,
    @SerializedName("daily_pnl") val dailyPnl: Map<String, Any>? = null,
    @SerializedName("cumulative_pnl") val cumulativePnl: Map<String, Any>? = null,
    @SerializedName("portfolio_value") val portfolioValue: Map<String, Any>? = null,
    @SerializedName("btc_price") val btcPrice: List<BtcPricePoint>? = null,
    @SerializedName("available_day_range") val availableDayRange: List<String>? = null
) {
    // Numeric views of the string amounts, defaulting to 0.0
    fun getPnlTryDouble(): Double = pnlTry?.toDoubleOrNull() ?: 0.0
    fun getPnlPercentageDouble(): Double = pnlPercentage?.toDoubleOrNull() ?: 0.0
    fun getCurrentBalanceTryDouble(): Double = currentBalanceTry?.toDoubleOrNull() ?: 0.0
    fun getTodayPnlTryDouble(): Double = todayPnlTry?.toDoubleOrNull() ?: 0.0
    fun getSevenDayPnlTryDouble(): Double = sevenDayPnlTry?.toDoubleOrNull() ?: 0.0
    /**
     * The match ignores case, so "profit" counts; null or any other text gives false.
     */
    fun isProfit(): Boolean = pnlStatus?.uppercase() == "PROFIT"
    
    // Helper to extract BigDecimal values from daily_pnl, cumulative_pnl, portfolio_value
    // Values may be strings, numbers, or maps keyed by currency
    fun getDailyPnlMap(): Map<String, BigDecimal> {
        // A null field yields an empty map; otherwise every key is kept and each value converts on
        // its own, so an unparsable entry becomes zero rather than vanishing.
        return dailyPnl?.mapValues { entry ->
            extractBigDecimalValue(entry.value)
        } ?: emptyMap()
    }
    
    fun getCumulativePnlMap(): Map<String, BigDecimal> {
        return cumulativePnl?.mapValues { entry ->
            extractBigDecimalValue(entry.value)
        } ?: emptyMap()
    }
    
    fun getPortfolioValueMap(): Map<String, BigDecimal> {
        return portfolioValue?.mapValues { entry ->
            extractBigDecimalValue(entry.value)
        } ?: emptyMap()
    }
    
    /**
     * All three callers pass only the value, so nested maps are read at their TRY entry: {"TRY":
     * "12.5", "USD": "0.4"} gives 12.5, while a map lacking a string or numeric TRY gives zero.
     */
    private fun extractBigDecimalValue(value: Any?, currencyKey: String = "TRY"): BigDecimal {
        return when (value) {
            is String -> value.toBigDecimalOrNull() ?: BigDecimal.ZERO
            is Number -> BigDecimal(value.toDouble())
            is Map<*, *> -> {
                (value[currencyKey] as? String)?.toBigDecimalOrNull() 
                    ?: (value[currencyKey] as? Number)?.let { BigDecimal(it.toDouble()) }
                    ?: BigDecimal.ZERO
            }
            else -> BigDecimal.ZERO
        }
    }
}

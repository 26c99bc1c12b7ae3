package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * PNL Last Day Response Model
 * Last 24-hour P/L (Profit/Loss) data
 * 
 * Response structure:
 * - snapshotBalanceTry: Snapshot balance in TRY
 * - currentBalanceTry: Current balance in TRY
 * - dailyTransactionsTry: Daily transactions in TRY
 * - pnlTry: Calculated P/L in TRY
 * - pnlPercentage: Profit/Loss percentage
 * - snapshotDate: Snapshot date
 * - availableDayRange: List of available day range
 */
data class PnlLastDayResponseModel(
    @SerializedName("snapshot_balance_try")
    val snapshotBalanceTry: String? = null,
    
    @SerializedName("current_balance_try")
    val currentBalanceTry: String? = null,
    
    @SerializedName("daily_transactions_try")
    val dailyTransactionsTry: String? = null,
    
    @SerializedName("pnl_try")
    val pnlTry: String? = null,
    
    @SerializedName("pnl_percentage")
    val pnlPercentage: String? = null,
    
    @SerializedName("snapshot_date")
    val snapshotDate: String? = null,
    
    @SerializedName("available_day_range")
    val availableDayRange: List<String>? = null
) {
    /**
     * P/L (Profit/Loss) in TRY as BigDecimal for precision
     * Returns pnlTry value, or zero if missing or not a number
     */
    val pnlTryDecimal: BigDecimal
        get() {
            if (pnlTry != null) {
                // Unparseable text such as "" or "n/a" gives zero instead of throwing, so a
                // malformed field reads as no change; "-12.50" gives -12.50.
                return pnlTry.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }
            // A missing value also counts as zero, which isProfit reports as profit because it
            // tests >= 0.
            return BigDecimal.ZERO
        }
    
    /**
     * P/L Percentage as BigDecimal for precision
     * Returns pnlPercentage value, or zero if missing or not a number
     */
    val pnlPercentageDecimal: BigDecimal
        get() {
            if (pnlPercentage != null) {
                // Same rule as pnlTryDecimal: "1.75" gives 1.75, while missing or unparseable text
                // gives zero.
                return pnlPercentage.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }
            return BigDecimal.ZERO
        }
    
    /**
     * P/L (Profit/Loss) in TRY as Double
     */
    val pnlTryDouble: Double
        get() = pnlTryDecimal.toDouble()
    
    /**
     * P/L Percentage as Double
     */
    val pnlPercentageDouble: Double
        get() = pnlPercentageDecimal.toDouble()
    
    /**
     * Check if P/L is profit (positive) or loss (negative)
     */
    fun isProfit(): Boolean = pnlTryDouble >= 0
}

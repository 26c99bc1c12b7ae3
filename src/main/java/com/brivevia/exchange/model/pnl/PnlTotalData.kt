/*
 * Holds a PnL total with display strings that put a plus sign before non-negative values and
 * percentages.
 */
package com.brivevia.exchange.model.pnl

import java.util.Locale

data class PnlTotalData(
    val value: Double,
    val currency: String,
    val percentageChange: Double,
    val periodText: String
) {
    fun isPositive(): Boolean = value >= 0
    
    val formattedValue: String
        get() {
            val sign = if (isPositive()) "+" else ""
            return "$sign${formatPnlNumber(value)}"
        }
    
    val formattedPercentage: String
        get() {
            val sign = if (percentageChange >= 0) "+" else ""
            // Locale.US keeps a dot separator; 3.456 gives "+3.46%", and zero also gets "+".
            return "$sign${String.format(Locale.US, "%.2f", percentageChange)}%"
        }
}

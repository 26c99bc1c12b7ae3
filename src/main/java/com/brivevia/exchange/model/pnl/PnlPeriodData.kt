/*
 * Holds one period's PNL amount and builds its signed display text.
 */
package com.brivevia.exchange.model.pnl

/**
 * Data class for PNL period display
 */
data class PnlPeriodData(
    val title: String,
    val value: Double,
    val currency: String
) {
    val isPositive: Boolean get() = value >= 0
    val formattedValue: String 
        get() {
            // Zero counts as positive, giving "+0.00"; negatives keep the formatter's own minus.
            val sign = if (isPositive) "+" else ""
            return "$sign${formatPnlNumber(value)}"
        }
}

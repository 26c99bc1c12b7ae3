/*
 * Holds the portfolio value, its percentage change and chart points; isPositive and the signed
 * text follow the percentage, not the value.
 */
package com.brivevia.exchange.model.pnl

import java.util.Locale

/**
 * Data class for portfolio value chart
 */
data class PnlPortfolioData(
    val value: Double,
    val currency: String,
    val percentageChange: Double,
    val chartData: List<PnlChartData>
) {
    val isPositive: Boolean get() = percentageChange >= 0
    val formattedValue: String get() = formatPnlNumber(value)
    val formattedPercentage: String 
        get() {
            val sign = if (percentageChange >= 0) "+" else ""
            // Locale.US keeps a dot decimal separator: 3.456 becomes "+3.46%", and -1.2 becomes
            // "-1.20%".
            return "$sign${"%.2f".format(Locale.US, percentageChange)}%"
        }
}

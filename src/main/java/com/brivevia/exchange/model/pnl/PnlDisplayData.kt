package com.brivevia.exchange.model.pnl

import java.text.NumberFormat
import java.util.Locale

/**
 * Main data class for PNL display
 */
data class PnlDisplayData(
    val totalPNL: PnlTotalData,
    val todayPNL: PnlPeriodData,
    val sevenDaysPNL: PnlPeriodData,
    val portfolioValue: PnlPortfolioData,
    val cumulativePNL: PnlCumulativeData,
    val dailyPNL: PnlDailyData
)

/**
 * Formats a PNL amount with exactly two fraction digits in US locale.
 */
fun formatPnlNumber(value: Double): String {
    /**
     * US locale fixes the decimal point and comma grouping whatever the device locale, e.g. 1234.5
     * becomes "1,234.50".
     */
    val formatter = NumberFormat.getNumberInstance(Locale.US)
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2
    return formatter.format(value)
}

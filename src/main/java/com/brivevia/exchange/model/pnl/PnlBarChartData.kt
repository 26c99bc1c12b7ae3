package com.brivevia.exchange.model.pnl

import java.util.Date

/**
 * Data class for daily bar chart data point
 */
data class PnlBarChartData(
    val date: Date,
    val value: Double
) {
    /**
     * Zero counts as positive, matching the other PNL models.
     */
    val isPositive: Boolean get() = value >= 0
}

package com.brivevia.exchange.model.pnl

import java.util.Date

/**
 * Data class for chart data point
 */
data class PnlChartData(
    val date: Date,
    val value: Double
)

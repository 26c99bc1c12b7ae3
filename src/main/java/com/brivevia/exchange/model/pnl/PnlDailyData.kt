package com.brivevia.exchange.model.pnl

/**
 * Data class for daily PNL chart
 */
data class PnlDailyData(
    val chartData: List<PnlBarChartData>,
    val currency: String
)

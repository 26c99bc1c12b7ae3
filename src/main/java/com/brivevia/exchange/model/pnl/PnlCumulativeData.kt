package com.brivevia.exchange.model.pnl

/**
 * Data class for cumulative PNL chart
 */
data class PnlCumulativeData(
    val chartData: List<PnlChartData>,
    val btcChartData: List<PnlChartData>,
    var compareWithBTC: Boolean
)

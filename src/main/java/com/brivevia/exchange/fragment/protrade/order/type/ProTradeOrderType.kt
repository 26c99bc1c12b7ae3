package com.brivevia.exchange.fragment.protrade.order.type

import com.brivevia.exchange.R

/**
 * Order types, each carrying the string resource id of the title shown for it.
 */
enum class ProTradeOrderType(val title: Int) {
    Limit(R.string.limit),
    Market(R.string.market),
    StopLimit(R.string.stop_limit2),
    StopMarket(R.string.stop_market)
}

package com.brivevia.exchange.fragment.protrade.order.side

/**
 * Buy and Sell order sides, each with a short code. Their declaration order fixes the ordinals
 * used as tab positions.
 */
enum class ProTradeOrderSideType(val code: String) {
    Buy("B"),
    Sell("S")
}

package com.brivevia.exchange.fragment.trade.tab

/**
 * Constants for different trade modes
 */
enum class TradeV2TabType {
    /**
     * Declaration order is the tab order; reordering changes which tab each mode selects.
     */
    INSTANT_TRADE,
    PRO_TRADE
}

package com.brivevia.exchange.customView.instantTradeTab.orderTab

/**
 * Constant order must match the tab order of the instant trade order tabs: Buy first, Sell second;
 * BuySell stands for any other tab.
 */
enum class InstantTradeOrderTabType {
    Buy,
    Sell,
    BuySell
}

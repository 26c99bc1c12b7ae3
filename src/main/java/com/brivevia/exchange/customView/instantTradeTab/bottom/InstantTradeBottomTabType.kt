/*
 * Picks the initial bottom tab; the ordinals are tab indexes, with MyOrders at 0.
 */
package com.brivevia.exchange.customView.instantTradeTab.bottom

enum class InstantTradeBottomTabType {
    MyOrders,
    MarketInfo
}

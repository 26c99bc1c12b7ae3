/*
 * Names the three tab kinds: open orders, transaction history and my assets.
 */
package com.brivevia.exchange.fragment.protrade.tab

enum class ProTradeTabType {
    OpenOrders,
    TransactionHistory,
    MyAssets
}

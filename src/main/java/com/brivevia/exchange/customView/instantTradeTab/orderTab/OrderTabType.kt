/*
 * Order kind whose ordinal is both the XML attribute value and the tab index.
 */
package com.brivevia.exchange.customView.instantTradeTab.orderTab

enum class OrderTabType {
    Market,
    Limit
}

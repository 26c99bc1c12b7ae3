/*
 * Carries a tapped order-book row's side and price, with base and counter amounts summed over a
 * run of rows.
 */
package com.brivevia.exchange.fragment.protrade.orderbook

import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import java.math.BigDecimal

data class ProTradeOrderbookListenerItem(
    val orderSide: ProTradeOrderSideType,
    val limitPrice: BigDecimal,
    val baseAmount: BigDecimal,
    val counterAmount: BigDecimal
)

/*
 * Defines four plain instant trade view kinds with no attached data.
 */
package com.brivevia.exchange.enums

enum class InstantTradeViewType {
    InstantTrade,
    Stake,
    Reward,
    SubMarket
}

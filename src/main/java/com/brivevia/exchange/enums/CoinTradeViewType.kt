/*
 * Defines three plain coin trade view kinds carrying no extra data.
 */
package com.brivevia.exchange.enums

enum class CoinTradeViewType {
    InstantTrade,
    Locked,
    Reward
}

/*
 * Three wallet kinds, each paired with the lowercase code kept in type.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.wallet

enum class TravelRuleWalletType(val type: String) {
    Exchange(type = "exchange"),
    ColdWallet(type = "cold_wallet"),
    Other (type = "other")
}

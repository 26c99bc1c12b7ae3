/*
 * Pairs two coin selection choices with lowercase string tags held in type.
 */
package com.brivevia.exchange.model

enum class CoinSelectionEnum(val type: String) {
    Currency("currency"),
    Try("try")
}

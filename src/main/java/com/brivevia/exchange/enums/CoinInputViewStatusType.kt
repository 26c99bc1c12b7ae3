/*
 * Defines three plain status values for a coin input view, carrying no data.
 */
package com.brivevia.exchange.enums

enum class CoinInputViewStatusType {
    Normal,
    Active,
    Error
}

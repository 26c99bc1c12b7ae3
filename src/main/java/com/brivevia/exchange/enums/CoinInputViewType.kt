/*
 * Defines two plain coin input view modes with no attached data.
 */
package com.brivevia.exchange.enums

enum class CoinInputViewType {
    Selection,
    Counter
}

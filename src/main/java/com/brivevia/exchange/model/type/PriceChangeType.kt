/*
 * Names three price movements: increasing, decreasing, or no change.
 */
package com.brivevia.exchange.model.type

enum class PriceChangeType {
    INCREASING,
    DECREASING,
    NO_CHANGE
}

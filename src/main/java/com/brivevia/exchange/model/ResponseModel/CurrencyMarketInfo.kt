/*
 * Pairs a currency string with a mutable selection flag that starts false.
 */
package com.brivevia.exchange.model.ResponseModel

data class CurrencyMarketInfo(
    val currency: String,
    var selected: Boolean = false
)

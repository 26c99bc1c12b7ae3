/*
 * Pairs a mutable coin search text with its SearchCoinType category.
 */
package com.brivevia.exchange.util

data class SearchCoin(
    var coinText: String,
    var type: SearchCoinType
)

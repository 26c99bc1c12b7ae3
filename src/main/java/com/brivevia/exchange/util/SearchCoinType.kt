/*
 * Lists three coin search categories; searchCoinEmoji maps each one to a fixed emoji.
 */
package com.brivevia.exchange.util

enum class SearchCoinType {
    Highest, Volumed, News;

    val searchCoinEmoji: String
        get() = when (this) {
            Highest -> "🚀"
            Volumed -> "🔥"
            News -> "🎉"
        }
}

/*
 * Immutable pair of title and description strings, compared by value as a data class.
 */
package com.brivevia.exchange.model

data class SuccessExtraInfoModel(
    val title: String,
    val description: String
)

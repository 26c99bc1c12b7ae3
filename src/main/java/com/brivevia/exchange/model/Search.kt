/*
 * Holds a fixed text value alongside a selected flag that stays mutable.
 */
package com.brivevia.exchange.model

data class Search(
    val text: String,
    var selected: Boolean
)

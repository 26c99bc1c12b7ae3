/*
 * Pairs a fixed title with an isSelected flag that can change after construction.
 */
package com.brivevia.exchange.model

data class HorizontalSelectionModel(
    var isSelected: Boolean,
    val title: String
)

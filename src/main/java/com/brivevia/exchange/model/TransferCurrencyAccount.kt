/*
 * Holds a name and an address with a mutable selection flag that defaults to false.
 */
package com.brivevia.exchange.model

data class TransferCurrencyAccount(
    val name : String,
    val address : String,
    var isSelected : Boolean = false
)

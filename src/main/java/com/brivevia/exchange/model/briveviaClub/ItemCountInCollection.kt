/*
 * Reads a count from the capitalised ItemCount key; null if absent.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class ItemCountInCollection(
    @SerializedName("ItemCount")
    var itemCount: Int? = null,
)

/*
 * Gson request body that pairs an optional address id with an optional new address.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class AddressInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("new_address") val newAddress: NewAddress?
)

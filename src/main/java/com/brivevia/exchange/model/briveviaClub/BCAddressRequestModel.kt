/*
 * Request body for an address that Gson serializes under lowercase and snake_case keys; every
 * field defaults to null.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCAddressRequestModel(
    @SerializedName("tcity_id")
    val cityId: Int? = null,
    @SerializedName("tstate_id")
    val stateId: Int? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("title")
    val title: String? = null
)

/*
 * Gson maps the id and name JSON keys to nullable strings, with id kept as text.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class WithdrawalVaspResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)

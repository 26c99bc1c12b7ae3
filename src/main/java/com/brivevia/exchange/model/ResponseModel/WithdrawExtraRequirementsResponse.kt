/*
 * Gson reads three nullable Boolean flags from travel_rule, transaction_description and
 * asset_source; a missing key leaves its flag null rather than false.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class WithdrawExtraRequirementsResponse(
    @SerializedName("travel_rule")
    val travelRule: Boolean?,
    @SerializedName("transaction_description")
    val transactionDescription: Boolean?,
    @SerializedName("asset_source")
    val assetSource: Boolean?
)

/*
 * Gson reads the transfer minimum, maximum and fee amounts as nullable strings, keeping the JSON
 * text unparsed.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class UniverselTransferLimitsResponseModel(
    @SerializedName("min_amount")
    val minAmount: String?,
    @SerializedName("max_amount")
    val maxAmount: String?,
    @SerializedName("fee_amount")
    val feeAmount: String?
)

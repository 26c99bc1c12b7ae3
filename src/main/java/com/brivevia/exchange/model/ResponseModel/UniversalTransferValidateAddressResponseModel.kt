/*
 * Carries the result of checking a transfer address as Gson reads it from JSON, with every field
 * nullable.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class UniversalTransferValidateAddressResponseModel(
    @SerializedName("masked_email")
    val maskedEmail: String?,
    @SerializedName("validated")
    val validated: Boolean?,
    @SerializedName("address")
    val address: String?
)

/*
 * Describes a company by legal name, with an optional legal id and address.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class LegalPerson (
    @SerializedName("legal_name") val legalName: String,
    @SerializedName("legal_id") val legalId: Id?,
    @SerializedName("address") val address: Address?
)

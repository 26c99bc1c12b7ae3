package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * An identity number of a travel-rule person: type is a TravelRuleNationalType value
 * (citizenship_number, passport_number, tax_id, customer_number) and value the number typed.
 */
data class Id(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
)

/*
 * Gson request body for a postal address, where only the country code is non-nullable and the
 * other parts may be null.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("city") val city: String?,
    @SerializedName("address_line") val addressLine: String?,
    @SerializedName("postal_code") val postalCode: String?
)

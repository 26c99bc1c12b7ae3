/*
 * Describes an individual for a request: first and last name are required, while birth date,
 * birthplace, nationality, national id and address may be null.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class NaturalPerson (
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("place_of_birth") val placeOfBirth: String?,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("national_id") val nationalId: Id?,
    @SerializedName("address") val address: Address?
)

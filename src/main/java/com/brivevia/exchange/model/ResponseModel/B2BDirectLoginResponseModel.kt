/*
 * Holds the result of a B2B direct login: credentials, consent id, customer identity and
 * two-factor type.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so callers must null-check each one.
 */
data class B2BDirectLoginResponseModel(
    @SerializedName("secret")
    var secret : String? = null,
    @SerializedName("consent_id")
    var consentId : String? = null,
    @SerializedName("pass_phrase")
    var passPhrase : String? = null,
    @SerializedName("customer_number")
    var customerNumber : Int? = null,
    @SerializedName("username")
    var username : String? = null,
    @SerializedName("full_name")
    var fullName : String? = null,
    @SerializedName("twofa_type")
    var twofaType : String? = null,
    @SerializedName("api_key")
    var apiKey : String? = null,
)

/*
 * Holds account credentials and a customer number that Gson writes under the annotated keys; the
 * class is open, so request models can inherit these fields.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

open class BCBaseRequestModel(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("apiKey")
    var apiKey: String? = null,
    @SerializedName("passphrase")
    var passPhrase: String? = null,
    @SerializedName("secretKey")
    var secretKey: String? = null,
    @SerializedName("customerNumber")
    var customerNumber: String? = null
)

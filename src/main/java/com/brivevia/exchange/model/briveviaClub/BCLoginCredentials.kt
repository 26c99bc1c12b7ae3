/*
 * Holds API login fields read from JSON by Gson and turns them into a BCBaseRequestModel for
 * requests.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCLoginCredentials (
    @SerializedName("apiKey")
    var apiKey: String? = null,
    @SerializedName("secretKey")
    var secretKey: String? = null,
    @SerializedName("passPhrase")
    var passPhrase: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("customerNumber")
    var customerNumber: String? = null
) {
    fun toBaseRequestModel(): BCBaseRequestModel {
        // Arguments are positional nullable strings in a different order from the fields above, so
        // they must follow BCBaseRequestModel's constructor order.
        return BCBaseRequestModel(username, apiKey, passPhrase, secretKey, customerNumber)
    }
}

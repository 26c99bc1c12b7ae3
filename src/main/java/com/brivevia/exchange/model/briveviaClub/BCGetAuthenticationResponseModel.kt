/*
 * Gson response holding the token read from the JSON key "Token", or null when it is absent.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCGetAuthenticationResponseModel(
    @SerializedName("Token")
    var token:String? = null
)

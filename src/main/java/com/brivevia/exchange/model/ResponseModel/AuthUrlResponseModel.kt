/*
 * Gson maps the google_login_url and brivevia_login_url JSON objects into these two nullable login
 * models.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class AuthUrlResponseModel(

    @SerializedName("google_login_url")
    var googleLoginUrl: GoogleLoginResponseModel? = null,

    @SerializedName("brivevia_login_url")
    var briveviaLoginUrl: BriveviaLoginResponseModel? = null


)

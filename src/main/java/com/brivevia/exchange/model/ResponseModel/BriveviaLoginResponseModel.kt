/*
 * Gson fills these nullable strings with the endpoint url and the OAuth 2.0 authorization
 * parameters, including the PKCE challenge and state. Any key missing from the JSON stays null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class BriveviaLoginResponseModel(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("response_type")
    var responseType: String? = null,
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("redirect_uri")
    var redirectUri: String? = null,
    @SerializedName("code_challenge")
    var codeChallenge: String? = null,
    @SerializedName("code_challenge_method")
    var codeChallengeMethod: String? = null,
    @SerializedName("state")
    var state: String? = null
)

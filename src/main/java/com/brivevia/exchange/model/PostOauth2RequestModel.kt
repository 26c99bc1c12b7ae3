/*
 * Holds a request body that Gson converts to and from JSON, where each @SerializedName gives the
 * snake_case key, so clientId is written as client_id.
 */
package com.brivevia.exchange.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except code defaults to null, so callers must supply code and may omit the rest.
 */
data class PostOauth2RequestModel(
    @SerializedName("redirect_uri")
    var redirect_uri: String? = null,
    @SerializedName("nonce")
    var nonce: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("response_type")
    var responseType: String? = null,
    @SerializedName("code_challenge")
    var codeChallenge: String? = null,
    @SerializedName("code_challenge_method")
    var codeChallengeMethod: String? = null,
    @SerializedName("claims")
    var claims: String? = null,
    @SerializedName("allow")
    var allow: Boolean? = null,
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("code")
    var code: String
)

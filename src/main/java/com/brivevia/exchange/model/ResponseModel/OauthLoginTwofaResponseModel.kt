/*
 * Holds the Gson-parsed reply to a two-factor login step, with the same five nullable fields and
 * JSON keys as account creation.
 */
package com.brivevia.exchange.model.ResponseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each credential before use, since none is guaranteed present.
 */
@Keep
data class OauthLoginTwofaResponseModel(

	@SerializedName("username")
	val username: String?,

	@SerializedName("api_key")
	val apiKey: String?,

	@SerializedName("secret")
	val secret: String?,

	@SerializedName("mobile_token")
	val mobileToken: String?,

	@SerializedName("full_name")
	val fullName: String?
)

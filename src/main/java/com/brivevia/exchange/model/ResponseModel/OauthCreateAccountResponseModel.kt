/*
 * Holds the Gson-parsed reply to account creation, mapping snake_case JSON keys to five nullable
 * credential and profile strings.
 */
package com.brivevia.exchange.model.ResponseModel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves null rather than failing the
 * parse.
 */
@Keep
data class OauthCreateAccountResponseModel(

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

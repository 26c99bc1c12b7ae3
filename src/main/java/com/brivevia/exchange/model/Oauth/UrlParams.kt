/*
 * Holds the code, error and error_description URL parameters mapped by Gson; any key missing from
 * the JSON stays null.
 */
package com.brivevia.exchange.model.Oauth

import com.google.gson.annotations.SerializedName

data class UrlParams(@SerializedName("code") var code: String? = null,
                      @SerializedName("error") var error: String? = null,
                      @SerializedName("error_description") var errorDescription: String? = null)

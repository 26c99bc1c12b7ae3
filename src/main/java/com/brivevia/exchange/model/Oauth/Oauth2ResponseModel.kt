/*
 * Gson-mapped OAuth2 reply holding a redirect URI, nested UrlParams and a reason string, each null
 * when absent.
 */
package com.brivevia.exchange.model.Oauth

import com.google.gson.annotations.SerializedName

data class Oauth2ResponseModel(@SerializedName("redirect_uri") var redirect_uri: String? = null,
                               @SerializedName("url_params") var urlParams: UrlParams? = null,
                               @SerializedName("reason") var reason: String? = null)

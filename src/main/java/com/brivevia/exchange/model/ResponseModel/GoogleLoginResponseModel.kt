/*
 * Gson target for the Google login reply; url is parsed into java.net.URL, and every field
 * defaults to null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.net.URL

data class GoogleLoginResponseModel(
    @SerializedName("url") var url:URL?=null,
    @SerializedName("state") var state:String?=null,
    @SerializedName("is_active") var isActive:Boolean?=null
)

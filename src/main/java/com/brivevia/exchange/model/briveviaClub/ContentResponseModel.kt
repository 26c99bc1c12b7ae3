/*
 * Gson fills title, body and content from JSON; missing keys leave each null.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class ContentResponseModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("content")
    var content: String? = null
)

/*
 * Gson maps the JSON keys treeId and name here; absent keys leave null.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCTreeResponseModel(
    @SerializedName("treeId")
    var treeId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
)

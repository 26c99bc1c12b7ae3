/*
 * Gson model for a response whose "data" array holds competition entries; it stays null when the
 * key is absent.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SimpleCompetitionsResponseModel(
    @Expose
    @SerializedName("data")
    var data : List<SimpleCompetitionResponseModel>? = null
)

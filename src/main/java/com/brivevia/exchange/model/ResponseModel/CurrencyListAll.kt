/*
 * Gson target for JSON listing currencies under "all".
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Starts as an empty list.
 */
data class CurrencyListAll(
    @SerializedName("all") var all: ArrayList<CurrencyListResponseModel> = arrayListOf(),
)

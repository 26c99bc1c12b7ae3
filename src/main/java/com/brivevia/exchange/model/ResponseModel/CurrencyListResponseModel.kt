/*
 * Holds one currency record parsed by Gson, with each JSON key mapped through SerializedName onto
 * a nullable, mutable property.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers must null-check each field and the class can be
 * built with no arguments.
 */
data class CurrencyListResponseModel(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("currency_code")
    var currencyCode: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("decimal_places")
    var decimalPlaces: Int? = null,

    @SerializedName("is_fiat")
    var isFiat: Boolean? = null,

    @SerializedName("is_token")
    var isToken: Boolean? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("add_date")
    var addDate: String? = null,

    @SerializedName("delist_date")
    var delistDate: String? = null
)

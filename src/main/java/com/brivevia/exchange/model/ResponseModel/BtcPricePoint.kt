/*
 * Holds one dated price point whose TRY value arrives as a string.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class BtcPricePoint(
    @SerializedName("date")
    val date : String? = null,
    @SerializedName("TRY")
    val tryValue : String? = null
) {
    /**
     * A null or non-numeric value gives 0.0, e.g. "abc" gives 0.0.
     */
    fun getCloseDouble(): Double {
        return tryValue?.toDoubleOrNull() ?: 0.0
    }
}

/*
 * Wraps a Gson-parsed response: a status string, a payload of type T, and an optional reason and
 * status code.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCBaseResponseModel<T>(
    @SerializedName("status") var status: String? = null,
    @SerializedName("data") var data: T? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("status_code") var statusCode: String? = null
) {
    /**
     * Only the exact, case-sensitive status "success" counts; a null or missing status is treated
     * as failure.
     */
    fun isSuccess(): Boolean = status == "success"
}

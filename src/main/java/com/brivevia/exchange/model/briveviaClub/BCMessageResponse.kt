/*
 * Holds a Gson-parsed reply with a message and a status flag; a missing status reads as false.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCMessageResponse (
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: Boolean = false
)

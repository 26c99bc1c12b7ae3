/*
 * Gson reads scheduled_send_time into a nullable string, which is not parsed as a time here.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class WithdrawSendTimeResponseModel(
    @SerializedName("scheduled_send_time")
    val scheduledSendTime: String?
)

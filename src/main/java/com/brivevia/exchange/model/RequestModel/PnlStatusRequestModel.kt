/*
 * Sends the chosen pnl_date_range string as the only request field.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class PnlStatusRequestModel(
    @SerializedName("pnl_date_range") val pnlDateRange: String,
)

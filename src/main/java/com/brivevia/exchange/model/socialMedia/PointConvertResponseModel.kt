/*
 * Gson-mapped reply to a point conversion, giving the payout currency and the paid amount as an
 * exact BigDecimal.
 */
package com.brivevia.exchange.model.socialMedia

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PointConvertResponseModel(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("paid_amount")
    var paidAmount: BigDecimal
)

/*
 * Gson-mapped request body naming how many reward points to convert and the target currency code.
 */
package com.brivevia.exchange.model.socialMedia

import com.google.gson.annotations.SerializedName

data class PointConvertRequestModel(
    @SerializedName("reward_to_convert")
    var rewardToConvert: Int,
    @SerializedName("currency_code")
    var currencyCode: String
)

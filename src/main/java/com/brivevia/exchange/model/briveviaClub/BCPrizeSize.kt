/*
 * Describes one size option of a prize as Gson reads it from JSON: its id, title, total stock and
 * remaining stock, all nullable.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCPrizeSize(

    @field:SerializedName("SizeId")
    var sizeId: Int? = null,

    @field:SerializedName("Title")
    var title: String? = null,

    @field:SerializedName("Stock")
    var stock: Int? = null,

    @field:SerializedName("RemainingStock")
    var remainingStock: Int? = null,

    ) {

}

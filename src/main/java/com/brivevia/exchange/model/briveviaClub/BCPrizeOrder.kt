/*
 * Holds one prize order as Gson fills it from JSON with capitalized keys; every field is nullable
 * and starts as null. Two derived members turn name, size and address parts into display text.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

data class BCPrizeOrder(

    @field:SerializedName("Address")
    var address: String? = null,

    @field:SerializedName("AddressId")
    var addressId: Int? = null,

    @field:SerializedName("CargoNumber")
    var cargoNumber: String? = null,

    @field:SerializedName("CargoUrl")
    var cargoUrl: String? = null,

    @field:SerializedName("ClubPrizeName")
    var clubPrizeName: String? = null,

    @field:SerializedName("ClubPrizeTransactionId")
    var clubPrizeTransactionId: Int? = null,

    @field:SerializedName("InsertDate")
    var insertDate: String? = null,

    @field:SerializedName("Mobile")
    var mobile: String? = null,

    @field:SerializedName("SizeId")
    var sizeId: Int? = null,

    @field:SerializedName("SizeName")
    var sizeName: String? = null,

    @field:SerializedName("TCityName")
    var tCityName: String? = null,

    @field:SerializedName("TShippingStatusCode")
    var tShippingStatusCode: String? = null,

    @field:SerializedName("TShippingStatusId")
    var tShippingStatusId: Int? = null,

    @field:SerializedName("TShippingStatusName")
    var tShippingStatusName: String? = null,

    @field:SerializedName("TStateId")
    var tStateId: Int? = null,

    @field:SerializedName("TStateName")
    var tStateName: String? = null,

    @field:SerializedName("Title")
    var title: String? = null,

    @field:SerializedName("AddressTitle")
    var addressTitle: String? = null,

    @field:SerializedName("PrizeImageUrl")
    var prizeImageUrl: String? = null,
) {
    
    /**
     * Gives the prize name alone when the size name is null or empty, else "name - size", e.g.
     * "Cap" and "L" give "Cap - L"; a null prize name reads as empty text.
     */
    val displayTitle: String get() {
        return if (sizeName.isNullOrEmpty()) {
            clubPrizeName ?: ""
        } else {
            "${clubPrizeName ?: ""} - $sizeName"
        }
    }

    /**
     * Each part carries its own prefix (a space before the state, a slash before the city) and
     * null parts are skipped, so "A St", "S", "C" gives "A St S/C".
     */
    fun getDisplayAddress(): String {
        val parts = mutableListOf<String>()
        address?.let { parts.add(it) }
        tStateName?.let { parts.add(" $it") }
        tCityName?.let { parts.add("/$it") }
        return parts.joinToString("")
    }

}

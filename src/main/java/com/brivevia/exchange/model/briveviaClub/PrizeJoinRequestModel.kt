/*
 * Builds the prize join request: the last five constructor arguments pass in order to
 * BCBaseRequestModel, and the other five become Gson fields with snake_case JSON names.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

class PrizeJoinRequestModel(
    guid: String? = null,
    addressId: Int? = null,
    sizeId: Int? = null,
    freeText: String? = null,
    dynamicAmount: Double? = null,
    username: String? = null,
    apiKey: String? = null,
    passPhrase: String? = null,
    secretKey: String? = null,
    customerNumber: String? = null,
) : BCBaseRequestModel(
    username,
    apiKey,
    passPhrase,
    secretKey,
    customerNumber
) {
    /**
     * Parameters lack val/var, so each property copies its argument once and can be reassigned
     * later.
     */
    @SerializedName("guid")
    var guid: String? = guid

    @SerializedName("address_id")
    var addressId: Int? = addressId

    @SerializedName("size_id")
    var sizeId: Int? = sizeId

    @SerializedName("free_text")
    var freeText: String? = freeText

    @SerializedName("dynamic_amount")
    var dynamicAmount: Double? = dynamicAmount
}

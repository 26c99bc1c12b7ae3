package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

/**
 * One row of the club prize list. A category row (isCategory) opens the prizes of its
 * tPrizeCategoryCode; a prize row opens its detail by guid. listDescription, when sent, replaces
 * description in the list; tokenBadgeText is shown as a badge when not null.
 */
data class BCPrizeItem(
    @SerializedName("Guid")
    var guid: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("ListDescription")
    var listDescription: String? = null,
    @SerializedName("PrizeImageUrl")
    var prizeImageUrl: String? = null,
    @SerializedName("TokenBadgeText")
    var tokenBadgeText: String? = null,
    @SerializedName("TPrizeCategoryCode")
    var tPrizeCategoryCode: String? = null,
    @SerializedName("TPrizeCategoryName")
    var tPrizeCategoryName: String? = null,
    @SerializedName("IsCategory")
    var isCategory: Boolean = false,
)

package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

/**
 * Detail of one club prize. prizeTypeCode is a PrizeType code; prizeType reads it, with unknown
 * codes falling back to LOCKED_BURN as PrizeType.getByCode does. The has* and isAddressRequired
 * flags decide which inputs (size, address, free text, dynamic amount) the order asks for; the
 * *Title and *Text fields are labels sent by the server, each with a built-in fallback on screen.
 */
data class BCPrizeDetail(
    @SerializedName("ClubPrizeId")
    var clubPrizeId: Int? = null,
    @SerializedName("Guid")
    var guid: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("PrizeImageUrl")
    var prizeImageUrl: String? = null,
    @SerializedName("PrizeType")
    var prizeTypeCode: String? = null,
    @SerializedName("ClubCoinName")
    var clubCoinName: String? = null,
    @SerializedName("TokenAmount")
    var tokenAmount: Double? = null,
    @SerializedName("BurnAmount")
    var burnAmount: Double? = null,
    @SerializedName("LockedAmount")
    var lockedAmount: Double? = null,
    @SerializedName("NumberOfTheLockedDay")
    var numberOfTheLockedDay: Int? = null,
    @SerializedName("EndDate")
    var endDate: String? = null,
    @SerializedName("HasSize")
    var hasSize: Boolean? = null,
    @SerializedName("IsAddressRequired")
    var isAddressRequired: Boolean? = null,
    @SerializedName("HasFreeText")
    var hasFreeText: Boolean? = null,
    @SerializedName("HasDynamicAmountEntry")
    var hasDynamicAmountEntry: Boolean? = null,
    @SerializedName("BurnTitle")
    var burnTitle: String? = null,
    @SerializedName("LockTitle")
    var lockTitle: String? = null,
    @SerializedName("LockedDayTitle")
    var lockedDayTitle: String? = null,
    @SerializedName("ButtonTitle")
    var buttonTitle: String? = null,
    @SerializedName("DynamicAmountButtonTitle")
    var dynamicAmountButtonTitle: String? = null,
    @SerializedName("SizeLabelTitle")
    var sizeLabelTitle: String? = null,
    @SerializedName("SizePlaceHolder")
    var sizePlaceHolder: String? = null,
    @SerializedName("FreeTextTitle")
    var freeTextTitle: String? = null,
    @SerializedName("ApprovedText")
    var approvedText: String? = null,
) {
    val prizeType: PrizeType
        get() = PrizeType.getByCode(prizeTypeCode)
}

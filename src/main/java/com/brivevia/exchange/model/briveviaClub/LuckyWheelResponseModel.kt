package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

/**
 * State of the club lucky wheel. displayLifeCount is the number of spins left; a spin is allowed
 * while it is above zero. prizeTypeCode (a PrizeType code) and the luckyWheel* amounts describe
 * what earning an extra spin burns or locks.
 */
data class LuckyWheelResponseModel(
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("DescriptionImage")
    var descriptionImage: String? = null,
    @SerializedName("ButtonText")
    var buttonText: String? = null,
    @SerializedName("DisplayLifeCount")
    var displayLifeCount: Int? = null,
    @SerializedName("NextJoinDate")
    var nextJoinDate: String? = null,
    @SerializedName("CollectionsStatus")
    var collectionsStatus: Boolean? = null,
    @SerializedName("ShowMyCollectionText")
    var showMyCollectionText: String? = null,
    @SerializedName("MyCollectionInfoText")
    var myCollectionInfoText: String? = null,
    @SerializedName("LockAndEarnStatus")
    var lockAndEarnStatus: Boolean? = null,
    @SerializedName("LockAndEarnText")
    var lockAndEarnText: String? = null,
    @SerializedName("ConditionsOfParticipationTitle")
    var conditionsOfParticipationTitle: String? = null,
    @SerializedName("PrizeType")
    var prizeTypeCode: String? = null,
    @SerializedName("LuckyWheelLockCoinName")
    var luckyWheelLockCoinName: String? = null,
    @SerializedName("LuckyWheelBurnCoinAmount")
    var luckyWheelBurnCoinAmount: Double? = null,
    @SerializedName("LuckyWheelLockCoinAmount")
    var luckyWheelLockCoinAmount: Double? = null,
    @SerializedName("LuckyWheelLockedDay")
    var luckyWheelLockedDay: Int? = null,
    @SerializedName("InfoText")
    var infoText: String? = null,
) {
    val prizeType: PrizeType
        get() = PrizeType.getByCode(prizeTypeCode)

    /**
     * True while at least one spin is left; a missing count means none.
     */
    fun canSpin(): Boolean = (displayLifeCount ?: 0) > 0
}

/*
 * Holds a set of localized text entries for the fan token screens, one Language value per JSON
 * key, and lets the whole set cross Android process or component boundaries as a Parcel. Gson
 * fills the properties from JSON through the SerializedName keys. Parcelling is hand-written:
 * writeToParcel asks each of the 43 Language values to write itself in declaration order, and the
 * Parcel constructor reads them back in that same order with Language's own creator. The CREATOR
 * companion is the entry point Android uses to rebuild an instance, and it simply delegates to
 * that constructor, so the read order and the write order must always move together.
 */
package com.brivevia.exchange.model.FanTokenModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the exact JSON key in its SerializedName, and keys are case-sensitive,
 * so "EVENT" and "event" are two separate entries held in two separate properties. A property can
 * be renamed in Kotlin without changing the JSON it reads, as long as the annotation string stays
 * the same. Every property has the non-null type Language and no default value, so the Parcel
 * constructor must supply all 43 values positionally. Adding, removing or reordering a parameter
 * shifts every value after it unless writeToParcel and the Parcel constructor are changed the same
 * way.
 */
data class FanTokenLanguage(@SerializedName("all") val all: Language,
                            @SerializedName("GOAL") val GOAL: Language,
                            @SerializedName("lock") val lock: Language,
                            @SerializedName("EVENT") val EVENT: Language,
                            @SerializedName("POINT") val POINT: Language,
                            @SerializedName("event") val event: Language,
                            @SerializedName("prize") val prize: Language,
                            @SerializedName("token") val token: Language,
                            @SerializedName("LEAGUE") val LEAGUE: Language,
                            @SerializedName("giveUp") val giveUp: Language,
                            @SerializedName("CHAMPION") val CHAMPION: Language,
                            @SerializedName("category") val category: Language,
                            @SerializedName("dontShow") val dontShow: Language,
                            @SerializedName("FIRST_FOUR") val FIRST_FOUR: Language,
                            @SerializedName("supportUrl") val supportUrl: Language,
                            @SerializedName("totalPrize") val totalPrize: Language,
                            @SerializedName("unlockDate") val unlockDate: Language,
                            @SerializedName("stakeAmount") val stakeAmount: Language,
                            @SerializedName("topInfoText") val topInfoText: Language,
                            @SerializedName("xTokenPrize") val xTokenPrize: Language,
                            @SerializedName("pointsEarned") val pointsEarned: Language,
                            @SerializedName("totalLocking") val totalLocking: Language,
                            @SerializedName("minMaxTooltip") val minMaxTooltip: Language,
                            @SerializedName("topBannerText") val topBannerText: Language,
                            @SerializedName("xTokenLocking") val xTokenLocking: Language,
                            @SerializedName("allMyLockEmpty") val allMyLockEmpty: Language,
                            @SerializedName("earningPercent") val earningPercent: Language,
                            @SerializedName("missingBalance") val missingBalance: Language,
                            @SerializedName("otherTokenInfo") val otherTokenInfo: Language,
                            @SerializedName("selectInfoText") val selectInfoText: Language,
                            @SerializedName("totalLockToken") val totalLockToken: Language,
                            @SerializedName("totalPrizeCell") val totalPrizeCell: Language,
                            @SerializedName("eventsEmptyInfo") val eventsEmptyInfo: Language,
                            @SerializedName("totalPrizeEmpty") val totalPrizeEmpty: Language,
                            @SerializedName("availableBalance") val availableBalance: Language,
                            @SerializedName("balanceTokenInfo") val balanceTokenInfo: Language,
                            @SerializedName("bottomBannerText") val bottomBannerText: Language,
                            @SerializedName("headerLeftButton") val headerLeftButton: Language,
                            @SerializedName("headerRightButton") val headerRightButton: Language,
                            @SerializedName("totalLockingEmpty") val totalLockingEmpty: Language,
                            @SerializedName("lockMessage") val lockMessage: Language,
                            @SerializedName("tokenLockMessage") val tokenLockMessage: Language,
                            @SerializedName("selectInfoSub1Text") val selectInfoSub1Text: Language) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Language>().createFromParcel(parcel)
    ) {
    }

    // Each Language writes its own fields straight into the shared parcel. No class name, length
    // prefix or null marker goes before it, unlike parcel.writeParcelable. The Parcel constructor
    // therefore finds each entry only by its position. For example, the 11th record read from the
    // parcel becomes CHAMPION because CHAMPION is the 11th one written here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first record written must match the first constructor argument read. Reading uses
        // parcelableCreator<Language>().createFromParcel, which calls Language's creator directly
        // with no class-name header, and that mirrors calling writeToParcel directly here.
        all.writeToParcel(parcel, flags)
        GOAL.writeToParcel(parcel, flags)
        lock.writeToParcel(parcel, flags)
        EVENT.writeToParcel(parcel, flags)
        POINT.writeToParcel(parcel, flags)
        event.writeToParcel(parcel, flags)
        prize.writeToParcel(parcel, flags)
        token.writeToParcel(parcel, flags)
        LEAGUE.writeToParcel(parcel, flags)
        giveUp.writeToParcel(parcel, flags)
        CHAMPION.writeToParcel(parcel, flags)
        category.writeToParcel(parcel, flags)
        dontShow.writeToParcel(parcel, flags)
        FIRST_FOUR.writeToParcel(parcel, flags)
        supportUrl.writeToParcel(parcel, flags)
        totalPrize.writeToParcel(parcel, flags)
        unlockDate.writeToParcel(parcel, flags)
        stakeAmount.writeToParcel(parcel, flags)
        topInfoText.writeToParcel(parcel, flags)
        xTokenPrize.writeToParcel(parcel, flags)
        pointsEarned.writeToParcel(parcel, flags)
        totalLocking.writeToParcel(parcel, flags)
        minMaxTooltip.writeToParcel(parcel, flags)
        topBannerText.writeToParcel(parcel, flags)
        xTokenLocking.writeToParcel(parcel, flags)
        allMyLockEmpty.writeToParcel(parcel, flags)
        earningPercent.writeToParcel(parcel, flags)
        missingBalance.writeToParcel(parcel, flags)
        otherTokenInfo.writeToParcel(parcel, flags)
        selectInfoText.writeToParcel(parcel, flags)
        totalLockToken.writeToParcel(parcel, flags)
        totalPrizeCell.writeToParcel(parcel, flags)
        eventsEmptyInfo.writeToParcel(parcel, flags)
        totalPrizeEmpty.writeToParcel(parcel, flags)
        availableBalance.writeToParcel(parcel, flags)
        balanceTokenInfo.writeToParcel(parcel, flags)
        bottomBannerText.writeToParcel(parcel, flags)
        headerLeftButton.writeToParcel(parcel, flags)
        headerRightButton.writeToParcel(parcel, flags)
        totalLockingEmpty.writeToParcel(parcel, flags)
        lockMessage.writeToParcel(parcel, flags)
        tokenLockMessage.writeToParcel(parcel, flags)
        // Writing ends after the 43rd entry. The reader stops after 43 reads too, so any data
        // written to the parcel after this object begins right where the reader's position ends.
        selectInfoSub1Text.writeToParcel(parcel, flags)
    }

    // Returns 0, which reports that this object's flattened form contains no special objects such
    // as file descriptors. This class writes nothing of its own besides the nested Language
    // records.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR becomes a static field called CREATOR on the class. Android
    // looks that field up by name when it rebuilds a Parcelable from a Parcel, so the name must
    // not change.
    companion object CREATOR : Parcelable.Creator<FanTokenLanguage> {
        /**
         * Delegates to the Parcel constructor. The parcel's read position must sit at the start of
         * the first Language record, which is where writeToParcel left it before it wrote `all`.
         */
        override fun createFromParcel(parcel: Parcel): FanTokenLanguage {
            return FanTokenLanguage(parcel)
        }

        /**
         * Used by the framework when it reads arrays of this type. The returned array has the
         * requested length, for example 3 gives [null, null, null], and the caller fills each slot
         * afterward.
         */
        override fun newArray(size: Int): Array<FanTokenLanguage?> {
            return arrayOfNulls(size)
        }
    }
}

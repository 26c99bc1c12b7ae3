/*
 * Holds eighteen optional Language values, read from JSON under the keys given by SerializedName,
 * and carries them between Android components through a hand-written Parcelable. On the write
 * path, writeToParcel emits an int flag for each field in declaration order, followed by that
 * Language's own parcel data when the field is present. CREATOR.createFromParcel reads the same
 * sequence back into the positional constructor. No state is shared, but the write order, the read
 * order and the constructor parameter order must stay identical. Adding, removing or reordering a
 * field needs the same change in all three places, or every later field reads misaligned data.
 */
package com.brivevia.exchange.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brivevia.exchange.model.FanTokenModel.Language
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Gson leaves absent keys null and callers must handle any of
 * them missing. The JSON key, not the Kotlin name, is what must match the payload, for example
 * pastEvenToggle reads "past_event_toggle".
 */
data class RewardCalendarLanguage(
    @SerializedName("F")
    val f: Language? = null,
    @SerializedName("H")
    val h: Language? = null,
    @SerializedName("R")
    val r: Language? = null,
    @SerializedName("W")
    val w: Language? = null,
    @SerializedName("buy")
    val buy: Language? = null,
    @SerializedName("sell")
    val sell: Language? = null,
    @SerializedName("close")
    val close: Language? = null,
    @SerializedName("confirm")
    val confirm: Language? = null,
    @SerializedName("buy_description")
    val buyDescription: Language? = null,
    @SerializedName("buy_with_reward")
    val buyWithReward: Language? = null,
    @SerializedName("event_has_ended")
    val eventHasEnded: Language? = null,
    @SerializedName("sell_description")
    val sellDescription: Language? = null,
    @SerializedName("sell_with_reward")
    val sellWithReward: Language? = null,
    @SerializedName("sacrifice_description")
    val sacrificeDescription: Language? = null,
    @SerializedName("rewarded_bonus_calendar")
    val rewardedBonusCalendar: Language? = null,
    @SerializedName("past_event_toggle")
    val pastEvenToggle: Language? = null,
    @SerializedName("past_event_header")
    val pastEventHeader: Language? = null,
    @SerializedName("hidden_item_text")
    val hiddenItemText: Language? = null
) : Parcelable {

    /**
     * Writes 1 and then the value's own data for each non-null field, or a lone 0 when the field
     * is null, in constructor order. For example, with only buy and close set the parcel holds
     * flags 0,0,0,0, then 1 and buy's data, then 0, then 1 and close's data, then eleven more 0
     * flags, giving eighteen flags in total.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The null check smart-casts f, so it can be dereferenced without !!. The same pattern
        // repeats for every field below.
        if (f == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Passing flags on unchanged keeps the nested write under the same options the caller
            // asked for.
            f.writeToParcel(parcel, flags)
        }
        if (h == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            h.writeToParcel(parcel, flags)
        }
        if (r == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            r.writeToParcel(parcel, flags)
        }
        if (w == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            w.writeToParcel(parcel, flags)
        }
        if (buy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            buy.writeToParcel(parcel, flags)
        }
        if (sell == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sell.writeToParcel(parcel, flags)
        }
        if (close == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            close.writeToParcel(parcel, flags)
        }
        if (confirm == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            confirm.writeToParcel(parcel, flags)
        }
        if (buyDescription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            buyDescription.writeToParcel(parcel, flags)
        }
        if (buyWithReward == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            buyWithReward.writeToParcel(parcel, flags)
        }
        if (eventHasEnded == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            eventHasEnded.writeToParcel(parcel, flags)
        }
        if (sellDescription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sellDescription.writeToParcel(parcel, flags)
        }
        if (sellWithReward == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sellWithReward.writeToParcel(parcel, flags)
        }
        if (sacrificeDescription == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            sacrificeDescription.writeToParcel(parcel, flags)
        }
        if (rewardedBonusCalendar == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            rewardedBonusCalendar.writeToParcel(parcel, flags)
        }
        if (pastEvenToggle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pastEvenToggle.writeToParcel(parcel, flags)
        }
        if (pastEventHeader == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pastEventHeader.writeToParcel(parcel, flags)
        }
        // This field is written last and must stay last, because createFromParcel reads it as the
        // final constructor argument.
        if (hiddenItemText == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hiddenItemText.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reports no special-content bits, such as CONTENTS_FILE_DESCRIPTOR, for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field, which is
     * where Android's Parcelable machinery looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<RewardCalendarLanguage> {
        /**
         * The arguments are positional, so their order alone binds each read to a field. Any
         * non-zero flag is treated as present, although writeToParcel only ever writes 0 or 1.
         * Nested values are built by the Language creator obtained through parcelableCreator.
         */
        override fun createFromParcel(parcel: Parcel): RewardCalendarLanguage {
            // Each field is preceded by a presence flag: 0 means null
            return RewardCalendarLanguage(
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Language>().createFromParcel(parcel) }
            )
        }

        /**
         * Returns a typed, all-null array of the requested length for the platform to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<RewardCalendarLanguage?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles a list of reward calendar entries with a sacrifice currency and an amount, parsed by
 * Gson and passed on as a Parcelable. The parcel layout is the entry count, then each entry
 * written by RewardCalendarListModel.writeToParcel, then the currency, then a presence flag and
 * the amount. createFromParcel reads the same sequence and hands each entry to
 * RewardCalendarListModel's CREATOR, so this layout and that class's layout must stay in step.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardCalendarModel (
    @SerializedName("reward_calendar")
    var rewardCalendar: ArrayList<RewardCalendarListModel> = ArrayList(),
    @SerializedName("sacrifice_currency")
    var sacrificeCurrency: String? = null,
    @SerializedName("sacrifice_amount")
    var sacrificeAmount: Int? = null
): Parcelable {
    /**
     * The count comes first so the reader knows how many entries follow. For example, three
     * entries write 3 followed by 36 strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rewardCalendar.size)
        rewardCalendar.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sacrificeCurrency)
        // A presence flag precedes the nullable amount
        val amount = sacrificeAmount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardCalendarModel> {
        override fun createFromParcel(parcel: Parcel): RewardCalendarModel {
            // The count has to be read before any entry, and it also presizes the list.
            val size = parcel.readInt()
            val rewardCalendar = ArrayList<RewardCalendarListModel>(size)
            repeat(size) {
                rewardCalendar.add(RewardCalendarListModel.createFromParcel(parcel))
            }
            val sacrificeCurrency = parcel.readString()
            // A flag of 0 gives null. Any other flag reads the next int, so a flag of 1 followed
            // by 250 yields 250.
            val sacrificeAmount = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            return RewardCalendarModel(rewardCalendar, sacrificeCurrency, sacrificeAmount)
        }

        override fun newArray(size: Int): Array<RewardCalendarModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds six display strings for a fan token lock and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order.
 */
package com.brivevia.exchange.model

import android.os.Parcel
import android.os.Parcelable

data class FanTokenLockModel(val tokenName: String,
                  val tokenLogo: String,
                  val lockAmount: String,
                  val category: String,
                  val event: String,
                  val ratio: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenName)
        parcel.writeString(tokenLogo)
        parcel.writeString(lockAmount)
        parcel.writeString(category)
        parcel.writeString(event)
        parcel.writeString(ratio)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FanTokenLockModel> {
        override fun createFromParcel(parcel: Parcel): FanTokenLockModel {
            // Reads the six strings in constructor order, which matches writeToParcel; a null
            // string in the parcel makes !! throw.
            return FanTokenLockModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FanTokenLockModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanTokenLockModel> = Creator()
    }
}

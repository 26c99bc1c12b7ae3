/*
 * Carries a currency's total and remaining amounts along with its stake records, and lets Android
 * flatten it into a Parcel. writeToParcel writes three strings, then a count, then each stake, and
 * Creator.createFromParcel reads them back in that order, so both must change together.
 */
package com.brivevia.exchange.model

import android.os.Parcel
import android.os.Parcelable
import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel

data class FanTokenTotalStakeModel(
    val currencyCode: String,
    val totalAmount: String,
    val remainingAmount: String,
    val stakes: List<FanTokenCustomerStakesResponseModel>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(totalAmount)
        parcel.writeString(remainingAmount)
        // The count tells the reader how many stakes follow; an empty list writes 0 and reads back
        // as an empty list.
        parcel.writeInt(stakes.size)
        for (item in stakes) {
            parcel.writeParcelable(item, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FanTokenTotalStakeModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FanTokenTotalStakeModel {
            return FanTokenTotalStakeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // the stake count is read after the three strings, matching writeToParcel
                (0 until parcel.readInt()).toList().map {
                    // Each stake is read with this class's class loader so the stake type can be
                    // resolved.
                    parcel.readParcelable<FanTokenCustomerStakesResponseModel>(FanTokenTotalStakeModel::class.java.classLoader)
                } as List<FanTokenCustomerStakesResponseModel>
            )
        }

        override fun newArray(size: Int): Array<FanTokenTotalStakeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanTokenTotalStakeModel> = Creator()
    }
}

/*
 * Carries the total earnings and locked amount for one category and currency, filled by Gson from
 * the JSON keys in the annotations and passed between Android components as a Parcelable. All four
 * fields are strings, even the totals, so readString and writeString handle them in one shared
 * order that both sides must keep.
 */
package com.brivevia.exchange.model.FanTokenModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FanTokenTotalEarningsResponseModel() : Parcelable {
    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("currency_code")
    @Expose
    var currencyCode: String? = null

    @SerializedName("total_earnings")
    @Expose
    var totalEarnings: String? = null

    @SerializedName("total_locked_amount")
    @Expose
    var totalLockedAmount: String? = null

    constructor(parcel: Parcel) : this() {
        category = parcel.readString()
        currencyCode = parcel.readString()
        totalEarnings = parcel.readString()
        totalLockedAmount = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(currencyCode)
        parcel.writeString(totalEarnings)
        parcel.writeString(totalLockedAmount)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FanTokenTotalEarningsResponseModel> {
        override fun createFromParcel(parcel: Parcel): FanTokenTotalEarningsResponseModel {
            return FanTokenTotalEarningsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<FanTokenTotalEarningsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

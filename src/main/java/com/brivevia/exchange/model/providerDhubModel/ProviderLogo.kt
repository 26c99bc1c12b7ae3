/*
 * Carries two optional strings that Gson fills from the keys "W" and "M", and makes them
 * Parcelable; writeToParcel writes W then M, and the Parcel constructor reads them back in that
 * same order, so the two must change together or the values come back swapped.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProviderLogo(

    @SerializedName("W")
    var W: String? = null,

    @SerializedName("M")
    var M: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(W)
        parcel.writeString(M)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderLogo> {
        override fun createFromParcel(parcel: Parcel): ProviderLogo {
            return ProviderLogo(parcel)
        }

        override fun newArray(size: Int): Array<ProviderLogo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries four optional strings that Gson maps from the keys "A", "H", "I" and "W", and makes them
 * Parcelable. writeToParcel writes them in the order A, H, I, W and the Parcel constructor reads
 * them back in that order; a null field comes back as null, since writeString accepts null and
 * readString returns it.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedirectUri(
    @SerializedName("A")
    var A: String? = null,

    @SerializedName("H")
    var H: String? = null,

    @SerializedName("I")
    var I: String? = null,

    @SerializedName("W")
    var W: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(A)
        parcel.writeString(H)
        parcel.writeString(I)
        parcel.writeString(W)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedirectUri> {
        override fun createFromParcel(parcel: Parcel): RedirectUri {
            return RedirectUri(parcel)
        }

        override fun newArray(size: Int): Array<RedirectUri?> {
            return arrayOfNulls(size)
        }
    }
}

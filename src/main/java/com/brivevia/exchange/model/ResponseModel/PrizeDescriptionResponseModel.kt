/*
 * Holds a prize description, with the en and tr strings and a link, that Gson fills from the
 * matching JSON keys, and lets it travel as a Parcelable. The three strings are written and read
 * back in the same order (en, tr, link), so the Parcel constructor and writeToParcel must change
 * together.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrizeDescriptionResponseModel (
    @Expose
    @SerializedName("en")
    var en: String? = null,

    @Expose
    @SerializedName("tr")
    var tr: String? = null,

    @Expose
    @SerializedName("link")
    var link: String? = null,
): Parcelable {
    /**
     * writeString and readString carry null values themselves, so these strings need no presence
     * flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(tr)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrizeDescriptionResponseModel> {
            override fun createFromParcel(parcel: Parcel): PrizeDescriptionResponseModel {
                return PrizeDescriptionResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<PrizeDescriptionResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

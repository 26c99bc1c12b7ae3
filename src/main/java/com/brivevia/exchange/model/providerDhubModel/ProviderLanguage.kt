/*
 * Holds one text in two languages, filled by Gson from the "en" and "tr" keys, and picks one by
 * the device locale; as a Parcelable it writes en then tr, and the Parcel constructor reads them
 * back in that order.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ProviderLanguage(
    @SerializedName("en") val en: String,
    @SerializedName("tr") val tr: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Computed on each read, so it follows a locale change; any language other than "en", such as
     * "de", falls back to tr.
     */
    val text: String get() {
        val language = Locale.getDefault().language
        return when {
            language == "tr" -> tr
            language == "en" -> en
            else -> tr
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(tr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderLanguage> {
        override fun createFromParcel(parcel: Parcel): ProviderLanguage {
            return ProviderLanguage(parcel)
        }

        override fun newArray(size: Int): Array<ProviderLanguage?> {
            return arrayOfNulls(size)
        }
    }
}

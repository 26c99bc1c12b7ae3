/*
 * Pairs an English and a Turkish string, picks one by the device's default locale, and can be
 * written to a Parcel. The Parcel constructor reads en then tr, matching writeToParcel's order,
 * and the !! makes it throw if either string comes back null.
 */
package com.brivevia.exchange.model.Oauth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class OauthLanguage(@SerializedName("en") val en: String,
                         @SerializedName("tr") val tr: String) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(tr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any language other than en falls back to tr, so a device set to German, for example, gets
     * the Turkish text.
     */
    fun getText(): String {
        return when(Locale.getDefault().language) {
            "tr" -> tr
            "en" -> en
            else -> tr
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OauthLanguage> {
            override fun createFromParcel(parcel: Parcel): OauthLanguage {
                return OauthLanguage(parcel)
            }

            override fun newArray(size: Int): Array<OauthLanguage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Request model holding a language code and a list of keys, sent through Gson and also passable
 * between Android components as a Parcelable.
 */
package com.brivevia.exchange.model.RequestModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConverDustLanguageRequestModel(
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("keys") var keys: ArrayList<String> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeStringList(keys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConverDustLanguageRequestModel> {
        /**
         * Reads the fields in the same order writeToParcel writes them, language then keys;
         * reordering either side would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ConverDustLanguageRequestModel {
            return ConverDustLanguageRequestModel(
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        /**
         * Android calls this to allocate typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<ConverDustLanguageRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a competition's id, name, English name and type, filled by Gson and passed as a
 * Parcelable. id and name have no SerializedName, so Gson matches them by their property names. id
 * is a non-null Int and the other three values are nullable strings.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SimpleCompetitionResponseModel(
    var id: Int,
    var name: String? = null,
    @SerializedName("name_en")
    @Expose
    var nameEn: String? = null,
    @SerializedName("competition_type")
    var competitionType: String? = null
): Parcelable {
    /**
     * The id is written as an int, followed by the three strings in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(competitionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleCompetitionResponseModel> {
        /**
         * Values are read back by position in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): SimpleCompetitionResponseModel {
            return SimpleCompetitionResponseModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleCompetitionResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}

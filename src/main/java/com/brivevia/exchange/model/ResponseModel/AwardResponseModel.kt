/*
 * Describes one award entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: type, award, order, the two texts, rankCondition, then luckyNumber. Strings are
 * written as they are, nulls included, but the nullable order Int is preceded by a presence flag.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AwardResponseModel(

    @Expose
    @SerializedName( "type")
    var type : String? = null,

    @Expose
    @SerializedName( "award")
    var award : String? = null,

    @Expose
    @SerializedName( "order")
    var order : Int? = null,

    @Expose
    @SerializedName( "text_en")
    var textEn : String? = null,

    @Expose
    @SerializedName( "text_tr")
    var textTr : String? = null,

    @Expose
    @SerializedName( "rank_condition")
    var rankCondition : String? = null,

    @Expose
    @SerializedName( "lucky_number")
    var luckyNumber : String? = null

) : Parcelable {
    /**
     * Fields are read back in exactly the order writeToParcel writes them, so any mismatch shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null order, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(award)
        // Copying to a local lets the null check smart-cast the mutable property.
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(textEn)
        parcel.writeString(textTr)
        parcel.writeString(rankCondition)
        parcel.writeString(luckyNumber)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardResponseModel> {
        override fun createFromParcel(parcel: Parcel): AwardResponseModel {
            return AwardResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AwardResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

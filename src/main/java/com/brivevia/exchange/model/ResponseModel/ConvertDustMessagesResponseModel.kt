/*
 * Holds the convert_dust_messages object read from JSON and makes it Parcelable so it can travel
 * in an Android Parcel. writeToParcel and the parcel constructor must agree on one layout: an int
 * flag first, then the messages object only when that flag is not 0.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConvertDustMessagesResponseModel(
    @SerializedName("convert_dust_messages")
    var convertDustMessages: ConvertDustMessages? = ConvertDustMessages()
): Parcelable {

    // A leading int flag marks whether the messages object follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ConvertDustMessages.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val messages = convertDustMessages
        // A null field writes only the 0 flag, so reading it back gives null rather than the
        // default empty ConvertDustMessages.
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messages.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ConvertDustMessagesResponseModel> {
        override fun createFromParcel(parcel: Parcel): ConvertDustMessagesResponseModel {
            return ConvertDustMessagesResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ConvertDustMessagesResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries an address record that Gson maps from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order: strings directly,
 * and nullable integers as a flag followed by the value. The parcel constructor, reached through
 * CREATOR, reads them back in that same order. displayAddress builds a one-line text form from the
 * address, state and city names.
 */
package com.brivevia.exchange.model.briveviaClub

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BCAddress(
    @SerializedName("Address")
    var address: String? = null,
    @SerializedName("AddressId")
    var addressId: Int? = null,
    @SerializedName("Delete")
    var delete: String? = null,
    @SerializedName("InsertDate")
    var insertDate: String? = null,
    @SerializedName("InsertUserId")
    var insertUserId: Int? = null,
    @SerializedName("Mobile")
    var mobile: String? = null,
    @SerializedName("TCityCode")
    var tCityCode: String? = null,
    @SerializedName("TCityId")
    var tCityId: Int? = null,
    @SerializedName("TCityName")
    var tCityName: String? = null,
    @SerializedName("TStateCode")
    var tStateCode: String? = null,
    @SerializedName("TStateId")
    var tStateId: Int? = null,
    @SerializedName("TStateName")
    var tStateName: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("UpdateDate")
    var updateDate: String? = null,
    @SerializedName("UpdateUserId")
    var updateUserId: Int? = null,
    @SerializedName("UserId")
    var userId: Int? = null,
    @SerializedName("UserName")
    var userName: String? = null
) : Parcelable {

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Kotlin evaluates these named
     * arguments in the order written, so this sequence must match the write order exactly. For
     * each nullable Int, a flag of 0 gives null, and any other flag triggers a second read for the
     * value; for example, flag 1 followed by 42 gives 42.
     */
    constructor(parcel: Parcel) : this(
        address = parcel.readString(),
        addressId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        delete = parcel.readString(),
        insertDate = parcel.readString(),
        insertUserId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mobile = parcel.readString(),
        tCityCode = parcel.readString(),
        tCityId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        tCityName = parcel.readString(),
        tStateCode = parcel.readString(),
        tStateId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        tStateName = parcel.readString(),
        title = parcel.readString(),
        updateDate = parcel.readString(),
        updateUserId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        userId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        userName = parcel.readString()
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeNullableInt(addressId)
        parcel.writeString(delete)
        parcel.writeString(insertDate)
        parcel.writeNullableInt(insertUserId)
        parcel.writeString(mobile)
        parcel.writeString(tCityCode)
        parcel.writeNullableInt(tCityId)
        parcel.writeString(tCityName)
        parcel.writeString(tStateCode)
        parcel.writeNullableInt(tStateId)
        parcel.writeString(tStateName)
        parcel.writeString(title)
        parcel.writeString(updateDate)
        parcel.writeNullableInt(updateUserId)
        parcel.writeNullableInt(userId)
        parcel.writeString(userName)
    }

    // Writes a presence flag (0 = null, 1 = present) followed by the value when present
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins only the non-null parts: the address, then a space and the state, then a slash and the
     * city, so "A", "S" and "C" give "A S/C". With a null address the text starts with a space,
     * and when all three are null the result is empty.
     */
    val displayAddress: String
        get() {
            val sb = StringBuilder()

            address?.let { adr ->
                sb.append(adr)
            }

            tStateName?.let { tsn ->
                sb.append(" $tsn")
            }

            tCityName?.let { tcn ->
                sb.append("/$tcn")
            }

            return sb.toString()
        }

    /**
     * Android uses this to rebuild instances from a parcel and to allocate typed arrays, whose
     * slots all start as null.
     */
    companion object CREATOR : Parcelable.Creator<BCAddress> {
        override fun createFromParcel(parcel: Parcel): BCAddress {
            return BCAddress(parcel)
        }

        override fun newArray(size: Int): Array<BCAddress?> {
            return arrayOfNulls(size)
        }
    }
}

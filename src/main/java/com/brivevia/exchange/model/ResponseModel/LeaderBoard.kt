/*
 * Holds one leaderboard row that Gson fills from the JSON keys named in each @SerializedName, and
 * lets it pass between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. Strings go in directly, and each nullable Int or
 * Boolean goes in as a presence flag followed by its value. CREATOR is what the platform uses to
 * rebuild instances, so any field that is added or moved must change both methods in step.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaderBoard (
    @JvmField
    @Expose
    @SerializedName("rank")
    var rank: String? = null,

    @JvmField
    @Expose
    @SerializedName("award")
    var award: String? = null,

    @Expose
    @SerializedName("competition_id")
    var competitionId: Int? = null,

    @Expose
    @SerializedName("competition_name")
    var competitionName: String? = null,

    @JvmField
    @Expose
    @SerializedName("masked_username")
    var maskedUsername: String? = null,

    @Expose
    @SerializedName("total_reference_volume")
    var totalReferenceVolume: Int? = null,

    @JvmField
    @Expose
    @SerializedName("base_currency_volume")
    var baseCurrencyVolume: String? = null,

    @JvmField
    @Expose
    @SerializedName("base_currency")
    var baseCurrency: String? = null,

    @Expose
    @SerializedName("is_empty")
    var empty: Boolean? = null,

    @Expose
    @SerializedName("k")
    var k: String? = null,

    @JvmField
    @Expose
    @SerializedName("self")
    var self: String? = null,
): Parcelable {
    /**
     * This must mirror writeToParcel slot by slot, because reading one value out of order shifts
     * every later field. A nullable number reads a flag, then reads a second int only when the
     * flag is nonzero. For example, 1 then 42 gives 42, while a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rank)
        parcel.writeString(award)
        // Nullable values are preceded by a 0/1 flag telling whether a value follows
        val competitionId = this.competitionId
        if (competitionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitionId)
        }
        parcel.writeString(competitionName)
        parcel.writeString(maskedUsername)
        val totalReferenceVolume = this.totalReferenceVolume
        if (totalReferenceVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalReferenceVolume)
        }
        parcel.writeString(baseCurrencyVolume)
        parcel.writeString(baseCurrency)
        val empty = this.empty
        if (empty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0, which is what the constructor compares
            // against zero.
            parcel.writeInt(if (empty) 1 else 0)
        }
        parcel.writeString(k)
        parcel.writeString(self)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaderBoard> {
            override fun createFromParcel(parcel: Parcel): LeaderBoard {
                return LeaderBoard(parcel)
            }

            override fun newArray(size: Int): Array<LeaderBoard?> {
                return arrayOfNulls(size)
            }
        }
    }
}

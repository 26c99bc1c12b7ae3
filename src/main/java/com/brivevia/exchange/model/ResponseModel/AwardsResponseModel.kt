/*
 * Wraps a prize layout and an award total parsed by Gson and makes them Parcelable. Both fields
 * are nullable, so writeToParcel puts a 0 or 1 flag before each one. The Parcel constructor reads
 * the flag first and only then the value, always taking layout before totalAward.
 */
package com.brivevia.exchange.model.ResponseModel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AwardsResponseModel(

    @Expose
    @SerializedName("layout")
    var layout: PrizeLayoutResponseModel? = null,
    @Expose
    @SerializedName("total_award")
    var totalAward: Int? = null

): Parcelable {
    /**
     * The layout is rebuilt through PrizeLayoutResponseModel's own creator, which must read
     * exactly what layout.writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        // each nullable value is preceded by a 0/1 presence flag
        if (parcel.readInt() == 0) null else parcelableCreator<PrizeLayoutResponseModel>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val layout = this.layout
        if (layout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The layout is written inline rather than with writeParcelable, so no class name is
            // stored and the reader must already know the type.
            layout.writeToParcel(parcel, flags)
        }
        val totalAward = this.totalAward
        if (totalAward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAward)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardsResponseModel> {
        override fun createFromParcel(parcel: Parcel): AwardsResponseModel {
            return AwardsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AwardsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one entry of a customer's club history as Gson maps it from JSON, and makes it Parcelable
 * so it can travel in Android Bundles or Intents. writeToParcel and CREATOR.createFromParcel must
 * agree on field order: the writer emits fields in constructor order, and the reader passes its
 * reads by position into the constructor. Adding, removing or reordering a field therefore means
 * changing both in step, or every later field is read from the wrong bytes.
 */
package com.brivevia.exchange.model.briveviaClub

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BCCustomerHistoryItem(
    @SerializedName("ClubPrizeTransactionId")
    var clubPrizeTransactionId:Int? = null,
    @SerializedName("Name")
    var name:String? = null,
    @SerializedName("Amount")
    var amount:Double? = null,
    @SerializedName("BurnAmount")
    var burnAmount:Double? = null,
    @SerializedName("StakeAmount")
    var stakeAmount:Double? = null,
    @SerializedName("StakeInterval")
    var stakeInterval:Int? = null,
    @SerializedName("Size")
    var size:String? = null,
    @SerializedName("Address")
    var address:String? = null,
    @SerializedName("FreeText")
    var freeText:String? = null,
    @SerializedName("CargoNumber")
    var cargoNumber:String? = null,
    @SerializedName("CargoStatus")
    var cargoStatus:String? = null,

    @SerializedName("CouponCode")
    var couponCode:String? = null,
    @SerializedName("Image")
    var image:String? = null,
    @SerializedName("Type")
    var itemType:String? = null,
    @SerializedName("InsertDate")
    var insertDate:String? = null,

    ): Parcelable {

    /**
     * True only when itemType is exactly "club-prize"; the comparison is case-sensitive, and a
     * null type gives false.
     */
    val isClubPrize: Boolean get() {
        if (itemType == "club-prize")
            return true
        return false
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Reading the mutable property into a local lets Kotlin smart-cast it to non-null; the
        // same pattern repeats for each nullable number below.
        val transactionId = clubPrizeTransactionId
        if (transactionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactionId)
        }
        // Strings skip the presence flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(name)
        val amountValue = amount
        if (amountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountValue)
        }
        val burnAmountValue = burnAmount
        if (burnAmountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(burnAmountValue)
        }
        val stakeAmountValue = stakeAmount
        if (stakeAmountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(stakeAmountValue)
        }
        val stakeIntervalValue = stakeInterval
        if (stakeIntervalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stakeIntervalValue)
        }
        parcel.writeString(size)
        parcel.writeString(address)
        parcel.writeString(freeText)
        parcel.writeString(cargoNumber)
        parcel.writeString(cargoStatus)
        parcel.writeString(couponCode)
        parcel.writeString(image)
        parcel.writeString(itemType)
        parcel.writeString(insertDate)
    }

    companion object CREATOR : Parcelable.Creator<BCCustomerHistoryItem> {
        override fun createFromParcel(parcel: Parcel): BCCustomerHistoryItem {
            // Arguments are evaluated left to right, so each flag is read before its value: a flag
            // of 1 followed by 42 yields clubPrizeTransactionId 42, while a flag of 0 reads
            // nothing further and yields null.
            return BCCustomerHistoryItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested length filled with nulls, as the Creator contract
         * needs when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<BCCustomerHistoryItem?> {
            return arrayOfNulls(size)
        }
    }


}

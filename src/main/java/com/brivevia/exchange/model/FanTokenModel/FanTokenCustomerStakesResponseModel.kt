/*
 * Holds one customer stake entry that Gson builds from JSON, filling each field from the key in
 * its SerializedName annotation and leaving it null when that key is absent. Amounts, percentages
 * and the unlock date stay as the raw strings the JSON carries, so any arithmetic or date parsing
 * must happen elsewhere. The Parcelable half lets the object pass between Android components:
 * writeToParcel writes the ten fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.brivevia.exchange.model.FanTokenModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FanTokenCustomerStakesResponseModel() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("currency_code")
    @Expose
    var currencyCode: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null

    @SerializedName("earnings_rule")
    @Expose
    var earningsRule: String? = null

    @SerializedName("stake_amount")
    @Expose
    var stakeAmount: String? = null

    @SerializedName("unlock_date")
    @Expose
    var unlockDate: String? = null

    @SerializedName("earnings_percent")
    @Expose
    var earningsPercent: String? = null

    @SerializedName("unlock_penalty_percent")
    @Expose
    var unlockPenaltyPercent: String? = null

    @SerializedName("remaining_amount")
    @Expose
    var remainingAmount: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field on
     * only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast turns whatever readValue returns into an Int or null, so an id that was
        // written as null comes back as null rather than 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        currencyCode = parcel.readString()
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        earningsRule = parcel.readString()
        stakeAmount = parcel.readString()
        unlockDate = parcel.readString()
        earningsPercent = parcel.readString()
        unlockPenaltyPercent = parcel.readString()
        remainingAmount = parcel.readString()
    }

    /**
     * The nullable Ints go through writeValue, which stores a type tag before the value, so a null
     * id or eventId survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(currencyCode)
        parcel.writeValue(eventId)
        parcel.writeString(earningsRule)
        parcel.writeString(stakeAmount)
        parcel.writeString(unlockDate)
        parcel.writeString(earningsPercent)
        parcel.writeString(unlockPenaltyPercent)
        parcel.writeString(remainingAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FanTokenCustomerStakesResponseModel> {
        override fun createFromParcel(parcel: Parcel): FanTokenCustomerStakesResponseModel {
            return FanTokenCustomerStakesResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<FanTokenCustomerStakesResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

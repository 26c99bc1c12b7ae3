/*
 * Holds one reward calendar entry as twelve nullable strings that Gson fills from the matching
 * JSON keys, and lets the entry travel between Android components as a Parcelable. writeToParcel
 * writes the twelve strings in constructor order. CREATOR.createFromParcel reads them back by
 * position in that same order. Adding, removing or reordering a property therefore means changing
 * both methods together. A JSON key that is absent leaves its property null, and writeString and
 * readString carry that null through the parcel.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardCalendarListModel (
    @SerializedName("buy_currency_code")
    @Expose
    var buyCurrencyCode: String? = null,
    @SerializedName("sell_currency_code")
    @Expose
    var sellCurrencyCode: String? = null,
    @SerializedName("reward_date")
    @Expose
    var rewardDate: String? = null,
    @SerializedName("reward_amount")
    @Expose
    var rewardAmount: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("status_text")
    @Expose
    var statusText: String? = null,
    @SerializedName("campaign_type")
    @Expose
    var campaignType: String? = null,
    @SerializedName("button_type")
    @Expose
    var buttonType: String? = null,
    @SerializedName("button_text")
    @Expose
    var buttonText: String? = null,
    @SerializedName("button_buy_currency_code")
    @Expose
    var buttonBuyCurrencyCode: String? = null,
    @SerializedName("button_sell_currency_code")
    @Expose
    var buttonSellCurrencyCode: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyCurrencyCode)
        parcel.writeString(sellCurrencyCode)
        parcel.writeString(rewardDate)
        parcel.writeString(rewardAmount)
        parcel.writeString(status)
        parcel.writeString(statusText)
        parcel.writeString(campaignType)
        parcel.writeString(buttonType)
        parcel.writeString(buttonText)
        parcel.writeString(buttonBuyCurrencyCode)
        parcel.writeString(buttonSellCurrencyCode)
        parcel.writeString(description)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, and only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardCalendarListModel> {
        override fun createFromParcel(parcel: Parcel): RewardCalendarListModel {
            // Each readString call fills the next constructor parameter in turn, so the fifth
            // value read becomes status and the last becomes description.
            return RewardCalendarListModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The Parcelable framework uses this method to allocate typed arrays, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<RewardCalendarListModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one team that can be staked on, as Gson builds it from JSON: display data such as the
 * name, a colour list and banner or logo images, stake limits, a display order and running totals.
 * The limits arrive as strings, while the two totals are parsed as Doubles, so JSON numbers for
 * those keys map straight to numbers. The class also implements Parcelable so a team can travel in
 * an Intent or Bundle; writeToParcel and the Parcel constructor must list the sixteen fields in
 * the same order, and CREATOR calls that constructor.
 */
package com.brivevia.exchange.model.FanTokenModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FanTokenStakeTeamsResponseModel() : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("currency_code")
    @Expose
    var currencyCode: String? = null

    @SerializedName("is_active")
    @Expose
    var active: Boolean? = null

    /**
     * Filled from a JSON array of strings; it stays null when the key is missing rather than
     * becoming an empty list.
     */
    @SerializedName("color")
    @Expose
    var color: List<String>? = null

    @SerializedName("banner_background")
    @Expose
    var bannerBackground: String? = null

    @SerializedName("banner_logo")
    @Expose
    var bannerLogo: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("mobile_banner_background")
    @Expose
    var mobileBannerBackground: String? = null

    @SerializedName("mobile_banner_logo")
    @Expose
    var mobileBannerLogo: String? = null

    @SerializedName("mobile_logo")
    @Expose
    var mobileLogo: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("min_amount")
    @Expose
    var minAmount: String? = null

    @SerializedName("max_amount")
    @Expose
    var maxAmount: String? = null

    @SerializedName("total_locked_amount")
    @Expose
    var totalLockedAmount: Double? = null

    @SerializedName("total_earnings")
    @Expose
    var totalEarnings: Double? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        currencyCode = parcel.readString()
        // A null Boolean is kept as null through the type tag that writeValue stores, so an
        // unknown active state is not read back as false.
        active = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // createStringArrayList returns null when writeStringList was given null, and otherwise a
        // new ArrayList holding the same strings in the same order.
        color = parcel.createStringArrayList()
        bannerBackground = parcel.readString()
        bannerLogo = parcel.readString()
        logo = parcel.readString()
        mobileBannerBackground = parcel.readString()
        mobileBannerLogo = parcel.readString()
        mobileLogo = parcel.readString()
        order = parcel.readValue(Int::class.java.classLoader) as? Int
        minAmount = parcel.readString()
        maxAmount = parcel.readString()
        // Both totals are read back as boxed Doubles, and a total written as null returns as null,
        // so callers still have to handle a missing total.
        totalLockedAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        totalEarnings = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(currencyCode)
        parcel.writeValue(active)
        parcel.writeStringList(color)
        parcel.writeString(bannerBackground)
        parcel.writeString(bannerLogo)
        parcel.writeString(logo)
        parcel.writeString(mobileBannerBackground)
        parcel.writeString(mobileBannerLogo)
        parcel.writeString(mobileLogo)
        parcel.writeValue(order)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeValue(totalLockedAmount)
        parcel.writeValue(totalEarnings)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FanTokenStakeTeamsResponseModel> {
        override fun createFromParcel(parcel: Parcel): FanTokenStakeTeamsResponseModel {
            return FanTokenStakeTeamsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<FanTokenStakeTeamsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}

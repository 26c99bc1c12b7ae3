/*
 * Carries a set of optional display strings that Gson fills from JSON using the keys in each
 * SerializedName annotation, and lets that set move between Android components as a Parcelable.
 * writeToParcel writes the twenty properties one after another in declaration order.
 * CREATOR.createFromParcel reads them back in that same order and passes them positionally to the
 * primary constructor, so the write sequence, the read sequence and the parameter list must stay
 * aligned.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a payload missing a key, or a
 * construction that omits an argument, leaves that property null rather than failing.
 */
data class ConvertDustMessages (
    @SerializedName("loyalty_convert")
    var loyaltyConvert: String? = null,
    @SerializedName("general_currency")
    var generalCurrency: String? = null,
    @SerializedName("loyalty_convert_all")
    var loyaltyConvertAll: String? = null,
    @SerializedName("loyalty_selected_sum")
    var loyaltySelectedSum: String? = null,
    @SerializedName("company_currency_name")
    var companyCurrencyName: String? = null,
    @SerializedName("account_menu_my_assets")
    var accountMenuMyAssets: String? = null,
    @SerializedName("loyalty_convert_selected")
    var loyaltyConvertSelected: String? = null,
    @SerializedName("general_error_description")
    var generalErrorDescription: String? = null,
    @SerializedName("no_small_assets")
    var noSmallAssets: String? = null,
    @SerializedName("convert_small_balances_to_btxn_no_selection")
    var convertSmallBalancesToBtxnNoSelection: String? = null,
    @SerializedName("select_all")
    var selectAll: String? = null,
    @SerializedName("loyalty_convert_info_message")
    var loyaltyConvertInfoMessage: String? = null,
    @SerializedName("loyalty_convert_error_message")
    var loyaltyConvertErrorMessage: String? = null,
    @SerializedName("loyalty_convert_success_message")
    var loyaltyConvertSuccessMessage: String? = null,
    @SerializedName("loyalty_company_currency_equivalent")
    var loyaltyCompanyCurrencyEquivalent: String? = null,
    @SerializedName("loyalty_no_convertible_balance_message")
    var loyaltyNoConvertibleBalanceMessage: String? = null,
    @SerializedName("loyalty_convert_max_value_warning_message")
    var loyaltyConvertMaxValueWarningMessage: String? = null,
    @SerializedName("loyalty_convert_small_balances_description")
    var loyaltyConvertSmallBalancesDescription: String? = null,
    @SerializedName("loyalty_convert_small_balances_to_company_currency_paper_title")
    var loyaltyConvertSmallBalancesToCompanyCurrencyPaperTitle: String? = null,
    @SerializedName("loyalty_convert_small_balances_to_company_currency_coming_soon_description")
    var loyaltyConvertSmallBalancesToCompanyCurrencyComingSoonDescription: String? = null
):Parcelable{

    // Order is the contract here: the nth write must match the nth constructor parameter. If two
    // of these lines were swapped, the generalCurrency text would be read back into
    // loyaltyConvert, and every value after it would shift the same way. A null property is still
    // written, so readString later returns null for it and the positions stay aligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyConvert)
        parcel.writeString(generalCurrency)
        parcel.writeString(loyaltyConvertAll)
        parcel.writeString(loyaltySelectedSum)
        parcel.writeString(companyCurrencyName)
        parcel.writeString(accountMenuMyAssets)
        parcel.writeString(loyaltyConvertSelected)
        parcel.writeString(generalErrorDescription)
        parcel.writeString(noSmallAssets)
        parcel.writeString(convertSmallBalancesToBtxnNoSelection)
        parcel.writeString(selectAll)
        parcel.writeString(loyaltyConvertInfoMessage)
        parcel.writeString(loyaltyConvertErrorMessage)
        parcel.writeString(loyaltyConvertSuccessMessage)
        parcel.writeString(loyaltyCompanyCurrencyEquivalent)
        parcel.writeString(loyaltyNoConvertibleBalanceMessage)
        parcel.writeString(loyaltyConvertMaxValueWarningMessage)
        parcel.writeString(loyaltyConvertSmallBalancesDescription)
        parcel.writeString(loyaltyConvertSmallBalancesToCompanyCurrencyPaperTitle)
        parcel.writeString(loyaltyConvertSmallBalancesToCompanyCurrencyComingSoonDescription)
    }

    // Returns 0 because the parcel holds only strings and no file descriptors, so no special
    // content flags apply.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Parcelable
    // mechanism looks up when it rebuilds an instance.
    companion object CREATOR : Parcelable.Creator<ConvertDustMessages> {
        /**
         * Each readString fills the next constructor parameter in sequence. The first read becomes
         * loyaltyConvert and the twentieth becomes
         * loyaltyConvertSmallBalancesToCompanyCurrencyComingSoonDescription, which matches the
         * order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ConvertDustMessages {
            return ConvertDustMessages(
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
         * Returns an array of the requested length with every slot null, so a size of 0 gives an
         * empty array.
         */
        override fun newArray(size: Int): Array<ConvertDustMessages?> {
            return arrayOfNulls(size)
        }
    }

}

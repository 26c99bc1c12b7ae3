/*
 * Groups six optional ProviderLanguage texts that Gson maps from a response (title, buttons,
 * detail and clarification texts) and makes them Parcelable. writeToParcel walks the fields in
 * declaration order, writing an int 0 for null or 1 followed by the nested en and tr strings, and
 * the Parcel constructor reads flag and body back in the same order. Adding, removing or
 * reordering a field means changing both sides together, or every later field is read from the
 * wrong position.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvidersLanguageResponse(

    @Expose
    @SerializedName("title")
    var title: ProviderLanguage? = null,

    @Expose
    @SerializedName("accept_button")
    var acceptButton: ProviderLanguage? = null,

    @Expose
    @SerializedName("detailed_text")
    var detailedText: ProviderLanguage? = null,

    @Expose
    @SerializedName("clarification_text")
    var clarificationText: ProviderLanguage? = null,

    @Expose
    @SerializedName("clarification_title")
    var clarificationTitle: ProviderLanguage? = null,

    @Expose
    @SerializedName("clarification_approve_button")
    var clarificationApproveButton: ProviderLanguage? = null
) : Parcelable {
    // Each entry is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProviderLanguage.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Example: with only title set, the parcel holds 1, title's en, title's tr, then five 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because title is a mutable var, so Kotlin cannot smart-cast it
            // after the null check.
            title!!.writeToParcel(parcel, flags)
        }
        if (acceptButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            acceptButton!!.writeToParcel(parcel, flags)
        }
        if (detailedText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detailedText!!.writeToParcel(parcel, flags)
        }
        if (clarificationText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clarificationText!!.writeToParcel(parcel, flags)
        }
        if (clarificationTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clarificationTitle!!.writeToParcel(parcel, flags)
        }
        if (clarificationApproveButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clarificationApproveButton!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name Android looks up to rebuild this type from a Parcel; it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ProvidersLanguageResponse> {
        override fun createFromParcel(parcel: Parcel): ProvidersLanguageResponse {
            return ProvidersLanguageResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProvidersLanguageResponse?> {
            return arrayOfNulls(size)
        }
    }
}

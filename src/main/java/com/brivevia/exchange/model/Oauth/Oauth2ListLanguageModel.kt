/*
 * Holds four localized text entries that Gson fills from the JSON keys in the annotations, and
 * lets the whole set travel through an Android Parcel. writeToParcel writes the fields in
 * declaration order, each behind an int flag. The Parcel constructor reads them back in that same
 * order through OauthLanguage.CREATOR, and CREATOR wraps that constructor for the framework.
 * Adding or reordering a field means changing the writer and the reader together.
 */
package com.brivevia.exchange.model.Oauth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Oauth2ListLanguageModel(@SerializedName("oauth_global_download_text") var oauthGlobalDownloadText: OauthLanguage? = null,
                                   @SerializedName("oauth_global_download_button") var oauthGlobalDownloadButton: OauthLanguage? = null,
                                   @SerializedName("oauth_are_you_sure") var oauthAreYouSure: OauthLanguage? = null,
                                   @SerializedName("oauth_global_tr_continue") var oauthGlobalTrContinue: OauthLanguage? = null) : Parcelable {
    // Each value is preceded by a presence flag: 0 for null, 1 for a written value
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else OauthLanguage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OauthLanguage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OauthLanguage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OauthLanguage.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * The write order here (download text, download button, are-you-sure, continue) must match the
     * constructor's reads. A mismatch would give one field's strings to another or shift every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val downloadText = oauthGlobalDownloadText
        if (downloadText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested entry writes its two strings straight into this parcel rather than
            // through writeParcelable. No class name is stored, so the reader must call
            // OauthLanguage.CREATOR itself after seeing the flag 1.
            downloadText.writeToParcel(parcel, flags)
        }
        val downloadButton = oauthGlobalDownloadButton
        if (downloadButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            downloadButton.writeToParcel(parcel, flags)
        }
        val areYouSure = oauthAreYouSure
        if (areYouSure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            areYouSure.writeToParcel(parcel, flags)
        }
        val trContinue = oauthGlobalTrContinue
        if (trContinue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trContinue.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Oauth2ListLanguageModel> {
            override fun createFromParcel(parcel: Parcel): Oauth2ListLanguageModel {
                return Oauth2ListLanguageModel(parcel)
            }

            override fun newArray(size: Int): Array<Oauth2ListLanguageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

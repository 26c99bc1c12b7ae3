/*
 * Gson model holding the localized strings for a provider consent dialog: its title, accept button
 * and detailed text, plus a clarification section with its own title, text and approve button.
 * Each field carries @Expose, so it is still read when Gson excludes fields without that
 * annotation.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DhubLanguageResponse(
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
) : Parcelable

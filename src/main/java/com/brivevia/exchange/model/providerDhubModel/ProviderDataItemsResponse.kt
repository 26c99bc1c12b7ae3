/*
 * One provider as Gson decodes it from JSON, and @Parcelize lets the object travel between Android
 * components in a Bundle or Intent.
 */
package com.brivevia.exchange.model.providerDhubModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Logo and redirect URI default to empty objects when their keys are missing, but an explicit JSON
 * null still sets them to null.
 */
@Parcelize
data class ProviderDataItemsResponse(
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("logo")
    var providerLogo: ProviderLogo? = ProviderLogo(),
    @SerializedName("is_editable")
    var isEditable: Boolean? = null,
    @SerializedName("redirect_uri")
    var redirectUri: RedirectUri? = RedirectUri(),
    @SerializedName("is_visible")
    var isVisible: Boolean? = null


):Parcelable

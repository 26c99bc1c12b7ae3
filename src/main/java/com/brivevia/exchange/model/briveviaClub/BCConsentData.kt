/*
 * Holds one consent record parsed by Gson, with every field nullable and left null when its key is
 * absent.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by the SerializedName strings rather than property names, so those strings
 * must match the server's keys exactly.
 */
data class BCConsentData(
    @SerializedName("consent_id") var consentId: Int? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("consent_status") var consentStatus: Boolean? = null,
    @SerializedName("consent_date") var consentDate: String? = null,
    @SerializedName("consent_title") var consentTitle: String? = null,
    @SerializedName("consent_description") var consentDescription: String? = null,
    @SerializedName("consen_url") var consentUrl: String? = null,
    @SerializedName("consen_url_title") var consentUrlTitle: String? = null
)

/*
 * Request body that wraps DhubSetConsent entries under consent_statuses; the list starts empty
 * rather than null.
 */
package com.brivevia.exchange.model.providerDhubModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DhubSetConsentRequestModel(
    @SerializedName("consent_statuses")
    var consentStatusList: ArrayList<DhubSetConsent?>? = arrayListOf<DhubSetConsent?>()
)

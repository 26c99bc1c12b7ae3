/*
 * One provider's consent entry, mapped by Gson to the provider_id and status JSON keys.
 */
package com.brivevia.exchange.model.providerDhubModel

import com.google.gson.annotations.SerializedName

data class DhubSetConsent(
    @SerializedName("provider_id")
    var providerId: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)

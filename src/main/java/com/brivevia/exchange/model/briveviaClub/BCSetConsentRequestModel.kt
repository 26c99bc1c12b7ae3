/*
 * Carries a code and consent status for Gson to serialize, passing the credential and
 * customer-number arguments straight to the BCBaseRequestModel constructor.
 */
package com.brivevia.exchange.model.briveviaClub

import com.google.gson.annotations.SerializedName

class BCSetConsentRequestModel(
    @field:SerializedName("code")
    var code: String? = null,
    @field:SerializedName("consentStatus")
    var consentStatus: String? = null,
    username: String? = null,
    apiKey: String? = null,
    passPhrase: String? = null,
    secretKey: String? = null,
    customerNumber: String? = null
) : BCBaseRequestModel(username, apiKey, passPhrase, secretKey, customerNumber)

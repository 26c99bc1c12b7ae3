/*
 * Holds two nullable flags that Gson maps to the email_code and twofa_code JSON keys.
 */
package com.brivevia.exchange.model

import com.google.gson.annotations.SerializedName

data class EmailOrTwofaFailed(
    @SerializedName("email_code")
    val emailCode: Boolean?,
    @SerializedName("twofa_code")
    val twofaCode: Boolean?
)

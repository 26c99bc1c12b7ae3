/*
 * Gson reads the SC and VC JSON flags, and either one may be null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class CaptchaStatus(
    @SerializedName("SC") val sc: Boolean?,
    @SerializedName("VC") val vc: Boolean?
)

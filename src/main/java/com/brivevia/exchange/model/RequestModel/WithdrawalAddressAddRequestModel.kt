/*
 * Carries the fields for adding a withdrawal address, serialized by Gson under snake_case keys:
 * the address, its network and whitelist flag, plus the email and two-factor codes and a captcha
 * response.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

/**
 * Every field except captchaResponse is non-null and must be supplied; captchaResponse is typed
 * Any?, so any captcha object can be sent as is.
 */
data class WithdrawalAddressAddRequestModel (
    @SerializedName("currency_code")
    val currencyCode :String,
    @SerializedName("address")
    val address :String,
    @SerializedName("address_detail")
    val addressDetail :String,
    @SerializedName("alias")
    val alias :String,
    @SerializedName("network")
    val network :String,
    @SerializedName("is_whitelist")
    val isWhitelist : Boolean,
    @SerializedName("address_source")
    val addressSource :String,
    @SerializedName("device_type")
    val deviceType :String,
    @SerializedName("email_code")
    val emailCode: String,
    @SerializedName("twofa_code")
    val twofaCode: String,
    @SerializedName("captcha_response")
    val captchaResponse: Any?
)

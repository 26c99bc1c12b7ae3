/*
 * Builds the captcha part of a request, pairing the active captcha provider's name with the
 * passed-through data.
 */
package com.brivevia.exchange.model.ResponseModel

import com.brivevia.exchange.enums.CaptchaType
import com.brivevia.exchange.model.StaticData
import com.google.gson.annotations.SerializedName

class CaptchaResponseV2Model(
    @SerializedName("current_captcha")
    val currentCaptcha: String?,
    @SerializedName("use_captcha_v2")
    val useCaptchaV2: Int?,
    @SerializedName("data")
    val data: Any?
) {
    /**
     * Reads StaticData.getActiveCaptcha() on each construction; GeeTestCaptcha maps to GEETEST,
     * HCaptcha to HCAPTCHA, and any other type to an empty string, while useCaptchaV2 is always
     * set to 1.
     */
    constructor(data: Any?) : this(
        currentCaptcha = when(StaticData.getActiveCaptcha()){
            CaptchaType.GeeTestCaptcha -> "GEETEST"
            CaptchaType.HCaptcha -> "HCAPTCHA"
            else -> ""
        },
        useCaptchaV2 = 1,
        data = data
    )
}

/*
 * Holds one dropdown choice with a key and English and Turkish labels; value reads the app
 * language on every access.
 */
package com.brivevia.exchange.model.ResponseModel

import com.brivevia.exchange.util.LanguageUtil
import com.google.gson.annotations.SerializedName

data class DropdownOption(
    @SerializedName("key") val key: String?,
    @SerializedName("en") private val en: String?,
    @SerializedName("tr") private val tr: String?
) {
    // Label in the app's current language
    val value: String?
        get() = if (LanguageUtil.isAppTurkish()) tr else en
}

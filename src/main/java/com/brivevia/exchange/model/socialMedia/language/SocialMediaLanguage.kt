/*
 * Holds Turkish and English versions of one text, parsed by Gson and passable in a Parcel, and
 * returns one of them based on the device's default locale.
 */
package com.brivevia.exchange.model.socialMedia.language

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class SocialMediaLanguage(
    @SerializedName("en")
    val en: String,

    @SerializedName("tr")
    val tr: String
) : Parcelable {

    val text: String get() {
        val currentLanguage = Locale.getDefault().language

        // The locale is read again on each access, so a language change shows on the next read;
        // any language other than tr or en, such as de, falls back to tr.
        return when (currentLanguage) {
            "tr" -> tr
            "en" -> en
            else -> tr
        }
    }
}

/*
 * Holds a popup's id, link and image along with English and Turkish title and description strings
 * read by Gson, and shows one language based on the app setting.
 */
package com.brivevia.exchange.model.ResponseModel

import com.brivevia.exchange.util.LanguageUtil
import com.google.gson.annotations.SerializedName

data class InformationPopupResponseModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title_en")
    private val titleEn: String?,
    @SerializedName("title_tr")
    private val titleTr: String?,
    @SerializedName("description_en")
    private val descriptionEn: String?,
    @SerializedName("description_tr")
    private val descriptionTr: String?
) {
    /**
     * Checked on every read, so a language change shows at once, and a missing translation gives
     * null rather than the other language.
     */
    val title: String?
        get() = if (LanguageUtil.isAppTurkish()) titleTr else titleEn

    val description: String?
        get() = if (LanguageUtil.isAppTurkish()) descriptionTr else descriptionEn
}

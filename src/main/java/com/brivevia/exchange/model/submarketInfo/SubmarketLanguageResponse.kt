/*
 * Carries a Gson-parsed, parcelable block whose url, text and title each hold a TrEnResponseModel,
 * while link is a plain string.
 */
package com.brivevia.exchange.model.submarketInfo

import android.os.Parcelable
import com.brivevia.exchange.model.ResponseModel.TrEnResponseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmarketLanguageResponse(
    @Expose
    @SerializedName("url")
    var url: TrEnResponseModel? = null,
    @Expose
    @SerializedName("text")
    var text: TrEnResponseModel? = null,
    @SerializedName("link")
    var link: String? = null,
    @Expose
    @SerializedName("title")
    var title: TrEnResponseModel? = null
): Parcelable

/*
 * Holds a prize layout that Gson parses from JSON into a list of awards and a list of description
 * entries, and that can be parcelled.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PrizeLayoutResponseModel(
    @Expose
    @SerializedName("awards")
    var awards: ArrayList<AwardResponseModel>? = null,
    @Expose
    @SerializedName("description")
    var description: ArrayList<PrizeDescriptionResponseModel>? = null,
) : Parcelable

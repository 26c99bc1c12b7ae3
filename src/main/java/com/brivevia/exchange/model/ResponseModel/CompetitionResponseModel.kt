/*
 * Holds one competition record, with its dates, texts, awards, paging position and leaderboard, as
 * Gson reads it from the JSON keys named in each SerializedName. Every property is nullable and
 * defaults to null, so a key missing from the response leaves that property null, and callers must
 * check before use. The class is Parcelable so a whole record can be passed between Android
 * components.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so the
 * nested awards and leaderboard types must also be types it can write.
 */
@Parcelize
data class CompetitionResponseModel(


    @SerializedName("competition_id")
    @Expose
    var competitionId: Int? = null,

    @SerializedName("competition_name")
    @Expose
    var competitionName: String? = null,

    @SerializedName("competition_name_en")
    @Expose
    var competitionNameEn: String? = null,

    @SerializedName("market_code")
    @Expose
    var marketCode: String? = null,

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null,

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null,


    @SerializedName("header_text")
    @Expose
    var headerText: String? = null,

    @SerializedName("header_text_en")
    @Expose
    var headerTextEn: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("last_rank_updated_date")
    @Expose
    var lastRankUpdatedDate: String? = null,

    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("awards")
    @Expose
    var awards: AwardsResponseModel? = null,
    @SerializedName("award_currency_code")
    @Expose
    var awardCurrencyCode: String? = null,

    @SerializedName("current_index")
    @Expose
    var currentIndex: Int? = null,

    @SerializedName("has_next")
    @Expose
    var hasNext: Boolean? = null,

    @SerializedName("leader_board")
    @Expose
    var leaderBoard: MutableList<LeaderBoard>? = null,

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null,

    @SerializedName("lucky_numbers")
    var luckyNumbers:ArrayList<Int>? = null

) : Parcelable

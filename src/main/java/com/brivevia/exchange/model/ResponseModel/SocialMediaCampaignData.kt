/*
 * Holds one social media campaign as Gson reads it from JSON, with each property bound to its
 * snake_case key through @SerializedName. Every parameter defaults to null, so a key missing from
 * the payload leaves its property null.
 */
package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Only isParticipated is a var, so it alone can be changed after parsing.
 */
data class SocialMediaCampaignData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("description_en")
    val descriptionEn: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("reward_amount")
    val rewardAmount: String? = null,
    @SerializedName("reward_currency_code")
    val rewardCurrencyCode: String? = null,
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("detail_url")
    val detailUrl: String? = null,
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @SerializedName("can_participate")
    val canParticipate: Boolean? = null,
    @SerializedName("is_participated")
    var isParticipated: Boolean? = null
)

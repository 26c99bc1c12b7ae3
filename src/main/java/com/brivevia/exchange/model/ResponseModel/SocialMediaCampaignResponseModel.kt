package com.brivevia.exchange.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Response model for social media campaign list API.
 */
data class SocialMediaCampaignResponseModel(
    @SerializedName("data")
    val data: List<SocialMediaCampaignData>? = null
)

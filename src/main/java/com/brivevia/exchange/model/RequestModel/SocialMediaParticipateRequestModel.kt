/*
 * Carries the campaign id for a social media participation request, under the JSON key
 * campaign_id.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class SocialMediaParticipateRequestModel(
    @SerializedName("campaign_id")
    val campaignId: Int? = null
)

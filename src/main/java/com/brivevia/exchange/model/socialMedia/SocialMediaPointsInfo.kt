/*
 * Gson-mapped snapshot of a user's social media points: earned, converted and remaining totals,
 * plus the reward they could still yield.
 */
package com.brivevia.exchange.model.socialMedia

import com.google.gson.annotations.SerializedName

/**
 * Point counts are Int, but totalGains, amountPerPoint and possibleGains arrive as String, so
 * arithmetic on them needs parsing first; Gson fills fields by reflection, so a missing JSON key
 * can leave a non-null property null.
 */
data class SocialMediaPointsInfo(

    @SerializedName("total_points")
    var totalPoints: Int,
    @SerializedName("converted_points")
    var convertedPoints: Int,
    @SerializedName("remaining_points")
    var remainingPoints: Int,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("possible_reward")
    var possibleReward: Int,
    @SerializedName("min_conversion_points")
    var minConversionPoints: Int,
    @SerializedName("total_gains")
    var totalGains: String,
    @SerializedName("amount_per_point")
    var amountPerPoint: String,
    @SerializedName("possible_gains")
    var possibleGains: String
)

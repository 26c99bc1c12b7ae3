package com.brivevia.exchange.activity.briveviaClub.socialMedia

/**
 * Enum defining the two tab types for Social Media Missions
 */
enum class SocialMediaTabType {
    /**
     * Default selection of SocialMediaTabLayout.
     */
    CURRENT_MISSIONS,
    PAST_MISSIONS
}

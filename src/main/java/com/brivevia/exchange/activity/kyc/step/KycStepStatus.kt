/*
 * Ordered verification states that layout attributes refer to by ordinal.
 */
package com.brivevia.exchange.activity.kyc.step

enum class KycStepStatus {
    NotVerified,
    InReview,
    Verified
}

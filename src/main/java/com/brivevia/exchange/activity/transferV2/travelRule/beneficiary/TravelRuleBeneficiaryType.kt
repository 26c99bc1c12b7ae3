/*
 * Pairs each beneficiary kind with its string code, and fromType maps a code back to a kind,
 * defaulting to Natural.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.beneficiary

enum class TravelRuleBeneficiaryType(val type: String) {
    Natural("natural"),
    Legal("legal");

    companion object {
        fun fromType(beneficiaryType: String): TravelRuleBeneficiaryType {
            return values().firstOrNull { it.type == beneficiaryType } ?: Natural
        }
    }
}

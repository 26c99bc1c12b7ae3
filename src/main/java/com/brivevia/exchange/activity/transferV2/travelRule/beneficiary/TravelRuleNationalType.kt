/*
 * Enumerates national identifier kinds, each carrying the lowercase string code held in type.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.beneficiary

enum class TravelRuleNationalType(val type: String) {
    CitizenshipNumber("citizenship_number"),
    PassportNumber("passport_number"),
    TaxId("tax_id"),
    CustomerNumber("customer_number")
}

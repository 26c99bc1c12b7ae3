/*
 * Gson request body describing a beneficiary by a type and a self flag, with nullable
 * natural-person and legal-person sections.
 */
package com.brivevia.exchange.model.RequestModel

import com.google.gson.annotations.SerializedName

data class BeneficiaryInfo(
    @SerializedName("beneficiary_type") val beneficiaryType: String?,
    @SerializedName("is_self") val isSelf: Boolean?,
    @SerializedName("natural_person") val naturalPerson: NaturalPerson?,
    @SerializedName("legal_person") val legalPerson: LegalPerson?
)

/*
 * Holds, in one process-wide object, the answers gathered across the travel rule screens:
 * beneficiary kind, VASP, person details, asset source, transfer description and the accuracy
 * acknowledgement. Screens write these fields as the user moves forward and read the derived flags
 * to decide which steps still apply.
 */
package com.brivevia.exchange.activity.transferV2.travelRule

import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryType
import com.brivevia.exchange.model.RequestModel.LegalPerson
import com.brivevia.exchange.model.RequestModel.NaturalPerson
import com.brivevia.exchange.model.ResponseModel.FormField

object TravelRuleData {
    var beneficiaryType: String? = null
    var isSelf: Boolean = false

    var vaspId: String? = null
    var otherVaspName: String? = null

    var naturalPerson: NaturalPerson? = null
    var legalPerson: LegalPerson? = null

    var assetSourceField: FormField? = null
    var assetSource: String? = null
    var isAssetSource: Boolean = false

    var transferDescriptionField: FormField? = null
    var transferDescription: String? = null
    var isTransferDescription: Boolean = false

    var walletType: String? = null
    var isFlowCompleted: Boolean = false

    var accuracyAcknowledged: Boolean? = false

    /**
     * True only when the person object matching beneficiaryType is set; a null or unrecognised
     * type gives false even if a person object exists.
     */
    val isBeneficiaryInfoFilled: Boolean
        get() {
            return when (beneficiaryType) {
                TravelRuleBeneficiaryType.Natural.type -> {
                    naturalPerson != null
                }

                TravelRuleBeneficiaryType.Legal.type -> {
                    legalPerson != null
                }

                else -> {
                    false
                }
            }
        }

    /**
     * A section counts as required only when both its flag is set and its form field definition is
     * present.
     */
    val isAssetSourceRequired: Boolean get() = isAssetSource && assetSourceField != null
    val isTransferDescriptionRequired: Boolean get() = isTransferDescription && transferDescriptionField != null
    val isAssetSourceOrTransferDescriptionRequired: Boolean get() = isAssetSourceRequired || isTransferDescriptionRequired


    /**
     * Resets the collected answers. The form field definitions and the isAssetSource and
     * isTransferDescription flags are left as they are.
     */
    fun clear() {
        isSelf = false

        beneficiaryType = null
        walletType = null

        vaspId = null
        otherVaspName = null

        naturalPerson = null
        legalPerson = null

        transferDescription = null
        assetSource = null

        accuracyAcknowledged = false
        isFlowCompleted = false
    }
}

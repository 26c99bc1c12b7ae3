/*
 * Collects the beneficiary's details, stores them in the shared TravelRuleData and then either
 * opens the asset source step or ends the flow. Continue stays enabled only while the info view
 * reports valid input.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.beneficiary

import android.os.Bundle
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.assetSource.TravelRuleAssetSourceActivity
import com.brivevia.exchange.activity.transferV2.travelRule.base.BaseTravelRuleActivity
import com.brivevia.exchange.databinding.ActivityTravelRuleBeneficiaryInfoBinding

class TravelRuleBeneficiaryInfoActivity : BaseTravelRuleActivity<ActivityTravelRuleBeneficiaryInfoBinding>() {

    override fun getViewBinding() = ActivityTravelRuleBeneficiaryInfoBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding?.apply {
            infoView.setChangedListener {
                btnContinue.isEnabled = infoView.isValid()
            }

            // A missing type falls back to natural, and fromType also maps any unrecognized string
            // to Natural.
            val beneficiaryType = TravelRuleData.beneficiaryType
                ?: TravelRuleBeneficiaryType.Natural.type
            infoView.setBeneficiaryType(
                TravelRuleBeneficiaryType.fromType(beneficiaryType)
            )
        }
    }

    private fun initListeners() {
        binding?.apply {
            btnContinue.setOnClickListener {
                // Both getters are read on every tap, so TravelRuleData keeps whatever the view
                // returns for each person kind, not only the selected one.
                TravelRuleData.naturalPerson = infoView.getNaturalPerson()
                TravelRuleData.legalPerson = infoView.getLegalPerson()

                if (TravelRuleData.isAssetSourceOrTransferDescriptionRequired) {
                    startStep<TravelRuleAssetSourceActivity>()
                } else {
                    // This sets isFlowCompleted and returns RESULT_OK, which makes each earlier
                    // step finish in turn.
                    completeFlow()
                }
            }
        }
    }
}

/*
 * Lets the user mark the transfer recipient as an individual or a corporate. Continue is enabled
 * once either toggle is selected. On Continue, the matching beneficiary type is written into the
 * shared TravelRuleData, and the wallet selection step is launched through stepLauncher.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.recipient

import android.content.Intent
import android.os.Bundle
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.base.BaseTravelRuleActivity
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryType
import com.brivevia.exchange.activity.transferV2.travelRule.wallet.TravelRuleWalletSelectionActivity
import com.brivevia.exchange.databinding.ActivityTravelRuleRecipientSelectionBinding

class TravelRuleRecipientSelectionActivity : BaseTravelRuleActivity<ActivityTravelRuleRecipientSelectionBinding>() {

    override fun getViewBinding() = ActivityTravelRuleRecipientSelectionBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        initListeners()
    }

    private fun initListeners() {
        binding?.apply {
            // Both toggles share one listener that ignores its Boolean argument and re-reads both
            // states, so the button follows the pair, not only the toggle that changed.
            val selectionChangedListener: (Boolean) -> Unit = {
                btnContinue.isEnabled = stsIndividual.isSelectedState() || stsCorporate.isSelectedState()
            }
            stsIndividual.setOnSelectionChangedListener(selectionChangedListener)
            stsCorporate.setOnSelectionChangedListener(selectionChangedListener)

            btnContinue.setOnClickListener {
                // If both toggles report selected, the corporate check runs second and Legal
                // overwrites Natural. If neither is selected, beneficiaryType keeps whatever value
                // it already held.
                if (stsIndividual.isSelectedState()) TravelRuleData.beneficiaryType = TravelRuleBeneficiaryType.Natural.type
                if (stsCorporate.isSelectedState()) TravelRuleData.beneficiaryType = TravelRuleBeneficiaryType.Legal.type

                stepLauncher.launch(Intent(this@TravelRuleRecipientSelectionActivity, TravelRuleWalletSelectionActivity::class.java))
            }
        }
    }
}

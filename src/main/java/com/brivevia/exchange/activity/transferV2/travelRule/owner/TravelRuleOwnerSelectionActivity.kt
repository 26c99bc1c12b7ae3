/*
 * First step of the travel rule flow. The user picks one of two tiles, yes or no, and Continue is
 * enabled once either one is chosen. The answer is saved as TravelRuleData.isSelf and leads to the
 * wallet step for yes or to the recipient step for no. When that step returns RESULT_OK, this
 * screen also finishes with RESULT_OK.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.owner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.base.BaseTravelRuleActivity
import com.brivevia.exchange.activity.transferV2.travelRule.recipient.TravelRuleRecipientSelectionActivity
import com.brivevia.exchange.activity.transferV2.travelRule.wallet.TravelRuleWalletSelectionActivity
import com.brivevia.exchange.databinding.ActivityTravelRuleOwnerSelectionBinding
import com.brivevia.exchange.model.StaticData
import kotlin.jvm.JvmStatic

class TravelRuleOwnerSelectionActivity : BaseTravelRuleActivity<ActivityTravelRuleOwnerSelectionBinding>() {

    override fun getViewBinding() = ActivityTravelRuleOwnerSelectionBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) = initListeners()

    private fun initListeners() {
        binding?.apply {
            // Both tiles are checked because the listener reports only new selections and never
            // reports a tile being cleared.
            val selectionChangedListener: (Boolean) -> Unit = {
                btnContinue.isEnabled = stsYes.isSelectedState() || stsNo.isSelectedState()
            }

            stsYes.setOnSelectionChangedListener(selectionChangedListener)
            stsNo.setOnSelectionChangedListener(selectionChangedListener)

            btnContinue.setOnClickListener {
                if (stsYes.isSelectedState()) {
                    TravelRuleData.isSelf = true
                    // Only the yes path sets beneficiaryType, taking it from StaticData. The no
                    // path leaves the value that TravelRuleData already holds.
                    TravelRuleData.beneficiaryType = StaticData.getTravelRuleBeneficiaryType().type
                    startStep<TravelRuleWalletSelectionActivity>()
                }

                if (stsNo.isSelectedState()) {
                    TravelRuleData.isSelf = false
                    startStep<TravelRuleRecipientSelectionActivity>()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(launcher: ActivityResultLauncher<Intent>, from: Activity) {
            launcher.launch(Intent(from, TravelRuleOwnerSelectionActivity::class.java))
        }
    }
}

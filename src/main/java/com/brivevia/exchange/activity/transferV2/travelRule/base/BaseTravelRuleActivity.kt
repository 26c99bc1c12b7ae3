package com.brivevia.exchange.activity.transferV2.travelRule.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData

abstract class BaseTravelRuleActivity<B : ViewBinding> : BaseV2Activity<B>() {

    /**
     * A child step returning RESULT_OK makes this step return RESULT_OK and finish too, so
     * completing at any depth unwinds the whole chain. Any other result leaves this step open.
     */
    protected val stepLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Sub flow completed — propagate completion up to parent
            setResult(RESULT_OK)
            finish()
        }
    }

    protected inline fun <reified A : BaseTravelRuleActivity<*>> startStep() {
        stepLauncher.launch(Intent(this, A::class.java))
    }

    /**
     * Called by the last step of the sub-flow to signal completion.
     * Propagates RESULT_OK to the parent and finishes this activity.
     */
    protected fun completeFlow() {
        // The flag is set before finishing, so it is already true when the parent's result
        // callback runs.
        TravelRuleData.isFlowCompleted = true
        setResult(RESULT_OK)
        finish()
    }
}

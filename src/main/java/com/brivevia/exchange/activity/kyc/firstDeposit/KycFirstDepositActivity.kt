/*
 * Shows the first-deposit step of the verification flow. On creation it reads the FirstDeposit
 * step from KycData's verification status and puts that step's title and description into the
 * layout. Its start button opens DepositTRYActivity and closes this screen. The screen is launched
 * through the start helper. BaseV2Activity is expected to call getViewBinding and then
 * initActivity, which fills the views before attaching the listener.
 */
package com.brivevia.exchange.activity.kyc.firstDeposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.transferV2.deposit.DepositTRYActivity
import com.brivevia.exchange.databinding.ActivityKycFirstDepositBinding
import com.brivevia.exchange.enums.KycVerificationStepType
import com.brivevia.exchange.model.KycData

class KycFirstDepositActivity :
    BaseV2Activity<ActivityKycFirstDepositBinding>() {

    companion object {
        const val TAG = "KycFirstDepositActivity"

        @JvmStatic
        fun start(
            context: Context
        ) {
            val intent = Intent(
                context,
                KycFirstDepositActivity::class.java
            )

            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityKycFirstDepositBinding {
        return ActivityKycFirstDepositBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        initViews()
        initListeners()
    }

    // region Private functions
    private fun initViews() {
        binding?.apply {
            // If the status has no FirstDeposit step, or its info, title or description is null,
            // the safe calls leave the matching text view empty.
            val verificationStepData = KycData.getVerificationStatus().getVerificationStep(
                KycVerificationStepType.FirstDeposit
            )

            val verificationStepInfo = verificationStepData?.info

            tvTitle.text = verificationStepInfo?.title?.value
            tvDescription.text = verificationStepInfo?.description?.value
        }
    }

    private fun initListeners() {
        binding?.apply {
            btnStart.setOnClickListener {
                DepositTRYActivity.start(this@KycFirstDepositActivity)
                finish()
            }
        }
    }
    // endregion
}

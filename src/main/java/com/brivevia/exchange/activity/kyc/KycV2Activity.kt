/*
 * Shows the user's KYC progress and sends the Start button to the next step that still needs
 * action. Each time the screen resumes, the view model reloads user details. When
 * verificationStatus emits, every step view is redrawn from KycData.getVerificationStatus(); the
 * emitted value itself is not used. ID verification goes through the view model, which can signal
 * a document database download. That leads to providerConfig, then reader initialisation, and then
 * the ID flow is launched. One loading dialog stays open across that chain until a callback closes
 * it.
 */
package com.brivevia.exchange.activity.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.kyc.step.KycStepStatus
import com.brivevia.exchange.databinding.ActivityKycV2Binding
import com.brivevia.exchange.enums.KycVerificationStepType
import com.brivevia.exchange.model.KycData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.KycUtils
import com.brivevia.exchange.util.RegulaUtil
import com.brivevia.exchange.util.interfaces.InitRegulaDatabaseListener
import com.ralnevio.documentreader.api.DocumentReader
import com.ralnevio.documentreader.api.errors.DocumentReaderException
import com.ralnevio.documentreader.api.params.DocReaderConfig
import com.ralnevio.facesdk.FaceSDK

class KycV2Activity : BaseV2Activity<ActivityKycV2Binding>() {

    /**
     * Built with a plain constructor on first access, so each activity instance gets its own view
     * model.
     */
    val viewModel by lazy { KycV2ViewModel() }

    companion object {
        const val TAG = "KycV2Activity"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, KycV2Activity::class.java))
        }
    }

    override fun getViewBinding() = ActivityKycV2Binding.inflate(layoutInflater)

    /**
     * Observers are registered before anything can emit. The face SDK is initialised once per
     * activity creation, and its callback result is ignored.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        FaceSDK.Instance().init(this
        ) { success, error -> }
    }

    /**
     * Runs again every time the screen returns to the foreground, for example after a step
     * activity finishes. The reloaded details make verificationStatus emit, so the step views
     * redraw.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserDetail()
    }

    private fun initObservers() {
        viewModel.showLoading.observe(this) {
            if (it) {
                Constant.showLoadingDialog(this)
            } else {
                Constant.dissmisLoadingDialog()
            }
        }
        // An empty message is skipped, so clearing the error value does not open an empty dialog.
        viewModel.showError.observe(this) {
            if (it.isNotEmpty()) Constant.showExceptionDialog(this, it)
        }
        // Used only as a trigger, because every update method reads KycData directly.
        viewModel.verificationStatus.observe(this) {
            updateStepViews()
        }
        // Only a true value launches the flow, so a reset to false does nothing.
        viewModel.readyStartIdVerification.observe(this) {
            if (it) KycUtils.startIdVerification(this)
        }
        // A null value is skipped. The callback closes the dialog that downloadRegulaDatabase
        // opened and starts ID verification whether or not initialisation succeeded.
        viewModel.initRegulaDocumentReader.observe(this) {
            it?.let {
                DocumentReader.Instance().initializeReader(this, DocReaderConfig(it)) { success, error ->
                    Constant.dissmisLoadingDialog()
                    KycUtils.startIdVerification(this)
                }
            }
        }
        viewModel.downloadRegulaDatabase.observe(this) {
            if (it) downloadRegulaDatabase()
        }
    }

    /**
     * The loading dialog shown here is not closed on success. It stays up through
     * providerConfig(false) until the reader-initialisation callback in initObservers closes it.
     */
    private fun downloadRegulaDatabase() {
        Constant.showLoadingDialog(this)
        RegulaUtil.initRegulaDatabase(this@KycV2Activity, object : InitRegulaDatabaseListener {
            override fun onSuccess() {
                viewModel.providerConfig(false)
            }

            // On failure the dialog is closed here instead, and the ID flow is still started.
            override fun onFailed(exc: DocumentReaderException) {
                Constant.dissmisLoadingDialog()
                KycUtils.startIdVerification(this@KycV2Activity)
            }
        })
    }

    private fun initListeners() {
        // The binding is nullable, so the listener is attached only when it exists.
        binding?.btnStart?.setOnClickListener { onStartButtonClicked() }
    }

    /**
     * Picks the first step, in the order ID, address, form, video call, first deposit, that is
     * neither verified nor waiting. For example, ID waiting and address not started opens address
     * verification. When all five are satisfied nothing happens, and updateStartButtonVisibility
     * hides the button in that state.
     */
    private fun onStartButtonClicked() {
        when {
            !KycData.getVerificationStatus().isIdVerifiedOrWaiting -> viewModel.startIdVerification()
            !KycData.getVerificationStatus().isAddressVerifiedOrWaiting -> KycUtils.startAddressVerification(this)
            !KycData.getVerificationStatus().isDetailFormVerifiedOrWaiting -> KycUtils.startCustomerFormVerification(this)
            !KycData.getVerificationStatus().isVideoCallVerifiedOrWaiting -> KycUtils.startVideoCallVerification(this)
            !KycData.getVerificationStatus().isFirstDepositVerifiedOrWaiting -> KycUtils.startFirstDepositVerification(this)
        }
    }

    /**
     * The button update runs last and reads the same status as the step views.
     */
    private fun updateStepViews() {
        updateAccountStatus()
        updateIdViews()
        updateAddressViews()
        updateCustomerFormViews()
        updateVideoCallViews()
        updateFirstDepositViews()
        updateStartButtonVisibility()
    }

    /**
     * The text, the colour and the icon are all chosen from the same isAccountVerified flag.
     */
    private fun updateAccountStatus() {
        binding?.apply {
            tvAccountStatus.text =
                getString(if (KycData.getVerificationStatus().isAccountVerified) R.string.account_verified else R.string.account_not_verified)
            tvAccountStatus.setTextColor(
                ContextCompat.getColor(
                    tvAccountStatus.context,
                    if (KycData.getVerificationStatus().isAccountVerified) R.color.green_two_v2 else R.color.orange
                )
            )
            tvAccountStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    tvAccountStatus.context,
                    if (KycData.getVerificationStatus().isAccountVerified) R.drawable.ic_verify_v2 else R.drawable.ic_not_verify_v2
                ),
                null, null, null
            )
        }
    }

    private fun updateStartButtonVisibility() {
        val kycStatus = KycData.getVerificationStatus()
        binding?.btnStart?.apply {
            // The button is hidden only when all five steps are verified or waiting. If even one
            // step is neither, the button stays visible.
            visibility =
                if (kycStatus.isIdVerifiedOrWaiting &&
                    kycStatus.isAddressVerifiedOrWaiting &&
                    kycStatus.isDetailFormVerifiedOrWaiting &&
                    kycStatus.isVideoCallVerifiedOrWaiting &&
                    kycStatus.isFirstDepositVerifiedOrWaiting
                ) View.GONE else View.VISIBLE

            if (visibility == View.VISIBLE) {
                // The video call step can only be started once the earlier steps are fully verified
                if (kycStatus.isIdVerifiedOrWaiting
                    && kycStatus.isAddressVerifiedOrWaiting
                    && kycStatus.isDetailFormVerifiedOrWaiting
                    && !kycStatus.isVideoCallVerifiedOrWaiting
                ) {
                    // For example, ID verified, address waiting, form verified and video call not
                    // started gives a visible but disabled button. Once address is verified it
                    // becomes enabled.
                    isEnabled = kycStatus.isIdVerified
                            && kycStatus.isAddressVerified
                            && kycStatus.isDetailFormVerified
                } else {
                    // Every other visible case leaves the button enabled.
                    isEnabled = true
                }
            }
        }
    }

    private fun updateIdViews() {
        binding?.apply {
            // The title is set only when both the step and its title value exist; otherwise the
            // layout's text stays.
            KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.IdVerification)?.title?.value?.let { ksvIdentity.setText(it) }
            when {
                KycData.getVerificationStatus().isIdVerified -> ksvIdentity.setStepStatus(KycStepStatus.Verified)
                KycData.getVerificationStatus().isIdWaiting -> ksvIdentity.setStepStatus(KycStepStatus.InReview)
                else -> ksvIdentity.setStepStatus(KycStepStatus.NotVerified)
            }
        }
    }

    private fun updateAddressViews() {
        binding?.apply {
            KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.AddressVerification)?.title?.value?.let {
                ksvAddress.setText(it)
            }
            when {
                // Uses the same precedence as the ID step: verified first, then waiting, otherwise
                // not verified.
                KycData.getVerificationStatus().isAddressVerified -> ksvAddress.setStepStatus(KycStepStatus.Verified)
                KycData.getVerificationStatus().isAddressWaiting -> ksvAddress.setStepStatus(KycStepStatus.InReview)
                else -> ksvAddress.setStepStatus(KycStepStatus.NotVerified)
            }
        }
    }

    private fun updateCustomerFormViews() {
        binding?.apply {
            KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.CustomerForm)?.title?.value?.let {
                ksvCustomerForm.setText(it)
            }
            when {
                // The customer-form view is driven by the isDetailForm flags.
                KycData.getVerificationStatus().isDetailFormVerified -> ksvCustomerForm.setStepStatus(KycStepStatus.Verified)
                KycData.getVerificationStatus().isDetailFormWaiting -> ksvCustomerForm.setStepStatus(KycStepStatus.InReview)
                else -> ksvCustomerForm.setStepStatus(KycStepStatus.NotVerified)
            }
        }
    }

    private fun updateVideoCallViews() {
        binding?.apply {
            val verificationStep = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.VideoCall)
            verificationStep?.title?.value?.let { ksvVideoCall.setText(it) }
            // A missing VideoCall step hides both the step view and its connector line. This code
            // only ever sets them to GONE.
            if (verificationStep != null) {
                when {
                    KycData.getVerificationStatus().isVideoCallVerified -> ksvVideoCall.setStepStatus(KycStepStatus.Verified)
                    KycData.getVerificationStatus().isVideoCallWaiting -> ksvVideoCall.setStepStatus(KycStepStatus.InReview)
                    else -> ksvVideoCall.setStepStatus(KycStepStatus.NotVerified)
                }
            } else {
                vVideoCallLine.visibility = View.GONE
                ksvVideoCall.visibility = View.GONE
            }
        }
    }

    private fun updateFirstDepositViews() {
        binding?.apply {
            val verificationStep = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.FirstDeposit)
            verificationStep?.title?.value?.let { ksvFirstDeposit.setText(it) }
            // Same handling as the video call step: when the FirstDeposit step is absent, its view
            // and line are hidden.
            if (verificationStep != null) {
                when {
                    KycData.getVerificationStatus().isFirstDepositVerified -> ksvFirstDeposit.setStepStatus(KycStepStatus.Verified)
                    KycData.getVerificationStatus().isFirstDepositWaiting -> ksvFirstDeposit.setStepStatus(KycStepStatus.InReview)
                    else -> ksvFirstDeposit.setStepStatus(KycStepStatus.NotVerified)
                }
            } else {
                vFirstDepositLine.visibility = View.GONE
                ksvFirstDeposit.visibility = View.GONE
            }
        }
    }

}

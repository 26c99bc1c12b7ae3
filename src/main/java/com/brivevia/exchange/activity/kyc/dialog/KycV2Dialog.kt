/*
 * Shows a frameless summary dialog of the KYC steps listed in the verification status stored in
 * KycData, with a status icon and a title for each step. When the view is created, five step rows
 * are filled in turn, and then the two buttons are wired. "Later" only dismisses the dialog, while
 * "Start" opens KycV2Activity and then dismisses. A step missing from the status hides its row,
 * icon and connector line. newInstance builds the dialog as non-cancellable, and onStart stretches
 * its window to full width.
 */
package com.brivevia.exchange.activity.kyc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.activity.kyc.KycV2Activity
import com.brivevia.exchange.databinding.DialogKycV2Binding
import com.brivevia.exchange.enums.KycVerificationStepType
import com.brivevia.exchange.fragment.BaseDialogFragment
import com.brivevia.exchange.model.KycData

/**
 * KycData is read once, when the view is created, so the rows are not refreshed while the dialog
 * stays open.
 */
class KycV2Dialog : BaseDialogFragment<DialogKycV2Binding>() {

    /**
     * Set in init so the style is in place before DialogFragment creates its dialog, which is when
     * the style is applied.
     */
    init {
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogKycV2Binding {
        return DialogKycV2Binding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * initId and initAddress both hide vAddressLine when their step is missing, so that line stays
     * visible only when both steps are present.
     */
    private fun initViews() {
        initId()
        initAddress()
        initCustomerForm()
        initVideoCall()
        initFirstDeposit()
    }

    private fun initListeners() {
        binding.btnLater.setOnClickListener { dismiss() }
        binding.btnStart.setOnClickListener {
            // context is null once the fragment has detached. In that case the click is ignored
            // and the dialog stays open.
            val ctx = context ?: return@setOnClickListener
            KycV2Activity.start(ctx)
            dismiss()
        }
    }

    /**
     * Icon precedence is verified, then waiting, then empty. For example, a step flagged both
     * verified and waiting shows the approved icon.
     */
    private fun initId() {
        val step = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.IdVerification)
        if(step == null) {
            binding.ivIdStatusIcon.visibility = View.GONE
            binding.vAddressLine.visibility = View.GONE
            binding.llId.visibility = View.GONE
        } else {
            // set icon
            binding.ivIdStatusIcon.setImageResource(
                if (KycData.getVerificationStatus().isIdVerified) R.drawable.ic_verification_approved_v2
                else if (KycData.getVerificationStatus().isIdWaiting) R.drawable.ic_verification_waiting_v2
                else R.drawable.ic_verification_empty_v2
            )
            // The server's title is used when present. The string resource is used only when title
            // or its value is null, so an empty non-null title shows as blank.
            binding.tvIdTitle.text = step.title?.value ?: getString(R.string.id_verification)
        }
    }

    /**
     * Same pattern as initId, driven by the address flags and the address row.
     */
    private fun initAddress() {
        val step = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.AddressVerification)
        if(step == null) {
            binding.ivAddressStatusIcon.visibility = View.GONE
            binding.vAddressLine.visibility = View.GONE
            binding.llAddress.visibility = View.GONE
        } else {
            // set icon
            binding.ivAddressStatusIcon.setImageResource(
                if (KycData.getVerificationStatus().isAddressVerified) R.drawable.ic_verification_approved_v2
                else if (KycData.getVerificationStatus().isAddressWaiting) R.drawable.ic_verification_waiting_v2
                else R.drawable.ic_verification_empty_v2
            )
            binding.tvAddressTitle.text = step.title?.value ?: getString(R.string.address_verification)
        }
    }

    /**
     * Same pattern, using the detail-form flags for the customer-form step.
     */
    private fun initCustomerForm() {
        val step = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.CustomerForm)
        if(step == null) {
            binding.ivCustomerFormStatusIcon.visibility = View.GONE
            binding.vCustomerFormLine.visibility = View.GONE
            binding.llCustomerForm.visibility = View.GONE
        } else {
            // set icon
            binding.ivCustomerFormStatusIcon.setImageResource(
                if (KycData.getVerificationStatus().isDetailFormVerified) R.drawable.ic_verification_approved_v2
                else if (KycData.getVerificationStatus().isDetailFormWaiting) R.drawable.ic_verification_waiting_v2
                else R.drawable.ic_verification_empty_v2
            )
            binding.tvCustomerFormTitle.text = step.title?.value ?: getString(R.string.musteri_tanima_formu)
        }
    }

    /**
     * Same pattern for the video-call step and its own connector line.
     */
    private fun initVideoCall() {
        val step = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.VideoCall)
        if(step == null) {
            binding.ivVideoCallStatusIcon.visibility = View.GONE
            binding.vVideoCallLine.visibility = View.GONE
            binding.llVideoCall.visibility = View.GONE
        } else {
            // set icon
            binding.ivVideoCallStatusIcon.setImageResource(
                if (KycData.getVerificationStatus().isVideoCallVerified) R.drawable.ic_verification_approved_v2
                else if (KycData.getVerificationStatus().isVideoCallWaiting) R.drawable.ic_verification_waiting_v2
                else R.drawable.ic_verification_empty_v2
            )
            binding.tvVideoCallTitle.text = step.title?.value ?: getString(R.string.video_call)
        }
    }

    /**
     * Same pattern for the first-deposit step, the last row in the dialog.
     */
    private fun initFirstDeposit() {
        val step = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.FirstDeposit)
        if(step == null) {
            binding.ivFirstDepositStatusIcon.visibility = View.GONE
            binding.vFirstDepositLine.visibility = View.GONE
            binding.llFirstDeposit.visibility = View.GONE
        } else {
            // set icon
            binding.ivFirstDepositStatusIcon.setImageResource(
                if (KycData.getVerificationStatus().isFirstDepositVerified) R.drawable.ic_verification_approved_v2
                else if (KycData.getVerificationStatus().isFirstDepositWaiting) R.drawable.ic_verification_waiting_v2
                else R.drawable.ic_verification_empty_v2
            )
            binding.tvFirstDepositTitle.text = step.title?.value ?: getString(R.string.first_deposit)
        }
    }

    /**
     * Runs in onStart because the dialog's window exists by then. It sets a width of MATCH_PARENT
     * with a height that wraps the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): KycV2Dialog {
            return KycV2Dialog().apply {
                // With isCancelable false, the back key and taps outside do not close the dialog,
                // so only the two buttons dismiss it.
                isCancelable = false
            }
        }
    }
}

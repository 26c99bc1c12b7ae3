package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogRiskGroupApproveBinding
import com.brivevia.exchange.model.ResponseModel.TrEnResponseModel
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.interfaces.ApproveListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to accept the risk terms of a coin's risk group before a trade. The texts come
 * from the matching user p-configuration in the app language. Approve calls the listener, which
 * sends the consent and places the trade; cancel only closes the sheet, so no trade is placed.
 */
class RiskGroupApproveDialog : BottomSheetDialogFragment() {

    private var _binding: DialogRiskGroupApproveBinding? = null
    private val binding get() = _binding!!

    private var pConfiguration: UserPConfigurationResponseModel? = null
    private var approveListener: ApproveListener? = null

    init {
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRiskGroupApproveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTxt.text = pConfiguration?.title.localized()
        binding.textTxt.text = pConfiguration?.text.localized()

        // The short text is a one-line summary under the terms; it is hidden when empty.
        val shortText = pConfiguration?.shortText.localized()
        if (shortText.isNullOrEmpty()) {
            binding.downloadGtText.visibility = View.GONE
        } else {
            binding.downloadGtText.visibility = View.VISIBLE
            binding.downloadGtText.text = shortText
        }

        binding.approveBtn.setOnClickListener {
            dismiss()
            approveListener?.onApprove()
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun TrEnResponseModel?.localized(): String? {
        if (this == null) return null
        return if (LanguageUtil.isAppTurkish()) tr else en
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(pConfiguration: UserPConfigurationResponseModel, approveListener: ApproveListener): RiskGroupApproveDialog {
            val dialog = RiskGroupApproveDialog()
            dialog.pConfiguration = pConfiguration
            dialog.approveListener = approveListener
            return dialog
        }
    }
}

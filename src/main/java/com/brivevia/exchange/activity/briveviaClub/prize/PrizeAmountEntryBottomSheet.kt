/*
 * Asks for a positive decimal amount in a bottom sheet and passes it to a callback. newInstance
 * stores the title, button text and callback in fields. initViews applies them once the view
 * exists and wires the submit button. That button parses the trimmed input, rejects text that
 * fails to parse or is not above zero with a toast, and otherwise dismisses the sheet and then
 * invokes the callback.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogPrizeAmountEntryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrizeAmountEntryBottomSheet : BottomSheetDialogFragment() {

    private var binding: DialogPrizeAmountEntryBinding? = null
    private var mTitle: String? = null
    private var mButtonTitle: String? = null
    private var mOnAmountEntered: ((Double) -> Unit)? = null

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPrizeAmountEntryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.apply {
            // Null title or button text falls back to the enter-amount and continue strings.
            tvAmountTitle.text = mTitle ?: getString(R.string.up_enter_amount)
            btnSubmitAmount.text = mButtonTitle ?: getString(R.string.up_continue)

            btnSubmitAmount.setOnClickListener {
                val amountText = etAmount.text?.toString()?.trim()
                val amount = amountText?.toDoubleOrNull()
                // For example, "12.5" passes as 12.5, while "", "abc", "0" and "-3" all show the
                // invalid-amount toast and keep the sheet open.
                if (amount == null || amount <= 0) {
                    Toast.makeText(context, getString(R.string.up_invalid_amount), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The sheet is dismissed before the callback, so the caller receives the amount
                // after the sheet has been asked to close.
                dismiss()
                mOnAmountEntered?.invoke(amount)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here and recreated in onCreateView if the view is built again.
        binding = null
    }

    companion object {
        fun newInstance(title: String?, buttonTitle: String?, onAmountEntered: (Double) -> Unit): PrizeAmountEntryBottomSheet {
            val sheet = PrizeAmountEntryBottomSheet()
            sheet.mTitle = title
            sheet.mButtonTitle = buttonTitle
            sheet.mOnAmountEntered = onAmountEntered
            return sheet
        }
    }
}

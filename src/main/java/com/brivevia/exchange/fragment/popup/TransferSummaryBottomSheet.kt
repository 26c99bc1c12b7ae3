/*
 * Shows a transfer summary from a TransferSummaryModel and reports the user's choice through a
 * callback that takes an approval flag and a total string. populateUI copies the model into the
 * views and formats the fee and the fee plus amount total to a shared precision.
 * handleClickEventListener wires Cancel and Confirm, and each button calls the callback and then
 * dismisses the sheet. Both run from onViewCreated, after onCreateView has set binding.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogTransferSummaryBinding
import com.brivevia.exchange.model.TransferSummaryModel
import com.brivevia.exchange.util.decimalDigitsCount
import com.brivevia.exchange.util.toBigDecimal
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.math.RoundingMode

class TransferSummaryBottomSheet : BottomSheetDialogFragment() {

    private var binding: DialogTransferSummaryBinding? = null

    /**
     * Receives false with an empty string on Cancel, and true with the shown total on Confirm.
     * Nothing calls it when the sheet is closed another way.
     */
    private var listener: ((isApproved: Boolean, total: String) -> Unit)? = null
    private var transferSummaryModel: TransferSummaryModel? = null

    companion object {
        fun newInstance(
            transferSummaryModel: TransferSummaryModel,
            listener: ((isApproved: Boolean, total: String) -> Unit)
        ): TransferSummaryBottomSheet {
            val fragment = TransferSummaryBottomSheet()
            // Both values live only in fields. A sheet re-created by the framework has lost them,
            // so onCreate closes it and the user starts the transfer again from the screen.
            fragment.listener = listener
            fragment.transferSummaryModel = transferSummaryModel
            return fragment
        }
    }

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTransferSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEventListener()
        populateUI()
    }

    private fun populateUI() {
        binding?.apply {
            transferSummaryModel?.let {
                tvTransferCode.text = it.transferCode
                tvUserName.text = it.userName
                tvCurrency.text = it.currency
                tvTransferAmount.text = it.amount
                tvTransactionFee.text = formatFee(it.fee, it.amount)
                tvTotal.text = getTotal(it.amount, it.fee)
            }
        }
    }

    // Both values are shown with the larger of their two decimal precisions.
    private fun getMaxDecimalCount(feeText: String, amountText: String): Int {
        val amountDecimalCount = decimalDigitsCount(amountText)
        val feeDecimalCount = decimalDigitsCount(feeText)
        // On a tie either count is returned, so the result is the larger of the two.
        return if (amountDecimalCount <= feeDecimalCount) feeDecimalCount else amountDecimalCount
    }

    private fun formatFee(feeText: String, amountText: String): String {
        // The amount is shown exactly as given, while the fee is rescaled. FLOOR rounds toward
        // negative infinity, so cutting digits never raises the value, and toPlainString avoids
        // exponent notation.
        return toBigDecimal(feeText)
            .setScale(getMaxDecimalCount(feeText, amountText), RoundingMode.FLOOR)
            .toPlainString()
    }

    private fun getTotal(feeText: String, amountText: String): String {
        // For example, if the amount 100.5 has a count of 1 and the fee 2.25 has a count of 2, the
        // sum 102.75 is set to scale 2. Both the sum and the chosen scale come out the same in
        // either argument order.
        return toBigDecimal(feeText).add(toBigDecimal(amountText))
            .setScale(getMaxDecimalCount(feeText, amountText), RoundingMode.FLOOR)
            .toPlainString()
    }

    private fun handleClickEventListener() {
        binding?.let { binding ->
            binding.btnCancel.setOnClickListener {
                listener?.invoke(false, "")
                this@TransferSummaryBottomSheet.dismiss()
            }

            binding.btnConfirm.setOnClickListener {
                // The total sent is the text already in tvTotal, not a fresh calculation. If the
                // model was null, it is whatever text the layout holds.
                listener?.invoke(true, binding.tvTotal.text.toString())
                this@TransferSummaryBottomSheet.dismiss()
            }
        }
    }
}

/*
 * Shows a fixed transfer success bottom sheet whose only behaviour is a close button that
 * dismisses it. It takes no arguments, so newInstance just calls the constructor and the init
 * block applies the shared transparent style. Having no fields to lose when the framework
 * re-creates it, it does not dismiss itself in onCreate as the other two sheets do.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogSuccessfulTransferBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransferSuccessBottomSheet : BottomSheetDialogFragment() {

    private var binding: DialogSuccessfulTransferBinding? = null

    companion object {
        fun newInstance(): TransferSuccessBottomSheet {
            return TransferSuccessBottomSheet()
        }
    }

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSuccessfulTransferBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}

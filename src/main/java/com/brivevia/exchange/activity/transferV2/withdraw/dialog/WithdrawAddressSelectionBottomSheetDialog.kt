/*
 * Shows saved withdraw addresses in a bottom sheet, or an empty state when there are none, and
 * reports the user's choice through callbacks given at construction. The add button and a picked
 * row each call their callback first and then dismiss the sheet, so the caller acts on the choice
 * as the sheet closes.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.WithdrawAddressAdapter
import com.brivevia.exchange.databinding.DialogWithdrawAddressSelectionBinding
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists saved withdraw addresses. Picking one, or asking to add one, calls the matching callback
 * and then closes the sheet. Re-created by the system (rotation, process restore), the sheet has
 * lost its list and callbacks, so it closes at once; the user opens it again from the screen.
 */
class WithdrawAddressSelectionBottomSheetDialog(
    val list: List<AddressListWithdrawReponseModel> = emptyList(),
    val listener: ((AddressListWithdrawReponseModel) -> Unit) = {},
    val addAddressListener: (() -> Unit) = {}
) :
    BottomSheetDialogFragment() {

    // Assigned in onCreateView and used only by initViews.
    lateinit var binding: DialogWithdrawAddressSelectionBinding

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
    ): View {
        binding = DialogWithdrawAddressSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // The add button is wired whichever of the two layouts is shown below.
        binding.btnAction.setOnClickListener {
            addAddressListener.invoke()
            dismiss()
        }
        // An empty list, including the default one, shows only the no-address layout and sets no
        // adapter.
        if (list.isNullOrEmpty()) {
            binding.llNoAddress.visibility = View.VISIBLE
            binding.llAddress.visibility = View.GONE
        } else {
            binding.llNoAddress.visibility = View.GONE
            binding.llAddress.visibility = View.VISIBLE
            // Each row tap passes that row's model to listener, then closes the sheet.
            binding.rvAddresses.adapter = WithdrawAddressAdapter(list, {
                listener.invoke(it)
                dismiss()
            })
        }
    }

    companion object {
        fun newInstance(
            list: List<AddressListWithdrawReponseModel>,
            listener: ((AddressListWithdrawReponseModel) -> Unit),
            addAddressListener: (() -> Unit)
        ): WithdrawAddressSelectionBottomSheetDialog {
            return WithdrawAddressSelectionBottomSheetDialog(list, listener, addAddressListener)
        }
    }
}

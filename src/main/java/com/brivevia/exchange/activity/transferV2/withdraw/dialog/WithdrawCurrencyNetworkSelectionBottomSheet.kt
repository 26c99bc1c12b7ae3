/*
 * A bottom sheet that takes its address list and two callbacks through the constructor rather than
 * fragment arguments. It inflates its binding in onCreateView, then wires the list and the button
 * in onViewCreated through initViews. Control flows one way: a tap calls back into the host, and
 * then the sheet dismisses itself.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.WithdrawNetworkListAdapter
import com.brivevia.exchange.databinding.DialogWithdrawAddressSelectionBinding
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists withdrawal addresses. Picking one or tapping the action button fires the matching
 * callback, then closes the sheet. Re-created by the system (rotation, process restore), the sheet
 * has lost its list and callbacks, so it closes at once; the user opens it again from the screen.
 */
class WithdrawCurrencyNetworkSelectionBottomSheet(
    val list: List<AddressListWithdrawReponseModel> = emptyList(),
    val listener: (addressListWithdrawReponseModel: AddressListWithdrawReponseModel) -> Unit = {},
    val addAddressListener: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            list: List<AddressListWithdrawReponseModel>,
            listener: (addressListWithdrawReponseModel: AddressListWithdrawReponseModel) -> Unit,
            addAddressListener: () -> Unit
        ): WithdrawCurrencyNetworkSelectionBottomSheet {
            return WithdrawCurrencyNetworkSelectionBottomSheet(list, listener, addAddressListener)
        }
    }

    // The style is set at construction, so it is in place before the dialog is created.
    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    // Assigned in onCreateView; initViews reads it, so initViews must not run earlier.
    lateinit var binding: DialogWithdrawAddressSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWithdrawAddressSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = binding.run {
        // The button is wired whether or not the list is empty. It calls the host before
        // dismissing.
        btnAction.setOnClickListener {
            addAddressListener()
            dismiss()
        }
        // With zero items, only the no-address block shows: llAddress is hidden and rvAddresses
        // never gets an adapter.
        if (list.isEmpty()) {
            llNoAddress.visibility = View.VISIBLE
            llAddress.visibility = View.GONE
        } else {
            llNoAddress.visibility = View.GONE
            llAddress.visibility = View.VISIBLE
            // The adapter passes back the tapped item. The host callback runs first, and then the
            // sheet closes.
            rvAddresses.adapter = WithdrawNetworkListAdapter(list) {
                listener(it)
                dismiss()
            }
        }
    }
}

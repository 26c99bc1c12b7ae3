/*
 * Lets the user pick a network from a list in a bottom sheet and reports it through
 * OnNetworkSelectedListener. The caller creates the sheet, calls setNetworkList and
 * setOnNetworkSelectedListener, then shows it. onViewCreated hands the stored list, current
 * selection and deposit flag to the adapter once, and a tapped item goes to the listener before
 * the sheet closes.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.NetworkSelectionAdapter
import com.brivevia.exchange.databinding.SelectNetworkBottomSheetBinding
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel
import com.brivevia.exchange.util.interfaces.OnNetworkSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectNetworkBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: SelectNetworkBottomSheetBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Made once with the fragment, so the same adapter is reattached whenever the view is rebuilt.
     */
    private var networkAdapter: NetworkSelectionAdapter = NetworkSelectionAdapter()
    private var networkList: List<NetworkListItemResponseModel> = emptyList()
    private var selectedNetworkModel: NetworkListItemResponseModel? = null
    private var networkSelectedListener: OnNetworkSelectedListener? = null

    private var isDeposit: Boolean = true

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectNetworkBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNetworkSelectionAdapter()
    }

    private fun setNetworkSelectionAdapter() {
        binding.networkSelectionRv.adapter = networkAdapter
        networkAdapter.setList(networkList, selectedNetworkModel, isDeposit)
        networkAdapter.setOnNetworkItemClickListener { network ->
            networkSelectedListener?.onNetworkSelected(network)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only stores the values, which reach the adapter when the view is created, so a call made
     * after that does not change the shown list.
     */
    fun setNetworkList(
        networkList: List<NetworkListItemResponseModel>,
        selectedNetworkModel: NetworkListItemResponseModel?,
        isDeposit: Boolean,
    ) {
        this.networkList = networkList
        this.selectedNetworkModel = selectedNetworkModel
        this.isDeposit = isDeposit
    }

    fun setOnNetworkSelectedListener(listener: OnNetworkSelectedListener) {
        this.networkSelectedListener = listener
    }

}

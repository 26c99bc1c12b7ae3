/*
 * Collects a new withdrawal address for one currency in a bottom sheet. The user picks a network
 * from the withdraw info's list, types an address and an alias, and for XRP or XLM also a tag; the
 * sheet then sends these to the server to be checked. Input checks run in a fixed order and stop
 * at the first gap with an error dialog, and only after that is the request signed and sent. The
 * selected network is shared state: the constructor sets it first, the network picker can replace
 * it, and both the label and the request read it. When the check succeeds, the same request object
 * goes to the caller's listener and the sheet closes.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.brivevia.exchange.R
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.DialogAddCurrencyNetworkBinding
import com.brivevia.exchange.fragment.popup.SelectNetworkBottomSheetFragment
import com.brivevia.exchange.model.RequestModel.CheckWithdrawAddressInputsRequestModel
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.interfaces.OnNetworkSelectedListener
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import java.util.Locale

/**
 * Re-created by the system (rotation, process restore), the sheet has lost its values and callback,
 * so it closes at once; the user opens it again from the screen.
 */
class WithdrawAddCurrencyNetworkBottomSheet(
    val currency: String = "",
    var selectedNetwork: NetworkListItemResponseModel? = null,
    val withdrawInfo: WithdrawInfoResponseModel? = null,
    private var listener: (request: CheckWithdrawAddressInputsRequestModel) -> Unit = {},
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Forwards to the constructor. The listener later receives exactly the request object that
         * the server accepted.
         */
        fun newInstance(
            currency: String,
            selectedNetwork: NetworkListItemResponseModel?,
            withdrawInfo: WithdrawInfoResponseModel?,
            listener: (request: CheckWithdrawAddressInputsRequestModel) -> Unit
        ) = WithdrawAddCurrencyNetworkBottomSheet(currency, selectedNetwork, withdrawInfo, listener)
    }

    /**
     * Not cancelable, so only the close button or a successful check dismisses the sheet (or its
     * re-creation by the system, see onCreate).
     */
    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        setCancelable(false)
    }

    // Assigned in onCreateView. Reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var binding: DialogAddCurrencyNetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddCurrencyNetworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initViews() {
        // Shows the constructor's network before any pick is made. With null, the label keeps its
        // layout text.
        updateNetwork(selectedNetwork)
        // Only XRP and XLM make the tag row visible. onActionClicked demands a tag only while this
        // row is visible. The title is also put into the hint format, so the hint and any later
        // error name the same field.
        if (currency == "XRP") {
            binding.llDestinationTag.visibility = View.VISIBLE
            binding.tvDestinationTagTitle.text = getString(R.string.hedef_kodu_destination_tag)
            binding.edtDestinationTag.hint = String.format(getString(R.string.enter_destination_tag_format), binding.tvDestinationTagTitle.text)
        } else if (currency == "XLM") {
            binding.llDestinationTag.visibility = View.VISIBLE
            binding.tvDestinationTagTitle.text = getString(R.string.memo_tag)
            binding.edtDestinationTag.hint = String.format(getString(R.string.enter_destination_tag_format), binding.tvDestinationTagTitle.text)
        }
    }

    private fun updateNetwork(network: NetworkListItemResponseModel?) {
        binding.apply {
            // A null network leaves both text and color untouched, so once a network has been
            // shown the label never goes back to its placeholder.
            if (network != null) {
                tvSelectedNetwork.text = network.name.toString()
                tvSelectedNetwork.setTextColor(ContextCompat.getColorStateList(root.context, R.color.white_v2))
            }
        }
    }

    private fun initListeners() {
        binding.apply {
            btnAction.setOnClickListener {
                onActionClicked()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            llSelectedAddressType.setOnClickListener {
                onSelectAddressClicked()
            }
        }
    }

    // Checks run in this order: network, address, tag (only if its row is visible), then alias.
    // The first failure shows one dialog and returns, so each tap reports a single problem. Text
    // is not trimmed here, so whitespace-only input passes these checks and is trimmed only when
    // the request is built.
    private fun onActionClicked() {
        binding.apply {
            if (selectedNetwork == null) {
                Constant.showExceptionDialog(context, getString(R.string.select_network))
                return
            }
            if (edtCurrencyAddress.text.isNullOrEmpty()) {
                Constant.showExceptionDialog(context, getString(R.string.enter_recipient_address))
                return
            }
            if (llDestinationTag.isVisible) {
                if (edtDestinationTag.text.isNullOrEmpty()) {
                    Constant.showExceptionDialog(context, String.format(getString(R.string.enter_destination_tag_format), tvDestinationTagTitle.text))
                    return
                }
            }
            if (edtAddressAlias.text.isNullOrEmpty()) {
                Constant.showExceptionDialog(context, getString(R.string.registration_name_hint))
                return
            }
            checkWithdrawAddressInputs()
        }
    }

    private fun checkWithdrawAddressInputs() = binding.apply {
        // Arguments follow the model's constructor order: alias, currency, address, tag, network
        // code, then an empty string. The network falls back to an empty string on null, a case
        // onActionClicked has already rejected.
        val request = CheckWithdrawAddressInputsRequestModel(
            edtAddressAlias.text.toString().trim(),
            currency,
            edtCurrencyAddress.text.toString().trim(),
            edtDestinationTag.text.toString().trim(),
            selectedNetwork?.network ?: "",
            "",
        )
        // The signature covers this exact JSON string. With HTML escaping disabled, characters
        // such as < or = stay literal in the signed data.
        var stringEntity: String? = GsonBuilder().disableHtmlEscaping().create().toJson(request)
        // Milliseconds since the epoch, as a decimal string. This one reading goes into both the
        // signed data and Rest.getClient, so the two always match.
        val xNetexenUTCTime = System.currentTimeMillis().toString()
        // Signed payload: api key + username + timestamp + request body
        val signatureData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + xNetexenUTCTime + stringEntity
        // If encoding throws, the error is shown and the call is not sent.
        var signature: String? = null
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureData)
            // Constant.encode may return null. In that case the null signature is passed on to
            // getClient unchanged.
            if (signature != null) {
                signature = signature.uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Constant.showExceptionDialog(context, e.message)
            return@apply
        }
        // The loading dialog is closed only inside the callbacks, and only while the fragment
        // still has an activity that is not finishing.
        Constant.showLoadingDialog(context)
        Rest.getClient(xNetexenUTCTime, signature)
            .checkWithdrawAddressInputs(request)
            .enqueue(object : BaseCallBack<JsonElement>() {
                override fun onSuccess(t: JsonElement?) {
                    // The null check comes before requireActivity, which throws once the fragment
                    // is detached. If the sheet went away while the call was running, the listener
                    // is not invoked.
                    if (activity != null && !requireActivity().isFinishing) {
                        Constant.dissmisLoadingDialog()
                        listener.invoke(request)
                        dismiss()
                    }
                }

                override fun onFailed(msg: String?) {
                    // super.onFailed runs whether or not the sheet is still attached. The message
                    // then appears over the open sheet, so the user can edit the fields and tap
                    // again.
                    super.onFailed(msg)
                    if (activity != null && !requireActivity().isFinishing) {
                        Constant.dissmisLoadingDialog()
                        Constant.showExceptionDialog(context, msg)
                    }
                }
            })
    }

    private fun onSelectAddressClicked() {
        // The picker gets the network list from the withdraw info, or an empty list when any link
        // in that chain is null, together with the current selection.
        val dialogFragment = SelectNetworkBottomSheetFragment()
        dialogFragment.setNetworkList(
            withdrawInfo?.coinInformation?.networkList ?: arrayListOf(),
            selectedNetwork,
            false
        )
        dialogFragment.setOnNetworkSelectedListener(object : OnNetworkSelectedListener {
            override fun onNetworkSelected(network: NetworkListItemResponseModel) {
                // Storing the choice matters because onActionClicked and the request read
                // selectedNetwork. Updating only the label would leave the old network in the
                // request.
                selectedNetwork = network
                updateNetwork(network)
            }
        })
        // Shown on the activity's fragment manager, so the picker is a separate sheet rather than
        // a child of this fragment.
        dialogFragment.show(requireActivity().supportFragmentManager, "SelectNetworkBottomSheetFragment")
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Hides any open soft keyboard before the sheet appears.
        KeyboardUtils.hideSoftInput(requireActivity())
        // On show, the sheet is expanded and the collapsed state is skipped, so it opens at full
        // height rather than peek height. If the design_bottom_sheet frame is not found, the
        // default behavior is left as it is.
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (parentLayout != null) {
                val behaviour = BottomSheetBehavior.from(parentLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
            }
        }
        return dialog
    }
}

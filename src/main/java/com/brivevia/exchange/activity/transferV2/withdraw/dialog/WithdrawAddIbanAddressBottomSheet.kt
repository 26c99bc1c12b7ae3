/*
 * Adds an IBAN withdraw address. The user types a masked IBAN and an alias, local checks run, and
 * then the sheet sends two signed requests in order, an address validation and then an input
 * check, which share one loading dialog. The second request starts only from the first one's
 * success callback. The listener gets its request model only when the second request succeeds. On
 * a failure the message is shown and the sheet stays open for another try.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brivevia.exchange.R
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.DialogAddIbanAddressBinding
import com.brivevia.exchange.model.RequestModel.CheckWithdrawAddressInputsRequestModel
import com.brivevia.exchange.model.RequestModel.ValidateAddressRequestModel
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.Locale
import org.json.JSONObject

/**
 * Collects an IBAN and an alias, checks them with two signed requests in a row, and hands the
 * request model to the listener only when both succeed. Re-created by the system (rotation,
 * process restore), the sheet has lost its values and listener, so it closes at once; the user
 * opens it again from the screen.
 */
class WithdrawAddIbanAddressBottomSheet(
    val currency: String = "",
    val withdrawInfo: WithdrawInfoResponseModel? = null,
    private var listener: ((
        CheckWithdrawAddressInputsRequestModel,
    ) -> Unit) = {}
) :
    BottomSheetDialogFragment() {

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        // Back press and outside taps don't close the sheet; only the close button or a successful
        // check dismisses it (or its re-creation by the system, see onCreate).
        setCancelable(false)
    }

    // Assigned in onCreateView; the click handlers and the request code read the inputs through
    // it, so they must run only while the view exists.
    lateinit var binding: DialogAddIbanAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddIbanAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
    }

    private fun initViews() {
        // Formats typed digits into the grouped TR layout, inserting the fixed prefix and the
        // spaces, so the field holds the masked form that onActionClicked measures and that the
        // requests later trim or strip.
        var maskListener = MaskedTextChangedListener(
            "TR[00] [0000] [0000] [0000] [0000] [0000] [00]",
            binding.edtIbanAddress
        )
        binding.edtIbanAddress.addTextChangedListener(maskListener)
    }

    private fun initListeners() {
        binding.btnAction.setOnClickListener {
            onActionClicked()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // Local checks before any network call: IBAN length first, then the alias. The first check
    // that fails shows its message and nothing is sent; for example, a 31-character partial IBAN
    // stops here even if the alias is filled.
    private fun onActionClicked() {
        // A complete masked IBAN, spaces included, is 32 characters long
        if (binding.edtIbanAddress.text.toString().trim().length < 32) {
            Constant.showExceptionDialog(
                context, getString(R.string.cekim_islemi_icin_iban_yanlis)
            )
            return
        }

        if (binding.edtAddressAlias.text.isNullOrEmpty()) {
            Constant.showExceptionDialog(context, getString(R.string.registration_name_hint))
            return
        }

        validateAddress()
    }

    // First request: validates the masked IBAN, trimmed but with its spaces kept. It shows the
    // loading dialog, which stays up until checkWithdrawAddressInputs finishes or one of the
    // failure paths here dismisses it.
    private fun validateAddress() {
        Constant.showLoadingDialog(context)
        // The same timestamp goes into the signed text and to Rest.getClient, so both must come
        // from this one value.
        var timestamp = System.currentTimeMillis().toString()
        var model = ValidateAddressRequestModel(binding.edtIbanAddress.text.toString().trim())
        // The signed text is the API key, username, timestamp and request JSON joined with no
        // separator, then keyed with the stored access token.
        var inputData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + timestamp + Constant.modelToJson(model)
        var sign: String? = null

        // If signing throws, the request is not sent and the error is shown.
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), inputData)
            // Uppercased with the device locale before it is sent.
            sign = sign.toUpperCase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            Constant.dissmisLoadingDialog()
            Constant.showExceptionDialog(context, e.message)
            return
        }
        Rest.getClient(timestamp, sign).validateAddress(model)
            .enqueue(object : BaseCallBack<JSONObject?>() {

                override fun onSuccess(response: JSONObject?) {
                    // If the host activity is gone or finishing, the result is dropped without
                    // touching the UI.
                    if (activity == null || activity?.isFinishing!!)
                        return
                    // Success goes straight to the second request, and the loading dialog is left
                    // showing for it.
                    checkWithdrawAddressInputs()
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    if (activity == null || activity?.isFinishing!!)
                        return
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(context, msg)
                }

            })
    }

    // Second request: checks the same inputs as a full model and, on success, hands that model to
    // the listener and closes the sheet.
    private fun checkWithdrawAddressInputs() {
        // Alias, currency and the IBAN with every space removed, so 32 characters of masked text
        // become 26; the last three fields are sent empty.
        var model = CheckWithdrawAddressInputsRequestModel(
            binding.edtAddressAlias.text.toString().trim(),
            this.currency,
            binding.edtIbanAddress.text.toString().trim().replace(" ", ""),
            "",
            "",
            ""
        )
        // Gson with HTML escaping turned off; this exact string is the one signed below.
        var requestJson = GsonBuilder().disableHtmlEscaping().create().toJson(model)
        var timestamp = System.currentTimeMillis().toString()
        var inputData = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + timestamp + requestJson
        var sign: String? = null

        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), inputData)
            sign = sign.toUpperCase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            Constant.dissmisLoadingDialog()
            Constant.showExceptionDialog(context, e.message)
            return
        }
        Rest.getClient(timestamp, sign).checkWithdrawAddressInputs(model)
            .enqueue(object : BaseCallBack<JsonElement?>() {

                override fun onSuccess(t: JsonElement?) {
                    if (activity == null || activity?.isFinishing!!)
                        return
                    Constant.dissmisLoadingDialog()
                    // The listener gets the same model that passed the check, before the sheet is
                    // dismissed.
                    listener.invoke(model)
                    dismiss()
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    if (activity == null || activity?.isFinishing!!)
                        return
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(context, msg)
                }

            })
    }

    // Hides the keyboard when the dialog is built. On show, it opens the sheet fully expanded with
    // the collapsed state skipped, so it never rests at the peek height.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        KeyboardUtils.hideSoftInput(requireActivity())
        bottomSheetDialog.setOnShowListener {
            var bottomSheetDialog = it as BottomSheetDialog
            var bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                var bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
            }
        }
        return bottomSheetDialog
    }

    companion object {
        fun newInstance(
            currency: String,
            withdrawInfo: WithdrawInfoResponseModel?,
            listener: ((
                CheckWithdrawAddressInputsRequestModel,
                ) -> Unit)
        ): WithdrawAddIbanAddressBottomSheet {
            return WithdrawAddIbanAddressBottomSheet(currency, withdrawInfo, listener)
        }
    }
}

/*
 * Shows a bottom sheet that collects a six-character verification code and uses it to finish a
 * transfer to a given address. When the view is created it requests a 2FA challenge, stores the
 * returned hash and type, and sets the title; for non-GOOGLE types it also shows the resend button
 * and starts a 120-second countdown. Typed text is uppercased, mirrored into six boxes, and sent
 * with the address, amount, currency and stored hash once six characters are reached or continue
 * is pressed. Both requests are signed the same way, and a successful transfer closes the sheet
 * and reports true to the listener.
 */
package com.brivevia.exchange.fragment.popup

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.brivevia.exchange.R
import com.brivevia.exchange.activity.TransferCurrencyDetailActivity
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.DialogTransferTwofaBinding
import com.brivevia.exchange.model.RequestModel.UniversalTransferRequestModel
import com.brivevia.exchange.model.RequestModel.WithdrawTwoFARequestModel
import com.brivevia.exchange.model.ResponseModel.WithdrawTwoFAResponseModel
import com.brivevia.exchange.model.type.TwoFAType
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder

import java.util.Locale

import org.json.JSONObject

/**
 * Transfer için 2FA bottom sheet.
 *  1) withdrawTwoFA çağrısıyla type ve hash alınır.
 *  2) GOOGLE için tekrar gönder butonu gizlenir.
 *  3) universalTransferRequest çağrısıyla transfer gerçekleştirilir.
 */
class TransferTwoFABottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; all UI access goes through binding?. so it is skipped while this is
     * null.
     */
    private var binding: DialogTransferTwofaBinding? = null

    /**
     * Filled only by newInstance. A sheet re-created by the system (rotation, process restore) has
     * lost them, so onCreate closes it; the user starts the transfer again from the screen.
     */
    private var address: String = ""
    private var amount: String = ""
    /**
     * Filled from the challenge response and compared with TwoFAType.GOOGLE in updateViews to
     * choose the title, resend button and timer.
     */
    private var twofaType: String = ""
    /**
     * Filled from the challenge response and passed unchanged into the transfer request.
     */
    private var twofaHash: String = ""
    /**
     * Invoked only with true, after a successful transfer and after the sheet is dismissed.
     */
    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Non-null while a countdown runs, which stops startTimer from creating a second timer;
     * cleared in onFinish and onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    init {
        // Called in init so the style is already set when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is shown, finds the Material sheet container and expands it fully so it
        // never opens in the collapsed peek state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Repeats the expansion on every start and makes the sheet height wrap its content.
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogTransferTwofaBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews, so the bindings exist when the response reaches updateViews.
        withdrawTwoFAApiCall()
    }

    private fun initViews() {
        binding?.apply {
            // All typing goes into this hidden field; the six code boxes only display its
            // contents.
            invisibleEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    val upperCaseText = editable.toString().uppercase(Locale.getDefault())
                    // The listener is removed before setText so the change does not re-enter
                    // afterTextChanged, then added back; setSelection keeps the cursor at the end.
                    invisibleEdittext.removeTextChangedListener(this)
                    invisibleEdittext.setText(upperCaseText)
                    invisibleEdittext.setSelection(upperCaseText.length)
                    invisibleEdittext.addTextChangedListener(this)
                    updateCodeInputs(editable)
                    // Submits automatically when the trimmed text is exactly six characters, e.g.
                    // typing 123456 fills all six boxes and sends the transfer.
                    if (editable.toString().trim().length == 6) {
                        universalTransferRequestApiCall(editable.toString().trim())
                    }
                }
            })

            btnContinue.setOnClickListener {
                onContinueClicked()
            }

            btnResend.setOnClickListener {
                withdrawTwoFAApiCall()
            }
        }
    }

    /**
     * Box n gets character n-1 when the text has at least n characters, otherwise it is cleared;
     * e.g. "123" fills boxes 1-3 and empties 4-6, and characters past the sixth are not shown.
     */
    private fun updateCodeInputs(editable: Editable?) {
        binding?.apply {
            if (editable.isNullOrEmpty()) {
                codeInput1.setText("")
                codeInput2.setText("")
                codeInput3.setText("")
                codeInput4.setText("")
                codeInput5.setText("")
                codeInput6.setText("")
            } else {
                if (editable.toString().isNotEmpty()) {
                    codeInput1.setText(editable.toString().substring(0, 1))
                } else {
                    codeInput1.setText("")
                }
                if (editable.toString().length >= 2) {
                    codeInput2.setText(editable.toString().substring(1, 2))
                } else {
                    codeInput2.setText("")
                }
                if (editable.toString().length >= 3) {
                    codeInput3.setText(editable.toString().substring(2, 3))
                } else {
                    codeInput3.setText("")
                }
                if (editable.toString().length >= 4) {
                    codeInput4.setText(editable.toString().substring(3, 4))
                } else {
                    codeInput4.setText("")
                }
                if (editable.toString().length >= 5) {
                    codeInput5.setText(editable.toString().substring(4, 5))
                } else {
                    codeInput5.setText("")
                }
                if (editable.toString().length >= 6) {
                    codeInput6.setText(editable.toString().substring(5, 6))
                } else {
                    codeInput6.setText("")
                }
            }
        }
    }

    private fun onContinueClicked() {
        binding?.apply {
            val code = invisibleEdittext.text.toString().trim()
            // Codes shorter than six trimmed characters show the invalid-code dialog; any longer
            // code is sent unchanged.
            if (code.length < 6) {
                Constant.showExceptionDialog(context, getString(R.string.gecersiz_onay_kodu))
                return
            }
            universalTransferRequestApiCall(code)
        }
    }

    /**
     * 2FA type ve hash almak için withdrawTwoFA çağrısı.
     */
    private fun withdrawTwoFAApiCall() {
        Constant.showLoadingDialog(context)
        
        // The challenge request carries only the destination address.
        val requestModel = WithdrawTwoFARequestModel(address)
        val jsonBody = GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        var timestamp = System.currentTimeMillis().toString()
        // The signed message is API key, username, timestamp and JSON body concatenated in that
        // order.
        var message =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + jsonBody
        // Turns any escaped slash sequence \/ in the message into a plain / before signing.
        message = message.replace("\\/", "/")
        var hash: String? = null
        // Signs the message with the stored access token as key and uppercases the result; if
        // either step throws, hash stays null and the request is still sent.
        try {
            hash = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            hash = hash!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The timestamp passed here is the same one included in the signed message.
        Rest.getClient(timestamp, hash).withdrawTwoFA(requestModel)
            .enqueue(object : BaseCallBack<WithdrawTwoFAResponseModel>() {
                override fun onSuccess(data: WithdrawTwoFAResponseModel) {
                    // Does nothing when the host activity is finishing; with no activity attached
                    // the handler still runs.
                    if (activity != null && activity?.isFinishing == true) return

                    Constant.dissmisLoadingDialog()
                    twofaHash = data.hash
                    twofaType = data.type
                    updateViews()
                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    if (activity != null && activity?.isFinishing == true) return
                    
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(context, msg)
                    // A failed challenge closes the sheet, since there is no hash for a code to be
                    // checked against.
                    dismiss()
                }
            })
    }

    private fun updateViews() {
        binding?.apply {
            // GOOGLE codes get no resend button and no countdown; every other type gets the SMS
            // title, the resend button and the timer.
            if (twofaType == TwoFAType.GOOGLE) {
                btnResend.visibility = View.GONE
                tvTitle.setText(R.string.google_auth_code_giriniz)
            } else {
                btnResend.visibility = View.VISIBLE
                tvTitle.setText(R.string.sms_auth_code_giriniz)
                startTimer()
            }
        }
    }

    private fun startTimer() {
        try {
            // Because the reference is non-null until onFinish, a resend during a running
            // countdown does not restart it.
            if (countDownTimer == null) {
                // Runs for 120000 ms, ticking every 1000 ms; e.g. 119500 ms left shows 119 on the
                // disabled button.
                countDownTimer = object : CountDownTimer(120000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timeLeftText = millisUntilFinished / 1000
                        if (activity != null) {
                            activity!!.runOnUiThread {
                                binding?.apply {
                                    btnResend.isEnabled = false
                                    val buttonText = getString(R.string.tekrar_gonder) + " (" + timeLeftText + ")"
                                    btnResend.text = buttonText
                                }
                            }
                        }
                    }

                    override fun onFinish() {
                        try {
                            // Clearing the reference lets the next startTimer call, after a later
                            // resend, create a new countdown.
                            if (countDownTimer != null) {
                                countDownTimer?.cancel()
                                countDownTimer = null
                            }
                            if (activity != null) {
                                activity!!.runOnUiThread {
                                    binding?.apply {
                                        btnResend.isEnabled = true
                                        btnResend.text = getString(R.string.tekrar_gonder)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Transfer işlemini 2FA doğrulama kodu ile tamamlar.
     */
    private fun universalTransferRequestApiCall(otp: String) {
        // The currency is read from TransferCurrencyDetailActivity.currency, so that screen must
        // have set it before the code is sent.
        val requestModel = UniversalTransferRequestModel(
            address,
            amount,
            TransferCurrencyDetailActivity.currency,
            twofaHash,
            otp,
        )

        val jsonBody = GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        var timestamp = System.currentTimeMillis().toString()
        var message =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + jsonBody
        var hash: String? = null
        try {
            // Same signing scheme as the challenge request: API key, username, timestamp and body,
            // keyed with the access token and uppercased.
            hash = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            hash = hash!!.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Constant.showLoadingDialog(context)

        Rest.getClient(timestamp, hash).universalTransferRequest(requestModel).enqueue(object : BaseCallBack<JSONObject>() {
            override fun onSuccess(data: JSONObject) {
                if (activity != null && activity?.isFinishing == true) return

                Constant.dissmisLoadingDialog()

                // The sheet is dismissed before the listener runs.
                dismiss()
                listener?.invoke(true)
            }

            // On failure the sheet stays open with the entered code, so the user can correct it
            // and submit again.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                if (activity != null && activity?.isFinishing == true) return

                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(context, msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so its ticks no longer touch the activity or bindings after
        // the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    companion object {
        /**
         * The only place that sets address, amount and listener on a new sheet.
         */
        fun newInstance(
            address: String,
            amount: String,
            listener: (Boolean) -> Unit
        ): TransferTwoFABottomSheet {
            return TransferTwoFABottomSheet().apply {
                this.address = address
                this.amount = amount
                this.listener = listener
            }
        }
    }
}

/*
 * Runs the verification step for adding a withdrawal address: the user asks for an email code and,
 * unless Google Authenticator is their 2FA, an SMS code, then approves. Each of these three
 * actions stores its CaptchaActionType and asks the view model for captcha status. The
 * captchaStatus observer dispatches on that stored type. When the server sets sc to true and the
 * active captcha is GeeTest or hCaptcha, that captcha runs first, and its success callback
 * dispatches again on the same type with the captcha result. In every other case the request goes
 * out straight away with no captcha result. Send results start two-minute resend countdowns, and a
 * successful add reports true to the listener and closes the sheet.
 */
package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogWithdrawAddressVerifyBinding
import com.brivevia.exchange.enums.CaptchaType
import com.brivevia.exchange.model.RequestModel.CheckWithdrawAddressInputsRequestModel
import com.brivevia.exchange.model.RequestModel.WithdrawalAddressAddRequestModel
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.type.TwoFAType
import com.brivevia.exchange.util.CaptchaUtils
import com.brivevia.exchange.util.Constant
import com.geetest.captcha.GTCaptcha4Client
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Bottom sheet that collects the email code and the 2FA code (SMS or Google Authenticator) and
 * submits the new withdrawal address, running a captcha first when the server asks for one.
 * Re-created by the system (rotation, process restore), the sheet has lost its inputs and
 * listener, so it closes at once; the user adds the address again from the screen.
 */
class WithdrawAddressVerifyBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Created lazily on first access, which happens in initObserves. It is scoped to this
     * fragment, so its LiveData values belong to this sheet only.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[WithdrawAddressVerifyViewModel::class.java]
    }

    init {
        // Runs at construction, so the style is already set when onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        // Back presses and outside taps do not close the sheet. Only the cancel button or a
        // successful add dismisses it (or its re-creation by the system, see onCreate).
        this.isCancelable = false
    }

    /**
     * Assigned in onCreateView. Every use goes through binding?.run, so any UI update made while
     * it is null does nothing.
     */
    private var binding: com.brivevia.exchange.databinding.DialogWithdrawAddressVerifyBinding? = null
    /**
     * Kept so a new GeeTest run can destroy the previous client, configuration changes can be
     * forwarded to it, and onDestroy can release it.
     */
    private var gtCaptcha4Client: GTCaptcha4Client? = null
    /**
     * The action waiting for a captcha decision. Both the captchaStatus observer and the captcha
     * success callbacks read it when they fire, not when the request was made, so the value set
     * most recently decides where a result goes.
     */
    private var captchaActionType: CaptchaActionType = CaptchaActionType.SEND_EMAIL
    /**
     * Non-null only while a countdown is running. The start functions skip creating a timer while
     * it is set, so repeated send results do not restart the countdown.
     */
    var countDownTimerForEmail: CountDownTimer? = null
    var countDownTimerForSms: CountDownTimer? = null
    /**
     * Set only by newInstance, so it must be called before the approve flow reaches addAddress();
     * reading it unset throws. A re-created sheet, which never has it, closes in onCreate.
     */
    private lateinit var inputs: CheckWithdrawAddressInputsRequestModel
    /**
     * Invoked only with true, from the addAddress observer, just before the sheet dismisses
     * itself.
     */
    private var listener: ((isAddressAddedSuccesfully: Boolean) -> Unit)? = null

    companion object {
        /**
         * Sets the fields directly on the instance instead of through an arguments Bundle, so they
         * exist only on the instance built here.
         */
        fun newInstance(
            inputs: CheckWithdrawAddressInputsRequestModel,
            listener: (isAddressAddedSuccesfully: Boolean) -> Unit
        ): WithdrawAddressVerifyBottomSheetDialog {
            val dialog = WithdrawAddressVerifyBottomSheetDialog()
            dialog.inputs = inputs
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener expands the sheet the first time it appears, and onStart repeats the
        // expansion on every later start.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dialog açıldığında tam ekran ayarla
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // If the design_bottom_sheet container is not found, the sheet opens with the
            // behavior's own state unchanged.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Her açılışta tam ekran ayarla
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        // Setting WRAP_CONTENT makes the expanded sheet only as tall as its content, and the
        // change is applied again on every onStart.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Layout yüksekliğini ayarla
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here, because the fragment adds the returned
        // root to the dialog itself.
        binding = DialogWithdrawAddressVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the observers are registered. Every listener only
        // calls the view model, and the observers then handle the results.
        initViews()
        initListeners()
        initObserves()
    }

    private fun initViews() {
        binding?.run {
            tvEmailDescription.text = String.format(
                getString(R.string.email_verify_desc_format),
                StaticData.getUserDetail()?.info?.username ?: ""
            )

            // A missing user detail or any method other than GOOGLE counts as SMS. In that case
            // the second field takes the SMS code and the resend label stays visible. With GOOGLE
            // the same field takes the authenticator code, and the resend label is hidden because
            // there is no code to send.
            val isGoogleAuthEnabled =
                StaticData.getUserDetail()?.info?.twofaMethod == TwoFAType.GOOGLE
            if (isGoogleAuthEnabled) {
                edtSmsVerifyCode.hint = getString(R.string.google_auth_code)
                tvSmsRemaining.visibility = View.GONE
                tvSmsDescription.setText(R.string.google_auth_code_giriniz)
            } else {
                edtSmsVerifyCode.hint = getString(R.string.sms_verify_code)
                tvSmsRemaining.visibility = View.VISIBLE
                tvSmsDescription.setText(R.string.sms_auth_code_giriniz)
            }
        }
    }

    private fun initListeners() {
        binding?.run {
            // Typing in a field hides that field's error label, which the emailOrTwofaFailed
            // observer shows after a rejected add.
            edtEmailVerifyCode.addTextChangedListener(afterTextChanged = {
                tvEmailCodeFailed.visibility = View.GONE
            })

            edtSmsVerifyCode.addTextChangedListener(afterTextChanged = {
                tvTwofaCodeFailed.visibility = View.GONE
            })

            btnApprove.setOnClickListener {
                onApproveClicked()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

            // The label is disabled while its countdown runs, so a disabled view ignores these
            // taps until onFinish enables it again.
            tvEmailRemaining.setOnClickListener {
                captchaActionType = CaptchaActionType.SEND_EMAIL
                viewModel.captchaStatus()
            }

            tvSmsRemaining.setOnClickListener {
                captchaActionType = CaptchaActionType.SEND_SMS
                viewModel.captchaStatus()
            }
        }
    }

    private fun onApproveClicked() {
        binding?.run {
            // input checks...
            if (edtEmailVerifyCode.text.toString().trim().isEmpty()) {
                Constant.showExceptionDialog(context, tvEmailDescription.text.toString())
                return@onApproveClicked
            }

            if (edtSmsVerifyCode.text.toString().trim().isEmpty()) {
                Constant.showExceptionDialog(context, tvSmsDescription.text.toString())
                return@onApproveClicked
            }

            // The action must be stored before captchaStatus() is called, because the observer
            // reads it when the status arrives.
            captchaActionType = CaptchaActionType.APPROVE
            viewModel.captchaStatus()
        }
    }

    private fun onAddAddress() {
        // Only sc == true leads to a captcha. A null status, sc false, None and any other captcha
        // type all add the address directly without a captcha result. On the captcha paths,
        // addAddress is called later from the captcha success callback.
        if (viewModel.captchaStatus.value?.sc == true) {
            val captchaType = StaticData.getActiveCaptcha()
            when (captchaType) {
                CaptchaType.None -> {
                    addAddress()
                }

                CaptchaType.GeeTestCaptcha -> {
                    onGeeTestCaptcha()
                }

                CaptchaType.HCaptcha -> {
                    onHCaptcha()
                }

                else -> {
                    addAddress()
                }
            }
        } else {
            addAddress()
        }
    }

    /**
     * captchaResponse is the parsed GeeTest CaptchaResponseModel, the hCaptcha tokenResult, or
     * null. It is passed on as it is. isWhitelist, addressSource and deviceType are fixed values,
     * and only the two codes come from the fields.
     */
    private fun addAddress(captchaResponse: Any? = null) {
        binding?.run {
            val emailCode = edtEmailVerifyCode.text.toString().trim()
            val twoFACode = edtSmsVerifyCode.text.toString().trim()
            val model = WithdrawalAddressAddRequestModel(
                currencyCode = inputs.currencyCode,
                address = inputs.address,
                addressDetail = inputs.addressDetail,
                alias = inputs.alias,
                network = inputs.network,
                isWhitelist = false,
                addressSource = "",
                deviceType = "A",
                emailCode = emailCode,
                twofaCode = twoFACode,
                captchaResponse = captchaResponse
            )
            // The result comes back through the addAddress and emailOrTwofaFailed LiveData
            // observed in initObserves, not through a return value.
            viewModel.addAddress(model)
        }
    }

    private fun initObserves() {
        viewModel.apply {
            showLoading.observe(this@WithdrawAddressVerifyBottomSheetDialog) { isLoading ->
                if (isLoading) {
                    // The loading dialog is shown and hidden through Constant helpers, so it
                    // follows the view model's flag and is not tied to this sheet's views.
                    Constant.showLoadingDialog(context)
                } else {
                    Constant.dissmisLoadingDialog()
                }
            }

            // An empty string is ignored, so the view model can clear an error without showing a
            // dialog.
            showError.observe(this@WithdrawAddressVerifyBottomSheetDialog) { error ->
                if (error.isNotEmpty()) {
                    Constant.showExceptionDialog(context, error)
                }
            }

            // A null status is ignored. Otherwise the stored action decides the path: send email,
            // send SMS, or add the address.
            captchaStatus.observe(this@WithdrawAddressVerifyBottomSheetDialog) { status ->
                if (status != null) {
                    when (captchaActionType) {
                        CaptchaActionType.SEND_EMAIL -> {
                            onSendEmail()
                        }
                        CaptchaActionType.SEND_SMS -> {
                            onSendSms()
                        }
                        CaptchaActionType.APPROVE -> {
                            onAddAddress()
                        }
                        else -> {}
                    }
                }
            }

            // The emitted value is not used. Any emission starts the email countdown, and while
            // one is running the call does nothing.
            sendEmail.observe(this@WithdrawAddressVerifyBottomSheetDialog) {
                startTimerForEmail()
            }

            sendSms.observe(this@WithdrawAddressVerifyBottomSheetDialog) {
                startTimerForSms()
            }

            // A false result leaves the sheet open with the typed codes kept, so the user can
            // correct them and approve again.
            addAddress.observe(this@WithdrawAddressVerifyBottomSheetDialog) { isAddressAddedSuccessfully ->
                if (isAddressAddedSuccessfully) {
                    listener?.invoke(true)
                    dismiss()
                }
            }

            // Only an explicit false shows a label, and null leaves it hidden. Both labels can
            // show at once, for example when emailCode and twofaCode are both false.
            emailOrTwofaFailed.observe(this@WithdrawAddressVerifyBottomSheetDialog) { model ->
                if (model != null) {
                    binding?.run {
                        if (model.emailCode == false) {
                            tvEmailCodeFailed.visibility = View.VISIBLE
                        }
                        if (model.twofaCode == false) {
                            tvTwofaCodeFailed.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun onSendEmail() {
        // Follows the same rules as onAddAddress: a captcha runs only when sc is true and the type
        // is GeeTest or hCaptcha, and otherwise the email is requested with null.
        if (viewModel.captchaStatus.value?.sc == true) {
            val captchaType = StaticData.getActiveCaptcha()
            when (captchaType) {
                CaptchaType.None -> viewModel.sendEmail(null)
                CaptchaType.GeeTestCaptcha -> onGeeTestCaptcha()
                CaptchaType.HCaptcha -> onHCaptcha()
                else -> viewModel.sendEmail(null)
            }
        } else {
            viewModel.sendEmail(null)
        }
    }

    private fun onSendSms() {
        // Same decision as onSendEmail, but it ends in sendSms.
        if (viewModel.captchaStatus.value?.sc == true) {
            val captchaType = StaticData.getActiveCaptcha()
            when (captchaType) {
                CaptchaType.None -> viewModel.sendSms(null)
                CaptchaType.GeeTestCaptcha -> onGeeTestCaptcha()
                CaptchaType.HCaptcha -> onHCaptcha()
                else -> viewModel.sendSms(null)
            }
        } else {
            viewModel.sendSms(null)
        }
    }

    private fun onGeeTestCaptcha() {
        // Destroys any earlier client first, so at most one GeeTest client is held, and each call
        // starts a new verification.
        gtCaptcha4Client?.destroy()
        gtCaptcha4Client = CaptchaUtils.newGTCaptcha(context, getString(R.string.gt_captcha_2fa_id))
            .addOnSuccessListener { success: Boolean, data: String ->
                if (success) {
                    try {
                        // The callback's data string is parsed as JSON into CaptchaResponseModel.
                        // If parsing throws, the exception is printed and no request is sent. A
                        // success value of false also sends nothing, and because the failure
                        // listener is empty, a failed captcha leaves the sheet waiting for another
                        // tap.
                        val captchaResponseModel =
                            Gson().fromJson(data, CaptchaResponseModel::class.java)
                        when (captchaActionType) {
                            CaptchaActionType.SEND_EMAIL -> {
                                viewModel.sendEmail(captchaResponseModel)
                            }

                            CaptchaActionType.SEND_SMS -> {
                                viewModel.sendSms(captchaResponseModel)
                            }

                            CaptchaActionType.APPROVE -> {
                                addAddress(captchaResponseModel)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .addOnFailureListener { msg -> }
            .verifyWithCaptcha()
    }

    private fun onHCaptcha() {
        // This client is not stored, so neither onConfigurationChanged nor onDestroy reaches it.
        CaptchaUtils.newHCaptcha(context, getString(R.string.h_captcha_2fa_key))
            .addOnSuccessListener { response ->
                val token = response.tokenResult
                // The token is passed on unchanged, and the stored action chooses the request just
                // as in the GeeTest callback.
                when (captchaActionType) {
                    CaptchaActionType.SEND_EMAIL -> {
                        viewModel.sendEmail(token)
                    }

                    CaptchaActionType.SEND_SMS -> {
                        viewModel.sendSms(token)
                    }

                    CaptchaActionType.APPROVE -> {
                        addAddress(token)
                    }
                }
            }
            .addOnFailureListener { msg -> }
    }

    private fun startTimerForEmail() {
        try {
            if (countDownTimerForEmail == null) {
                // 120000 ms with 1000 ms ticks is a two-minute countdown. Integer division drops
                // the fraction, so 119400 ms left shows as 119 followed by the second string.
                countDownTimerForEmail = object : CountDownTimer(120000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val progress = millisUntilFinished / 1000
                        // If the fragment is no longer attached to an activity, the update is
                        // skipped.
                        activity?.runOnUiThread {
                            binding?.run {
                                tvEmailRemaining.isEnabled = false
                                tvEmailRemaining.text = progress
                                    .toString() + " " + this@WithdrawAddressVerifyBottomSheetDialog.getString(
                                    R.string.second
                                )
                            }
                        }
                    }

                    override fun onFinish() {
                        try {
                            // Clearing the field lets the next sendEmail result start a new
                            // countdown. Calling cancel on a timer that has already finished has
                            // no further effect.
                            if (countDownTimerForEmail != null) {
                                countDownTimerForEmail?.cancel()
                                countDownTimerForEmail = null
                            }
                            // ui thread
                            activity?.runOnUiThread {
                                binding?.run {
                                    tvEmailRemaining.isEnabled = true
                                    tvEmailRemaining.text =
                                        getString(R.string.tekrar_gonder)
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

    private fun startTimerForSms() {
        try {
            if (countDownTimerForSms == null) {
                // Same two-minute countdown as the email timer, driving the SMS resend label.
                countDownTimerForSms = object : CountDownTimer(120000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val progress = millisUntilFinished / 1000
                        activity?.runOnUiThread {
                            binding?.run {
                                tvSmsRemaining.isEnabled = false
                                tvSmsRemaining.text = progress
                                    .toString() + " " + this@WithdrawAddressVerifyBottomSheetDialog.getString(
                                    R.string.second
                                )
                            }
                        }
                    }

                    override fun onFinish() {
                        try {
                            // Clearing the field lets the next sendSms result start a new
                            // countdown.
                            if (countDownTimerForSms != null) {
                                countDownTimerForSms?.cancel()
                                countDownTimerForSms = null
                            }
                            // ui thread
                            activity?.runOnUiThread {
                                binding?.run {
                                    tvSmsRemaining.isEnabled = true
                                    tvSmsRemaining.text = getString(R.string.tekrar_gonder)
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

    // when orientation change, we need to resize geetest captcha
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a GeeTest client, if one exists, receives the new configuration.
        if (gtCaptcha4Client != null && gtCaptcha4Client != null) gtCaptcha4Client!!.configurationChanged(
            newConfig
        )
    }

    /**
     * Releasing the GeeTest client and cancelling both timers stops any captcha callback, tick or
     * finish from running after the fragment is destroyed. The fields are set to null after
     * release.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (gtCaptcha4Client != null) {
            if (gtCaptcha4Client != null) gtCaptcha4Client!!.destroy()
            gtCaptcha4Client = null
        }
        if (countDownTimerForEmail != null) {
            if (countDownTimerForEmail != null) countDownTimerForEmail?.cancel()
            countDownTimerForEmail = null
        }
        if (countDownTimerForSms != null) {
            if (countDownTimerForSms != null) countDownTimerForSms?.cancel()
            countDownTimerForSms = null
        }
    }

    /**
     * Records which request a captcha result or captcha status belongs to.
     */
    enum class CaptchaActionType {
        SEND_EMAIL, SEND_SMS, APPROVE
    }
}

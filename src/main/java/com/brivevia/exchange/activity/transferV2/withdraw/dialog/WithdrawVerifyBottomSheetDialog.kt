package com.brivevia.exchange.activity.transferV2.withdraw.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogWithdrawVerifyBinding
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.type.TwoFAType
import com.brivevia.exchange.util.Constant
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Second factor for a V2 withdrawal. On opening it asks the server (withdrawTwoFA) to start the
 * verification for the address, which sends an SMS code unless the user has Google
 * Authenticator, and keeps the returned hash. Approve hands the entered code and that hash to the
 * listener, which sends the withdrawal, and closes the sheet. An SMS code can be requested again
 * once the 120 s countdown ends.
 */
class WithdrawVerifyBottomSheetDialog : BottomSheetDialogFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this)[WithdrawVerifyViewModel::class.java]
    }

    private var binding: DialogWithdrawVerifyBinding? = null
    private var iban: String = ""
    private var amount: String = ""
    private var listener: ((validationCode: String, twofaToken: String) -> Unit)? = null

    /**
     * The hash of the last code sent; empty until the first withdrawTwoFA answer arrives.
     */
    private var twofaToken: String = ""
    private var countDownTimer: CountDownTimer? = null

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        // Only cancel or approve closes the sheet.
        this.isCancelable = false
    }

    companion object {
        fun newInstance(
            iban: String,
            amount: String,
            listener: (validationCode: String, twofaToken: String) -> Unit
        ): WithdrawVerifyBottomSheetDialog {
            val dialog = WithdrawVerifyBottomSheetDialog()
            dialog.iban = iban
            dialog.amount = amount
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogWithdrawVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserves()
        viewModel.withdrawTwoFA(iban)
    }

    private fun isGoogleAuth() = StaticData.getUserDetail()?.info?.twofaMethod == TwoFAType.GOOGLE

    private fun initViews() {
        binding?.run {
            tvTopDescription.text = if (isGoogleAuth()) {
                getString(R.string.google_auth_code_giriniz)
            } else {
                getString(R.string.sms_auth_code_giriniz)
            }
            tvRemaining.visibility = if (isGoogleAuth()) View.GONE else View.VISIBLE

            tvRemaining.setOnClickListener {
                // Enabled only after the countdown ended.
                viewModel.withdrawTwoFA(iban)
            }

            btnApprove.setOnClickListener {
                val code = edtVerifyCode.text?.toString()?.trim() ?: ""
                if (code.length < 4) {
                    Constant.showExceptionDialog(context, getString(R.string.gecersiz_onay_kodu))
                    return@setOnClickListener
                }
                listener?.invoke(code, twofaToken)
                dismiss()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initObserves() {
        viewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) Constant.showLoadingDialog(context) else Constant.dissmisLoadingDialog()
        }

        viewModel.showError.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                Constant.showExceptionDialog(context, error)
            }
        }

        viewModel.withdrawTwoFA.observe(viewLifecycleOwner) { response ->
            twofaToken = response?.hash ?: ""
            if (!isGoogleAuth()) startTimer()
        }
    }

    private fun startTimer() {
        val tvRemaining = binding?.tvRemaining ?: return
        tvRemaining.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvRemaining?.text = getString(R.string.tekrar_gonder) + " (" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish() {
                binding?.tvRemaining?.apply {
                    isEnabled = true
                    text = getString(R.string.tekrar_gonder)
                }
            }
        }.start()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
        super.onDestroyView()
    }
}

/*
 * Lets the user enter an amount in a selectable currency, check it against the cached account
 * balance and send it to the recipient given by a transfer code and user name. The entered amount
 * passes through a chain of bottom sheets (summary, then 2FA, then success). On screen creation, a
 * limits request fetches the fee, and its callback re-renders the currency, the input filter and
 * the balance. Picking another coin through the launcher replaces the currency and repeats that
 * request. A confirmed transfer reloads the account lines and redraws the balance. The working
 * state lives in companion-object fields, so every instance of this activity shares it.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.customView.amountView.SelectableAmountListener
import com.brivevia.exchange.databinding.ActivityTransferCurrencyDetailBinding
import com.brivevia.exchange.enums.CoinInputViewStatusType
import com.brivevia.exchange.fragment.popup.TransferSuccessBottomSheet
import com.brivevia.exchange.fragment.popup.TransferSummaryBottomSheet
import com.brivevia.exchange.fragment.popup.TransferTwoFABottomSheet
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.UniverselTransferLimitsResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.TransferSummaryModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DigitsInputFilter
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.brivevia.exchange.util.toBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class TransferCurrencyDetailActivity : BaseV2Activity<ActivityTransferCurrencyDetailBinding>() {

    /**
     * Registered in initActivity before anything else, because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED.
     */
    private lateinit var changeCoinLauncher: ActivityResultLauncher<Intent>

    override fun getViewBinding(): ActivityTransferCurrencyDetailBinding {
        return ActivityTransferCurrencyDetailBinding.inflate(layoutInflater)
    }

    /**
     * Extras must be read before initViews, which displays transferCode and userName. The limits
     * call runs last because its callbacks re-render the view with the fetched fee.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initChangeCoinLauncher()
        initExtras()
        initViews()
        initListener()
        universalTransferLimitsApiCall()
    }

    /**
     * Missing extras become empty strings. Because the fields are shared, a launch without an
     * intent keeps the values from the previous launch.
     */
    private fun initExtras() {
        intent?.let {
            transferCode = it.getStringExtra(EXTRA_TRANSFER_CODE) ?: ""
            userName = it.getStringExtra(EXTRA_USER_NAME) ?: ""
        }
    }

    private fun initViews() {
        binding?.apply {
            // An empty transfer code hides its whole row instead of showing a blank value.
            if (transferCode.isNotEmpty()) {
                llTransferCode.visibility = View.VISIBLE
                tvTransferCode.text = transferCode
            } else {
                llTransferCode.visibility = View.GONE
            }
            tvUserName.text = userName
            updateViewChangeCurrency()
        }
    }

    private fun initChangeCoinLauncher() {
        // Only RESULT_OK with a non-null "result" extra changes the currency, so a cancelled
        // picker leaves everything as it was. The new coin reaches the view only when the limits
        // callback calls updateViewChangeCurrency, which happens on both success and failure.
        changeCoinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra(EXTRA_CHANGE_COIN_RESULT)?.let { newCurrency ->
                    currency = newCurrency
                    universalTransferLimitsApiCall() // Döviz değiştiğinde limitleri güncelle
                }
            }
        }
    }

    private fun initListener() {
        binding?.apply {
            btnTransfer.setOnClickListener {
                showSummaryDialog()
            }

            civAmount.setCoinClickListener {
                // The two boolean extras are flags for ChangeCoinActivity. Its reply comes back
                // through changeCoinLauncher.
                val intent = Intent(this@TransferCurrencyDetailActivity, ChangeCoinActivity::class.java)
                intent.putExtra(EXTRA_CHANGE_COIN_FOR_INSTANT_TRANSFER, true)
                intent.putExtra("fromCoinTradeView", true)
                changeCoinLauncher.launch(intent)
            }

            // amount girildiğinde yüzdelik butonlarına checklenmesi gerekir.
            civAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // For example, with an available balance of 100.00, typing 150 shows the warning,
                // marks the field as Error and disables the button. Typing 80 marks it Active and
                // enables the button, and any value of zero or less returns it to Normal.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        val value = it.toString().toBigDecimal()

                        if (value > BigDecimal.ZERO) {
                            if (value > availableBalance) {
                                civAmount.setBackgroundStatus(CoinInputViewStatusType.Error)
                                tvWarningAmount.visibility = View.VISIBLE
                                setupTransferButtonEnable(false)
                            } else {
                                civAmount.setBackgroundStatus(CoinInputViewStatusType.Active)
                                tvWarningAmount.visibility = View.GONE
                                setupTransferButtonEnable(true)
                            }
                        } else {
                            setupTransferButtonEnable(false)
                            civAmount.setBackgroundStatus(CoinInputViewStatusType.Normal)
                            tvWarningAmount.visibility = View.GONE
                        }

                        // Runs on every edit so the percentage chips follow the typed text.
                        amountGroup.selectByAmountText(s.toString())
                    }
                }
            })

            //yüzdelik buton işaretlendiğinde transfer edilecek miktar girilmesi için event
            amountGroup.setOnSelectedListener(object : SelectableAmountListener {
                override fun onSelected(amount: BigDecimal) {
                    val formattedAmount = amount.toPlainString()
                    civAmount.setAmount(formattedAmount)
                    // Here the button depends only on the amount being positive; the balance
                    // comparison is not repeated.
                    setupTransferButtonEnable(amount > BigDecimal.ZERO)
                }
            })
        }
    }

    private fun showSummaryDialog() {
        // Takes a snapshot of the current shared values. The amount the summary sheet hands back,
        // not the field text, is what goes on to the 2FA step.
        val summaryModel = TransferSummaryModel(transferCode, userName, currency, getAmount(), fee)
        TransferSummaryBottomSheet.newInstance(summaryModel) { isConfirmed, amount ->
            if (isConfirmed) {
                showTransferTwofaDialog(amount)
            }
        }.show(supportFragmentManager, "TransferSummaryBottomSheet")
    }


    private fun showTransferTwofaDialog(amount: String) {
        // On success the balance reload is only enqueued, and the success sheet opens at once
        // without waiting for it.
        TransferTwoFABottomSheet.newInstance(transferCode, amount) { isSuccess ->
            if (isSuccess) {
                getAccountLinesApiCall()
                showTransferSuccessDialog()
            }
        }.show(supportFragmentManager, "TransferTwoFABottomSheet")
    }

    private fun showTransferSuccessDialog() {
        TransferSuccessBottomSheet.newInstance()
            .show(supportFragmentManager, "TransferSuccessBottomSheet")
    }


    private fun getAmount(): String {
        return binding?.civAmount?.getAmount() ?: ""
    }

    /**
     * Called at start-up and after every limits response. It rebuilds the field's filter from the
     * current currency's decimal count and then redraws the balance.
     */
    private fun updateViewChangeCurrency() {
        binding?.apply {
            civAmount.setCoinName(currency)
            civAmount.filters = arrayOf<InputFilter>(DigitsInputFilter(getDecimalCount(), 10))
            updateAvailableBalanceViews()
        }
    }

    /**
     * Balances are floored, never rounded, to the currency's decimal count. For example, 12.3456
     * with 2 decimals shows as 12.34, so the displayed balance is not above the stored one.
     */
    private fun updateAvailableBalanceViews() {
        binding?.apply {
            // The balance starts at zero for the selected currency and the loop stops at the first
            // matching currency. If nothing matches, the zero balance stays.
            availableBalance = BigDecimal.ZERO.setScale(getDecimalCount())
            tvAvailableBalance.text = String.format("%s %s", availableBalance.toPlainString(), currency)
            amountGroup.setCurrency(currency)
            // The fee string goes into toBigDecimal here, which is why the limits callbacks
            // replace a null or empty fee with "0".
            amountGroup.setBalance(availableBalance, fee.toBigDecimal())
            for (model in StaticData.getAccountLines()) {
                val availableBalanceLocal = model.availableBalance.toBigDecimal().setScale(getDecimalCount(), RoundingMode.FLOOR)
                if (model.currency == currency) {
                    tvAvailableBalance.text = String.format("%s %s", availableBalanceLocal.toPlainString(), currency)
                    amountGroup.setCurrency(currency)
                    amountGroup.setBalance(availableBalanceLocal, fee.toBigDecimal())
                    availableBalance = availableBalanceLocal
                    break
                }
            }
            // Re-checks an amount already in the field, since a new currency or a reloaded balance
            // can change whether that amount fits.
            revalidateAmount()
        }
    }

    /**
     * Does nothing when the field holds zero or an unparseable value, so the previous status and
     * button state stay. For example, if the balance drops from 50 to 20 after a transfer while
     * the field still holds 30, the field turns to Error and the button is disabled.
     */
    private fun revalidateAmount() {
        binding?.apply {
            val value = getAmount().toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (value > BigDecimal.ZERO) {
                val exceeds = value > availableBalance
                civAmount.setBackgroundStatus(if (exceeds) CoinInputViewStatusType.Error else CoinInputViewStatusType.Active)
                tvWarningAmount.visibility = if (exceeds) View.VISIBLE else View.GONE
                setupTransferButtonEnable(!exceeds)
            }
        }
    }

    private fun getDecimalCount(): Int {
        // Falls back to 2 decimals when StaticData has no entry for the currency.
        return StaticData.getFromCurrencyList(currency)?.decimalCount ?: 2
    }

    internal fun setupTransferButtonEnable(isEnable: Boolean) {
        binding?.btnTransfer?.let {
            it.isEnabled = isEnable
        }

    }

    private fun universalTransferLimitsApiCall() {
        // The signature input is the API key, the username, the timestamp and an empty JSON body,
        // passed through Constant.encode with the access token and uppercased. If that throws,
        // hashSign stays null and the request is still sent.
        val timestamp = System.currentTimeMillis().toString()
        val parameter = "{}"
        var tempSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + parameter
        var hashSign: String? = null
        try {
            tempSign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), tempSign)
            hashSign = tempSign.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This loading dialog is shown before the request, and each callback dismisses it unless
        // the activity is finishing.
        Constant.showLoadingDialog(this)
        Rest.getClient(timestamp, hashSign).universalTransferLimits(currency)
            .enqueue(object : BaseCallBack<UniverselTransferLimitsResponseModel>() {
                override fun onSuccess(universelTransferLimitsResponseModel: UniverselTransferLimitsResponseModel) {
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    // A null or empty fee becomes "0", and any other value is kept as the returned
                    // text.
                    fee = if (universelTransferLimitsResponseModel.feeAmount.isNullOrEmpty()) {
                        "0"
                    } else {
                        "${universelTransferLimitsResponseModel.feeAmount}"
                    }
                    updateViewChangeCurrency()
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    // A failed request still re-renders, so the currency picked through the
                    // launcher appears even without fresh limits.
                    fee = "0" // Hata durumunda fee default değere sıfırlansın
                    updateViewChangeCurrency()
                }
            })
    }

    private fun getAccountLinesApiCall() {
        // Builds the same signature as the limits call. Unlike that call, it shows no loading
        // dialog before the request.
        val timestamp = System.currentTimeMillis().toString()
        val parameter = "{}"
        var tempSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + parameter
        var hashSign: String? = null
        try {
            tempSign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), tempSign)
            hashSign = tempSign.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(timestamp, hashSign).getMyAccountLines()
            .enqueue(object : BaseCallBack<AccountLinesApiResponseModel?>() {
                override fun onSuccess(accountLinesApiResponseModel: AccountLinesApiResponseModel?) {
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    // Replaces the global account lines, which updateAvailableBalanceViews then
                    // reads to find the balance of the current currency.
                    StaticData.setAccountLines(accountLinesApiResponseModel?.accountLines)
                    updateAvailableBalanceViews() // Bakiyeyi güncelle
                }

                override fun onFailed(msg: String) {
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    super.onFailed(msg)
                }
            })
    }

    companion object {
        private const val EXTRA_TRANSFER_CODE = "TRANSFER_CODE"
        private const val EXTRA_USER_NAME = "USER_NAME"
        private const val EXTRA_CHANGE_COIN_FOR_INSTANT_TRANSFER = "forInstantTransfer"
        private const val EXTRA_CHANGE_COIN_RESULT = "result"

        /**
         * Public and shared across launches. start() does not reset it, so reopening the screen
         * keeps the last chosen coin, while the initial default is USDC.
         */
        var currency: String = "USDC"
        private var transferCode: String = ""
        private var userName: String = ""
        private var fee: String = "0"
        /**
         * Reset to zero and then looked up again on every balance redraw. The text watcher and
         * revalidateAmount compare the entered amount against it.
         */
        private var availableBalance: BigDecimal = BigDecimal.ZERO

        @JvmStatic
        fun start(context: Context, transferCode: String, userName: String) {
            val intent = Intent(context, TransferCurrencyDetailActivity::class.java).apply {
                putExtra(EXTRA_TRANSFER_CODE, transferCode)
                putExtra(EXTRA_USER_NAME, userName)
            }
            context.startActivity(intent)
        }
    }
}

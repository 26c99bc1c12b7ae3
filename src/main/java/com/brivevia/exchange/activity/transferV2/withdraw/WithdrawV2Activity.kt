/*
 * Runs a withdrawal screen for one currency. TRY uses an IBAN form, and every other currency uses
 * a network, address and optional destination tag form. initActivity wires views, watchers and
 * LiveData observers, then asks WithdrawViewModel for withdraw info; its arrival fills limits,
 * fees, notes and the default network. A withdraw click checks the input, asks the view model to
 * validate the address, then passes through summary and verify sheets to the request. The shared
 * TravelRuleData object carries travel rule answers between this screen and the travel rule
 * activities, and the V2 request reads them again.
 */
package com.brivevia.exchange.activity.transferV2.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.transferV2.history.DepositOrWithdrawHistoryActivity
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.assetSource.TravelRuleAssetSourceActivity
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryType
import com.brivevia.exchange.activity.transferV2.travelRule.owner.TravelRuleOwnerSelectionActivity
import com.brivevia.exchange.activity.transferV2.travelRule.wallet.TravelRuleWalletType
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawAddCurrencyNetworkBottomSheet
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawAddIbanAddressBottomSheet
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawAddressSelectionBottomSheetDialog
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawAddressVerifyBottomSheetDialog
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawCurrencyNetworkSelectionBottomSheet
import com.brivevia.exchange.activity.transferV2.withdraw.dialog.WithdrawVerifyBottomSheetDialog
import com.brivevia.exchange.adapter.WithdrawImportantAddressAdapter
import com.brivevia.exchange.databinding.ActivityWithdrawV2Binding
import com.brivevia.exchange.fragment.popup.MailSendedFragmentDialog
import com.brivevia.exchange.fragment.popup.SelectNetworkBottomSheetFragment
import com.brivevia.exchange.fragment.popup.SuccessBottomSheet
import com.brivevia.exchange.fragment.popup.WithdrawSummaryBottomSheet
import com.brivevia.exchange.model.RequestModel.AddressInfo
import com.brivevia.exchange.model.RequestModel.BeneficiaryInfo
import com.brivevia.exchange.model.RequestModel.CheckWithdrawAddressInputsRequestModel
import com.brivevia.exchange.model.RequestModel.DeviceInfo
import com.brivevia.exchange.model.RequestModel.NewAddress
import com.brivevia.exchange.model.RequestModel.WithdrawRequestModel
import com.brivevia.exchange.model.RequestModel.WithdrawRequestV2Model
import com.brivevia.exchange.model.ResponseModel.AddressListWithdrawReponseModel
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel
import com.brivevia.exchange.model.ResponseModel.WithdrawInfoResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.SuccessExtraInfoModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DecimalDigitsInputFilter
import com.brivevia.exchange.util.interfaces.OnNetworkSelectedListener
import com.brivevia.exchange.util.toBigDecimal
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

class WithdrawV2Activity : BaseV2Activity<ActivityWithdrawV2Binding>() {
    companion object {
        const val TAG = "WithdrawV2Activity"
        const val EXTRA_BALANCE = "balance"
        const val EXTRA_CURRENCY = "currency"

        @JvmStatic
        fun start(context: Context, balance: String, currency: String) {
            // Both extras are read back in initExtras, where a missing one becomes an empty
            // string.
            val intent = Intent(context, WithdrawV2Activity::class.java).apply {
                putExtra(EXTRA_BALANCE, balance)
                putExtra(EXTRA_CURRENCY, currency)
            }
            context.startActivity(intent)
        }
    }

    // ViewModel işlemleri
    val viewModel: WithdrawViewModel by lazy {
        // ViewModelProvider scopes the instance to this activity, so every observer and callback
        // here works on the same LiveData; lazy creates it on first access.
        ViewModelProvider(this).get(WithdrawViewModel::class.java)
    }

    // Intent extras and state
    lateinit var balance: String
    lateinit var currency: String
    /**
     * Set together with needEmailMessage when the WFU email dialog is due while the activity is
     * paused; onResume shows the dialog once and clears this flag.
     */
    private var isNeedShowEmailPopup = false
    /**
     * Set after a newly entered address passes verification. The next withdrawInfo emission then
     * reopens the address picker instead of running updateViews, and the observer resets this
     * flag.
     */
    private var openAddress = false

    // Whether the activity is currently in the foreground
    private var isAppForeGround = true

    // E-mail verification required message
    private var needEmailMessage = ""

    /**
     * Filled from the withdrawSendTime observer only when the regulation delay path runs;
     * otherwise it stays at its initial value when passed to the summary sheet.
     */
    private var scheduledSendTime = ""

    /**
     * Shared by the owner selection and asset source activities, so both results arrive in the
     * single callback set up in initTravelRuleLauncher.
     */
    private lateinit var travelRuleLauncher: ActivityResultLauncher<Intent>

    // Retrieves the maximum withdraw amount from the viewModel
    private fun getMaxWithdrawAmount(): BigDecimal = viewModel.withdrawInfo.value?.limits?.withdrawLimitsResponseModel?.maxWithdrawAmount.toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR)

    // Retrieves the minimum withdrawal amount from the viewModel
    private fun getMinWithdrawAmount(): BigDecimal = viewModel.withdrawInfo.value?.limits?.withdrawLimitsResponseModel?.minWithdrawAmount.toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR)

    // Retrieves the daily withdraw remaining from the viewModel
    private fun getDailyRemaining(): BigDecimal = viewModel.withdrawInfo.value?.limits?.withdrawLimitsResponseModel?.dailyRemaining.toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR)

    // get the max decimal count for the selected currency
    private fun getMaxDecimalCount(): Int = if (currency == "TRY") 2 else (viewModel.withdrawInfo.value?.decimalCount ?: 0)

    /**
     * Null until the first withdraw info arrives; callers such as getCurrencyAddressList,
     * onSelectIbanAddressClicked and updateTotalAndFeeAmountView then return empty data or do
     * nothing.
     */
    private fun getWithdrawInfo(): WithdrawInfoResponseModel? = viewModel.withdrawInfo.value

    // Selected network for the withdraw currency
    private var selectedNetwork: NetworkListItemResponseModel?= null


    // View setup
    override fun getViewBinding() = ActivityWithdrawV2Binding.inflate(layoutInflater)

    // Called when the activity is starting.
    override fun initActivity(savedInstanceState: Bundle?) {
        // Order matters. AndroidX requires registerForActivityResult before the activity is
        // started, and initExtras must set currency and balance before views, watchers and
        // observers read them. The info fetch comes last so its observer is already attached.
        initTravelRuleLauncher()
        initExtras()
        initViews()
        initTextWatchers()
        initListeners()
        initObserves()
        // Fetch the withdraw info for the selected currency
        viewModel.getWithdrawInfo(currency)
    }

    // Register the launcher that receives the travel rule flow result
    private fun initTravelRuleLauncher() {
        travelRuleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && TravelRuleData.isFlowCompleted) {
                showSummaryDialog()
                TravelRuleData.isFlowCompleted = false
            } else {
                // If the process is canceled, clear the global data.
                TravelRuleData.clear()
            }
        }
    }

    // Set the selected network and update the views
    private fun setSelectedNetwork(network: NetworkListItemResponseModel) {
        // Switching network empties the address and destination tag, so an address typed for one
        // network is not carried to another. The fee is refreshed because for coins it comes from
        // the network's withdrawFee, and button state is refreshed because it requires a network.
        binding?.let { b ->
            selectedNetwork = network
            b.tvSelectedNetwork.text = network.name.toString()
            b.tvSelectedNetwork.setTextColor(ContextCompat.getColor(this, R.color.white_v2))
            b.edtCurrencyAddress.setText("")
            b.edtDestinationTag.setText("")
            updateTotalAndFeeAmountView()
            configButtonEnabled()
        }
    }

    // Initialize the extras
    private fun initExtras() {
        // Balance, currency
        balance = intent.getStringExtra(EXTRA_BALANCE) ?: ""
        // currency is compared against the literals TRY, XRP and XLM throughout, so it must be set
        // before any view or check uses it.
        currency = intent.getStringExtra(EXTRA_CURRENCY) ?: ""
        // Hide / show views
        initUI()
    }

    // Update the views based on the currency
    private fun initUI() {
        binding?.let { b ->

            if (currency == "TRY") {
                b.llWithdrawTRY.visibility = View.VISIBLE
                b.llWithdrawCurrency.visibility = View.GONE
            } else {
                b.llWithdrawTRY.visibility = View.GONE
                b.llWithdrawCurrency.visibility = View.VISIBLE
            }

            // Show/Hide destination tag based on currency
            if (currency == "XRP") {
                b.destinationTagLayout.visibility = View.VISIBLE
                b.destinationTagTitleTxt.text = getString(R.string.hedef_kodu_destination_tag)
            } else if (currency == "XLM") {
                b.destinationTagLayout.visibility = View.VISIBLE
                b.destinationTagTitleTxt.text = getString(R.string.memo_tag)
            } else {
                b.destinationTagLayout.visibility = View.GONE
            }

            // The hint is built from the title just set, so XRP and XLM each get a hint matching
            // their own label.
            if (b.destinationTagLayout.visibility == View.VISIBLE) {
                b.edtDestinationTag.hint =
                    String.format(getString(R.string.enter_destination_tag_format), b.destinationTagTitleTxt.text)
            }
        }
    }

    // Initialize the views
    private fun initViews() {
        initToolbar()
        initIbanEditText()
        initAvailableBalance()
        initWithdrawnFeeAndTax()
        initButtonText()
    }

    // Update the button text based on the currency
    private fun initButtonText() {
        binding?.btnWithdraw?.text =
            String.format(getString(R.string.withdraw_coin_format), currency)
    }

    // Initialize the text watchers
    private fun initTextWatchers() {
        binding?.apply {
            // IBAN EditText
            edtIban.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Address Alias EditText For Iban, TL
            edtAddressAliasTRY.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Currency Address EditText, USDT, BTC, ETH etc
            edtCurrencyAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Destination Tag EditText For XRP / XLM
            edtDestinationTag.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Address Alias EditText
            edtAddressAliasCurrency.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

            // Withdrawal Amount EditText
            edtWithdrawalAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // This is the only watcher that refreshes total and fee. It also handles the
                    // value appended by onMaxClicked.
                    updateTotalAndFeeAmountView()
                    configButtonEnabled()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
        }
    }

    // Enabled / disabled the bottom button based on the selected address type and the address
    private fun configButtonEnabled() {
        binding?.let { b ->
            val hasAmount = b.edtWithdrawalAmount.text.toString().trim().isNotEmpty()
            // An amount must be non-blank. For TRY, the masked IBAN must reach 32 characters,
            // which happens only when the mask is full: TR, 24 digits and 6 spaces. Otherwise a
            // network must be chosen and the address must be non-empty. If the tag field is
            // visible, the tag must also be non-empty.
            val isConfigured = if (hasAmount) {
                if (currency == "TRY") {
                    b.edtIban.text.toString().length >= 32
                } else {
                    val isCurrencyAddressConfigured = selectedNetwork != null && b.edtCurrencyAddress.text.toString().isNotEmpty()
                    val isDestinationTagConfigured = if (b.destinationTagLayout.visibility == View.VISIBLE) b.edtDestinationTag.text.toString().isNotEmpty() else true
                    isCurrencyAddressConfigured && isDestinationTagConfigured
                }
            } else false
            b.btnWithdraw.isEnabled = isConfigured
        }
    }

    // Initialize the toolbar
    private fun initToolbar() {
        binding?.let { b ->
            b.root.setTitle(String.format(getString(R.string.withdraw_coin_format), currency))
            b.ivHistory.setOnClickListener {
                // Opens the history screen for the current currency, with the false argument
                // passed as is.
                DepositOrWithdrawHistoryActivity.start(this, currency, false)
            }
        }
    }

    // Initialize the IBAN edit text with a mask
    private fun initIbanEditText() {
        binding?.let { b ->
            val mask = "TR[00] [0000] [0000] [0000] [0000] [0000] [00]"
            // The mask fixes the TR prefix and groups the 24 digits into blocks of two, five
            // blocks of four, and two, separated by spaces. onWithdrawClicked strips those spaces
            // before checkIBAN.
            b.edtIban.addTextChangedListener(MaskedTextChangedListener(mask, b.edtIban))
        }
    }

    // Initialize the available balance text view
    private fun initAvailableBalance() {
        binding?.let {
            // Shows the balance string as received. After a withdrawal, the accountLineResponse
            // observer replaces balance and calls this again.
            it.tvAvailableBalance.text =
                getString(R.string.available_with_colon) + " " + balance + " " + currency
            it.tvAvailableBalance.requestLayout()
        }
    }

    // Initialize the withdraw amount and fee text views
    private fun initWithdrawnFeeAndTax() {
        binding?.let {
            // These placeholders stay until updateTotalAndFeeAmountView runs after withdraw info
            // arrives.
            it.tvTotalAmount.text = "0.00 $currency"
            it.tvTotalAmount.requestLayout()
            it.tvFee.text = "0.00 $currency"
            it.tvFee.requestLayout()
        }
    }

    // Initialize the listeners
    private fun initListeners() {
        binding?.let { b ->
            b.ivSelectIbanAddress.setOnClickListener { onSelectIbanAddressClicked() }
            b.tvMax.setOnClickListener { onMaxClicked() }
            b.btnWithdraw.setOnClickListener { onWithdrawClicked() }
            b.llSelectedAddressType.setOnClickListener { onSelectedAddressTypeClicked() }
            b.ivCurrencyAddress.setOnClickListener { onCurrencyNetworkAddressClicked() }
        }
    }

    // On currency address clicked
    // Show the currency network selection bottom sheet
    private fun onCurrencyNetworkAddressClicked() {
        // The picker gets only addresses on the selected network. Picking one writes
        // selectedAddress, and its observer fills the form. Adding an address goes through the add
        // sheet, then the verify sheet, then a refetch that reopens this picker.
        WithdrawCurrencyNetworkSelectionBottomSheet
            .newInstance(
                list = getCurrencyAddressList(),
                listener = { viewModel.selectedAddress.value = it },
                addAddressListener = { showAddCurrencyNetworkDialog() }
            )
            .show(supportFragmentManager, "WithdrawCurrencyNetworkSelectionBottomSheet")
    }

    // Get the currency address list based on the selected network
    private fun getCurrencyAddressList(): List<AddressListWithdrawReponseModel> {
        val addressList = mutableListOf<AddressListWithdrawReponseModel>()

        // With no network chosen, every saved address is offered; before info arrives, the list is
        // empty. After choosing a network, only addresses whose network code equals that network's
        // code remain.
        getWithdrawInfo()?.let { info ->
            if (selectedNetwork != null) {
                val addresses = info.addresses.filter { it.network == selectedNetwork?.network }
                addressList.addAll(addresses)
            } else {
                addressList.addAll(info.addresses)
            }
        }
        return addressList
    }

    // Show the add currency network dialog
    private fun showAddCurrencyNetworkDialog() {
        WithdrawAddCurrencyNetworkBottomSheet
            .newInstance(currency, selectedNetwork, getWithdrawInfo()) {
                showWithdrawAddressVerifyBottomSheet(it)
            }
            .show(supportFragmentManager, "WithdrawAddCurrencyNetworkBottomSheet")
    }

    // Show the withdraw address verify bottom sheet
    private fun showWithdrawAddressVerifyBottomSheet(address: CheckWithdrawAddressInputsRequestModel) {
        WithdrawAddressVerifyBottomSheetDialog
            .newInstance(address) {
                // Only a true result triggers the refetch. openAddress then makes the withdrawInfo
                // observer reopen the IBAN or coin picker instead of updating the views.
                if (it) {
                    openAddress = true
                    // Fetch the withdraw info
                    viewModel.getWithdrawInfo(currency)
                }
            }
            .show(supportFragmentManager, "WithdrawAddressVerifyBottomSheetDialog")
    }

    // On selected address type clicked
    // Show the network selection bottom sheet
    private fun onSelectedAddressTypeClicked() {
        val sheet = SelectNetworkBottomSheetFragment()
        // Passes an empty list before info arrives. A selection goes through setSelectedNetwork,
        // so it clears any typed address and tag.
        sheet.setNetworkList(getWithdrawInfo()?.coinInformation?.networkList ?: ArrayList(), selectedNetwork, false)
        sheet.setOnNetworkSelectedListener(object : OnNetworkSelectedListener {
            override fun onNetworkSelected(network: NetworkListItemResponseModel) {
                setSelectedNetwork(network)
            }
        })
        sheet.show(supportFragmentManager, "SelectNetworkBottomSheetFragment")
    }

    // On select iban address clicked
    // Show the address selection bottom sheet
    private fun onSelectIbanAddressClicked() {
        // Does nothing until withdraw info exists. The IBAN list is passed unfiltered, unlike the
        // coin list.
        getWithdrawInfo()?.let {
            WithdrawAddressSelectionBottomSheetDialog
                .newInstance(it.addresses, { address -> viewModel.selectedAddress.value = address }, {showAddIbanAddressDialog()})
                .show(supportFragmentManager, "WithdrawAddressSelectionBottomSheetDialog")
        }
    }

    // Show the add iban address dialog
    private fun showAddIbanAddressDialog() {
        WithdrawAddIbanAddressBottomSheet
            .newInstance(currency, getWithdrawInfo()) {
                showWithdrawAddressVerifyBottomSheet(it)
            }
            .show(supportFragmentManager, "WithdrawAddIbanAddressBottomSheet")
    }

    // On max clicked
    // Set the max balance to the withdraw amount edit text
    // Due to fees, the maximum amount that the user can withdraw is balance - fee
    // Therefore, we should not update edittext for Total. It will be updated using the textchangelistener.
    private fun onMaxClicked() {
        // toPlainString keeps small values out of exponent notation. For example, a balance of 10
        // with fee plus tax of 0.5 puts 9.5 in the field.
        val maxBalance = getMaxBalance().toPlainString()
        binding?.edtWithdrawalAmount?.apply {
            setText(null)
            append(maxBalance)
        }
    }

    // Get the max balance
    // balance - fee
    private fun getMaxBalance() : BigDecimal {
        // The fee comes from getFeeAndTax, so for coins it depends on the selected network. A
        // balance of 0.3 against a fee of 0.5 yields zero rather than a negative number, and equal
        // values also yield zero.
        val selectedCurrencyBalance = balance.toBigDecimal()
        val fee = getFeeAndTax()
        return if(selectedCurrencyBalance > fee) selectedCurrencyBalance.subtract(fee)
        else java.math.BigDecimal.ZERO
    }

    // On withdraw clicked
    // Validate the inputs and request the address validation
    private fun onWithdrawClicked() {
        binding?.let { b ->
            val iban = b.edtIban.text.toString().trim().replace(" ","")
            if (currency == "TRY" && !checkIBAN(iban)) {
                Constant.showExceptionDialog(this, getString(R.string.cekim_islemi_icin_iban_yanlis))
                return
            }

            // Checks run in a fixed order: limits, balance after fees, then daily remaining. The
            // first failure shows a dialog and stops. For example, amount 5 with limits 1 to 100
            // and a max balance of 4.5 stops at the balance step, with 4.5 in the message.
            val amount = b.edtWithdrawalAmount.text.toString().trim().toBigDecimal()
            // Limits are floored to getMaxDecimalCount places, the same precision the amount field
            // allows. For example, a minimum of 0.0015 with 2 decimals becomes 0.00.
            val minWithdrawAmount = getMinWithdrawAmount()
            val maxWithdrawAmount = getMaxWithdrawAmount()
            if(amount > maxWithdrawAmount || amount < minWithdrawAmount) {
                val error = getString(R.string.withdraw_limit_error, getMinWithdrawAmount().toPlainString() + " " + currency, getMaxWithdrawAmount().toPlainString() + " " + currency)
                Constant.showExceptionDialog(this, error)
                return
            }

            val maxBalance = getMaxBalance()
            if(amount > maxBalance) {
                val error = getString(R.string.withdraw_balance_error, maxBalance.toPlainString() + " " + currency)
                Constant.showExceptionDialog(this, error)
                return
            }

            if(amount > getDailyRemaining()) {
                Constant.showExceptionDialog(this, getString(R.string.gunluk_cekim_limitinizi_astiniz))
                return
            }
            // Already selected address and user manually entered the address, amount, etc
            // Make address validation to check whether its valid or not
            if(currency == "TRY") {
                // Nothing is sent here; the outcome comes back through the validAddress observer,
                // which continues the flow.
                viewModel.validateIBAN(iban)
            } else {
                val address = b.edtCurrencyAddress.text.toString().trim()
                val network = selectedNetwork?.network ?: ""
                viewModel.validateNetworkAddress(currency, network, address, b.edtDestinationTag.text.toString().trim())
            }
        }
    }

    // Check the iban
    // TR followed by 24 digits
    private fun checkIBAN(iban: String) : Boolean {
        // matches() requires the whole string to fit, so exactly 26 characters are accepted:
        // uppercase TR followed by 24 digits.
        val pattern = Pattern.compile("TR[0-9]{24}")
        val matcher = pattern.matcher(iban)
        return matcher.matches()
    }

    // Initialize the observers
    private fun initObserves() {
        // Show loading
        viewModel.showLoading.observe(this) {
            if (it) Constant.showLoadingDialog(this) else Constant.dissmisLoadingDialog()
        }

        // Show error
        viewModel.showError.observe(this) {
            // Empty messages are ignored, so the view model can emit one without a dialog
            // appearing.
            if (it.isNotEmpty()) Constant.showExceptionDialog(this, it)
        }

        // WithdrawInfo
        viewModel.withdrawInfo.observe(this) {
            // This runs on every emission, including the refetches after verifying an address and
            // after a withdrawal request.
            if (openAddress) {
                openAddress = false
                if (currency == "TRY") onSelectIbanAddressClicked()
                else onCurrencyNetworkAddressClicked()
            } else {
                updateViews()
            }
        }

        // Asset Source Config
        viewModel.assetSourceConfig.observe(this) {
        }

        // Selected Address
        viewModel.selectedAddress.observe(this) {
            // Null selections are ignored.
            it?.let { address -> onAddressSelected(address) }
        }

        // Validate Address
        viewModel.validAddress.observe(this) {
            // For coins, when the user's regulation withdraw delay feature is on, a send time is
            // fetched first. The amount is floored to the allowed decimals, and the send time
            // observer opens the summary. TRY and other users go straight to the summary. A false
            // value does nothing here.
            if (it) {
                if(currency != "TRY" && StaticData.getUserDetail().info.features.isRegulationWithdrawDelay) {
                    val amount = binding?.edtWithdrawalAmount?.text.toString().trim().toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR).toPlainString()
                    viewModel.withdrawSendTime(currency, amount)
                } else {
                    showSummaryDialog()
                }
            }
        }

        // Scheduled send time of the withdraw
        viewModel.withdrawSendTime.observe(this) {
            // The value is stored before showSummaryDialog so the summary sheet receives it.
            if(it != null) {
                this.scheduledSendTime = it
                showSummaryDialog()
            }
        }


        // Withdraw Response
        viewModel.withdrawRequestResponse.observe(this) {
            // A WFU resultCode leads to the email-waiting dialog, whose listener refreshes data
            // without a success sheet. Any other emission, null included, shows success and
            // refreshes.
            if(it != null && it.resultCode != null && it.resultCode == "WFU") {
                showWaitingApproveEmailDialog(it.message ?: "")
            } else {
                onAfterWithdrawRequest(false)
            }
        }

        // Account Lines, get balance value after withdraw request
        viewModel.accountLineResponse.observe(this) {
            if (it != null) {
                // Only the line for this currency updates balance, floored to the allowed
                // decimals, so the label and getMaxBalance use the new figure.
                val accountLine = it.accountLines.firstOrNull { line -> line.currency == currency }
                accountLine?.let { a ->
                    balance = a.balance.toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR).toPlainString()
                    initAvailableBalance()
                }
            }
        }
    }

    // After withdraw request, refresh the data
    // Fetch the account lines and withdraw info
    private fun onAfterWithdrawRequest(isMailSended: Boolean) {
        // true means the email dialog was shown, so the success sheet is skipped. Both paths
        // refetch balances and withdraw info.
        if (!isMailSended) {
            showSuccessDialog()
        }
        viewModel.getAccountLines()
        viewModel.getWithdrawInfo(currency)
    }

    // Show the withdraw request email verification
    private fun showWaitingApproveEmailDialog(message: String) {
        // While paused, the message is stored and onResume calls this method again.
        if (isAppForeGround) {
            MailSendedFragmentDialog().apply {
                setValue(this@WithdrawV2Activity.getString(R.string.e_posta_onayiniz_bekleniyor), message, true)
                setListener { onAfterWithdrawRequest(true) }
            }.show(supportFragmentManager, "MailSendedFragmentDialog")
        } else {
            isNeedShowEmailPopup = true
            needEmailMessage = message
        }
    }

    override fun onResume() {
        super.onResume()
        isAppForeGround = true
        // A dialog deferred during pause is shown here once, then the flag is cleared.
        if (isNeedShowEmailPopup) {
            showWaitingApproveEmailDialog(needEmailMessage)
            isNeedShowEmailPopup = false
        }
    }

    override fun onPause() {
        super.onPause()
        isAppForeGround = false
    }

    // Show Summary Dialog for review the withdraw details
    private fun showSummaryDialog() {
        // For coins, missing travel rule data or a required asset source or description sends the
        // user to an activity first. The launcher callback calls this method again afterwards. TRY
        // skips both checks.
        if(currency != "TRY") {
            if (isNeedTravelRule()) {
                launchTravelRuleFlow()
                return
            }
            if (isNeedAssetSourceOrTransferDescription()) {
                launchAssetSourceOrTransferDescription()
                return
            }
        }

        binding?.let { b ->
            // Address
            val receivingWalletAddress = if (currency == "TRY") b.edtIban.text.toString().trim() else b.edtCurrencyAddress.text.toString().trim()
            // Address Alias
            val alias = if (currency == "TRY") b.edtAddressAliasTRY.text.toString().trim() else b.edtAddressAliasCurrency.text.toString().trim()
            // Text for the destination tag
            val destinationTagTxt = b.destinationTagTitleTxt.text.toString().trim()
            // Destination Tag
            val destinationTag = b.edtDestinationTag.text.toString().trim()
            // Network Name
            val networkName = if (currency == "TRY") "" else b.tvSelectedNetwork.text.toString()
            // Withdraw Amount
            val amount = b.edtWithdrawalAmount.text.toString().trim().toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR).toPlainString() + " " + currency
            // Beneficiary Name (Optional)
            val beneficiaryName = getWithdrawInfo()?.let { info ->
                if(info.extraRequirements?.travelRule == true) {
                    val beneficiaryType = TravelRuleData.beneficiaryType
                    if(beneficiaryType == TravelRuleBeneficiaryType.Natural.type) {
                        val naturalInfo = TravelRuleData.naturalPerson
                        val fullName = naturalInfo?.let { n ->
                            "${n.firstName} ${n.lastName}"
                        }
                        fullName?: ""
                    } else if (beneficiaryType == TravelRuleBeneficiaryType.Legal.type) {
                        val legalInfo = TravelRuleData.legalPerson
                        val legalName = legalInfo?.legalName
                        legalName?: ""
                    } else ""
                } else ""
            } ?: ""

            // Confirming the summary opens the verify sheet, which sends the request.
            WithdrawSummaryBottomSheet.newInstance(
                receivingWalletAddress,
                alias,
                networkName,
                destinationTagTxt,
                destinationTag,
                amount,
                beneficiaryName,
                scheduledSendTime
            ) { showWithdrawVerifyDialog()}.show(supportFragmentManager, "WithdrawSummaryBottomSheet")
        }

    }

    // Check if the user needs to go through the Travel Rule process.
    private fun isNeedTravelRule(): Boolean {
        // A completed flow short-circuits here so that the callback's re-entry reaches the
        // summary.
        if(TravelRuleData.isFlowCompleted) return false
        getWithdrawInfo()?.let { info ->
            val extraRequirements = info.extraRequirements
            if(extraRequirements != null) {
               if(extraRequirements.travelRule == true) {
                   // No matching saved address always requires the flow: none picked, or the
                   // address or network changed after picking.
                   val selectedAddress = getCurrentSelectedAddress()
                   if (selectedAddress == null) return true

                   // Owner data counts when a legal name is present, or when both first and last
                   // names are present.
                   val hasOwnerInfo =
                       !selectedAddress.walletOwnerLegalName.isNullOrEmpty() ||
                               (!selectedAddress.walletOwnerFirstName.isNullOrEmpty() && !selectedAddress.walletOwnerLastName.isNullOrEmpty())

                   // A cold wallet always passes. An exchange wallet needs a vaspId, and the
                   // OTHER01 id also needs a non-empty otherVaspName. For example, an exchange
                   // address with that id but no otherVaspName launches the flow.
                   val hasWalletInfo =
                       when (selectedAddress.walletType) {
                           TravelRuleWalletType.ColdWallet.type -> true
                           TravelRuleWalletType.Exchange.type -> {
                               val vaspId = selectedAddress.vaspId
                               if (vaspId == null) false
                               else if (vaspId == "OTHER01") !selectedAddress.otherVaspName.isNullOrEmpty()
                               else true
                           }

                           null -> false
                           else -> false
                       }

                   val isAddressInfoComplete = hasOwnerInfo && hasWalletInfo
                   // The flow is needed when either the owner or the wallet part is incomplete.
                   return !isAddressInfoComplete
               }
            }
        }
        // Reached when info is absent, has no extra requirements, or travelRule is not true.
        return false
    }

    private fun launchTravelRuleFlow() {
        // Started through the launcher so that the result comes back to the callback in
        // initTravelRuleLauncher.
        TravelRuleOwnerSelectionActivity.start(travelRuleLauncher, this)
    }

    // The saved address only while it still matches the entered address and the selected network
    private fun getCurrentSelectedAddress(): AddressListWithdrawReponseModel? {
        // For example, picking a saved address and then editing one character returns null here.
        // The request then carries no address id, and isNeedTravelRule treats the address as new.
        val selected = viewModel.selectedAddress.value ?: return null
        val address = binding?.edtCurrencyAddress?.text.toString().trim()
        if (selected.address?.trim() != address) return null
        if (selected.network != selectedNetwork?.network) return null
        return selected
    }

    private fun isNeedAssetSourceOrTransferDescription(): Boolean {
        // Like isNeedTravelRule, this returns false after a completed flow so the re-entry reaches
        // the summary.
        if(TravelRuleData.isFlowCompleted) return false
        return TravelRuleData.isAssetSourceOrTransferDescriptionRequired
    }

    private fun launchAssetSourceOrTransferDescription() {
        // Started through the same launcher, so completion also ends in showSummaryDialog.
        TravelRuleAssetSourceActivity.start(travelRuleLauncher, this)
    }

    // Show Success Dialog
    // After verification of the withdraw details, it displays the success dialog
    private fun showSuccessDialog() {
        // The amount is floored to the allowed decimals for the title.
        val amount = binding?.edtWithdrawalAmount?.text.toString().trim().toBigDecimal().setScale(getMaxDecimalCount(), RoundingMode.FLOOR).toPlainString()
        val title = String.format(getString(R.string.withdraw_amount_received_format), amount)
        // Prepare values
        val extraInfo = if (currency == "TRY") {
            val iban = binding?.edtIban?.text.toString().trim()
            arrayListOf(SuccessExtraInfoModel(getString(R.string.iban), iban))
        } else {
            val network = binding?.tvSelectedNetwork?.text.toString().trim()
            val address = binding?.edtCurrencyAddress?.text.toString().trim()
            arrayListOf(
                SuccessExtraInfoModel(getString(R.string.sending_network), network),
                SuccessExtraInfoModel(getString(R.string.address), address)
            )
        }
        val btnOk = getString(R.string.kapat)

        // Show success dialog
        val successSheet = SuccessBottomSheet.newInstance(
            title, extraInfo, closeButtonText = btnOk
        )
        successSheet.show(supportFragmentManager, "SuccessBottomSheet")
    }

    // Show Withdraw Verify Dialog
    private fun showWithdrawVerifyDialog() {
        // Prepare Values
        val iban = if (currency == "TRY") {
            // Despite its name, this holds the coin address for currencies other than TRY.
            binding?.edtIban?.text.toString().trim()
        } else {
            binding?.edtCurrencyAddress?.text.toString().trim()
        }
        binding?.let {
            // The amount is passed as typed and trimmed.
            val amount = it.edtWithdrawalAmount.text.toString().trim()
            val dialog = WithdrawVerifyBottomSheetDialog.newInstance(iban, amount) { validationCode, twofa_token ->
                if (currency == "TRY") {
                    val alias = it.edtAddressAliasTRY.text.toString().trim()
                    sendWithdrawRequest(amount, alias, iban, validationCode, twofa_token)
                } else {
                    val alias = it.edtAddressAliasCurrency.text.toString().trim()
                    // The id is present only while the saved address still matches the typed
                    // address and the selected network.
                    val addressId = getCurrentSelectedAddress()?.id?.toString()
                    val addressDetail = it.edtDestinationTag.text.toString().trim()
                    val network = selectedNetwork?.network ?: ""
                    sendWithdrawRequestV2(amount, alias, iban, addressDetail, network, addressId, validationCode, twofa_token)
                }
            }

            dialog.show(supportFragmentManager, "WithdrawVerifyBottomSheetDialog")
        }

    }

    // Send Withdraw Request For TRY Currency
    private fun sendWithdrawRequest(amount: String, alias: String, iban: String, validationCode: String, twofa_token: String) {
        // Create Request Model
        val withdraw = WithdrawRequestModel(
            amount = amount,
            alias = alias,
            address = iban,
            currency = null,
            address_detail = null,
        )
        // The code and hash from the verify sheet are set after construction.
        withdraw.apply {
            this.validation_code = validationCode
            this.twofa_hash = twofa_token
        }
        // Call Withdraw Request
        viewModel.withdrawRequest(currency, withdraw)
    }

    // Send Withdraw Request For Currency
    private fun sendWithdrawRequestV2(amount: String, alias: String, address: String, address_detail: String, network: String, addressId: String?, validationCode: String, twofa_token: String) {
        // Beneficiary info is only sent when the travel rule is required
        val addressBeneficiaryInfo: BeneficiaryInfo? = getCurrentSelectedAddress()?.beneficiaryInfo
        var beneficiaryInfo: BeneficiaryInfo? = null
        getWithdrawInfo()?.run {
            if(extraRequirements?.travelRule == true) {
                // Keep the saved address' beneficiary info when the travel rule flow didn't fill one
                if(!TravelRuleData.isBeneficiaryInfoFilled && addressBeneficiaryInfo?.beneficiaryType != null) {
                    beneficiaryInfo = addressBeneficiaryInfo
                    return@run
                }
                // Otherwise the beneficiary is built from the answers collected in TravelRuleData.
                beneficiaryInfo = BeneficiaryInfo(
                    beneficiaryType = TravelRuleData.beneficiaryType,
                    isSelf = TravelRuleData.isSelf,
                    naturalPerson = TravelRuleData.naturalPerson,
                    legalPerson = TravelRuleData.legalPerson
                )
            }
        }

        // Withdraw Request Model
        val withdrawRequestModel = WithdrawRequestV2Model(
            amount = amount,
            validationCode = validationCode,
            twofaHash = twofa_token,
            accuracyAcknowledged = TravelRuleData.accuracyAcknowledged,
            deviceInfo = DeviceInfo(),
            addressInfo = AddressInfo(
                id = addressId,
                newAddress = NewAddress(
                    address = address,
                    addressDetail = address_detail,
                    network = network,
                    alias = alias,
                    walletType = TravelRuleData.walletType,
                    vaspId = TravelRuleData.vaspId,
                    otherVaspName = TravelRuleData.otherVaspName
                )
            ),
            beneficiaryInfo = beneficiaryInfo,
            transferDescription = TravelRuleData.transferDescription,
            assetSource = TravelRuleData.assetSource
        )
        // Call Withdraw Request
        viewModel.withdrawRequestV2(currency, withdrawRequestModel)

    }

    // On address selected
    // Set the address and address alias to the withdraw address and address alias edit text
    private fun onAddressSelected(selectedAddress: AddressListWithdrawReponseModel) {
        // setText fires the watchers. The tag is filled only when its field is visible.
        binding?.let {
            if (currency == "TRY") {
                it.edtIban.setText(selectedAddress.address)
                it.edtAddressAliasTRY.setText(selectedAddress.alias)
            } else {
                it.edtCurrencyAddress.setText(selectedAddress.address)
                it.edtAddressAliasCurrency.setText(selectedAddress.alias)
                if (it.destinationTagLayout.visibility == View.VISIBLE) {
                    it.edtDestinationTag.setText(selectedAddress.addressDetail)
                }
            }
            configButtonEnabled()
        }
    }

    // Update the views
    // Update the withdraw amount edittext
    // Update the important info view
    // Update the total and fee amount view
    private fun updateViews() {
        // The default network is set first because the fee and total depend on selectedNetwork.
        updateDefaultNetwork()
        updateWithdrawalAmountEditText()
        updateImportantInfoView()
        updateTotalAndFeeAmountView()
        // The two flags are written into TravelRuleData; when either is true, the asset source
        // config is fetched.
        getWithdrawInfo()?.extraRequirements?.let {
             TravelRuleData.isTransferDescription = it.transactionDescription == true
             TravelRuleData.isAssetSource = it.assetSource == true
            if(it.transactionDescription == true || it.assetSource == true) {
                viewModel.getAssetSourceConfig()
            }
        }
    }

    // Update the default network
    private fun updateDefaultNetwork(){
        // TRY has no network.
        if (currency == "TRY") return
        // setSelectedNetwork clears the address and tag, so for coins every withdrawInfo emission
        // that reaches updateViews empties those fields.
        getWithdrawInfo()?.coinInformation?.networkList?.firstOrNull { it.default == true }?.let { setSelectedNetwork(it) }
    }

    // Update the withdrawal amount edit text
    // Add hint and filter to the withdraw amount edit text
    private fun updateWithdrawalAmountEditText() {
        binding?.let { b ->
            b.edtWithdrawalAmount?.let { edittext ->
                edittext.hint = "Min: " + getMinWithdrawAmount().toPlainString() + " " + currency
                // Assigning the array replaces any earlier filters, so input is limited to
                // getMaxDecimalCount decimals.
                val digitsFilter = DecimalDigitsInputFilter(getMaxDecimalCount())
                edittext.filters = arrayOf(digitsFilter)
            }
        }
    }

    // Update the important info
    private fun updateImportantInfoView() {
        binding?.let {
            // Falls back to an empty list when info or notes are absent.
            it.lvImportantInfo.adapter = WithdrawImportantAddressAdapter(getWithdrawInfo()?.notes ?: emptyList())
        }
    }

    // Get the fee and tax
    private fun getFeeAndTax() : BigDecimal {
        // TRY takes the fee from info; coins take the selected network's fee. Tax is added in both
        // cases. For example, fee 0.0005 plus tax 0 gives 0.0005.
        val tax = getWithdrawInfo()?.fees?.withdrawTax.toBigDecimal()
        val fee = if(currency == "TRY") getWithdrawInfo()?.fees?.withdrawFee.toBigDecimal() else selectedNetwork?.withdrawFee.toBigDecimal()
        return fee.add(tax)
    }

    // Update the total and fee amount view
    private fun updateTotalAndFeeAmountView() {
        binding?.let { b ->
            getWithdrawInfo()?.let {
                val withdrawalAmount = b.edtWithdrawalAmount.text.toString().trim()
                val wAmount = withdrawalAmount.toBigDecimal()
                val fee = getFeeAndTax()
                // For example, amount 1.239 plus fee 0.0005 at 3 decimals gives 1.2395, floored to
                // 1.239. The fee itself shows as 0 at that precision.
                val df = DecimalFormat()
                df.setRoundingMode(RoundingMode.FLOOR)
                val dfs = df.decimalFormatSymbols
                // The separator is fixed to a dot and grouping is off, so output does not depend
                // on the device locale.
                dfs.setDecimalSeparator('.')
                df.isGroupingUsed = false
                df.decimalFormatSymbols = dfs
                df.minimumFractionDigits = 0
                df.maximumFractionDigits = getMaxDecimalCount()
                val total = wAmount.add(fee)
                val totalFormatted = df.format(total) + " " + currency
                // The total is blank while the amount is empty. The fee is always shown, suffixed
                // with the info's currencyCode rather than currency.
                b.tvTotalAmount.text = if (withdrawalAmount.isEmpty()) "" else totalFormatted
                b.tvTotalAmount.requestLayout()
                b.tvFee.text = df.format(fee) + " " + it.currencyCode
                b.tvFee.requestLayout()
            }
        }
    }

    private fun getSelectedNetworkCode() : String? {
        return getWithdrawInfo()?.coinInformation?.networkList?.firstOrNull { it.default == true }?.network
    }
}

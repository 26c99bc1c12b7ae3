/*
 * Records whether the withdrawal goes to a cold wallet or an exchange, and for an exchange, which
 * provider was picked. The provider list is fetched lazily through the view model, and a free-text
 * name is required when the OTHER_ID entry is picked. Changing either toggle resets the provider,
 * and each change re-evaluates Continue. On Continue the choices are written to TravelRuleData.
 * Self transfers then go to the asset source step or complete the flow, and other transfers go to
 * the beneficiary info step.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.assetSource.TravelRuleAssetSourceActivity
import com.brivevia.exchange.activity.transferV2.travelRule.base.BaseTravelRuleActivity
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryInfoActivity
import com.brivevia.exchange.databinding.ActivityTravelRuleWalletSelectionBinding
import com.brivevia.exchange.fragment.popup.SelectionBottomSheetDialog
import com.brivevia.exchange.model.ResponseModel.WithdrawalVaspResponse
import com.brivevia.exchange.util.Constant

class TravelRuleWalletSelectionActivity : BaseTravelRuleActivity<ActivityTravelRuleWalletSelectionBinding>() {

    /**
     * Only selectVaspProvider assigns this field; the picker callback declares its own local of
     * the same name. That keeps the label and the other-name field in step with it.
     */
    private var selectedVasp : WithdrawalVaspResponse? = null
    /**
     * Set just before a fetch started by tapping llVasp, so only that response opens the picker;
     * the vaspList observer clears it again.
     */
    private var isVaspListRequested = false
    val viewModel : TravelRuleWalletSelectionViewModel by lazy {
        ViewModelProvider(this)[TravelRuleWalletSelectionViewModel::class.java]
    }

    override fun getViewBinding() = ActivityTravelRuleWalletSelectionBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewModel.showLoading.observe(this) { isLoading ->
            if (isLoading) {
                Constant.showLoadingDialog(this)
            } else {
                Constant.dissmisLoadingDialog()
            }
        }

        // Null and empty error strings are both ignored, so posting an empty string shows no
        // dialog.
        viewModel.showError.observe(this) { error ->
            error?.let {
                if (it.isNotEmpty()) {
                    Constant.showExceptionDialog(this, it)
                }
            }
        }

        // A list that is posted after a tap on llVasp opens the picker. This is how a fetch started
        // by tapping llVasp ends with the sheet on screen.
        viewModel.vaspList.observe(this) { list ->
            list?.let {
                if (isVaspListRequested) {
                    isVaspListRequested = false
                    showVaspSelection(it)
                }
            }
        }
    }

    private fun initListeners() {
        binding?.apply {
            // Any toggle change clears the chosen provider, so returning to the exchange option
            // requires picking a provider again.
            val selectionChangedListener: (Boolean) -> Unit = {
                configContinueButton()
                llVaspContainer.isVisible = stsExchange.isSelectedState()
                selectVaspProvider(null)
            }
            stsColdWallet.setOnSelectionChangedListener(selectionChangedListener)
            stsExchange.setOnSelectionChangedListener(selectionChangedListener)

            llVasp.setOnClickListener {
                // An empty cached list counts as missing, so it is fetched again rather than
                // opening an empty picker.
                if (viewModel.vaspList.value.isNullOrEmpty()) {
                    isVaspListRequested = true
                    viewModel.getVaspList()
                } else {
                    showVaspSelection(
                        viewModel.vaspList.value ?: listOf()
                    )
                }
            }

            edtVaspOther.addTextChangedListener(object: TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(text: Editable?) {
                    configContinueButton()
                }

            })

            btnContinue.setOnClickListener {
                if (stsColdWallet.isSelectedState()) {
                    TravelRuleData.walletType = TravelRuleWalletType.ColdWallet.type
                    TravelRuleData.vaspId = null
                    TravelRuleData.otherVaspName = null
                }

                if (stsExchange.isSelectedState()) {
                    TravelRuleData.walletType = TravelRuleWalletType.Exchange.type
                    TravelRuleData.vaspId = selectedVasp?.id

                    // For OTHER_ID the typed text becomes the provider name; configContinueButton
                    // only enabled Continue when that text is non-empty.
                    if (selectedVasp?.id == OTHER_ID) {
                        TravelRuleData.otherVaspName = binding?.edtVaspOther?.text.toString()
                    } else {
                        TravelRuleData.otherVaspName = null
                    }
                }

                // Self transfers skip beneficiary info and only show the asset source step when
                // TravelRuleData requires it.
                if (TravelRuleData.isSelf) {
                    if (TravelRuleData.isAssetSourceOrTransferDescriptionRequired) {
                        stepLauncher.launch(Intent(this@TravelRuleWalletSelectionActivity, TravelRuleAssetSourceActivity::class.java))
                    } else {
                        completeFlow()
                    }
                } else {
                    stepLauncher.launch(Intent(this@TravelRuleWalletSelectionActivity, TravelRuleBeneficiaryInfoActivity::class.java))
                }
            }
        }
    }

    private fun showVaspSelection(vaspList: List<WithdrawalVaspResponse>) {
        val selectOther = getString(R.string.select_other_provider)
        val otherName = getString(R.string.other)

        // The OTHER_ID entry is listed under the localized "other" label, and a null name appears
        // as an empty string.
        val values = vaspList.map { if (it.id == OTHER_ID) otherName else it.name ?: "" }
        SelectionBottomSheetDialog.newInstance(selectOther, ArrayList(values)) { selectedValue ->
            val selectedVasp = if (selectedValue == otherName) vaspList.firstOrNull { it.id == OTHER_ID } else vaspList.firstOrNull { it.name == selectedValue }
            selectVaspProvider(selectedVasp)
            configContinueButton()
        }.show(supportFragmentManager, SelectionBottomSheetDialog::class.java.simpleName)
    }

    private fun configContinueButton() {
        binding?.apply {
            // Cold wallet gives true. Exchange with OTHER_ID and empty text gives false. Exchange
            // with any other provider gives true. No provider or no toggle gives false.
            btnContinue.isEnabled = if (stsColdWallet.isSelectedState()) {
                true
            } else if (stsExchange.isSelectedState()) {
                if (selectedVasp?.id == OTHER_ID) {
                    edtVaspOther.text!!.isNotEmpty()
                } else {
                    selectedVasp != null
                }
            } else {
                false
            }
        }
    }

    private fun selectVaspProvider(selectedVaspProvider: WithdrawalVaspResponse?) {
        selectedVasp = selectedVaspProvider
        binding?.apply {
            // With no provider the label shows the select prompt in light gray; otherwise it shows
            // the provider's own name in white, even for OTHER_ID.
            tvVasp.text = if (selectedVaspProvider == null) getString(R.string.select2) else selectedVaspProvider.name ?: ""
            tvVasp.setTextColor(ContextCompat.getColor(this@TravelRuleWalletSelectionActivity, if (selectedVaspProvider == null) R.color.light_gray_v2 else R.color.white_v2))

            // The free-text field is shown only while the OTHER_ID entry is selected.
            llVaspOther.isVisible = selectedVasp?.id == OTHER_ID
        }
    }

    companion object {
        /**
         * Marks the entry for a provider not in the list; it drives the "other" label in the
         * picker and the free-text name field.
         */
        const val OTHER_ID = "OTHER01"
    }
}

/*
 * Screen that collects the asset source and the transfer description for a travel rule transfer
 * and stores them in TravelRuleData. On start it reads the field definitions from TravelRuleData,
 * shows the matching sections and fills their option lists. Choices are made in a bottom sheet,
 * and picking the option keyed "other" reveals a free-text box. After every selection, text edit
 * or checkbox change, configButtonEnabled recomputes whether Continue is allowed. Continue writes
 * the answers back to TravelRuleData before calling completeFlow.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.assetSource

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.activity.transferV2.travelRule.base.BaseTravelRuleActivity
import com.brivevia.exchange.databinding.ActivityTravelRuleAssetSourceBinding
import com.brivevia.exchange.fragment.popup.SelectionBottomSheetDialog
import com.brivevia.exchange.model.ResponseModel.DropdownOption
import com.brivevia.exchange.model.ResponseModel.FormField
import com.brivevia.exchange.util.getOrEmpty

class TravelRuleAssetSourceActivity :
    BaseTravelRuleActivity<ActivityTravelRuleAssetSourceBinding>() {

    /**
     * Filled from the field's dropdownOptions. The bottom sheet returns the chosen label, which is
     * mapped back by matching value, so options with equal values resolve to the first one.
     */
    private val mapTransferDescriptions = ArrayList<DropdownOption>()
    private val mapAssetSources = ArrayList<DropdownOption>()

    /**
     * Stays null until the user picks an option; configButtonEnabled treats null as incomplete
     * while the section is visible.
     */
    private var selectedTransferDescription: DropdownOption? = null
    private var selectedAssetSource: DropdownOption? = null

    override fun getViewBinding(): ActivityTravelRuleAssetSourceBinding =
        ActivityTravelRuleAssetSourceBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        initViews()
        initListeners()

    }

    /**
     * The update methods run only for sections that are required. Any other section keeps the
     * visibility set by the layout.
     */
    private fun initViews() {
        if (TravelRuleData.isAssetSourceRequired) updateAssetSourceView(
            TravelRuleData.assetSourceField
        )
        if (TravelRuleData.isTransferDescriptionRequired) updateTransactionDescriptionView(
            TravelRuleData.transferDescriptionField
        )
    }

    private fun initListeners() {

        binding?.let {

            // Free text for the transfer description must be at least 20 characters. For example,
            // 19 characters shows the counter "19" in red and 20 shows it in the passive colour;
            // configButtonEnabled uses the same threshold.
            it.edtTransferDescriptionOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    configButtonEnabled()

                    val currentText =
                        it.edtTransferDescriptionOther.text.toString()
                    val textLengthString = "${currentText.length}"
                    it.tvTransferDescriptionOtherLength.text = textLengthString

                    it.tvTransferDescriptionOtherLength.setTextColor(
                        ContextCompat.getColor(
                            this@TravelRuleAssetSourceActivity,
                            if (currentText.length < 20) R.color.red_v2 else R.color.passive_v2
                        )
                    )

                }

            })

            // The asset source free text only has to be non-empty, so this watcher just rechecks
            // the button.
            it.edtAssetSourceOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    configButtonEnabled()
                }

            })

            // The declaration checkbox must be checked before Continue is enabled.
            it.chkDeclaration.setOnCheckedChangeListener { _, _ -> configButtonEnabled() }

            it.llTransferDescriptionSelection.setOnClickListener {
                onTransferDescriptionClicked()

            }

            it.llAssetSourceSelection.setOnClickListener {
                onAssetSourceClicked()
            }

            // For "other", the typed text is stored instead of the option value. With no
            // selection, null is stored. accuracyAcknowledged is set to true because the button
            // can only be enabled while the declaration is checked.
            it.btnContinue.setOnClickListener { _ ->

                if (selectedAssetSource?.key == "other") {
                    TravelRuleData.assetSource =
                        it.edtAssetSourceOther.text.toString()
                } else {
                    TravelRuleData.assetSource = selectedAssetSource?.value
                }

                if (selectedTransferDescription?.key == "other") {
                    TravelRuleData.transferDescription =
                        it.edtTransferDescriptionOther.text.toString()
                } else {
                    TravelRuleData.transferDescription =
                        selectedTransferDescription?.value
                }

                TravelRuleData.accuracyAcknowledged = true


                // Runs only after TravelRuleData holds the answers, so any reader reached through
                // completeFlow sees them.
                completeFlow()


            }

        }

    }

    /**
     * Labels are each option's value passed through getOrEmpty, in list order.
     */
    private fun onTransferDescriptionClicked() {
        val items = ArrayList<String>()
        mapTransferDescriptions.forEach { items.add(it.value.getOrEmpty()) }

        SelectionBottomSheetDialog.newInstance(
            binding?.tvTransferDescriptionTitle?.text.toString(),
            items
        ) { selectedValue ->
            binding?.let { activityBinding ->
                selectedTransferDescription =
                    mapTransferDescriptions.find { it.value == selectedValue }
                activityBinding.tvTransferDescription.text = selectedValue
                activityBinding.tvTransferDescription.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_v2
                    )
                )

                // Choosing "other" empties and focuses the text box, so text from an earlier
                // "other" choice is discarded. Any other choice hides the box, and
                // configButtonEnabled then ignores its text because that check requires the box to
                // be visible.
                if (selectedTransferDescription?.key == "other") {
                    activityBinding.llTransferDescriptionOther.visibility = View.VISIBLE
                    activityBinding.edtTransferDescriptionOther.setText("")
                    activityBinding.edtTransferDescriptionOther.requestFocus()
                } else {
                    activityBinding.llTransferDescriptionOther.visibility = View.GONE
                }

                // The selection changed, so the button state has to be recomputed.
                configButtonEnabled()
            }
        }.show(supportFragmentManager, "SelectionBottomSheetDialog")

    }

    /**
     * Mirrors onTransferDescriptionClicked for the asset source list.
     */
    private fun onAssetSourceClicked() {
        val items = ArrayList<String>()
        mapAssetSources.forEach { items.add(it.value.getOrEmpty()) }

        SelectionBottomSheetDialog.newInstance(
            binding?.tvAssetSourceTitle?.text.toString(),
            items
        ) { selectedValue ->
            binding?.let { activityBinding ->
                selectedAssetSource = mapAssetSources.find { it.value == selectedValue }
                activityBinding.tvAssetSource.text = selectedValue
                activityBinding.tvAssetSource.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white_v2
                    )
                )

                // Same rule as the transfer description: "other" clears, shows and focuses the
                // text box, and any other choice hides it.
                if (selectedAssetSource?.key == "other") {
                    activityBinding.llAssetSourceOther.visibility = View.VISIBLE
                    activityBinding.edtAssetSourceOther.setText("")
                    activityBinding.edtAssetSourceOther.requestFocus()
                } else {
                    activityBinding.llAssetSourceOther.visibility = View.GONE
                }

                configButtonEnabled()
            }
        }.show(supportFragmentManager, "SelectionBottomSheetDialog")

    }

    /**
     * Continue is enabled only when every visible section is complete and the declaration is
     * checked; hidden sections are skipped. For example, if the transfer description is visible
     * with "other" chosen and 15 typed characters, the button stays disabled.
     */
    private fun configButtonEnabled() {
        binding?.let {
            if (
                (it.llTransferDescription.visibility == View.VISIBLE && selectedTransferDescription == null) ||
                (it.llTransferDescriptionOther.visibility == View.VISIBLE && it.edtTransferDescriptionOther.text.toString().length < 20) ||
                (it.llAssetSource.visibility == View.VISIBLE && selectedAssetSource == null) ||
                (it.llAssetSourceOther.visibility == View.VISIBLE && it.edtAssetSourceOther.text.toString().isEmpty()) ||
                !it.chkDeclaration.isChecked
            ) {
                it.btnContinue.isEnabled = false
            } else
                it.btnContinue.isEnabled = true
        }
    }

    /**
     * A null field hides the section. Otherwise the section takes its title, placeholder, hint and
     * an "other" title of the form "<title> (<other>)" from the field.
     */
    private fun updateTransactionDescriptionView(transferDescriptionField: FormField?) {

        binding?.let {
            if (transferDescriptionField != null) {

                it.llTransferDescription.visibility = View.VISIBLE

                transferDescriptionField.title?.let { title ->
                    it.tvTransferDescriptionTitle.text = title.value
                    // The title also fills the selection text as a placeholder until a choice
                    // replaces it.
                    it.tvTransferDescription.text = title.value
                    it.tvTransferDescriptionOtherTitle.text = "${
                        title.value
                    } (${
                        getString(R.string.other)
                    })"
                    it.edtTransferDescriptionOther.hint = title.value
                }
                // The list is cleared before options are added, so repeated calls do not
                // accumulate entries. Null dropdownOptions leaves the list empty.
                mapTransferDescriptions.clear()
                transferDescriptionField.dropdownOptions?.let { options ->
                    mapTransferDescriptions.addAll(options)
                }

            } else
                it.llTransferDescription.visibility = View.GONE
        }
    }

    /**
     * Same as updateTransactionDescriptionView, applied to the asset source section and
     * mapAssetSources.
     */
    private fun updateAssetSourceView(assetSourceField: FormField?) {

        binding?.let {
            if (assetSourceField != null) {

                it.llAssetSource.visibility = View.VISIBLE

                assetSourceField.title?.let { title ->
                    it.tvAssetSourceTitle.text = title.value
                    it.tvAssetSource.text = title.value
                    it.tvAssetSourceOtherTitle.text = "${
                        title.value
                    } (${
                        getString(R.string.other)
                    })"
                    it.edtAssetSourceOther.hint = title.value
                }
                mapAssetSources.clear()
                assetSourceField.dropdownOptions?.let { options ->
                    mapAssetSources.addAll(options)
                }

            } else
                it.llAssetSource.visibility = View.GONE
        }
    }


    companion object {
        @JvmStatic
        fun start(launcher: ActivityResultLauncher<Intent>, from: Activity) {
            val intent = Intent(from,TravelRuleAssetSourceActivity::class.java)
            launcher.launch(intent)
        }
    }
}

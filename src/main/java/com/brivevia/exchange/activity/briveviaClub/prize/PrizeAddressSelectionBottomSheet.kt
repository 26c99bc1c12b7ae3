/*
 * Collects a size, an address and free text for a prize purchase, then hands the chosen ids and
 * text to a callback supplied by the caller. newInstance copies every option into plain fields
 * before the sheet is shown, and initViews reads them once the view exists, revealing only the
 * sections whose flags are true. The size and address pickers are AlertDialog lists that set
 * selectedSizeId or selectedAddressId along with the visible label. onSubmit checks those ids
 * against the flags, then dismisses and calls mOnSelect. A nested add-address sheet appends to the
 * local address copy and reports the whole list back through mOnAddressListUpdated.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogPrizeAddressSelectionBinding
import com.brivevia.exchange.model.briveviaClub.BCAddress
import com.brivevia.exchange.model.briveviaClub.BCPrizeSize
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Modal bottom sheet for selecting address, size and/or note before buying a prize.
 * Shows/hides sections based on what the prize requires.
 */
class PrizeAddressSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every later use goes through ?. so a
     * dialog tap after the view is gone still stores the id but skips the label update.
     */
    private var binding: DialogPrizeAddressSelectionBinding? = null

    /**
     * initViews only ever sets sections VISIBLE, so a false flag leaves a section as the layout
     * declares it; onSubmit also requires a selection only for flags that are true.
     */
    private var mHasSize = false
    private var mHasAddress = false
    private var mHasFreeText = false

    private var mSizeLabelTitle: String? = null
    private var mSizePlaceHolder: String? = null
    private var mFreeTextTitle: String? = null
    private var mButtonTitle: String? = null

    private var mSizes: List<BCPrizeSize>? = null
    /**
     * A mutable copy made in newInstance, so openAddNewAddress can append without touching the
     * caller's list.
     */
    private var mAddresses: MutableList<BCAddress>? = null

    /**
     * Null means nothing picked yet; a pick is only possible through a section whose flag is true,
     * so these stay null for disabled sections when passed to mOnSelect.
     */
    private var selectedSizeId: Int? = null
    private var selectedAddressId: Int? = null

    private var mOnSelect: ((addressId: Int?, sizeId: Int?, freeText: String?) -> Unit)? = null
    private var mOnAddressListUpdated: ((List<BCAddress>) -> Unit)? = null

    init {
        // Runs in init so the style is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPrizeAddressSelectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.apply {
            // Size section
            if (mHasSize) {
                llSizeSection.visibility = View.VISIBLE
                // With no label or placeholder, both the title and the value show the same
                // select-size text.
                tvSizeTitle.text = mSizeLabelTitle ?: getString(R.string.up_select_size)
                tvSizeValue.text = mSizePlaceHolder ?: getString(R.string.up_select_size)
                cvSizeSelector.setOnClickListener { showSizeSelector() }
            }

            // Address section
            if (mHasAddress) {
                llAddressSection.visibility = View.VISIBLE
                updateAddressText()
                cvAddressSelector.setOnClickListener { showAddressSelector() }
            }

            // Free text section
            if (mHasFreeText) {
                llFreeTextSection.visibility = View.VISIBLE
                tvFreeTextTitle.text = mFreeTextTitle ?: ""
            }

            btnBuyPrize.text = mButtonTitle ?: getString(R.string.up_buy_prize)
            btnBuyPrize.setOnClickListener { onSubmit() }
        }
    }

    private fun showSizeSelector() {
        val sizes = mSizes
        if (sizes.isNullOrEmpty()) {
            Toast.makeText(context, getString(R.string.up_no_size_available), Toast.LENGTH_SHORT).show()
            return
        }

        // Null titles become empty strings rather than being dropped, so the dialog's which index
        // always matches an entry in sizes.
        val sizeNames = sizes.map { it.title ?: "" }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(mSizePlaceHolder ?: getString(R.string.up_select_size))
        builder.setItems(sizeNames) { dialog, which ->
            val selectedSize = sizes[which]
            // A size with remainingStock of 0 or less is still listed but rejected on tap: a toast
            // appears, the dialog closes and any earlier selection is kept; a null stock counts as
            // available.
            if (selectedSize.remainingStock != null && selectedSize.remainingStock!! <= 0) {
                Toast.makeText(context, getString(R.string.up_stock_empty, selectedSize.title ?: ""), Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                return@setItems
            }
            selectedSizeId = selectedSize.sizeId
            binding?.tvSizeValue?.text = selectedSize.title
            // The label turns white once it shows a real choice instead of the prompt.
            binding?.tvSizeValue?.setTextColor(resources.getColor(R.color.white, null))
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.up_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun showAddressSelector() {
        val addresses = mAddresses
        // With no saved addresses, the list is skipped and the add form opens directly.
        if (addresses.isNullOrEmpty()) {
            openAddNewAddress()
            return
        }

        val displayNames = addresses.map { it.title ?: it.displayAddress }
        // The add option sits at index addresses.size; with two addresses, which == 2 means add
        // new, while 0 and 1 pick an address.
        val allOptions = displayNames + getString(R.string.up_add_new_address)

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.up_select_address))
        builder.setItems(allOptions.toTypedArray()) { dialog, which ->
            if (which == addresses.size) {
                // "Add New" option
                openAddNewAddress()
            } else {
                val selectedAddress = addresses[which]
                selectedAddressId = selectedAddress.addressId
                binding?.tvAddressValue?.text = displayNames[which]
                binding?.tvAddressValue?.setTextColor(resources.getColor(R.color.white, null))
            }
            // The picker closes in both branches; the add sheet is a separate child fragment, so
            // it stays open.
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.up_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun openAddNewAddress() {
        // When the new address arrives, the list is created if null, the address is appended and
        // selected, and the parent gets a snapshot via toList, not the live list.
        AddNewAddressBottomSheet.newInstance { newAddress ->
            // Add to existing list
            if (mAddresses == null) mAddresses = mutableListOf()
            mAddresses!!.add(newAddress)
            selectedAddressId = newAddress.addressId
            binding?.tvAddressValue?.text = newAddress.title ?: newAddress.displayAddress
            binding?.tvAddressValue?.setTextColor(resources.getColor(R.color.white, null))
            // Notify parent of the updated list
            mOnAddressListUpdated?.invoke(mAddresses!!.toList())
        }.show(childFragmentManager, "add_new_address")
    }

    private fun updateAddressText() {
        val addresses = mAddresses
        // This only sets the starting prompt: add when the list is empty, select otherwise; a
        // later choice overwrites it.
        if (addresses.isNullOrEmpty()) {
            binding?.tvAddressValue?.text = getString(R.string.up_add_new_address)
        } else {
            binding?.tvAddressValue?.text = getString(R.string.up_select_address)
        }
    }

    private fun onSubmit() {
        // Validate size
        if (mHasSize && selectedSizeId == null) {
            // The message joins the size label, or the fallback, with the lowercased choose
            // string.
            Toast.makeText(context, (mSizeLabelTitle ?: getString(R.string.up_select_size)) + " " + getString(R.string.up_choose).lowercase(), Toast.LENGTH_SHORT).show()
            return
        }

        // Validate address
        if (mHasAddress && selectedAddressId == null) {
            Toast.makeText(context, getString(R.string.up_select_address), Toast.LENGTH_SHORT).show()
            return
        }

        // The text is trimmed, so input of only spaces arrives as an empty string, not null; null
        // is passed only when the section is disabled.
        val freeText = if (mHasFreeText) binding?.etFreeText?.text?.toString()?.trim() else null

        // The sheet is dismissed before the callback runs, so the caller acts after the sheet has
        // been asked to close.
        dismiss()
        mOnSelect?.invoke(selectedAddressId, selectedSizeId, freeText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The lists and callbacks are stored as given, except addresses, which is copied into a
         * mutable list; onAddressListUpdated may be omitted.
         */
        fun newInstance(
            hasSize: Boolean,
            hasAddress: Boolean,
            hasFreeText: Boolean,
            sizeLabelTitle: String?,
            sizePlaceHolder: String?,
            freeTextTitle: String?,
            buttonTitle: String?,
            sizes: List<BCPrizeSize>?,
            addresses: List<BCAddress>?,
            onSelect: (addressId: Int?, sizeId: Int?, freeText: String?) -> Unit,
            onAddressListUpdated: ((List<BCAddress>) -> Unit)? = null
        ): PrizeAddressSelectionBottomSheet {
            val sheet = PrizeAddressSelectionBottomSheet()
            sheet.mHasSize = hasSize
            sheet.mHasAddress = hasAddress
            sheet.mHasFreeText = hasFreeText
            sheet.mSizeLabelTitle = sizeLabelTitle
            sheet.mSizePlaceHolder = sizePlaceHolder
            sheet.mFreeTextTitle = freeTextTitle
            sheet.mButtonTitle = buttonTitle
            sheet.mSizes = sizes
            sheet.mAddresses = addresses?.toMutableList()
            sheet.mOnSelect = onSelect
            sheet.mOnAddressListUpdated = onAddressListUpdated
            return sheet
        }
    }
}

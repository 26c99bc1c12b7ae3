/*
 * Shows a success bottom sheet built from a description, a list of extra info rows, an action
 * button text and a close button text, all passed to newInstance and kept in private fields. When
 * the view is created, initViews shows or hides each part depending on whether its value is empty,
 * and then initListener wires the two buttons to the optional Listener. Either button first
 * notifies the listener and then dismisses the sheet.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.SuccessExtraInfoAdapter
import com.brivevia.exchange.databinding.DialogSuccessBottomsheetBinding
import com.brivevia.exchange.model.SuccessExtraInfoModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuccessBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. initViews and initListener reach it through binding?.apply, so they do
     * nothing while it is null.
     */
    private var binding: DialogSuccessBottomsheetBinding? = null

    companion object {
        /**
         * Every parameter has a default, so callers pass only what they need. An empty value hides
         * its part of the sheet, except the close text, which falls back to a stock label.
         */
        fun newInstance(
            description: String = "",
            extraInfos: List<SuccessExtraInfoModel> = emptyList(),
            actionButtonText: String = "",
            closeButtonText: String = "",
            listener: Listener? = null
        ): SuccessBottomSheet {
            // Values live only in fields, not in the arguments Bundle, so a sheet re-created by
            // the framework has lost them and onCreate closes it.
            return SuccessBottomSheet().apply {
                this.description = description
                this.extraInfos = extraInfos
                this.actionButtonText = actionButtonText
                this.closeButtonText = closeButtonText
                this.listener = listener
            }
        }
    }

    private var description = ""
    private var extraInfos = emptyList<SuccessExtraInfoModel>()
    private var actionButtonText = ""
    private var closeButtonText = ""
    private var listener: Listener? = null

    init {
        // setStyle has to take effect before the dialog is built, so it runs at construction,
        // ahead of onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show passes null here, so only an instance restored by the framework is closed,
        // since its fields are back at their defaults.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogSuccessBottomsheetBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
    }

    private fun initViews() {
        binding?.apply {
            // Only a truly empty string hides a part; a string of spaces is not empty and is still
            // shown.
            if (description.isEmpty()) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = description
            }

            if (extraInfos.isEmpty()) {
                rvSuccessExtraInfo.visibility = View.GONE
            } else {
                rvSuccessExtraInfo.visibility = View.VISIBLE
                rvSuccessExtraInfo.adapter = SuccessExtraInfoAdapter(extraInfos)
            }

            if (actionButtonText.isEmpty()) {
                btnAction.visibility = View.GONE
            } else {
                btnAction.visibility = View.VISIBLE
                btnAction.text = actionButtonText
            }

            if (closeButtonText.isEmpty()) {
                // The close button is never hidden. Without a caller text it shows the
                // R.string.kapat label.
                btnClose.text = getString(R.string.kapat)
            } else {
                btnClose.text = closeButtonText
            }
        }
    }

    private fun initListener() {
        binding?.apply {
            // Only these two buttons call the listener, and closing the sheet any other way calls
            // neither method. The listener runs before dismiss, and with no listener a tap just
            // closes the sheet.
            btnAction.setOnClickListener {
                listener?.onActionButtonClick()
                this@SuccessBottomSheet.dismiss()
            }

            btnClose.setOnClickListener {
                listener?.onCloseButtonClick()
                this@SuccessBottomSheet.dismiss()
            }
        }
    }

    interface Listener {
        fun onActionButtonClick()
        fun onCloseButtonClick()
    }
}

/*
 * Shows a titled list of strings in a bottom sheet and passes the tapped string to a callback.
 * newInstance stores the title, list and callback in plain fields of the new dialog, and initViews
 * copies them into the views when the view is created. A tap invokes the callback and then
 * dismisses the dialog.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.SelectionBottomSheetAdapter
import com.brivevia.exchange.databinding.DialogSelectionBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectionBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: DialogSelectionBottomsheetBinding? = null
    private var title: String? = null
    private var listener: ((String) -> Unit)? = null
    /**
     * Null when the dialog was not made through newInstance; initViews then shows an empty list.
     */
    private var selectionList: ArrayList<String>? = null
    private var adapter: SelectionBottomSheetAdapter? = null

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectionBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding?.apply {
            tvTitle.text = title
            // A new adapter is made each time the view is built, replacing the one from any
            // previous view.
            adapter = SelectionBottomSheetAdapter { result ->
                listener?.invoke(result)
                dismiss()
            }
            rvSelection.adapter = adapter
            adapter?.setList(selectionList ?: arrayListOf())
        }
    }

    companion object {

        fun newInstance(
            title: String,
            list: ArrayList<String>,
            listener: (String) -> Unit
        ): SelectionBottomSheetDialog {
            val dialog = SelectionBottomSheetDialog()
            dialog.title = title
            dialog.selectionList = list
            dialog.listener = listener
            return dialog
        }
    }
}

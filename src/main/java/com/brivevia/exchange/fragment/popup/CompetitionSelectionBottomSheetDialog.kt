/*
 * newInstance sets the list, the selected id and the callback in fields, not in arguments.
 * onCreateView only inflates. onViewCreated builds the vertical list with
 * CompetitionDropdownAdapter and passes selectedId, so the adapter gets the current entry. Its
 * callback forwards the tapped item and then dismisses. onDestroyView clears the binding.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.CompetitionDropdownAdapter
import com.brivevia.exchange.databinding.DialogCompetitionBinding
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the competitions to choose from, the current one checked. The tapped competition goes to
 * the listener, then the sheet closes.
 */
class CompetitionSelectionBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: DialogCompetitionBinding? = null
    private var competitionList: List<SimpleCompetitionResponseModel> = emptyList()
    /**
     * Stays -1 unless newInstance sets it.
     */
    private var selectedId: Int = -1
    private var listener: ((SimpleCompetitionResponseModel) -> Unit)? = null

    init {
        // Set in init so the style is in place before the dialog is created. STYLE_NORMAL keeps
        // the dialog frame.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCompetitionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvCompetitionSelection.layoutManager = LinearLayoutManager(requireContext())
            // The list and the id are handed to the adapter as they stand when the view is built.
            rvCompetitionSelection.adapter = CompetitionDropdownAdapter(competitionList, selectedId) { selected ->
                listener?.invoke(selected)
                // The callback runs first, then the dismiss. With no callback, a tap only closes
                // the sheet.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView; nothing in between reads it.
        binding = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
            list: List<SimpleCompetitionResponseModel>,
            selectedId: Int,
            listener: (SimpleCompetitionResponseModel) -> Unit
        ): CompetitionSelectionBottomSheetDialog {
            val dialog = CompetitionSelectionBottomSheetDialog()
            dialog.competitionList = list
            dialog.selectedId = selectedId
            dialog.listener = listener
            return dialog
        }
    }
}

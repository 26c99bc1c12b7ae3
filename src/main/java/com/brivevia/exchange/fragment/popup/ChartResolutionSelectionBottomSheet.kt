package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.ChartResolutionV2Adapter
import com.brivevia.exchange.databinding.DialogChartResolutionSelectionV2Binding
import com.brivevia.exchange.enums.ChartResolutionV2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists every ChartResolutionV2 code. The tapped code goes to the listener, then the sheet closes.
 * Re-created by the system (rotation, process restore), the sheet has lost its listener, so it
 * closes at once; the user opens it again from the chart.
 */
class ChartResolutionSelectionBottomSheet(
    val listener: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogChartResolutionSelectionV2Binding

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChartResolutionSelectionV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val resolutionList = arrayListOf<String>()
        // Rows follow the declaration order of ChartResolutionV2, so reordering the enum constants
        // reorders the list.
        ChartResolutionV2.values().forEach { resolutionList.add(it.code) }
        val chartResolutionSelectionAdapter = ChartResolutionV2Adapter(resolutionList) {
            listener.invoke(it)
            this@ChartResolutionSelectionBottomSheet.dismiss()
        }
        binding.rvChartResolution.adapter = chartResolutionSelectionAdapter
    }

    companion object {

        @JvmStatic
        fun newInstance(listener: (String) -> Unit) = ChartResolutionSelectionBottomSheet(listener)

    }

}

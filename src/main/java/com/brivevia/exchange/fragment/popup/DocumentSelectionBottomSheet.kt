package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DocumentSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how the address document is given: as a PDF file (true) or as an image (false). The
 * choice goes to the listener, then the sheet closes. Re-created by the system (rotation, process
 * restore), the sheet has lost its listener, so it closes at once; the user opens it again from
 * the screen.
 */
class DocumentSelectionBottomSheet(
    val listener: (isPdf: Boolean) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var binding: DocumentSelectionBottomSheetBinding

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DocumentSelectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvDocument.setOnClickListener {
            listener(true)
            this.dismiss()
        }

        binding.tvImage.setOnClickListener {
            listener(false)
            this.dismiss()
        }
    }
}

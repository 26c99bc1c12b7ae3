/*
 * Shows a bottom sheet with an inflated layout and no behaviour of its own, styled with the
 * transparent bottom-sheet theme. The binding exists only from onCreateView to onDestroyView, and
 * the non-null accessor throws if it is read outside that window.
 */
package com.brivevia.exchange.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.LockSuccessBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LockSuccessBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding: LockSuccessBottomSheetDialogBinding? = null
    private val binding: LockSuccessBottomSheetDialogBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LockSuccessBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the style to the BottomSheetDialog constructor applies that theme to the dialog
        // itself rather than only to the inflated layout.
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

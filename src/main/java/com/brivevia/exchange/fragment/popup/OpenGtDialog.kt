/*
 * Shows a frameless, full-width dialog whose view binding exists only between onCreateView and
 * onDestroyView. The listener lives in a field filled only by newInstance, so Start reaches a
 * listener only on an instance built there.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogOpenGtBinding
import com.brivevia.exchange.util.interfaces.ApproveListener

/**
 * Invites the user to get the global exchange app. Start calls the listener (the caller opens
 * the store page) and closes the dialog; the back image only closes it.
 */
class OpenGtDialog : DialogFragment() {

    private var _binding: DialogOpenGtBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var approveListener: ApproveListener? = null

    init {
        // Set in init so the style is in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment puts the root into its own window.
        _binding = DialogOpenGtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startBtn.setOnClickListener {
            // The listener runs first, before dismiss is requested.
            approveListener?.onApprove()
            dismiss()
        }

        binding.backImg.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, to stretch it to the screen width and
        // fit its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(approveListener: ApproveListener): OpenGtDialog {
            val dialog = OpenGtDialog()
            dialog.approveListener = approveListener
            return dialog
        }
    }
}

package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.Unbinder
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogLivenessVerificationBinding
import com.brivevia.exchange.fragment.BaseDialogFragment
import com.brivevia.exchange.util.interfaces.ApproveListener

/**
 * Only the verify button calls the approve listener. The later button just closes the dialog.
 * Re-created by the system (rotation, process restore), the dialog has lost its text and listener,
 * so it closes at once; the user opens it again from the screen.
 */
class LivenessVerificationDialog(
    private val description: String = "",
    private val approveListener: ApproveListener? = null
) : BaseDialogFragment<DialogLivenessVerificationBinding>() {

    private var unbinder: Unbinder? = null

    init {
        // Set in init so the frameless transparent style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        DialogLivenessVerificationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTxt.setText(description)

        binding.laterBtn.setOnClickListener {
            dismiss()
        }

        binding.verifyBtn.setOnClickListener {
            approveListener?.onApprove()
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. It is widened to full width here, while the content
        // decides the height.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    companion object {
        fun newInstance(description: String, approveListener: ApproveListener): LivenessVerificationDialog {
            return LivenessVerificationDialog(description, approveListener)
        }
    }

}

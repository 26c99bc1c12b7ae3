package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.brivevia.exchange.R

/**
 * Tells the user that the account is being moved to the global platform and asks to confirm it
 * with the second factor. Continue closes the dialog and runs the caller's action, which sends
 * the SMS code or opens the code entry; the back image only closes it.
 */
class ToBriveviaGlobalDialog : DialogFragment() {

    private var onContinue: (() -> Unit)? = null

    init {
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_to_brivevia_global, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.title_txt)?.setText(R.string.to_brivevia_global_title)
        view.findViewById<AppCompatTextView>(R.id.description_txt)?.setText(R.string.to_brivevia_global_description)

        view.findViewById<AppCompatButton>(R.id.continue_btn)?.setText(R.string.devam_et)
        view.findViewById<AppCompatButton>(R.id.continue_btn)?.setOnClickListener {
            dismiss()
            onContinue?.invoke()
        }

        view.findViewById<AppCompatImageView>(R.id.back_img)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        fun newInstance(onContinue: () -> Unit): ToBriveviaGlobalDialog {
            val dialog = ToBriveviaGlobalDialog()
            dialog.onContinue = onContinue
            return dialog
        }
    }
}

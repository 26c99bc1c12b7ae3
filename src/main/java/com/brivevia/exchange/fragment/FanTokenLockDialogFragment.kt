/*
 * Shows a confirmation for locking a fan token. newInstance packs the lock model and label texts
 * into arguments and keeps an optional lock callback in a field. onViewCreated fills the fields
 * from the model, picks Turkish or English labels and wires the buttons, and missing arguments
 * close the dialog at once.
 */
package com.brivevia.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogLockFanTokenBinding
import com.brivevia.exchange.model.FanTokenLockModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage
import com.brivevia.exchange.util.loadImage
import java.util.Locale

class FanTokenLockDialogFragment :
    BaseDialogFragment<DialogLockFanTokenBinding>() {

    /**
     * The default action only dismisses. It lives in a field, not in arguments, so a fragment
     * recreated by the system has lost the caller's; onCreate closes such a fragment.
     */
    private var positiveButtonClicked: (DialogFragment) -> Unit = {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system without the lock callback: closed, the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogLockFanTokenBinding {
        return DialogLockFanTokenBinding.inflate(layoutInflater)
    }

    override fun getTheme() = R.style.NoBackgroundDialogTheme

    /**
     * Runs after onViewCreated, so this full-height size replaces the wrap-content height set
     * there, and it also clears dimming on the host activity window.
     */
    override fun onResume() {
        super.onResume()

        activity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Both size updates read the window attributes, change them and set them back so the
        // window applies the change.
        var params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The width fills the screen and the height wraps the content until onResume resizes it.
        var params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams

        // Tapping outside closes the dialog without running the lock callback.
        dialog?.setCanceledOnTouchOutside(true)

        // Both parcelables come from newInstance, and if either is absent the dialog closes before
        // any view is filled.
        val model = arguments?.getParcelable<FanTokenLockModel>(ARG_KEY)
        if (model == null) {
            dismiss()
            return
        }

        val dataLanguage = arguments?.getParcelable<FanTokenLanguage>(ARG_LANG)
        if (dataLanguage == null) {
            dismiss()
            return
        }

        binding.apply {
            tvTokenText.text = model.tokenName
            logo.loadImage(model.tokenLogo)
            tvCategoryText.text = model.category
            tvEventText.text = model.event
            tvLockAmountText.text = model.lockAmount
            tvRatioText.text = model.ratio
        }

        // The callback gets this fragment and runs before dismiss, so it can still use the dialog.
        binding.btnLock.setOnClickListener {
            positiveButtonClicked.invoke(this)
            dismiss()
        }
        // Cancel only closes the dialog, and the lock callback is not run.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Each label takes the tr text when the default locale language is Turkish and the en text
        // for any other language, and the locale is read again for every label.
        binding.tvTokenLabel.text = if (Locale.getDefault()
                .getLanguage() == "tr"
        ) dataLanguage.token.tr else dataLanguage.token.en
        binding.tvLockAmountLabel.text =
            if (Locale.getDefault().getLanguage() == "tr") dataLanguage.stakeAmount.tr else dataLanguage.stakeAmount.en
        binding.tvCategoryLabel.text = if (Locale.getDefault()
                .getLanguage() == "tr"
        ) dataLanguage.category.tr else dataLanguage.category.en
        binding.tvEventLabel.text =
            if (Locale.getDefault().getLanguage() == "tr") dataLanguage.event.tr else dataLanguage.event.en
        binding.tvRatioLabel.text = if (Locale.getDefault()
                .getLanguage() == "tr"
        ) dataLanguage.earningPercent.tr else dataLanguage.earningPercent.en
        binding.btnCancel.text = if (Locale.getDefault()
                .getLanguage() == "tr"
        ) dataLanguage.giveUp.tr else dataLanguage.giveUp.en
        binding.btnLock.text =
            if (Locale.getDefault().getLanguage() == "tr") dataLanguage.lock.tr else dataLanguage.lock.en
    }

    companion object {
        const val TAG = "fan_token_dialog_tag"

        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        private const val ARG_KEY = "argKey"
        private const val ARG_LANG = "ARG_LANG"

        /**
         * A null callback keeps the default, which only dismisses. The model and language go into
         * the arguments, while the callback goes only into the field.
         */
        fun newInstance(
            model: FanTokenLockModel,
            language: FanTokenLanguage,
            positiveButtonClicked: ((DialogFragment) -> Unit)? = null,
        ) = FanTokenLockDialogFragment().also {
            positiveButtonClicked?.let { onClick ->
                it.positiveButtonClicked = onClick
            }
            it.arguments = bundleOf(ARG_KEY to model, ARG_LANG to language)
        }
    }
}

/*
 * Shows a bottom sheet that the user can close only by approving or declining a consent, with an
 * optional detail link. newInstance stores the consent data and the callbacks in plain fields on a
 * new instance. onCreateView inflates the binding, and onViewCreated then locks cancellation and
 * fills the views, using string resources when the title or link title is null. Approve and
 * decline each dismiss the sheet first and then invoke their callback.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogConsentBottomSheetBinding
import com.brivevia.exchange.model.briveviaClub.BCConsentData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConsentBottomSheet : BottomSheetDialogFragment() {

    private var binding: DialogConsentBottomSheetBinding? = null
    private var consent: BCConsentData? = null
    private var onApprove: (() -> Unit)? = null
    private var onDecline: (() -> Unit)? = null
    private var onDetail: ((url: String, title: String) -> Unit)? = null

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogConsentBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside no longer close the sheet, so only the approve and decline
        // buttons dismiss it.
        isCancelable = false
        initViews()
    }

    private fun initViews() {
        // Returns without setting anything if the view binding has already been cleared.
        val b = binding ?: return
        b.tvConsentTitle.text = consent?.consentTitle ?: getString(R.string.up_consent_title)
        b.tvConsentDescription.text = consent?.consentDescription ?: ""

        val url = consent?.consentUrl
        // With a null or empty URL the detail view keeps its layout visibility and gets no click
        // listener.
        if (!url.isNullOrEmpty()) {
            b.tvConsentDetail.visibility = View.VISIBLE
            b.tvConsentDetail.text = consent?.consentUrlTitle ?: getString(R.string.up_detail)
            b.tvConsentDetail.setOnClickListener {
                // Reads the consent again at click time and passes empty strings for a null URL or
                // title. Nothing happens if no onDetail was supplied.
                onDetail?.invoke(consent?.consentUrl ?: "", consent?.consentUrlTitle ?: "")
            }
        }

        b.btnApprove.setOnClickListener {
            // The sheet is already closing when the caller's callback runs, for example when it
            // opens another screen.
            dismiss()
            onApprove?.invoke()
        }

        b.btnDecline.setOnClickListener {
            dismiss()
            onDecline?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone, so later calls to initViews stop at its
        // null check.
        binding = null
    }

    companion object {
        /**
         * onDetail defaults to null, and then tapping the detail link does nothing.
         */
        fun newInstance(
            consent: BCConsentData?,
            onApprove: () -> Unit,
            onDecline: () -> Unit,
            onDetail: ((url: String, title: String) -> Unit)? = null
        ): ConsentBottomSheet {
            return ConsentBottomSheet().apply {
                this.consent = consent
                this.onApprove = onApprove
                this.onDecline = onDecline
                this.onDetail = onDetail
            }
        }
    }
}

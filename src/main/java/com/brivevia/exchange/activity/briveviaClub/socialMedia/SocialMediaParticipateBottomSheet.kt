package com.brivevia.exchange.activity.briveviaClub.socialMedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.BottomSheetSocialMediaParticipateBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SocialMediaParticipateBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so no views are kept once they are
     * destroyed.
     */
    private var binding: BottomSheetSocialMediaParticipateBinding? = null
    private var onYes: (() -> Unit)? = null
    private var onNo: (() -> Unit)? = null

    init {
        // Only the theme is replaced, to give the sheet a transparent background.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore) without its callbacks: closed, the
        // user opens it again from the campaign.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSocialMediaParticipateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnYes?.setOnClickListener {
            // The sheet is dismissed before the callback runs. If the callback is null, the tap
            // only closes the sheet.
            dismiss()
            onYes?.invoke()
        }
        binding?.btnNo?.setOnClickListener {
            dismiss()
            onNo?.invoke()
        }
    }

    companion object {
        /**
         * Both callbacks are stored on the new instance and run once per tap. They are not saved,
         * so a sheet re-created by the system closes in onCreate.
         */
        fun newInstance(
            onYes: () -> Unit,
            onNo: () -> Unit
        ): SocialMediaParticipateBottomSheet {
            return SocialMediaParticipateBottomSheet().apply {
                this.onYes = onYes
                this.onNo = onNo
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

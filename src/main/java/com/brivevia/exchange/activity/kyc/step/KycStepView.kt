/*
 * A row view for one verification step, with an icon, a text and a KycStepButton. The constructor
 * inflates the row, reads the icon, text and status attributes, and applies the icon and text. The
 * status attribute is applied only in the layout editor preview. At runtime, setStepStatus must be
 * called to set the status button and show it.
 */
package com.brivevia.exchange.activity.kyc.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewKycStepBinding

class KycStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewKycStepBinding

    init {

        binding = ViewKycStepBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.KycStepView
        )

        // Without an icon attribute the row falls back to ic_id_card, and a missing text becomes
        // an empty string.
        val iconResId = typedArray.getResourceId(
            R.styleable.KycStepView_kycStepIcon,
            R.drawable.ic_id_card
        )

        val stepText = typedArray.getString(
            R.styleable.KycStepView_kycStepText
        ) ?: ""

        val statusOrdinal = typedArray.getInteger(
            R.styleable.KycStepView_kycStepStatus, KycStepStatus.NotVerified.ordinal
        )

        val status = KycStepStatus.values()[statusOrdinal]

        typedArray.recycle()

        setIcon(iconResId)
        setText(stepText)

        if (isInEditMode) {
            setStepStatus(status)
        }
    }

    fun setIcon(iconResId: Int) {
        binding.ivKycStepIcon.setImageResource(iconResId)
    }

    fun setText(text: String) {
        binding.tvKycStepText.setText(text)
    }

    /**
     * Besides updating the status button, this also makes it visible, so callers need no separate
     * visibility change.
     */
    fun setStepStatus(status: KycStepStatus) {
        binding.apply {
            btnKycStepStatus.setStatus(status)
            btnKycStepStatus.visibility = VISIBLE
        }
    }
}

/*
 * A compound view that shows one verification step's status as a pill made of a background, an
 * icon and a label. The constructor inflates the button layout into itself and reads an optional
 * status attribute, stored as an enum ordinal. It then hands that status to setStatus. Other code,
 * such as KycStepView, changes the status later by calling setStatus directly.
 */
package com.brivevia.exchange.activity.kyc.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewKycStepButtonBinding

class KycStepButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewKycStepButtonBinding

    init {
        binding = ViewKycStepButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.KycStepButton
        )

        // The attribute holds the ordinal of a KycStepStatus and defaults to NotVerified; for
        // example, a value of 1 maps to InReview through values()[1].
        val statusOrdinal = typedArray.getInteger(
            R.styleable.KycStepButton_kycStepButtonStatus,
            KycStepStatus.NotVerified.ordinal
        )

        val status = KycStepStatus.values()[statusOrdinal]

        // The typed array is recycled as soon as the value has been read, because it is a pooled
        // resource that must not be used afterwards.
        typedArray.recycle()

        setStatus(status = status)
    }


    /**
     * Replaces the background, icon, label and label colour together for the given status, so each
     * call fully overwrites the previous look; orange goes with NotVerified, blue_v2 with InReview
     * and white with Verified.
     */
    fun setStatus(status: KycStepStatus) {
        binding.apply {
            val orangeColor =
                ContextCompat.getColor(context, R.color.orange)
            val blueV2Color =
                ContextCompat.getColor(context, R.color.blue_v2)
            val whiteColor =
                ContextCompat.getColor(context, R.color.white)

            when (status) {
                KycStepStatus.NotVerified -> {
                    root.setBackgroundResource(R.drawable.bg_kyc_step_button_not_verified)
                    ivKycStepButtonIcon.setImageResource(R.drawable.ic_warning_orange_v2)
                    tvKycStepButtonText.setText(R.string.not_verified)
                    tvKycStepButtonText.setTextColor(orangeColor)
                }
                KycStepStatus.InReview -> {
                    root.setBackgroundResource(R.drawable.bg_kyc_step_button_in_review)
                    ivKycStepButtonIcon.setImageResource(R.drawable.ic_in_review)
                    tvKycStepButtonText.setText(R.string.in_review)
                    tvKycStepButtonText.setTextColor(blueV2Color)
                }
                KycStepStatus.Verified -> {
                    root.setBackgroundResource(R.drawable.bg_kyc_step_button_verified)
                    ivKycStepButtonIcon.setImageResource(R.drawable.ic_approved_v2)
                    tvKycStepButtonText.setText(R.string.verified)
                    tvKycStepButtonText.setTextColor(whiteColor)
                }
            }
        }
    }
}

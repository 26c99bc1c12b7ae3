package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivevia.exchange.databinding.VerticalCardViewBinding

/**
 * Card with an icon above a label (vertical_card_view), used as a shortcut button on the account
 * page. The icon and label come from android:src and android:text in the layout.
 */
class VerticalCardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = VerticalCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // obtainStyledAttributes needs the attribute ids in ascending order: src comes before text.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        val icon = typedArray.getDrawable(0)
        if (icon != null) {
            binding.vcvImg.setImageDrawable(icon)
        }
        binding.vcvTxt.text = typedArray.getText(1)
        typedArray.recycle()
        isClickable = true
        isFocusable = true
    }
}

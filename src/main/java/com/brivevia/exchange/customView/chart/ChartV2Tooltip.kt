/*
 * Shows one candle's time and open, high, low and close values as an overlay that starts hidden;
 * callers show it by passing values to updateTooltip and hide it again with hideTooltip.
 */
package com.brivevia.exchange.customView.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivevia.exchange.databinding.ViewChartv2TooltipBinding
import com.brivevia.exchange.util.Constant

class ChartV2Tooltip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the tooltip layout becomes a child of this
     * FrameLayout.
     */
    private val binding =
        ViewChartv2TooltipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        hideTooltip()
    }

    fun updateTooltip(time: String, open: String, high: String, low: String, close: String) {
        binding.tvTimeValue.text = time
        // Each price string goes through the same formatter with true, while the time is shown
        // exactly as given.
        binding.tvOpenValue.text = Constant.formatPriceStringFor5Digit(open, true)
        binding.tvHighValue.text = Constant.formatPriceStringFor5Digit(high, true)
        binding.tvLowValue.text = Constant.formatPriceStringFor5Digit(low, true)
        binding.tvCloseValue.text = Constant.formatPriceStringFor5Digit(close, true)
        visibility = VISIBLE
    }

    fun hideTooltip() {
        visibility = GONE
    }
}

package com.brivevia.exchange.customView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * Row of equal-width text segments of which exactly one is selected. Segments are created as
 * setText names them (index 0, 1, ...). A tap selects its segment and reports the index to the
 * listener; setting selectedIndex in code changes the selection without reporting it.
 */
class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSegmentItemSelectedListener {
        fun onSegmentItemSelected(index: Int)

        // A tap on the segment that is already selected.
        fun onSegmentItemReselected(index: Int) {}
    }

    private val segments = arrayListOf<AppCompatTextView>()
    private var listener: OnSegmentItemSelectedListener? = null

    var selectedIndex: Int = 0
        set(value) {
            field = value
            updateSegments()
        }

    init {
        orientation = HORIZONTAL
        val padding = dp(4)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = dp(8).toFloat()
            setColor(Color.argb(40, 0, 0, 0))
        }
    }

    fun setText(index: Int, text: String) {
        while (segments.size <= index) {
            addSegment()
        }
        segments[index].text = text
    }

    fun setOnSegmentItemSelectedListener(listener: OnSegmentItemSelectedListener?) {
        this.listener = listener
    }

    private fun addSegment() {
        val index = segments.size
        val segment = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(dp(8), dp(8), dp(8), dp(8))
            setOnClickListener {
                // A tap on the selected segment changes nothing and is reported as a reselect.
                if (selectedIndex != index) {
                    selectedIndex = index
                    listener?.onSegmentItemSelected(index)
                } else {
                    listener?.onSegmentItemReselected(index)
                }
            }
        }
        segments.add(segment)
        addView(segment, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        updateSegments()
    }

    private fun updateSegments() {
        segments.forEachIndexed { i, segment ->
            val selected = i == selectedIndex
            segment.isSelected = selected
            segment.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            segment.setTextColor(if (selected) Color.BLACK else Color.DKGRAY)
            segment.background = if (selected) {
                GradientDrawable().apply {
                    cornerRadius = dp(6).toFloat()
                    setColor(Color.WHITE)
                }
            } else {
                null
            }
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}

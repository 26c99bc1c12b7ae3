/*
 * Option tile that behaves like a radio button among its siblings. A tap selects it, clears every
 * other TravelRuleSelectionView in the same LinearLayoutCompat parent and notifies a listener. Its
 * label comes from a styled XML attribute, and the selection state sets the background and text
 * color.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewTravelRuleSelectionBinding

class TravelRuleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewTravelRuleSelectionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var selectedState = false

    /**
     * This is invoked only with true, and only when a tap moves this view from unselected to
     * selected. Calls to setSelectedState and clears from sibling tiles never trigger it.
     */
    private var onSelectionChanged: ((Boolean) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TravelRuleSelectionView,
            0,
            0
        )

        val text = typedArray.getString(R.styleable.TravelRuleSelectionView_travelRuleSelectionText)

        setText(text)

        typedArray.recycle()

        setOnClickListener { selectThis() }
    }

    private fun selectThis() {
        // Tapping a tile that is already selected does nothing, so the listener fires once for
        // each real change.
        if (!selectedState) {
            setSelectedState(true)
            unselectSiblings()
            onSelectionChanged?.invoke(true)
        }
    }

    fun setText(text: String?) = binding.tvText.setText(text)

    fun setSelectedState(selected: Boolean) {
        selectedState = selected

        binding.apply {
            root.setBackgroundResource(
                if (selected) R.drawable.bg_travel_rule_selection_selected
                else R.drawable.bg_travel_rule_selection_unselected
            )
            tvText.setTextColor(
                ContextCompat.getColor(
                    root.context, if (selected) R.color.white_v2 else R.color.light_grey_v2
                )
            )
        }
    }

    private fun unselectSiblings() {
        // Siblings are cleared only under a LinearLayoutCompat parent. Under any other parent
        // type, no sibling is touched.
        val parentView = parent as? LinearLayoutCompat ?: return

        for (i in 0 until parentView.childCount) {
            val child = parentView.getChildAt(i)

            if (child is TravelRuleSelectionView && child != this) {
                child.setSelectedState(false)
            }
        }
    }

    fun isSelectedState() = selectedState

    fun setOnSelectionChangedListener(listener: (Boolean) -> Unit) {
        onSelectionChanged = listener
    }
}

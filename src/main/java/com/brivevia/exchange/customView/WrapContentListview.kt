package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that takes the full height of its rows instead of scrolling, so it can sit inside a
 * ScrollView next to other content. Every row is laid out, so it suits short lists such as notes
 * and recent transactions.
 */
class WrapContentListview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size MeasureSpec can carry, with AT_MOST, makes ListView measure all rows.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}

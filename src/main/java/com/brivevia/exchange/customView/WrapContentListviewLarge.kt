package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.ListView

/**
 * Full-height ListView for long lists whose rows differ in height (form questions with inputs).
 * Each row is measured against the list's own width and the heights are summed with the
 * dividers, so rows that wrap text over several lines are not cut off.
 */
class WrapContentListviewLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val listAdapter = adapter ?: return
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val childWidthSpec = MeasureSpec.makeMeasureSpec(maxOf(width, 0), MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        var totalHeight = paddingTop + paddingBottom
        var convertView: View? = null
        var lastViewType = -1
        for (i in 0 until listAdapter.count) {
            // Rows of one view type reuse one measuring view.
            val viewType = listAdapter.getItemViewType(i)
            if (viewType != lastViewType) {
                convertView = null
                lastViewType = viewType
            }
            val row = listAdapter.getView(i, convertView, this)
            if (row.layoutParams == null) {
                row.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            }
            row.measure(childWidthSpec, childHeightSpec)
            totalHeight += row.measuredHeight
            convertView = row
        }
        if (listAdapter.count > 1) {
            totalHeight += dividerHeight * (listAdapter.count - 1)
        }
        setMeasuredDimension(measuredWidth, totalHeight)
    }
}

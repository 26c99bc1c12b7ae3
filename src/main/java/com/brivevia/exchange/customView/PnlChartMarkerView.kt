/*
 * Chart marker that shows an entry's String data payload, centered horizontally on the highlighted
 * point and pinned to the top of the chart.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.widget.TextView
import com.brivevia.exchange.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class PnlChartMarkerView(context: Context) : MarkerView(context, R.layout.view_pnl_chart_marker) {
    private val tvContent: TextView by lazy {
        findViewById(R.id.tvMarkerContent)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Entries whose data is not a String leave the previous label in place.
        if (e?.data is String) {
            tvContent.text = e.data as String;
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), 0F)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = -(width / 2f)

        // A y offset of -posY puts the marker's top at y = 0, whatever the point's height.
        return MPPointF(offset, -posY)
    }
}

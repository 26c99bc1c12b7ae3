/*
 * Draws a row of small filled dots across the full view width just below the text baseline, then
 * lets the normal text view draw its text on top, with the dot color taken from the current text
 * color on each draw.
 */
package com.brivevia.exchange.customView.dottedUnderlineText

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DottedUnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint: Paint
    private val textBounds: Rect

    init {
        paint = Paint().apply {
            style = Paint.Style.FILL
            color = currentTextColor
            isAntiAlias = true
        }

        textBounds = Rect()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor

        // Draw the dotted line
        val baseline = baseline
        val startX = 0f
        val endX = width.toFloat()
        // Dot centers sit 5 pixels below the baseline, so a baseline at y = 30 puts them at y =
        // 35.
        val endY = baseline + 1f + 4
        val interval = 4
        var currentX = startX
        // Centers step by 4 pixels from 0, so a 10-pixel-wide view gets dots at 0, 4 and 8.
        while (currentX < endX) {
            canvas.drawCircle(currentX, endY, 1f, paint)
            currentX += interval.toFloat()
        }

        super.onDraw(canvas)
    }
}

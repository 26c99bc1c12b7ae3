/*
 * Draws a fading stroke that travels around a rounded-rectangle outline inset by half the stroke
 * width. rebuildPath turns the current size, corner radius and border width into a closed path and
 * caches its length. onDraw cuts the snake out of that path as segmentCount pieces, starting at
 * currentProgress, with each piece's opacity following a sine curve. A ValueAnimator moves
 * currentProgress from 0 to 1 in a loop; it starts on attach or when the view becomes visible and
 * stops on detach or when hidden, and setProgress places the snake by hand.
 */
package com.brivevia.exchange.customView.userPoint

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import kotlin.math.sin

/**
 * Rounded rectangle border üzerinde kayan, fade in/out yapan bir renk bloğu.
 * Button, CardView veya düz View ile bağımsız olarak kullanılabilir.
 */
class SnakeBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One paint is shared by every segment; onDraw rewrites its alpha per piece, and round caps
     * soften the joins between pieces.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }

    private val borderPath = Path()
    private val pathMeasure = PathMeasure()
    private val segmentPath = Path()
    private val rectF = RectF()

    /**
     * Remains 0 until a path with positive size is built; onDraw draws nothing while it is 0.
     */
    private var totalPathLength: Float = 0f
    /**
     * Fraction of the path length, 0 to 1, where the snake's tail begins.
     */
    private var currentProgress: Float = 0f
    private var animator: ValueAnimator? = null
    /**
     * Lets startAnimation ignore repeated calls from attach and visibility changes, so the loop is
     * not restarted.
     */
    private var isAnimating = false

    // Konfigüre edilebilir attribute'lar
    var snakeColor: Int = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    var cornerRadiusPx: Float = 16f * resources.displayMetrics.density
        set(value) {
            field = value
            rebuildPath()
            invalidate()
        }

    var borderWidthPx: Float = 2f * resources.displayMetrics.density
        set(value) {
            field = value
            paint.strokeWidth = value
            rebuildPath()
            invalidate()
        }

    /** Yılan segmentlerinin path üzerinde kapladığı oran (varsayılan 0.4) */
    var snakeLengthRatio: Float = 0.4f
        set(value) {
            // Clamped: 0 becomes 0.01 and anything above 1 becomes 1.
            field = value.coerceIn(0.01f, 1f)
            invalidate()
        }

    /** Yumuşak fade için yılan boyunca segment sayısı (varsayılan 20) */
    var segmentCount: Int = 20
        set(value) {
            // Values below 2 become 2.
            field = value.coerceAtLeast(2)
            invalidate()
        }

    var animationDurationMs: Long = 3000L
    var autoStart: Boolean = true

    init {
        // Assignment in a property initializer does not run the setter, so the stroke width is
        // copied to the paint here.
        paint.strokeWidth = borderWidthPx
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.SnakeBorderView, defStyleAttr, 0)
            // These assignments run the setters; while the width is still 0, rebuildPath resets
            // the path and returns early.
            snakeColor = a.getColor(R.styleable.SnakeBorderView_snakeColor, snakeColor)
            cornerRadiusPx = a.getDimension(R.styleable.SnakeBorderView_snakeCornerRadius, cornerRadiusPx)
            borderWidthPx = a.getDimension(R.styleable.SnakeBorderView_snakeBorderWidth, borderWidthPx)
            snakeLengthRatio = a.getFloat(R.styleable.SnakeBorderView_snakeLengthRatio, snakeLengthRatio)
            animationDurationMs = a.getInt(R.styleable.SnakeBorderView_snakeAnimationDuration, animationDurationMs.toInt()).toLong()
            autoStart = a.getBoolean(R.styleable.SnakeBorderView_snakeAutoStart, autoStart)
            a.recycle()
        }
        paint.color = snakeColor
        paint.strokeWidth = borderWidthPx
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rebuildPath()
    }

    private fun rebuildPath() {
        borderPath.reset()
        // Insetting by half the stroke width keeps the whole stroke inside the view bounds.
        val inset = borderWidthPx / 2f
        rectF.set(
            inset,
            inset,
            width - inset,
            height - inset
        )
        // With no positive size, the path is left empty and measuring is skipped.
        if (rectF.width() <= 0 || rectF.height() <= 0) return
        borderPath.addRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, Path.Direction.CW)
        pathMeasure.setPath(borderPath, true)
        totalPathLength = pathMeasure.length
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalPathLength <= 0f) return

        // With the defaults of 0.4 and 20, each piece covers 0.02 of the path.
        val segmentSpan = snakeLengthRatio / segmentCount
        for (i in 0 until segmentCount) {
            val segmentStart = i.toFloat() * segmentSpan + currentProgress
            val segmentEnd = (i + 1).toFloat() * segmentSpan + currentProgress

            // Sinüs eğrisiyle alfa: uçlarda 0, ortada en yüksek
            val fraction = (i + 0.5f) / segmentCount
            // Piece 0 has fraction 0.025, giving sin ≈ 0.078 and alpha 20; piece 9 has 0.475,
            // giving about 254. Both ends fade toward 0.
            val alpha = (sin(Math.PI * fraction) * 255).toInt().coerceIn(0, 255)
            paint.alpha = alpha

            // The modulo wraps positions past the end: at progress 0.7, the last piece spans 1.08
            // to 1.10 and maps to 0.08 to 0.10 of the length.
            val startD = (segmentStart % 1f) * totalPathLength
            val endD = (segmentEnd % 1f) * totalPathLength

            segmentPath.reset()
            // A piece spanning 0.99 to 1.01 gives startD near the end and endD near 0, so it is
            // drawn as a tail piece plus a head piece.
            if (startD <= endD) {
                // startWithMoveTo is true, so each piece starts its own contour instead of
                // connecting to the previous one.
                pathMeasure.getSegment(startD, endD, segmentPath, true)
            } else {
                // Segment path sonunu aşıyor - iki parçaya böl
                pathMeasure.getSegment(startD, totalPathLength, segmentPath, true)
                pathMeasure.getSegment(0f, endD, segmentPath, true)
            }
            canvas.drawPath(segmentPath, paint)
        }
    }

    fun startAnimation() {
        if (isAnimating) return
        isAnimating = true
        // Clears any animator left behind before a new one is created.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDurationMs
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Linear timing with RESTART makes progress jump from 1 back to 0; on the closed
                // path this looks continuous.
                currentProgress = it.animatedFraction
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        isAnimating = false
        animator?.cancel()
        animator = null
    }

    /** Animasyonu manuel konumlandır (0f..1f). */
    fun setProgress(progress: Float) {
        // Kotlin's % keeps the dividend's sign, so -0.25 stays -0.25 and the next line turns it
        // into 0.75.
        currentProgress = progress % 1f
        if (currentProgress < 0f) currentProgress += 1f
        // Builds the path if a size is known but no path has been measured yet.
        if (totalPathLength <= 0f && width > 0 && height > 0) {
            rebuildPath()
        }
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startAnimation()
    }

    override fun onDetachedFromWindow() {
        // Stopped before super so the animator no longer invalidates a detached view.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility may describe an ancestor, so the view's own visibility and attachment are
        // checked too; any hidden state stops the loop, whatever autoStart is.
        if (visibility == VISIBLE && autoStart && isAttachedToWindow && getVisibility() == VISIBLE) startAnimation()
        else if (visibility != VISIBLE) stopAnimation()
    }
}

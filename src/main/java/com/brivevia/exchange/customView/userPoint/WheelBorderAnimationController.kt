/*
 * Runs a repeating animation loop on the main thread: a decelerating spin that advances the border
 * view's progress, then the prize image scales in, holds, and fades out while growing, then a
 * random pause before the next spin. A loop starts only after startCycle has been called and the
 * border view is attached and has a non-zero size. The attach and layout callbacks retry the
 * start, and detaching stops everything. Each stage checks isRunning before chaining to the next,
 * so stopAll ends the loop at whatever stage it is in. baseProgress carries the accumulated
 * progress so each spin continues from where the last one ended.
 */
package com.brivevia.exchange.customView.userPoint

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import kotlin.random.Random

/**
 * Kontrolcü: Çark kutusunun çevresinde yılan ışığı yavaşlayarak döner.
 * Döngü bittiğinde çark kutusunun üzerinde ödül kutusu açılır (pop-in), kısa beklenir,
 * ardından ödül kutusu yok olur (pop-out), 2–5 sn rastgele bekleyip tekrar çark tekerleği dönmeye başlar.
 */
class WheelBorderAnimationController(
    private val snakeBorderView: SnakeBorderView,
    private val prizeOverlay: ImageView,
) {

    /**
     * Durations are in milliseconds. BASE_DURATION_MS turns the spin length into seconds, so
     * INITIAL_SPEED is progress units per second at the start of a spin.
     */
    companion object {
        private const val DECEL_DURATION_MS = 2500L
        private const val POP_IN_DURATION_MS = 500L
        private const val HOLD_DURATION_MS = 1500L
        private const val POP_OUT_DURATION_MS = 500L
        private const val RANDOM_DELAY_MIN = 2000L
        /**
         * Random.nextLong excludes its upper bound, so pauses range from 2000 to 5000 ms
         * inclusive.
         */
        private const val RANDOM_DELAY_MAX = 5001L
        private const val BASE_DURATION_MS = 1000f
        private const val INITIAL_SPEED = 3f
        private const val POP_OUT_SCALE_END = 1.3f
    }

    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var decelAnimator: ValueAnimator? = null
    private var baseProgress: Float = 0f
    /**
     * Seeded from the current state because the attach listener only reports later changes.
     */
    private var isAttached = ViewCompat.isAttachedToWindow(snakeBorderView)

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            isAttached = true
            tryStart()
        }

        override fun onViewDetachedFromWindow(v: View) {
            isAttached = false
            stopAll()
        }
    }

    /**
     * Fires on every layout pass; the guards in tryStart make repeated calls no-ops once a loop is
     * running.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (snakeBorderView.width > 0 && snakeBorderView.height > 0) {
            tryStart()
        }
    }

    init {
        snakeBorderView.addOnAttachStateChangeListener(attachListener)
        snakeBorderView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun startCycle() {
        isRunning = true
        tryStart()
    }

    fun stopAll() {
        isRunning = false
        // Drops any pending hold or next-cycle posts.
        handler.removeCallbacksAndMessages(null)
        // Listeners are removed before cancel so the cancelled spin's end callback does not reach
        // this controller.
        decelAnimator?.removeAllListeners()
        decelAnimator?.cancel()
        decelAnimator = null
        // withEndAction actions do not run on a cancelled ViewPropertyAnimator; the overlay is
        // reset to its hidden, unscaled state by hand.
        prizeOverlay.animate().cancel()
        prizeOverlay.visibility = View.GONE
        prizeOverlay.alpha = 0f
        prizeOverlay.scaleX = 1f
        prizeOverlay.scaleY = 1f
    }

    /**
     * Every gate must pass: the cycle was requested, the view is attached and laid out, and no
     * cycle is already in progress.
     */
    private fun tryStart() {
        if (!isRunning) return
        if (!isAttached) return
        if (!ViewCompat.isAttachedToWindow(snakeBorderView)) return
        if (snakeBorderView.width == 0 || snakeBorderView.height == 0) return
        // decelAnimator is only cleared in stopAll, so after the first spin this blocks every
        // retry until the loop is stopped.
        if (decelAnimator != null) return
        // Posted so the start happens outside the attach or layout callback; state is checked
        // again because it may change before the post runs.
        snakeBorderView.post {
            if (!isRunning || decelAnimator != null) return@post
            baseProgress = 0f
            startDecelerationSpin()
        }
    }

    private fun startDecelerationSpin() {
        val startProgress = baseProgress
        decelAnimator?.cancel()
        // Distance covered while the speed falls linearly from INITIAL_SPEED to zero
        val totalRevolutions = INITIAL_SPEED * (DECEL_DURATION_MS / BASE_DURATION_MS) / 2f
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DECEL_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                if (!isRunning) return@addUpdateListener
                val t = anim.animatedFraction
                // Ease-out quadratic. At t = 0.5, eased = 0.75, so progress is start + 2.8125. Its
                // slope 2(1 − t) gives 3.75 × 2 / 2.5 s = 3 units per second at the start, falling
                // to 0 at the end.
                val eased = 1f - (1f - t) * (1f - t)
                snakeBorderView.setProgress(startProgress + eased * totalRevolutions)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@WheelBorderAnimationController.isRunning) return
                    // Uses the exact end value rather than the last frame's value, so spins chain
                    // as 0 → 3.75 → 7.5 with no drift.
                    baseProgress = startProgress + totalRevolutions
                    startPrizePopIn()
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeAllListeners()
                }
            })
            start()
        }
        decelAnimator = animator
    }

    /**
     * Skips when the loop is stopped; otherwise it shows the overlay on the next main-thread turn.
     */
    internal fun startPrizePopIn() {
        if (!isRunning) return
        prizeOverlay.post {
            if (!isRunning) return@post
            prizeOverlay.visibility = View.VISIBLE
            // Pivot at the centre so the scale grows from the middle of the image.
            prizeOverlay.pivotX = prizeOverlay.width / 2f
            prizeOverlay.pivotY = prizeOverlay.height / 2f
            // Starts invisible by scale but fully opaque; the previous pop-out left alpha at 0.
            prizeOverlay.scaleX = 0f
            prizeOverlay.scaleY = 0f
            prizeOverlay.alpha = 1f
            prizeOverlay.animate().scaleX(1f).scaleY(1f)
                .setDuration(POP_IN_DURATION_MS)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    if (isRunning) startHold()
                }
                .start()
        }
    }

    private fun startHold() {
        // Held through the handler so that stopAll's removeCallbacksAndMessages can cancel it.
        handler.postDelayed({
            if (isRunning) startPrizePopOut()
        }, HOLD_DURATION_MS)
    }

    private fun startPrizePopOut() {
        if (!isRunning) return
        // Fades to 0 while growing to 1.3× over 500 ms, speeding up toward the end.
        prizeOverlay.animate().alpha(0f).scaleX(POP_OUT_SCALE_END).scaleY(POP_OUT_SCALE_END)
            .setDuration(POP_OUT_DURATION_MS)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                prizeOverlay.visibility = View.GONE
                if (isRunning) scheduleNextCycle()
            }.start()
    }

    private fun scheduleNextCycle() {
        val delayMs = Random.nextLong(RANDOM_DELAY_MIN, RANDOM_DELAY_MAX)
        handler.postDelayed({
            // Calls the spin directly because tryStart would refuse while decelAnimator still
            // holds the finished spin.
            if (isRunning) startDecelerationSpin()
        }, delayMs)
    }

    fun release() {
        stopAll()
        snakeBorderView.removeOnAttachStateChangeListener(attachListener)
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException.
        if (snakeBorderView.viewTreeObserver.isAlive) {
            snakeBorderView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}

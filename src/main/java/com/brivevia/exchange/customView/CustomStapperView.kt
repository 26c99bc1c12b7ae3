/*
 * Places a cursor image along a two-tier reward bar made of two pie cards. Callers set the reward
 * with setCurrentReward and then call setupStep, which chooses the cursor's gravity, tint or x
 * offset from that reward and the pies' widths.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R

class CustomStapperView(
    context: Context, 
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    
    private var maxValue = 100000.0
    /**
     * Pixels per unit when maxValue spans the display width, so a 1080 px display gives 0.0108.
     */
    var step = 0.0
    private var currentReward = 0.0
    
    init {
        inflate(context, R.layout.custom_view_tier_reward_stapper, this)
        this.step = getScreenWidth() / this.maxValue
    }

    fun setCurrentReward(mReward: Double) {
        currentReward = mReward
    }
    
    /**
     * Uses the measured pie widths, which are zero before layout.
     */
    fun setupStep() {
        val cursor = findViewById<AppCompatImageView>(R.id.cursor)
        val firstPie = findViewById<CardView>(R.id.firstPie)
        val secondPie = findViewById<CardView>(R.id.secondPie)
        
        when {
            this.currentReward == 0.0 -> {
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.START
                cursor.layoutParams = params
            }
            // Over 100000 the cursor is pinned to the end and tinted.
            this.currentReward > 100000.0 -> {
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.END
                cursor.layoutParams = params
                cursor.setColorFilter(ContextCompat.getColor(context!!, R.color.chart_second_color))
            }
            this.currentReward > 0.0 && this.currentReward < 3001.0 -> {
                // The offset is firstPie.width times reward divided by 3000, so a reward of 1500
                // on a 300 px pie gives x = 150.
                cursor.x = firstPie.width.toFloat() / (3000 / this.currentReward).toFloat()
            }
            else -> {
                cursor.setColorFilter(ContextCompat.getColor(context!!, R.color.chart_second_color))
                cursor.x = ((firstPie.width + 4).toFloat() +
                        (secondPie.width / (100000 / this.currentReward)).toFloat())
            }
        }
    }
    
    private fun getScreenWidth(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }
    
    /**
     * Adds 0.5 before truncating so the result rounds, and 3 dp at density 2.5 gives 8.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return ((dp * displayMetrics.density) + 0.5f).toInt()
    }
    
    /**
     * Truncates, so 3 dp at density 2.5 gives 7.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
}

/*
 * A two-option toggle between current and past missions. Tapping either label goes through
 * selectTab, which records the choice, restyles both labels and then notifies the one registered
 * listener. The selected tab is the only state, and getSelectedTab reads it back.
 */
package com.brivevia.exchange.activity.briveviaClub.socialMedia

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R

class SocialMediaTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTabCurrent: TextView
    private lateinit var tvTabPast: TextView
    /**
     * Starts as current missions; no styling is applied here, so the labels first look as the
     * inflated layout draws them.
     */
    private var selectedTab: SocialMediaTabType = SocialMediaTabType.CURRENT_MISSIONS
    private var listener: ((SocialMediaTabType) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_social_media_tab, this)
        tvTabCurrent = findViewById(R.id.tvTabCurrent)
        tvTabPast = findViewById(R.id.tvTabPast)

        tvTabCurrent.setOnClickListener { selectTab(SocialMediaTabType.CURRENT_MISSIONS) }
        tvTabPast.setOnClickListener { selectTab(SocialMediaTabType.PAST_MISSIONS) }
    }

    private fun selectTab(tab: SocialMediaTabType) {
        // Tapping the active tab returns here, so neither restyling nor the listener runs; tapping
        // Past twice fires the listener once.
        if (selectedTab == tab) return
        selectedTab = tab
        // Views are restyled before the listener runs, so a listener that reads getSelectedTab
        // sees the new tab.
        updateTabViews()
        listener?.invoke(tab)
    }

    private fun updateTabViews() {
        // Each branch sets both labels, so exactly one of them ends up with the selected look.
        when (selectedTab) {
            SocialMediaTabType.CURRENT_MISSIONS -> {
                tvTabCurrent.setBackgroundResource(R.drawable.toggle_selected)
                tvTabCurrent.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTabCurrent.paint.isFakeBoldText = true
                tvTabPast.setBackgroundResource(R.drawable.toggle_unselected)
                tvTabPast.setTextColor(ContextCompat.getColor(context, R.color.white_secondary_v2))
                tvTabPast.paint.isFakeBoldText = false
            }
            SocialMediaTabType.PAST_MISSIONS -> {
                tvTabPast.setBackgroundResource(R.drawable.toggle_selected)
                tvTabPast.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvTabPast.paint.isFakeBoldText = true
                tvTabCurrent.setBackgroundResource(R.drawable.toggle_unselected)
                tvTabCurrent.setTextColor(ContextCompat.getColor(context, R.color.white_secondary_v2))
                tvTabCurrent.paint.isFakeBoldText = false
            }
        }
    }

    /**
     * Replaces any earlier listener; it is not called on registration, only on later tab changes.
     */
    fun setOnTabSelectedListener(listener: (SocialMediaTabType) -> Unit) {
        this.listener = listener
    }

    fun getSelectedTab(): SocialMediaTabType = selectedTab
}

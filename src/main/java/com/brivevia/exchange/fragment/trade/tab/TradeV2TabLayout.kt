package com.brivevia.exchange.fragment.trade.tab

import android.content.Context
import android.util.AttributeSet
import com.brivevia.exchange.R
import com.google.android.material.tabs.TabLayout

/**
 * Tab layout for switching between Instant Trade and Pro Trade modes
 */
class TradeV2TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        setupTabs()
    }

    private fun setupTabs() {
        removeAllTabs()
        addTab(newTab().setText(R.string.hizli_al_sat))
        addTab(newTab().setText(R.string.pro_trade))
    }

    /**
     * Sets the selected trade mode
     * @param type The trade mode to select
     */
    fun setSelectedMode(type: TradeV2TabType) {
        // Tab index is taken as the enum ordinal; a missing tab is silently ignored.
        getTabAt(type.ordinal)?.let { selectTab(it) }
    }

    /**
     * Sets a listener for mode changes
     * @param listener The listener to be notified of mode changes
     */
    fun setOnModeChangedListener(listener: (TradeV2TabType) -> Unit) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // Position maps straight to the enum ordinal, so setupTabs order must match
                // TradeV2TabType. Each call adds another listener rather than replacing one.
                tab?.let { listener(TradeV2TabType.values()[it.position]) }
            }

            override fun onTabUnselected(tab: Tab?) {}
            override fun onTabReselected(tab: Tab?) {}
        })
    }
}

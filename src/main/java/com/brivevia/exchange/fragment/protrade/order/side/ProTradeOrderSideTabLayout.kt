/*
 * Presents a TabLayout with exactly two tabs, Buy then Sell, whose positions match the
 * ProTradeOrderSideType ordinals. The orderSide property and the change listener both convert
 * between tab position and enum through that match.
 */
package com.brivevia.exchange.fragment.protrade.order.side

import android.content.Context
import android.util.AttributeSet
import com.brivevia.exchange.R
import com.google.android.material.tabs.TabLayout

class ProTradeOrderSideTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        initObservers()
    }

    private fun initObservers() {
        // Existing tabs are cleared first, so only the two added tabs remain.
        removeAllTabs()
        initTabs()
    }

    private fun initTabs() {
        addTab(newTab().setText(R.string.buy_capital))
        addTab(newTab().setText(R.string.sell_capital))
    }

    var orderSide: ProTradeOrderSideType
        get() {
            // With no tab selected, selectedTabPosition is -1, getTabAt returns null, and the side
            // falls back to Buy.
            return ProTradeOrderSideType.values()[getTabAt(selectedTabPosition)?.position ?: 0]
        }
        set(orderType) {
            // The ordinal is used as the tab index, so the tab order must follow the enum order.
            getTabAt(orderType.ordinal)?.let { selectTab(it) }
        }

    fun setOnOrderSideChangeListener(listener: OnOrderSideChangeListener) {
        // Each call adds another listener rather than replacing one. Reselecting or unselecting a
        // tab reports nothing.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    listener.onChanged(ProTradeOrderSideType.values()[it.position])
                }
            }

            override fun onTabReselected(tab: Tab?) {}
            override fun onTabUnselected(tab: Tab?) {}
        })
    }

    public interface OnOrderSideChangeListener {
        fun onChanged(orderSide: ProTradeOrderSideType)
    }



}

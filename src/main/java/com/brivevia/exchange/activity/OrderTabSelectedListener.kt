/*
 * Maps the order tab strip's selection to the trade view's order type, so the tab order must match
 * these positions.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.customView.instantTradeTab.orderTab.OrderTabType
import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding
import com.google.android.material.tabs.TabLayout

class OrderTabSelectedListener(private val binding: ActivityInstantTradeV2Binding) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Position 0 sets Market and 1 sets Limit; any other position leaves the order type
        // unchanged.
        when(tab.position) {
            0 -> binding.coinTradeView.orderTabType.value = OrderTabType.Market
            1 -> binding.coinTradeView.orderTabType.value = OrderTabType.Limit
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}

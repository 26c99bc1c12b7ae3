/*
 * Maps order-tab selections onto the trade view's order type: the tab at position 0 sets Market
 * and the tab at position 1 sets Limit.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import com.brivevia.exchange.customView.instantTradeTab.orderTab.OrderTabType
import com.brivevia.exchange.databinding.FragmentInstantTradeCoreBinding
import com.google.android.material.tabs.TabLayout

internal class OrderTabSelectedListener(
    private val binding: FragmentInstantTradeCoreBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any other position matches no branch and leaves the order type unchanged; unselecting or
        // reselecting a tab does nothing.
        when (tab.position) {
            0 -> binding.coinTradeView.orderTabType.value = OrderTabType.Market
            1 -> binding.coinTradeView.orderTabType.value = OrderTabType.Limit
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/*
 * Keeps the bottom pager in step with the bottom tab strip: selecting a tab moves the pager to
 * that tab's index, then asks the fragment to refresh its bottom views.
 */
package com.brivevia.exchange.fragment.trade.instanttrade

import com.brivevia.exchange.databinding.FragmentInstantTradeCoreBinding
import com.google.android.material.tabs.TabLayout

internal class BottomTabSelectedListener(
    private val binding: FragmentInstantTradeCoreBinding,
    private val fragment: InstantTradeCoreFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpBottom.currentItem = tab.position
        fragment.updateBottomViews()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/*
 * Bottom tab listener for the instant-trade screen: selecting a tab moves the bottom pager to the
 * same index, then asks the activity to refresh its bottom views; reselecting and unselecting do
 * nothing.
 */
package com.brivevia.exchange.activity

import com.brivevia.exchange.databinding.ActivityInstantTradeV2Binding
import com.google.android.material.tabs.TabLayout

class BottomTabSelectedListener(
    private val binding: ActivityInstantTradeV2Binding,
    private val activity: InstantTradeV2Activity,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpBottom.setCurrentItem(tab.position)
        activity.updateBottomViews()
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}

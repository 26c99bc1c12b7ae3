/*
 * Shows two order tabs and selects the one named by an XML attribute. The type is held in a
 * LiveData observed for the view's lifetime. Every emission clears and re-adds both tabs, then
 * selects the tab at the type's ordinal.
 */
package com.brivevia.exchange.customView.instantTradeTab.orderTab

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.google.android.material.tabs.TabLayout

class InstantTradeOrderTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val orderTabType = MutableLiveData(OrderTabType.Market)

    init {
        // Registered first, so the initial Market value builds the tabs immediately and the
        // attribute value rebuilds them.
        initObservers()

        context.obtainStyledAttributes(
            attrs, R.styleable.InstantTradeOrderTabLayout
        ).also {
            val type = it.getInt(
                R.styleable.InstantTradeOrderTabLayout_instantTradeOrderTabType,
                OrderTabType.Market.ordinal
            )

            orderTabType.value = OrderTabType.values()[type]
            it.recycle()
        }
    }

    private fun initObservers() {
        orderTabType.observeForever {
            super.removeAllTabs()
            initTabs(it)
        }
    }

    private fun initTabs(orderTabType: OrderTabType) {
        addTab(newTab().setText(R.string.piyasa))
        addTab(newTab().setText(R.string.limit))

        // Index 0 is Market and 1 is Limit, matching the order the tabs are added above.
        selectTab(getTabAt(orderTabType.ordinal))
    }
}

/*
 * Shows two fixed tabs and selects the one given by an XML attribute. The type lives in a LiveData
 * observed for the view's lifetime. Each emission clears the tabs, re-adds both and selects the
 * tab at the type's ordinal, so the enum order must match the tab order.
 */
package com.brivevia.exchange.customView.instantTradeTab.bottom

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.google.android.material.tabs.TabLayout

class InstantTradeBottomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val tabType = MutableLiveData(InstantTradeBottomTabType.MyOrders)

    init {
        // The observer is registered before the attribute is read, so it fires at once with
        // MyOrders and again after the attribute value is set.
        initObservers()

        context.obtainStyledAttributes(
            attrs, R.styleable.InstantTradeBottomTabLayout
        ).also {
            val type = it.getInt(
                R.styleable.InstantTradeBottomTabLayout_instantTradeBottomTabType,
                InstantTradeBottomTabType.MyOrders.ordinal
            )

            // An absent attribute gives 0, which is MyOrders.
            tabType.value = InstantTradeBottomTabType.values()[type]
            it.recycle()
        }
    }

    private fun initObservers() {
        tabType.observeForever {
            // Clearing first keeps the count at two tabs; without it, the second emission during
            // init would leave four.
            super.removeAllTabs()
            initTabs(it)
        }
    }

    private fun initTabs(bottomTabType: InstantTradeBottomTabType) {
        addTab(newTab().setText(R.string.acik_emirler))
        addTab(newTab().setText(R.string.market_info))
        selectTab(getTabAt(bottomTabType.ordinal))
    }
}

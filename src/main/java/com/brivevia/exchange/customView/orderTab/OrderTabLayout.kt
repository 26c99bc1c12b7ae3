/*
 * A TabLayout with fixed Market and Limit tabs, where the selected tab is driven by a LiveData
 * holding an OrderTabType. An observer clears and rebuilds the tabs on every change. The
 * constructor reads the initial type from the orderTabType XML attribute.
 */
package com.brivevia.exchange.customView.orderTab

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.brivevia.exchange.R

class OrderTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    private val orderTabType : MutableLiveData<OrderTabType> = MutableLiveData(OrderTabType.Market)

    init {
        // The observer is registered while the LiveData already holds Market, so the tabs are
        // built once here and rebuilt when the XML value is assigned below.
        initObservers()
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.OrderTabLayout)

        // The attribute is read as an enum ordinal, defaulting to 0 for Market; for example, 1
        // selects Limit.
        val initialStateValue = styledAttributes.getInt(R.styleable.OrderTabLayout_orderTabType, OrderTabType.Market.ordinal)

        orderTabType.value = OrderTabType.values()[initialStateValue]

        styledAttributes.recycle()
    }

    private fun initObservers() {
        orderTabType.observeForever { newValue ->
            removeAllTabs()
            initTabs(newValue)
        }
    }

    private fun initTabs(orderTabType: OrderTabType) {
        // The order in which tabs are added must match OrderTabType ordinals, since the selected
        // tab is found by ordinal.
        addTab(newTab().setText(R.string.piyasa))
        addTab(newTab().setText(R.string.limit))
        // Seçili sekmeyi doğru olan olarak seç
        selectTab(getTabAt(orderTabType.ordinal))
    }
}

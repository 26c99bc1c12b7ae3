/*
 * A Material TabLayout with three fixed tabs, where the selected tab is held in a LiveData. That
 * value is seeded from a styleable integer at inflation or set later through setTabType. Each
 * change of the value makes its observer remove and rebuild every tab, then select the tab at the
 * type's ordinal. Selection events map back from tab position to a ProTradeTabType and go to the
 * one external listener. setIndicatorMargins reaches into the first child strip to set margins on
 * each tab view.
 */
package com.brivevia.exchange.fragment.protrade.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.fragment.protrade.tab.ProTradeTabType
import com.google.android.material.tabs.TabLayout

class ProTradeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var tabSelectedListener: OnTabSelectedListener? = null
    private var tabType: MutableLiveData<ProTradeTabType> =
        MutableLiveData(ProTradeTabType.OpenOrders)

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProTradeTabLayout
        )

        // The styleable attribute at index 0 is read as an ordinal into ProTradeTabType values,
        // defaulting to OpenOrders, so it must be a valid ordinal.
        tabType.value = ProTradeTabType.values()[ta.getInt(
            0,
            ProTradeTabType.OpenOrders.ordinal
        )]

        ta.recycle()
        // The value is already set when the observer registers, so the tabs are built at once. The
        // selection callback is added afterwards, so that first selection is not forwarded.
        initObservers()
        initTabSelectionCallback()
    }

    private fun initObservers() {
        // observeForever has no lifecycle owner, so this observer stays registered. When addTab
        // puts a tab into an empty layout it selects that tab, so after a rebuild the listener can
        // first see the type at position 0 before the requested one.
        tabType.observeForever { type ->
            removeAllTabs()
            initTabs(type)
        }
    }

    private fun initTabs(type: ProTradeTabType) {
        addTab(newTab().setText(R.string.acik_emirler))
        addTab(newTab().setText(R.string.transaction_history))
        addTab(newTab().setText(R.string.my_assets))
        // Tab position is used as an enum ordinal here and in onTabSelected, so the add order must
        // match the declaration order of ProTradeTabType.
        selectTab(getTabAt(type.ordinal))
    }

    private fun initTabSelectionCallback() = addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // A null tab falls back to position 0, so the first enum constant is reported.
                val index = tab?.position ?: 0
                val type = ProTradeTabType.values()[index]
                tabSelectedListener?.onTabSelected(type)
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        }
    )

    /**
     * This uses LiveData setValue, so it must run on the main thread; the observer then rebuilds
     * all tabs.
     */
    fun setTabType(type: ProTradeTabType) {
        tabType.value = type
    }

    fun setIndicatorMargins(leftMarginDp: Int, rightMarginDp: Int) {
        // Child 0 is the strip that holds the tab views. If it is not a LinearLayout, nothing
        // changes. Margins are applied only to the tab views present at call time.
        val tabLayout = getChildAt(0)
        if (tabLayout is LinearLayout) {
            // dp are converted to px by truncation, for example 3 dp at density 2.75 gives 8.25,
            // which becomes 8 px.
            val startPx = (leftMarginDp * resources.displayMetrics.density).toInt()
            val endPx = (rightMarginDp * resources.displayMetrics.density).toInt()

            for (i in 0 until tabLayout.childCount) {
                val tabView = tabLayout.getChildAt(i)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = startPx
                layoutParams.marginEnd = endPx
                tabView.layoutParams = layoutParams
                tabView.requestLayout()
            }
        }
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tabType: ProTradeTabType)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        tabSelectedListener = listener
    }
}

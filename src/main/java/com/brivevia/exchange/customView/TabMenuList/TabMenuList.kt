/*
 * Combines the tab strip with a ListView of market rows in one LinearLayout. A tab selection
 * reaches the TabMenuListListener as the tab title, and the same listener is given to the list
 * adapter for row clicks. The adapter captures the listener when it is built, so setListener
 * builds a fresh one. setData then fills whichever adapter is current and stretches the ListView
 * to the summed height of its rows.
 */
package com.brivevia.exchange.customView.TabMenuList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.brivevia.exchange.databinding.TabMenuListBinding
import com.brivevia.exchange.model.HorizontalSelectionModel

class TabMenuList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TabMenuListBinding = TabMenuListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These are kept so that selectTabByTitle can rewrite their flags and reload the strip.
     */
    private var tabItems: List<HorizontalSelectionModel> = mutableListOf()
    /**
     * This is only passed to newly built adapters and is never reassigned, so every new adapter
     * starts empty until setData runs.
     */
    private var listData: List<TabMenuListData> = mutableListOf()
    private var listener: TabMenuListListener? = null

    init {
        // The tab callback reads the listener field when it fires, so it picks up a listener that
        // setListener sets later.
        initializeListeners()
        setAdapter()
    }

    /**
     * This replaces the adapter and drops any rows already given to setData, so call it before
     * setData.
     */
    fun setListener(listener:TabMenuListListener){
        this.listener = listener
        setAdapter()
    }

    fun setupTabItems(tabs: List<HorizontalSelectionModel>) {
        this.tabItems = tabs
        binding.tabMenu.setTabs(tabItems)
    }

    private fun initializeListeners() {
        binding.tabMenu.setOnTabSelectedListener(object : HorizontalSelectionView.OnTabSelectedListener {
            override fun onTabSelected(item: HorizontalSelectionModel) {
                listener?.onTabChanged(item.title)
            }
        })
    }

    fun setData(data: List<TabMenuListData>) {
        listAdapter?.updateList(data)
        binding.listViewTabMenu.setListViewHeightBasedOnItems()
    }

    private lateinit var listAdapter: TabMenuListAdapter

    private fun setAdapter() {
        listAdapter = TabMenuListAdapter(
            context = context,
            list = listData,
            mListener = listener,
        )
        binding.listViewTabMenu.adapter = listAdapter
        binding.listViewTabMenu.setListViewHeightBasedOnItems()
    }

    /**
     * Each row is measured at the ListView's current width, which is 0 before the first layout.
     * For example, three rows of 48 px with a dividerHeight of 2 give 3*48 + 2*2 = 148.
     */
    private fun ListView.setListViewHeightBasedOnItems() {
        val listAdapter = this.adapter ?: return
        var totalHeight = 0
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        for (i in 0 until listAdapter.count) {
            val listItem = listAdapter.getView(i, null, this)
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += listItem.measuredHeight
        }
        val params = layoutParams
        // The coercion keeps an empty list at 0 instead of subtracting one divider.
        params.height = totalHeight + (dividerHeight * (listAdapter.count - 1).coerceAtLeast(0))
        layoutParams = params
        requestLayout()
    }

    /**
     * Only tabs whose title matches exactly are flagged. If none match, the strip falls back to
     * index 0 without drawing it as selected. No tab callback fires here.
     */
    fun selectTabByTitle(title: String) {
        tabItems.forEach { item ->
            item.isSelected = item.title == title
        }
        binding.tabMenu.setTabs(tabItems)
    }
}

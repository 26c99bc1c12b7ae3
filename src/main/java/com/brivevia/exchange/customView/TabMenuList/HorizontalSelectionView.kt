/*
 * Wraps a horizontal RecyclerView in a LinearLayout and hands everything to a TabMenuAdapter
 * created during construction. Setting tabs, marking a selection and registering the selection
 * listener all go through the adapter.
 */
package com.brivevia.exchange.customView.TabMenuList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivevia.exchange.databinding.ViewTabMenuBinding
import com.brivevia.exchange.model.HorizontalSelectionModel

class HorizontalSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true makes the tab menu layout a child of this
     * LinearLayout.
     */
    private val binding: ViewTabMenuBinding =
        ViewTabMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: TabMenuAdapter? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        setupRecyclerView(context)
    }

    private fun setupRecyclerView(context: Context) {
        adapter = TabMenuAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified this is required because, inside apply, a plain adapter would refer to
            // the RecyclerView's own property.
            adapter = this@HorizontalSelectionView.adapter
        }
    }

    fun setTabs(tabs: List<HorizontalSelectionModel>) {
        adapter?.setTabs(tabs)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(item: HorizontalSelectionModel)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        adapter?.setOnTabSelectedListener(listener)
    }

    /**
     * The position must be a valid index into the current tabs, because the adapter reads its list
     * directly.
     */
    fun selectTab(position: Int) {
        adapter?.selectTab(position)
    }
}

/*
 * Hosts a four-column grid of quick access items and relays taps on them to an outside listener.
 * Construction inflates the layout first, then wires the adapter's click callback, then attaches
 * the adapter to the grid, because the grid setup reads the binding. Items arrive through setList
 * or addItem, and a tap travels from the adapter's callback into whichever listener was set last,
 * and is dropped while none is set.
 */
package com.brivevia.exchange.customView.featuresCustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.brivevia.exchange.databinding.LayoutCustomQuickAccessViewBinding

class QuickAccessCustomView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private var _binding: LayoutCustomQuickAccessViewBinding? = null
    private val binding: LayoutCustomQuickAccessViewBinding
        get() = _binding!!

    private var adapter = QuickAccessCustomViewAdapter()

    /**
     * After the first setList this same list object becomes the adapter's list, so clearing or
     * filling it here also changes what the adapter holds.
     */
    private var adapterList: ArrayList<QuickAccessCustomViewModel> = arrayListOf()

    private var itemClickListener: QuickAccessCustomViewItemClickListener? = null

    init {
        setupView()

        setupListeners()

        setupRecyclerView()
    }

    private fun setupView() {
        _binding = LayoutCustomQuickAccessViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    }

    private fun setupListeners() {
        adapter.setOnItemClickListener(object : QuickAccessAdapterClickListener {
            override fun onAdapterItemClickListener(model: QuickAccessCustomViewModel) {
                itemClickListener?.onClickListener(model)
            }
        })
    }

    private fun setupRecyclerView() {
        binding.rvFeatures.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@QuickAccessCustomView.adapter
        }
    }

    fun setList(list:ArrayList<QuickAccessCustomViewModel>) {
        // The items are copied in, so later changes to the caller's list do not reach the grid.
        adapterList.clear()
        adapterList.addAll(list)
        // Assigning goes through the adapter's setter even when it is the same object, and the
        // setter rebinds all rows.
        adapter?.list = adapterList
    }

    fun addItem(model: QuickAccessCustomViewModel) {
        adapter.list.add(model)
        // Rebinds every row rather than inserting a single one.
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: QuickAccessCustomViewItemClickListener) {
        itemClickListener = listener
    }
}

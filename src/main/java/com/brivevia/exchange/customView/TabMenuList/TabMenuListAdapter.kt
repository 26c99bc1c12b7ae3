/*
 * Supplies market rows to a ListView from a private copy of the given list, showing at most the
 * first seven entries. Each row shows code, name, price, the 24h change with its color and a badge
 * when isPro holds, and row clicks go to the listener. Row views are reused through the binding
 * stored in each view's tag.
 */
package com.brivevia.exchange.customView.TabMenuList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.brivevia.exchange.databinding.PopularItemBinding

class TabMenuListAdapter(
    private val context: Context,
    list: List<TabMenuListData>?,
    private val mListener: TabMenuListListener?
) : BaseAdapter() {
    /**
     * This is a private copy, so later changes to the caller's list appear only after updateList
     * or swapItems.
     */
    private var mList: MutableList<TabMenuListData> = mutableListOf()

    init {
        if (list != null) {
            this.mList.addAll(list)
        }
    }

    fun updateList(newList: List<TabMenuListData>) {
        this.mList.clear()
        this.mList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Behaves like updateList except that null is accepted and empties the list.
     */
    fun swapItems(list: List<TabMenuListData>?) {
        this.mList.clear()
        if (list != null) {
            this.mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With 10 items, only positions 0 to 6 are shown. This cap also limits the height that
        // TabMenuList computes.
        return if (this.mList.size > 7) {
            7
        } else {
            this.mList.size
        }
    }

    override fun getItem(position: Int): TabMenuListData {
        return this.mList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: PopularItemBinding
        val view: View
        if (convertView == null) {
            binding =
                PopularItemBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
            // Storing the binding lets a recycled view skip inflating and lookups.
            view.tag = binding
        } else {
            view = convertView
            // This assumes every convertView was created by this adapter and so carries a
            // PopularItemBinding tag.
            binding = view.tag as PopularItemBinding
        }
        val item = getItem(position)
        binding.tvCoinName.text = item.currencyCode
        binding.tvCoinFullName.text = item.currencyName
        binding.tvLastPrice.text = item.formattedPrice
        binding.coin24sChangeTxt.text = item.changeString
        binding.coin24sChangeCardView.setCardBackgroundColor(item.changeColor)

        // The listener is rebound on every call so a recycled row reports the item now at its
        // position.
        binding.layout.setOnClickListener {
            mListener?.onClickItem(item)
        }
        // Both branches set visibility so a recycled row does not keep the previous item's badge.
        if (item.isPro) {
            binding.cvHasPro.visibility = View.VISIBLE
        } else {
            binding.cvHasPro.visibility = View.GONE
        }

        return view
    }
}

/*
 * Shows a row of coin symbols with their icons and hands the tapped symbol to onItemClick; the
 * adapter keeps no selection and does no navigation itself. updateItems replaces the whole list of
 * symbols and redraws every row.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemMarketInstantTradeVolumeCoinBinding
import com.brivevia.exchange.util.loadImage
import com.brivevia.exchange.util.StaticLinkManager
import java.util.ArrayList

class InstantTradeSimilarVolumeCoinAdapter(
    private val onItemClick: (currency: String) -> Unit
) : RecyclerView.Adapter<InstantTradeSimilarVolumeCoinAdapter.ViewHolder>() {

    private val items = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarketInstantTradeVolumeCoinBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            // The same string drives both the icon path and the label, so each row is backed by
            // nothing more than one symbol.
            ivCurrency.loadImage(StaticLinkManager.getCoinIconPath(item))
            tvCurrency.text = item

            root.setOnClickListener {
                // The listener is rebuilt on each bind, so a recycled row reports the symbol it is
                // currently showing.
                onItemClick(item)
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemMarketInstantTradeVolumeCoinBinding) : RecyclerView.ViewHolder(binding.root)
}

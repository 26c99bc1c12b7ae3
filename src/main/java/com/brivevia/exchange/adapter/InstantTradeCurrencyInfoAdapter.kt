/*
 * Shows a row of currency chips with at most one highlighted as selected, and reports taps to the
 * owner. updateItems wraps each currency string in a CurrencyMarketInfo and preselects the first
 * one. onBindViewHolder paints the selected or unselected background and text colour from that
 * flag. A tap moves the selection to the tapped chip, redraws all chips and passes its currency to
 * onItemClick.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemMarketInstantTradeCurrencyInfoBinding
import com.brivevia.exchange.model.ResponseModel.CurrencyMarketInfo
import com.brivevia.exchange.util.loadImage
import com.brivevia.exchange.util.StaticLinkManager
import java.util.ArrayList

class InstantTradeCurrencyInfoAdapter(
    private val onItemClick: (currency: String) -> Unit,
) : RecyclerView.Adapter<InstantTradeCurrencyInfoAdapter.ViewHolder>() {

    /**
     * Selection state lives in each item's selected flag rather than in the adapter; the click
     * handler and updateItems are where it changes.
     */
    private val items = ArrayList<CurrencyMarketInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMarketInstantTradeCurrencyInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            if (item.selected) {
                root.setBackgroundResource(R.drawable.bg_market_instant_trade_currency_info_selected)
                tvCurrency.setTextColor(ContextCompat.getColor(root.context, R.color.primary_v2))
            } else {
                root.setBackgroundResource(R.drawable.bg_market_instant_trade_currency_info_unselected)
                tvCurrency.setTextColor(ContextCompat.getColor(root.context, R.color.white_v2))
            }
            ivCurrency.loadImage(StaticLinkManager.getCoinIconPath(item.currency))
            tvCurrency.text = String.format(root.context.getString(R.string.market_info_format), item.currency)

            root.setOnClickListener {
                // Clearing every flag before setting the tapped one keeps a single chip selected;
                // notifyDataSetChanged is needed because the previously selected chip also changes
                // colour.
                items.forEach { it.selected = false }
                item.selected = true
                notifyDataSetChanged()
                onItemClick(item.currency)
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(currencies: List<String>) {
        items.clear()
        items.addAll(currencies.map { CurrencyMarketInfo(currency = it) })
        // An empty list leaves nothing selected; otherwise the first currency starts highlighted,
        // though onItemClick is not called for it.
        items.firstOrNull()?.selected = true
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemMarketInstantTradeCurrencyInfoBinding) : RecyclerView.ViewHolder(binding.root)
}

package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemTransferCurrencyAccountBinding
import com.brivevia.exchange.model.TransferCurrencyAccount

/**
 * Single-choice list where selection lives in each item's isSelected flag. The given ArrayList is
 * changed in place by updateItems, so the caller shares its contents.
 */
class TransferCurrencyAccountAdapter(
    private val items: ArrayList<TransferCurrencyAccount>,
    private val onItemClick: (TransferCurrencyAccount) -> Unit
) : RecyclerView.Adapter<TransferCurrencyAccountAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTransferCurrencyAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransferCurrencyAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // Set check icon based on selection state
            ivCheck.setImageResource(
                if (item.isSelected) R.drawable.ic_check_v2 else R.drawable.ic_uncheck_v2
            )
            
            // Set account name
            tvName.text = item.name
            
            // Set click listener
            holder.itemView.setOnClickListener {
                // Toggle selection
                if (item.isSelected) {
                    // If already selected, unselect using the same object instance
                    item.isSelected = false
                } else {
                    // If not selected, unselect all others using the same object instances
                    items.forEach { existingItem ->
                        existingItem.isSelected = false
                    }
                    // Then select the clicked item using the same object instance
                    item.isSelected = true
                }
                
                // Notify adapter to update UI
                notifyDataSetChanged()
                
                // Notify listener about selection change with the same object instance
                onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size
    
    fun updateItems(newItems: List<TransferCurrencyAccount>) {
        // Replaces the contents of the same list rather than swapping references.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
    
    fun unselectAll() {
        items.forEach { item ->
            item.isSelected = false
        }
        notifyDataSetChanged()
    }
    
    fun getSelectedAccount(): TransferCurrencyAccount? {
        // Returns the first selected item, or null when nothing is selected.
        return items.find { it.isSelected }
    }
}

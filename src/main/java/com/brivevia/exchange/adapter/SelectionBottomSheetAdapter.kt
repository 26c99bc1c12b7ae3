/*
 * Shows a list of strings as tappable rows and passes the tapped string to the listener given in
 * the constructor. setList copies the given entries into the adapter's own list and redraws every
 * row.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemSelectionBottomsheetBinding

class SelectionBottomSheetAdapter(val listener: (symbol: String) -> Unit ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = ArrayList<String>()

    fun setList(list: ArrayList<String>) {
        // Entries are copied, so later changes to the argument list do not reach the adapter until
        // setList is called again.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSelectionBottomsheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val binding: ItemSelectionBottomsheetBinding = holder.binding
            val item = list[position]
            binding.tvOption.text = item
            binding.root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var binding: ItemSelectionBottomsheetBinding) : RecyclerView.ViewHolder(binding.root)

}

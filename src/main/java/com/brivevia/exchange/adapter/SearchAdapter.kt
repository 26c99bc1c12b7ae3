/*
 * Shows search options as a single-choice list, with a checkmark drawable to the right of the
 * selected row's text. A tap clears every item's selected flag, sets it on the tapped item,
 * redraws all rows and then passes that item to onItemClick.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.model.Search

class SearchAdapter(
    private val items: ArrayList<Search>,
    private val onItemClick: (Search) -> Unit
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val search = items[position]
        holder.textView.text = search.text

        // Passing 0 for a drawable slot leaves that slot empty, so unselected rows show no icon.
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
            if (search.selected) R.drawable.ic_checkmark else 0, 0)

        holder.itemView.setOnClickListener {
            // Tüm seçimleri temizle
            items.forEach { it.selected = false }
            // Yeni seçimi işaretle
            search.selected = true
            notifyDataSetChanged()
            onItemClick(search)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list passed to the constructor is the one cleared and refilled here, so the caller's
     * ArrayList changes too.
     */
    fun updateItems(newItems: List<Search>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
    }
}

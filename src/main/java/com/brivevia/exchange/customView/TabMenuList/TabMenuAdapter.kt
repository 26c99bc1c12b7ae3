/*
 * Backs the horizontal tab strip by holding the tab models, tracking the selected index and
 * drawing selected and unselected tabs differently. setTabs replaces the list and takes the
 * selection from the models' isSelected flags. A click or selectTab clears the flag on the old
 * index, sets it on the new one and redraws only those two rows. The flags are written onto the
 * shared model objects, so the caller's list sees the change too.
 */
package com.brivevia.exchange.customView.TabMenuList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.model.HorizontalSelectionModel

class TabMenuAdapter : RecyclerView.Adapter<TabMenuAdapter.TabViewHolder>() {
    private val items = mutableListOf<HorizontalSelectionModel>()
    /**
     * Starts at 0; setTabs moves it to the first model marked selected, or 0 when none is.
     */
    private var selectedPosition = 0
    private var listener: HorizontalSelectionView.OnTabSelectedListener? = null

    /**
     * A null list empties the strip. With flags false, true, false, selectedPosition becomes 1.
     * With every flag false, indexOfFirst returns -1, which is coerced to 0, yet no tab is drawn
     * as selected.
     */
    fun setTabs(tabsItem: List<HorizontalSelectionModel>?) {
        items.clear()
        if (tabsItem != null) {
            items.addAll(tabsItem)
        }
        selectedPosition = items.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)

        init {
            itemView.setOnClickListener {
                selectTab(bindingAdapterPosition)
                // This runs after selectTab, so the listener receives the newly selected model.
                listener?.onTabSelected(items[selectedPosition])
            }
        }

        fun bind(tab: HorizontalSelectionModel) {
            textView.text = tab.title
            // The look comes from the model flag rather than from selectedPosition, so selectTab
            // must keep the two in step.
            if (tab.isSelected) {
                itemView.setBackgroundResource(R.drawable.selected_tab_item)
                textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                itemView.setBackgroundResource(R.drawable.unselected_tab_item)
                textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_v2))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_tab_menu_item, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnTabSelectedListener(listener: HorizontalSelectionView.OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * Both the current selectedPosition and the new position must be valid indices. On an empty
     * list the first index access throws.
     */
    fun selectTab(position: Int) {
        val previousPosition = selectedPosition
        items[selectedPosition].isSelected = false
        selectedPosition = position
        items[selectedPosition].isSelected = true
        // If position equals the previous one, the same row is notified twice and stays selected.
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }
}

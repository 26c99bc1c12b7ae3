/*
 * Renders a list of strings as one text row per entry, with each row bound through a view-binding
 * holder.
 */
package com.brivevia.exchange.customView.viewInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemRowInfoListBinding

class InfoListAdapter : RecyclerView.Adapter<InfoListAdapter.InfoListViewHolder>() {

    inner class InfoListViewHolder(val binding: ItemRowInfoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only assigning a new list triggers a redraw of all rows; changing the current list in place
     * sends no notification.
     */
    var list: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged() // Listeyi değiştirdiğimizde RecyclerView'a bildiriyoruz
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoListViewHolder {
        val binding =
            ItemRowInfoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoListViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: InfoListViewHolder, position: Int) {
        val value = list[position]
        holder.binding.txt.text = value
    }

}
